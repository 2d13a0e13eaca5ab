/*
 * Binds the fragment_horoscope layout, exposing its ConstraintLayout root and eight child views as
 * final typed fields, among them a tab layout, a ViewPager2, a carousel RecyclerView and a
 * progress indicator. The inflate overloads create the tree and call bind. bind finds each id in
 * declaration order and builds the instance only when all eight are present, otherwise throwing
 * for the first one that is absent.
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

public final class FragmentHoroscopeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, which is narrower than the View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout horoscopeTabLayout;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerCarousel;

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

  /**
   * Unreachable from outside the class, and bind is its only caller, so every field is non-null
   * once constructed.
   */
  private FragmentHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout horoscopeTabLayout, @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView recyclerCarousel, @NonNull ShapeableImageView shareImageView,
      @NonNull MaterialTextView signDateTextView, @NonNull ShapeableImageView signIconImageView,
      @NonNull MaterialTextView signNameTextView, @NonNull ViewPager2 viewPagerTabLayout) {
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
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; the caller's
    // flag is honoured separately below.
    View root = inflater.inflate(R.layout.fragment_horoscope, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // A missing view breaks out here before the return. If horoscopeTabLayout, progress and
    // recyclerCarousel exist but shareImageView does not, id equals R.id.shareImageView and the
    // remaining four lookups are skipped.
    missingId: {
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

      id = R.id.viewPagerTabLayout;
      ViewPager2 viewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabLayout == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException for any root that is not a
      // ConstraintLayout.
      return new FragmentHoroscopeBinding((ConstraintLayout) rootView, horoscopeTabLayout, progress,
          recyclerCarousel, shareImageView, signDateTextView, signIconImageView, signNameTextView,
          viewPagerTabLayout);
    }
    // The message carries the resource name of the failing id rather than its number, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
