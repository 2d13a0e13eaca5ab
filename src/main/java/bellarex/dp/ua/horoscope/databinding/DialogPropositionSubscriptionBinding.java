/*
 * Binds the views of the dialog_proposition_subscription layout, namely a logo, a title, an
 * information text, a terms text and a subscription button, to typed fields. Calling inflate
 * creates the view tree and then calls bind. bind resolves the five children in a fixed order and
 * returns an instance only when all of them exist. Otherwise it throws a NullPointerException that
 * names the first absent id. Because the fields are final and filled once in the private
 * constructor, code holding an instance can use every field without null checks.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import bellarex.dp.ua.horoscope.R;

public final class DialogPropositionSubscriptionBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView informationTextView;

    @NonNull
    public final ShapeableImageView logoImageView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton subscriptionButton;

    @NonNull
    public final MaterialTextView termsTextView;

    @NonNull
    public final MaterialTextView titleTextView;

    private DialogPropositionSubscriptionBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull MaterialTextView informationTextView,
                                                 @NonNull ShapeableImageView logoImageView,
                                                 @NonNull MaterialButton subscriptionButton,
                                                 @NonNull MaterialTextView termsTextView,
                                                 @NonNull MaterialTextView titleTextView) {
        this.rootView = rootView;
        this.informationTextView = informationTextView;
        this.logoImageView = logoImageView;
        this.subscriptionButton = subscriptionButton;
        this.termsTextView = termsTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPropositionSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPropositionSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only for its layout params and is never
        // auto-attached. The explicit addView that follows keeps the returned root equal to the
        // inflated view, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_proposition_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogPropositionSubscriptionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labelled block so it
        // is still in scope for the error message after a break.
        int id;
        missingId:
        {
            // Lookups run in field order. If both informationTextView and titleTextView are
            // missing, only informationTextView is reported, because the first break ends the
            // block.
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

            id = R.id.subscriptionButton;
            MaterialButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionButton == null) {
                break missingId;
            }

            id = R.id.termsTextView;
            MaterialTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view. rootView must be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new DialogPropositionSubscriptionBinding((ConstraintLayout) rootView, informationTextView,
                    logoImageView, subscriptionButton, termsTextView, titleTextView);
        }
        // The failure is raised as a NullPointerException carrying the resource name, for example
        // one ending in id/termsTextView, rather than as a null field that would fail later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
