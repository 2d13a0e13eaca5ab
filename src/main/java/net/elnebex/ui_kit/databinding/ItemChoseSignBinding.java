/*
 * Wraps one inflated item_chose_sign layout and keeps its root and four child views in final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view inflated elsewhere. bind casts the root to ConstraintLayout,
 * looks up each child by id in a fixed order, and throws on the first one it cannot find, so a
 * returned instance holds non-null views.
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
import com.google.android.material.textview.MaterialTextView;

import net.elnebex.ui_kit.R;

public final class ItemChoseSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it with the root itself, not with a child lookup.
   */
  @NonNull
  public final ConstraintLayout signConstraintLayout;

  @NonNull
  public final MaterialTextView signDateTextView;

  @NonNull
  public final ShapeableImageView signIconImageView;

  @NonNull
  public final ShapeableImageView signImageView;

  @NonNull
  public final MaterialTextView signNameTextView;

  private ItemChoseSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout signConstraintLayout, @NonNull MaterialTextView signDateTextView,
      @NonNull ShapeableImageView signIconImageView, @NonNull ShapeableImageView signImageView,
      @NonNull MaterialTextView signNameTextView) {
    this.rootView = rootView;
    this.signConstraintLayout = signConstraintLayout;
    this.signDateTextView = signDateTextView;
    this.signIconImageView = signIconImageView;
    this.signImageView = signImageView;
    this.signNameTextView = signNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and is done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_chose_sign, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseSignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed; e.g. if the first two children resolve but signImageView does
    // not, id is R.id.signImageView and signNameTextView is never searched.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are missing.
      ConstraintLayout signConstraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.signImageView;
      ShapeableImageView signImageView = ViewBindings.findChildViewById(rootView, id);
      if (signImageView == null) {
        break missingId;
      }

      id = R.id.signNameTextView;
      MaterialTextView signNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (signNameTextView == null) {
        break missingId;
      }

      return new ItemChoseSignBinding((ConstraintLayout) rootView, signConstraintLayout,
          signDateTextView, signIconImageView, signImageView, signNameTextView);
    }
    // Reached only through a break, so only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
