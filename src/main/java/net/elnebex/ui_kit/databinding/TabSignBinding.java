/*
 * Binds the tab_sign layout, keeping its root, a highlight image and a sign image in final fields.
 * inflate produces the view tree and passes it to bind, which looks up highlight and then
 * signImageView below the root and throws on the first one missing. signConstraintLayout is not
 * looked up: it is the root view cast to ConstraintLayout, so it and getRoot() return the same
 * object.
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

public final class TabSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView highlight;

  @NonNull
  public final ConstraintLayout signConstraintLayout;

  @NonNull
  public final ShapeableImageView signImageView;

  private TabSignBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView highlight,
      @NonNull ConstraintLayout signConstraintLayout, @NonNull ShapeableImageView signImageView) {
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
  public static TabSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachment is requested it happens once via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw with id left at the failed lookup; e.g. a missing
    // highlight stops binding before signImageView is searched.
    missingId: {
      id = R.id.highlight;
      ShapeableImageView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      // Cast after the highlight lookup, so a missing highlight is reported as a missing view even
      // when the root is not a ConstraintLayout.
      ConstraintLayout signConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.signImageView;
      ShapeableImageView signImageView = ViewBindings.findChildViewById(rootView, id);
      if (signImageView == null) {
        break missingId;
      }

      // Both the private rootView and signConstraintLayout receive the same root object.
      return new TabSignBinding((ConstraintLayout) rootView, highlight, signConstraintLayout,
          signImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
