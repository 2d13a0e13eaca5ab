/*
 * Binds the views of the fragment_about_subscription layout: an exit icon plus about, subtitle,
 * privacy and terms texts, held as typed fields. Calling inflate turns the layout into a view tree
 * and passes its root to bind. bind looks up the five children in order and throws at the first
 * missing one. Only bind calls the private constructor, and only after all lookups succeed, so
 * every public field of an instance is non-null.
 */
package bellarex.dp.ua.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

public final class FragmentAboutSubscriptionBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView aboutTextView;

    @NonNull
    public final ShapeableImageView exitImageView;

    @NonNull
    public final MaterialTextView privacyTextView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView subTextView;

    @NonNull
    public final MaterialTextView termsTextView;

    private FragmentAboutSubscriptionBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull MaterialTextView aboutTextView,
                                             @NonNull ShapeableImageView exitImageView,
                                             @NonNull MaterialTextView privacyTextView,
                                             @NonNull MaterialTextView subTextView,
                                             @NonNull MaterialTextView termsTextView) {
        this.rootView = rootView;
        this.aboutTextView = aboutTextView;
        this.exitImageView = exitImageView;
        this.privacyTextView = privacyTextView;
        this.subTextView = subTextView;
        this.termsTextView = termsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so the root gets matching layout params. Attaching is
        // done explicitly below so that the inflated root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_about_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentAboutSubscriptionBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, once the block is left by break, it identifies the
        // missing view for the exception.
        int id;
        missingId:
        {
            // findChildViewById searches below rootView and casts its result to the assigned type.
            // A mismatched view class under this id raises ClassCastException instead of breaking
            // out.
            id = R.id.aboutTextView;
            MaterialTextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextView == null) {
                break missingId;
            }

            id = R.id.exitImageView;
            ShapeableImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
            if (exitImageView == null) {
                break missingId;
            }

            id = R.id.privacyTextView;
            MaterialTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyTextView == null) {
                break missingId;
            }

            id = R.id.subTextView;
            MaterialTextView subTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTextView == null) {
                break missingId;
            }

            id = R.id.termsTextView;
            MaterialTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTextView == null) {
                break missingId;
            }

            // Reached only when none of the five lookups returned null. rootView must be a
            // ConstraintLayout or the cast fails.
            return new FragmentAboutSubscriptionBinding((ConstraintLayout) rootView, aboutTextView, exitImageView,
                    privacyTextView, subTextView, termsTextView);
        }
        // The message carries the package:type/entry name, for example one ending in
        // id/privacyTextView, which makes a mismatched layout easy to spot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
