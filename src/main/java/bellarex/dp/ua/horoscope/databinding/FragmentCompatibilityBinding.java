/*
 * Holds typed references to the nine child views of the fragment_compatibility layout, together
 * with its ConstraintLayout root, so callers read fields instead of repeating lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind checks each required id in a
 * fixed order and then calls the private constructor. Every field is final and set once, so an
 * instance stays tied to the one tree it was built from.
 */
package bellarex.dp.ua.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

public final class FragmentCompatibilityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView manText;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerCarouselMan;

  @NonNull
  public final RecyclerView recyclerCarouselWomen;

  @NonNull
  public final ShapeableImageView signIconImageViewMan;

  @NonNull
  public final ShapeableImageView signIconImageViewWomen;

  @NonNull
  public final MaterialTextView signNameTextViewMan;

  @NonNull
  public final MaterialTextView signNameTextViewWomen;

  @NonNull
  public final MaterialTextView womanText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCompatibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView manText, @NonNull MaterialButton materialButton,
      @NonNull RecyclerView recyclerCarouselMan, @NonNull RecyclerView recyclerCarouselWomen,
      @NonNull ShapeableImageView signIconImageViewMan,
      @NonNull ShapeableImageView signIconImageViewWomen,
      @NonNull MaterialTextView signNameTextViewMan,
      @NonNull MaterialTextView signNameTextViewWomen, @NonNull MaterialTextView womanText) {
    this.rootView = rootView;
    this.manText = manText;
    this.materialButton = materialButton;
    this.recyclerCarouselMan = recyclerCarouselMan;
    this.recyclerCarouselWomen = recyclerCarouselWomen;
    this.signIconImageViewMan = signIconImageViewMan;
    this.signIconImageViewWomen = signIconImageViewWomen;
    this.signNameTextViewMan = signNameTextViewMan;
    this.signNameTextViewWomen = signNameTextViewWomen;
    this.womanText = womanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params. Attaching is
    // always false here and done below, so root is the layout's own root, not the parent. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_compatibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception leaves root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompatibilityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block past the return, so only the first missing
    // id in this order is reported. If man_text is found but materialButton is not, id still
    // equals R.id.materialButton.
    missingId: {
      id = R.id.man_text;
      MaterialTextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.recyclerCarouselMan;
      RecyclerView recyclerCarouselMan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarouselMan == null) {
        break missingId;
      }

      id = R.id.recyclerCarouselWomen;
      RecyclerView recyclerCarouselWomen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarouselWomen == null) {
        break missingId;
      }

      id = R.id.signIconImageViewMan;
      ShapeableImageView signIconImageViewMan = ViewBindings.findChildViewById(rootView, id);
      if (signIconImageViewMan == null) {
        break missingId;
      }

      id = R.id.signIconImageViewWomen;
      ShapeableImageView signIconImageViewWomen = ViewBindings.findChildViewById(rootView, id);
      if (signIconImageViewWomen == null) {
        break missingId;
      }

      id = R.id.signNameTextViewMan;
      MaterialTextView signNameTextViewMan = ViewBindings.findChildViewById(rootView, id);
      if (signNameTextViewMan == null) {
        break missingId;
      }

      id = R.id.signNameTextViewWomen;
      MaterialTextView signNameTextViewWomen = ViewBindings.findChildViewById(rootView, id);
      if (signNameTextViewWomen == null) {
        break missingId;
      }

      id = R.id.woman_text;
      MaterialTextView womanText = ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all nine lookups succeed.
      return new FragmentCompatibilityBinding((ConstraintLayout) rootView, manText, materialButton,
          recyclerCarouselMan, recyclerCarouselWomen, signIconImageViewMan, signIconImageViewWomen,
          signNameTextViewMan, signNameTextViewWomen, womanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
