/*
 * Binds the fragment_compute layout: its ConstraintLayout root plus twelve child views, nine image
 * views and three text views, exposed as final typed fields. Callers get an instance either by
 * inflating, which routes through bind, or by calling bind on a view tree they already have. bind
 * looks up the twelve ids in the order the fields are declared and either returns a complete
 * instance or throws for the first id it cannot find. No view is looked up again afterwards, so
 * the references are fixed at bind time.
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

public final class FragmentComputeBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as ConstraintLayout after the cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView exitImageView;

  @NonNull
  public final MaterialTextView horoscopeTextView;

  @NonNull
  public final ShapeableImageView icMan;

  @NonNull
  public final ShapeableImageView icWoman;

  @NonNull
  public final ShapeableImageView ivPlus;

  @NonNull
  public final ShapeableImageView manSign;

  @NonNull
  public final ShapeableImageView manSignBack;

  @NonNull
  public final ShapeableImageView shareImageView;

  @NonNull
  public final MaterialTextView signManNameTextView;

  @NonNull
  public final MaterialTextView signWoManNameTextView;

  @NonNull
  public final ShapeableImageView womanSign;

  @NonNull
  public final ShapeableImageView womanSignBack;

  /**
   * Only stores the references; no check happens here because bind has already rejected any
   * missing view.
   */
  private FragmentComputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView exitImageView, @NonNull MaterialTextView horoscopeTextView,
      @NonNull ShapeableImageView icMan, @NonNull ShapeableImageView icWoman,
      @NonNull ShapeableImageView ivPlus, @NonNull ShapeableImageView manSign,
      @NonNull ShapeableImageView manSignBack, @NonNull ShapeableImageView shareImageView,
      @NonNull MaterialTextView signManNameTextView,
      @NonNull MaterialTextView signWoManNameTextView, @NonNull ShapeableImageView womanSign,
      @NonNull ShapeableImageView womanSignBack) {
    this.rootView = rootView;
    this.exitImageView = exitImageView;
    this.horoscopeTextView = horoscopeTextView;
    this.icMan = icMan;
    this.icWoman = icWoman;
    this.ivPlus = ivPlus;
    this.manSign = manSign;
    this.manSignBack = manSignBack;
    this.shareImageView = shareImageView;
    this.signManNameTextView = signManNameTextView;
    this.signWoManNameTextView = signWoManNameTextView;
    this.womanSign = womanSign;
    this.womanSignBack = womanSignBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComputeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from and nothing attached, leaving
    // the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the layout's own root,
    // sized with the parent's layout params, rather than the parent itself; that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_compute, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComputeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the failing view,
    // and the labeled block skips the return and lands on the exception. With exitImageView and
    // horoscopeTextView present but ic_man absent, the message names ic_man and the nine later ids
    // are never checked.
    missingId: {
      id = R.id.exitImageView;
      ShapeableImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.horoscopeTextView;
      MaterialTextView horoscopeTextView = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeTextView == null) {
        break missingId;
      }

      id = R.id.ic_man;
      ShapeableImageView icMan = ViewBindings.findChildViewById(rootView, id);
      if (icMan == null) {
        break missingId;
      }

      id = R.id.ic_woman;
      ShapeableImageView icWoman = ViewBindings.findChildViewById(rootView, id);
      if (icWoman == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ShapeableImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.man_sign;
      ShapeableImageView manSign = ViewBindings.findChildViewById(rootView, id);
      if (manSign == null) {
        break missingId;
      }

      id = R.id.man_sign_back;
      ShapeableImageView manSignBack = ViewBindings.findChildViewById(rootView, id);
      if (manSignBack == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ShapeableImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.signManNameTextView;
      MaterialTextView signManNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (signManNameTextView == null) {
        break missingId;
      }

      id = R.id.signWoManNameTextView;
      MaterialTextView signWoManNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (signWoManNameTextView == null) {
        break missingId;
      }

      id = R.id.woman_sign;
      ShapeableImageView womanSign = ViewBindings.findChildViewById(rootView, id);
      if (womanSign == null) {
        break missingId;
      }

      id = R.id.woman_sign_back;
      ShapeableImageView womanSignBack = ViewBindings.findChildViewById(rootView, id);
      if (womanSignBack == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentComputeBinding((ConstraintLayout) rootView, exitImageView,
          horoscopeTextView, icMan, icWoman, ivPlus, manSign, manSignBack, shareImageView,
          signManNameTextView, signWoManNameTextView, womanSign, womanSignBack);
    }
    // getResourceName expands the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
