/*
 * Holds the views of the tab_premium layout: a button, an image and four text views, each found by
 * id below the root and stored in a final field. inflate creates the view tree, optionally adds it
 * to a parent, and hands it to bind; bind can also be called on a view inflated elsewhere. The six
 * lookups run in a fixed order, and the first missing one stops binding with an exception naming
 * its id, so no partly filled instance is returned. Unlike the sign bindings, no field here is the
 * root itself.
 */
package net.elnebex.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.elnebex.ui_kit.R;

public final class TabPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final ShapeableImageView horoscopeImageView;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView periodTextView;

  @NonNull
  public final MaterialTextView premiumTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all six
   * lookups succeed.
   */
  private TabPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseButton, @NonNull ShapeableImageView horoscopeImageView,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView periodTextView,
      @NonNull MaterialTextView premiumTextView, @NonNull MaterialTextView priceTextView) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.horoscopeImageView = horoscopeImageView;
    this.materialTextView = materialTextView;
    this.periodTextView = periodTextView;
    this.premiumTextView = premiumTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only provides layout params, and
    // addView below attaches once when asked.
    View root = inflater.inflate(R.layout.tab_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPremiumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id set to that lookup's id; e.g. if chooseButton
    // and horoscopeImageView resolve but materialTextView is missing, id is R.id.materialTextView
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.chooseButton;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.horoscopeImageView;
      ShapeableImageView horoscopeImageView = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeImageView == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      MaterialTextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.premiumTextView;
      MaterialTextView premiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      MaterialTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new TabPremiumBinding((ConstraintLayout) rootView, chooseButton, horoscopeImageView,
          materialTextView, periodTextView, premiumTextView, priceTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
