/*
 * Gives typed access to the views of the layout_starter layout. The inflate overloads build the
 * view tree from that layout and can attach it to a parent, then pass the root to bind. bind looks
 * up six child views by id and either returns a binding that holds them all or throws, naming the
 * first id it could not find. The root view must be a ConstraintLayout, because bind casts it to
 * one.
 */
package bellarex.dp.ua.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

public final class LayoutStarterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView currencyTextView;

  public final MaterialTextView informationTextView;

  public final ShapeableImageView logoImageView;

  public final MaterialTextView priceTextView;

  public final MaterialTextView statusTextView;

  public final MaterialTextView titleTextView;

  /**
   * The constructor is private, so instances come only from bind, and every public field holds a
   * view that was found. None of them is null.
   */
  private LayoutStarterBinding(ConstraintLayout rootView,
      MaterialTextView currencyTextView, MaterialTextView informationTextView,
      ShapeableImageView logoImageView, MaterialTextView priceTextView,
      MaterialTextView statusTextView, MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
    this.informationTextView = informationTextView;
    this.logoImageView = logoImageView;
    this.priceTextView = priceTextView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is neither attached nor given layout
   * params from a parent.
   */
  public static LayoutStarterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutStarterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutStarterBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in a fixed order inside this labeled block. The first null breaks out with id
    // still holding that lookup's id, so the error names the earliest missing view and no later
    // lookups run.
    missingId: {
      id = R.id.currencyTextView;
      MaterialTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      MaterialTextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ShapeableImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      MaterialTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      MaterialTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutStarterBinding((ConstraintLayout) rootView, currencyTextView,
          informationTextView, logoImageView, priceTextView, statusTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
