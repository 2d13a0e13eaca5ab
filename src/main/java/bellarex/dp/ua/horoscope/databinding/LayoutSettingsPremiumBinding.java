/*
 * Gives typed access to the three views of layout_settings_premium (a status text, a button and a
 * title), and FragmentSettingsBinding uses it to wrap its subscriptionPremiumLayout include.
 * inflate builds the layout and hands the root to bind; bind checks each id in order and throws a
 * NullPointerException naming the first missing one, so a returned instance always has all three
 * fields set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

public final class LayoutSettingsPremiumBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the included layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView statusTextView;

  @NonNull
  public final MaterialButton subscriptionButton;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Private, so only bind creates instances, after each view has been checked for null.
   */
  private LayoutSettingsPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView statusTextView, @NonNull MaterialButton subscriptionButton,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
    this.subscriptionButton = subscriptionButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root, which bind needs; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_settings_premium, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsPremiumBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id keeps the failed lookup; e.g. with statusTextView present but
    // subscriptionButton absent, the message names R.id.subscriptionButton.
    missingId: {
      id = R.id.statusTextView;
      MaterialTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionButton;
      MaterialButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new LayoutSettingsPremiumBinding((ConstraintLayout) rootView, statusTextView,
          subscriptionButton, titleTextView);
    }
    // getResourceName produces the full package:type/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
