/*
 * Holds typed references to the views of the fragment_settings layout, so callers reach each row
 * of the screen without repeated id lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_settings and hands its root to bind, or from calling bind directly on a view
 * tree that is already inflated. bind resolves every required id under the root in a fixed order,
 * wraps the two included subscription panels in their own binding classes, and passes everything
 * to the private constructor, so each public field is set once and is never null. If any id is
 * absent, bind throws a NullPointerException that names that id.
 */
package bellarex.dp.ua.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

/**
 * Instances are immutable once built; the ViewBinding interface lets generic code reach the root
 * through getRoot without knowing this concrete class.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root view as a ScrollView; bind casts the view it receives to this type, so a layout whose
   * root is anything else fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under the id of the same name; none can be null,
   * because bind throws before construction whenever a lookup returns null.
   */
  @NonNull
  public final FrameLayout emailGroup;

  @NonNull
  public final ShapeableImageView emailIconImageView;

  @NonNull
  public final MaterialTextView emailTextView;

  @NonNull
  public final MaterialTextView languageBottomTextView;

  @NonNull
  public final FrameLayout languageGroup;

  @NonNull
  public final ShapeableImageView languageIconImageView;

  @NonNull
  public final MaterialTextView languageTopTextView;

  @NonNull
  public final FrameLayout moreGroup;

  @NonNull
  public final ShapeableImageView moreIconImageView;

  @NonNull
  public final MaterialTextView moreTextView;

  @NonNull
  public final MaterialTextView notificationBottomTextView;

  /**
   * The only switch in this binding; its checked state lives in the widget itself, so reading it
   * gives what the view currently shows rather than any stored setting.
   */
  @NonNull
  public final MaterialSwitch notificationSwitch;

  @NonNull
  public final MaterialTextView notificationTopTextView;

  @NonNull
  public final FrameLayout rateGroup;

  @NonNull
  public final ShapeableImageView rateIconImageView;

  @NonNull
  public final MaterialTextView rateTextView;

  @NonNull
  public final ShapeableImageView signArrowImageView;

  @NonNull
  public final MaterialTextView signBottomTextView;

  @NonNull
  public final FrameLayout signGroup;

  @NonNull
  public final ShapeableImageView signIconImageView;

  @NonNull
  public final MaterialTextView signTopTextView;

  /**
   * A nested binding rather than a view: the widgets inside the include are reached through it,
   * e.g. subscriptionPremiumLayout.subscriptionButton.
   */
  @NonNull
  public final LayoutSettingsPremiumBinding subscriptionPremiumLayout;

  /**
   * Both nested classes expose statusTextView, subscriptionButton and titleTextView, so which
   * panel gets changed depends only on which of these two fields is used.
   */
  @NonNull
  public final LayoutSettingsStartedBinding subscriptionUsualLayout;

  @NonNull
  public final MaterialTextView themeBottomText;

  @NonNull
  public final FrameLayout themeGroup;

  @NonNull
  public final ShapeableImageView themeIconImageView;

  @NonNull
  public final MaterialTextView themeTopText;

  /**
   * Private, so only bind creates instances, which ensures that every argument has already been
   * looked up and checked for null.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull FrameLayout emailGroup,
      @NonNull ShapeableImageView emailIconImageView, @NonNull MaterialTextView emailTextView,
      @NonNull MaterialTextView languageBottomTextView, @NonNull FrameLayout languageGroup,
      @NonNull ShapeableImageView languageIconImageView,
      @NonNull MaterialTextView languageTopTextView, @NonNull FrameLayout moreGroup,
      @NonNull ShapeableImageView moreIconImageView, @NonNull MaterialTextView moreTextView,
      @NonNull MaterialTextView notificationBottomTextView,
      @NonNull MaterialSwitch notificationSwitch, @NonNull MaterialTextView notificationTopTextView,
      @NonNull FrameLayout rateGroup, @NonNull ShapeableImageView rateIconImageView,
      @NonNull MaterialTextView rateTextView, @NonNull ShapeableImageView signArrowImageView,
      @NonNull MaterialTextView signBottomTextView, @NonNull FrameLayout signGroup,
      @NonNull ShapeableImageView signIconImageView, @NonNull MaterialTextView signTopTextView,
      @NonNull LayoutSettingsPremiumBinding subscriptionPremiumLayout,
      @NonNull LayoutSettingsStartedBinding subscriptionUsualLayout,
      @NonNull MaterialTextView themeBottomText, @NonNull FrameLayout themeGroup,
      @NonNull ShapeableImageView themeIconImageView, @NonNull MaterialTextView themeTopText) {
    this.rootView = rootView;
    this.emailGroup = emailGroup;
    this.emailIconImageView = emailIconImageView;
    this.emailTextView = emailTextView;
    this.languageBottomTextView = languageBottomTextView;
    this.languageGroup = languageGroup;
    this.languageIconImageView = languageIconImageView;
    this.languageTopTextView = languageTopTextView;
    this.moreGroup = moreGroup;
    this.moreIconImageView = moreIconImageView;
    this.moreTextView = moreTextView;
    this.notificationBottomTextView = notificationBottomTextView;
    this.notificationSwitch = notificationSwitch;
    this.notificationTopTextView = notificationTopTextView;
    this.rateGroup = rateGroup;
    this.rateIconImageView = rateIconImageView;
    this.rateTextView = rateTextView;
    this.signArrowImageView = signArrowImageView;
    this.signBottomTextView = signBottomTextView;
    this.signGroup = signGroup;
    this.signIconImageView = signIconImageView;
    this.signTopTextView = signTopTextView;
    this.subscriptionPremiumLayout = subscriptionPremiumLayout;
    this.subscriptionUsualLayout = subscriptionUsualLayout;
    this.themeBottomText = themeBottomText;
    this.themeGroup = themeGroup;
    this.themeIconImageView = themeIconImageView;
    this.themeTopText = themeTopText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view bind received, now typed as ScrollView, so callers can attach or
    // return it without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater.inflate would return the parent instead
    // of the layout root, and bind needs the root. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; it keeps that value when the block is left by break, so
    // the error path knows which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside, so control reaches the throw only on failure.
    missingId: {
      id = R.id.emailGroup;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches; its generic result is cast to the declared type, so a view of the wrong class
      // under this id fails with ClassCastException.
      FrameLayout emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if emailGroup is found but emailIconImageView
      // is not, id is left at R.id.emailIconImageView and the message ends with that view's
      // resource name.
      id = R.id.emailIconImageView;
      ShapeableImageView emailIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailIconImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      MaterialTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.languageBottomTextView;
      MaterialTextView languageBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageBottomTextView == null) {
        break missingId;
      }

      id = R.id.languageGroup;
      FrameLayout languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.languageIconImageView;
      ShapeableImageView languageIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageIconImageView == null) {
        break missingId;
      }

      id = R.id.languageTopTextView;
      MaterialTextView languageTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTopTextView == null) {
        break missingId;
      }

      id = R.id.moreGroup;
      FrameLayout moreGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreGroup == null) {
        break missingId;
      }

      id = R.id.moreIconImageView;
      ShapeableImageView moreIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreIconImageView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      MaterialTextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.notificationBottomTextView;
      MaterialTextView notificationBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBottomTextView == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      MaterialSwitch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationTopTextView;
      MaterialTextView notificationTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTopTextView == null) {
        break missingId;
      }

      id = R.id.rateGroup;
      FrameLayout rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.rateIconImageView;
      ShapeableImageView rateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateIconImageView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      MaterialTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.signArrowImageView;
      ShapeableImageView signArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (signArrowImageView == null) {
        break missingId;
      }

      id = R.id.signBottomTextView;
      MaterialTextView signBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (signBottomTextView == null) {
        break missingId;
      }

      id = R.id.signGroup;
      FrameLayout signGroup = ViewBindings.findChildViewById(rootView, id);
      if (signGroup == null) {
        break missingId;
      }

      id = R.id.signIconImageView;
      ShapeableImageView signIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (signIconImageView == null) {
        break missingId;
      }

      id = R.id.signTopTextView;
      MaterialTextView signTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (signTopTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionPremiumLayout;
      // Found as a plain View, because the included layout is wrapped in its own binding just
      // below.
      View subscriptionPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPremiumLayout == null) {
        break missingId;
      }
      // LayoutSettingsPremiumBinding.bind checks the include's three children and casts it to
      // ConstraintLayout; a failure there throws from that method, naming the inner id.
      LayoutSettingsPremiumBinding binding_subscriptionPremiumLayout = LayoutSettingsPremiumBinding.bind(subscriptionPremiumLayout);

      id = R.id.subscriptionUsualLayout;
      View subscriptionUsualLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsualLayout == null) {
        break missingId;
      }
      // The usual panel is wrapped by LayoutSettingsStartedBinding, a different class from the
      // premium panel, and is checked the same way.
      LayoutSettingsStartedBinding binding_subscriptionUsualLayout = LayoutSettingsStartedBinding.bind(subscriptionUsualLayout);

      id = R.id.themeBottomText;
      MaterialTextView themeBottomText = ViewBindings.findChildViewById(rootView, id);
      if (themeBottomText == null) {
        break missingId;
      }

      id = R.id.themeGroup;
      FrameLayout themeGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeGroup == null) {
        break missingId;
      }

      id = R.id.themeIconImageView;
      ShapeableImageView themeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeIconImageView == null) {
        break missingId;
      }

      id = R.id.themeTopText;
      MaterialTextView themeTopText = ViewBindings.findChildViewById(rootView, id);
      if (themeTopText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root's own type is checked only by this
      // cast, which runs after every child lookup.
      return new FragmentSettingsBinding((ScrollView) rootView, emailGroup, emailIconImageView,
          emailTextView, languageBottomTextView, languageGroup, languageIconImageView,
          languageTopTextView, moreGroup, moreIconImageView, moreTextView,
          notificationBottomTextView, notificationSwitch, notificationTopTextView, rateGroup,
          rateIconImageView, rateTextView, signArrowImageView, signBottomTextView, signGroup,
          signIconImageView, signTopTextView, binding_subscriptionPremiumLayout,
          binding_subscriptionUsualLayout, themeBottomText, themeGroup, themeIconImageView,
          themeTopText);
    }
    // getResourceName turns the saved int id into its full package:type/entry name for the
    // message; an id unknown to the resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover must catch NullPointerException; the message is the only place
    // the missing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
