/*
 * Wraps the views of the activity_main layout so callers reach the bottom navigation bar, the
 * fragment host, and the progress indicator with its backdrop as typed, non-null fields. Both
 * inflate overloads build the view tree from the layout and pass its root to bind. bind looks up
 * each required child by id and stops with an exception at the first one that is absent. The
 * constructor is private and only bind calls it, after every lookup succeeds, so any instance
 * holds all four views plus the root.
 */
package bellarex.dp.ua.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import bellarex.dp.ua.horoscope.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final FrameLayout progressBackground;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull BottomNavigationView bottomNavView,
                                @NonNull FragmentContainerView navHostFragment,
                                @NonNull CircularProgressIndicator progress,
                                @NonNull FrameLayout progressBackground) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
        this.navHostFragment = navHostFragment;
        this.progress = progress;
        this.progressBackground = progressBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // and still return the new root rather than parent. The view is then attached by hand only
        // when asked, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still names the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.bottomNavView;
            // findChildViewById searches the children of rootView, not rootView itself, and its
            // generic result is cast to the declared type, so a view with this id but another
            // class throws ClassCastException.
            BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressBackground;
            FrameLayout progressBackground = ViewBindings.findChildViewById(rootView, id);
            if (progressBackground == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView, navHostFragment, progress, progressBackground);
        }
        // getResourceName gives the package:type/entry form, so a missing fragment host yields a
        // message ending in id/navHostFragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
