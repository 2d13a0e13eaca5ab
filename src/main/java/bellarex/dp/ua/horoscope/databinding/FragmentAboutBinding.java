/*
 * Binds the views of the fragment_about layout to typed fields: the sign's icon, name and date, a
 * share icon, a progress indicator, a carousel list, and a tab layout paired with a ViewPager2.
 * Calling inflate creates the tree from the layout and hands the root to bind. bind resolves eight
 * children one after another and builds the instance only if none is missing. Otherwise it throws
 * with the name of the first missing id. Fields are final and set once, so the object gives a
 * fixed snapshot of the views found at bind time.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    public final TabLayout horoscopeTabLayout;

    /**
     * Uses the same R.id.progress value as the activity binding. Lookup is scoped to this
     * rootView's children, so the activity's indicator is not found here unless it lies inside
     * this tree.
     */
    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final RecyclerView recyclerCarousel;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView shareImageView;

    @NonNull
    public final MaterialTextView signDateTextView;

    @NonNull
    public final ShapeableImageView signIconImageView;

    @NonNull
    public final MaterialTextView signNameTextView;

    @NonNull
    public final ViewPager2 viewPagerTabLayout;

    private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TabLayout horoscopeTabLayout,
                                 @NonNull CircularProgressIndicator progress,
                                 @NonNull RecyclerView recyclerCarousel,
                                 @NonNull ShapeableImageView shareImageView,
                                 @NonNull MaterialTextView signDateTextView,
                                 @NonNull ShapeableImageView signIconImageView,
                                 @NonNull MaterialTextView signNameTextView,
                                 @NonNull ViewPager2 viewPagerTabLayout) {
        this.rootView = rootView;
        this.horoscopeTabLayout = horoscopeTabLayout;
        this.progress = progress;
        this.recyclerCarousel = recyclerCarousel;
        this.shareImageView = shareImageView;
        this.signDateTextView = signDateTextView;
        this.signIconImageView = signIconImageView;
        this.signNameTextView = signNameTextView;
        this.viewPagerTabLayout = viewPagerTabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, while parent still
        // provides layout params. The manual addView below is the only attach step, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // Each step stores its id here before searching. After a break out of the labelled block,
        // this variable tells the error path which view was absent.
        int id;
        missingId:
        {
            // findChildViewById walks the children of rootView. Its generic return is cast to
            // TabLayout on assignment, so a view with this id but another class throws
            // ClassCastException, not a null result.
            id = R.id.horoscopeTabLayout;
            TabLayout horoscopeTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeTabLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerCarousel;
            RecyclerView recyclerCarousel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCarousel == null) {
                break missingId;
            }

            id = R.id.shareImageView;
            ShapeableImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.signDateTextView;
            MaterialTextView signDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (signDateTextView == null) {
                break missingId;
            }

            id = R.id.signIconImageView;
            ShapeableImageView signIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (signIconImageView == null) {
                break missingId;
            }

            id = R.id.signNameTextView;
            MaterialTextView signNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (signNameTextView == null) {
                break missingId;
            }

            // This is the last of the eight lookups. If an earlier one failed, this step is never
            // reached, so at most one missing id is ever reported per call.
            id = R.id.viewPagerTabLayout;
            ViewPager2 viewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTabLayout == null) {
                break missingId;
            }

            // All eight views were found. The root must be a ConstraintLayout for this cast to
            // succeed.
            return new FragmentAboutBinding((ConstraintLayout) rootView, horoscopeTabLayout, progress,
                    recyclerCarousel, shareImageView, signDateTextView, signIconImageView, signNameTextView,
                    viewPagerTabLayout);
        }
        // getResourceName converts the numeric id to package:type/entry form. A layout lacking
        // shareImageView, for example, produces a message ending in id/shareImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
