/*
 * Holds typed references to the views of the fragment_subscriptions layout, including two included
 * panels that are wrapped in their own bindings. inflate builds R.layout.fragment_subscriptions
 * and passes its root to bind. bind looks up each id under the root in a fixed order, binds the
 * two includes through LayoutPremiumBinding and LayoutStarterBinding, and calls the private
 * constructor only when every lookup has succeeded. The root must be a ConstraintLayout, and a
 * missing id ends in a NullPointerException that names it.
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

public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout; bind casts to it, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView exitImageView;

  @NonNull
  public final ShapeableImageView infoImageView;

  @NonNull
  public final MaterialTextView informationTextView;

  /**
   * A nested binding rather than a view; its tabLayout and viewPager are reached through this
   * field.
   */
  @NonNull
  public final LayoutPremiumBinding subscriptionPremiumLayout;

  /**
   * Typed LayoutStarterBinding here, not the LayoutSettingsStartedBinding that the settings screen
   * uses for an id of the same name.
   */
  @NonNull
  public final LayoutStarterBinding subscriptionUsualLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  private FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView exitImageView, @NonNull ShapeableImageView infoImageView,
      @NonNull MaterialTextView informationTextView,
      @NonNull LayoutPremiumBinding subscriptionPremiumLayout,
      @NonNull LayoutStarterBinding subscriptionUsualLayout,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.exitImageView = exitImageView;
    this.infoImageView = infoImageView;
    this.informationTextView = informationTextView;
    this.subscriptionPremiumLayout = subscriptionPremiumLayout;
    this.subscriptionUsualLayout = subscriptionUsualLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, comes back for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id still holding the id it tried, e.g.
    // R.id.infoImageView if exitImageView was found but infoImageView was not.
    missingId: {
      id = R.id.exitImageView;
      ShapeableImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ShapeableImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      MaterialTextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionPremiumLayout;
      View subscriptionPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPremiumLayout == null) {
        break missingId;
      }
      // LayoutPremiumBinding.bind checks the include's four children itself and throws with the
      // inner id if one of them is absent.
      LayoutPremiumBinding binding_subscriptionPremiumLayout = LayoutPremiumBinding.bind(subscriptionPremiumLayout);

      id = R.id.subscriptionUsualLayout;
      View subscriptionUsualLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsualLayout == null) {
        break missingId;
      }
      LayoutStarterBinding binding_subscriptionUsualLayout = LayoutStarterBinding.bind(subscriptionUsualLayout);

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast comes last.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, exitImageView,
          infoImageView, informationTextView, binding_subscriptionPremiumLayout,
          binding_subscriptionUsualLayout, titleTextView);
    }
    // Converts the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
