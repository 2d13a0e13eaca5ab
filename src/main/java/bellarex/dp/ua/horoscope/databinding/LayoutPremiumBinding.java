/*
 * Gives typed access to the four views of the layout_premium panel: a text view, a TabLayout, a
 * FrameLayout and a ViewPager2. It can be used on its own through inflate, or, as
 * FragmentSubscriptionsBinding does, by calling bind on an included view that already sits inside
 * a larger tree. bind resolves the four ids in order and builds the binding only if each one is
 * found; otherwise it throws, naming the first absent id.
 */
package bellarex.dp.ua.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

public final class LayoutPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView recommendedTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topBorderLayout;

  /**
   * The binding does not link tabLayout to viewPager; callers must set any adapter and tab linkage
   * themselves.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private LayoutPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView recommendedTextView, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout topBorderLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recommendedTextView = recommendedTextView;
    this.tabLayout = tabLayout;
    this.topBorderLayout = topBorderLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if requested, happens below
    // through addView.
    View root = inflater.inflate(R.layout.layout_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Breaks on the first null lookup, leaving id set to that lookup for the message below.
    missingId: {
      id = R.id.recommendedTextView;
      MaterialTextView recommendedTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBorderLayout;
      FrameLayout topBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBorderLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound view, e.g. the include in FragmentSubscriptionsBinding, to be
      // a ConstraintLayout.
      return new LayoutPremiumBinding((ConstraintLayout) rootView, recommendedTextView, tabLayout,
          topBorderLayout, viewPager);
    }
    // Names the missing view by its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
