/*
 * Binds the fragment_chose_sign layout, whose root is a ConstraintLayout holding one required
 * RecyclerView, and fails at bind time if that list is missing.
 */
package bellarex.dp.ua.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bellarex.dp.ua.horoscope.R;

public final class FragmentChoseSignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView signRecycler;

    private FragmentChoseSignBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView signRecycler) {
        this.rootView = rootView;
        this.signRecycler = signRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChoseSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChoseSignBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only provides layout params here. The explicit addView attaches the root when
        // asked, and for that parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_chose_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentChoseSignBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches the children of rootView, not rootView itself. A root
            // that carries this id alone would therefore still count as missing.
            id = R.id.signRecycler;
            RecyclerView signRecycler = ViewBindings.findChildViewById(rootView, id);
            if (signRecycler == null) {
                break missingId;
            }

            return new FragmentChoseSignBinding((ConstraintLayout) rootView, signRecycler);
        }
        // The only id that can reach this point is signRecycler, so the message always ends in
        // id/signRecycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
