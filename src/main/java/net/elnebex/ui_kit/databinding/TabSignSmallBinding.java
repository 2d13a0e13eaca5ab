/*
 * Binds the tab_sign_small layout to final fields for its root, a highlight image and a sign
 * image. The static inflate overloads create the view tree and hand it to bind, which may also be
 * used on a view inflated elsewhere. bind finds the two image views below the root in order and
 * throws naming the first missing id; signConstraintLayout is the root itself, cast rather than
 * looked up.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.elnebex.ui_kit.R;

public final class TabSignSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView highlight;

  @NonNull
  public final ConstraintLayout signConstraintLayout;

  @NonNull
  public final ShapeableImageView signImageView;

  /**
   * Private: bind is the only place instances are created, after every required view has been
   * found.
   */
  private TabSignSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView highlight, @NonNull ConstraintLayout signConstraintLayout,
      @NonNull ShapeableImageView signImageView) {
    this.rootView = rootView;
    this.highlight = highlight;
    this.signConstraintLayout = signConstraintLayout;
    this.signImageView = signImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSignSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSignSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_sign_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSignSmallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id at that lookup's id and jumps to the throw; e.g. if highlight
    // resolves but signImageView does not, id is R.id.signImageView.
    missingId: {
      id = R.id.highlight;
      ShapeableImageView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so a view that is the root itself
      // has to be taken from rootView directly.
      ConstraintLayout signConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.signImageView;
      ShapeableImageView signImageView = ViewBindings.findChildViewById(rootView, id);
      if (signImageView == null) {
        break missingId;
      }

      return new TabSignSmallBinding((ConstraintLayout) rootView, highlight, signConstraintLayout,
          signImageView);
    }
    // Only reached through a break, so id here is always one of the two image ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
