/*
 * Binds the tab_horoscope layout: inflate builds the view tree, and bind checks that the single
 * horoscopeTextView child exists, then keeps it and the root in final fields. With only one
 * lookup, bind throws directly instead of tracking which id failed in a labelled block.
 */
package net.elnebex.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elnebex.ui_kit.R;

public final class TabHoroscopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horoscopeTextView;

  private TabHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horoscopeTextView) {
    this.rootView = rootView;
    this.horoscopeTextView = horoscopeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only supplies layout params, and attachment, when requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHoroscopeBinding bind(@NonNull View rootView) {
    int id = R.id.horoscopeTextView;
    TextView horoscopeTextView = ViewBindings.findChildViewById(rootView, id);
    if (horoscopeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
          .getResourceName(id)));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException after the child check has passed.
    return new TabHoroscopeBinding((ConstraintLayout) rootView, horoscopeTextView);
  }
}
