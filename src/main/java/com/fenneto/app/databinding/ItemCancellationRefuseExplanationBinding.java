/*
 * Turns the item_cancellation_refuse_explanation layout into a binding: a CardView root with a
 * title, a subtitle and a Material text field split into its TextInputLayout and inner
 * TextInputEditText. inflate builds the tree and passes it to bind. bind resolves the four ids in
 * a fixed order and throws on the first one it cannot find. A returned binding therefore always
 * holds all four views.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCancellationRefuseExplanationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The editable field itself, looked up by its own id rather than reached through
   * explanationInputLayout.
   */
  @NonNull
  public final TextInputEditText explanationInput;

  /**
   * The wrapping Material layout, kept as a separate field so code can work on it without going
   * through the input view.
   */
  @NonNull
  public final TextInputLayout explanationInputLayout;

  @NonNull
  public final UWTextView subtitle;

  @NonNull
  public final UWTextView title;

  private ItemCancellationRefuseExplanationBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText explanationInput,
      @NonNull TextInputLayout explanationInputLayout, @NonNull UWTextView subtitle,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.explanationInput = explanationInput;
    this.explanationInputLayout = explanationInputLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationRefuseExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationRefuseExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.item_cancellation_refuse_explanation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call, so callers that attach must
      // also pass the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationRefuseExplanationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // explanationInput is checked before explanationInputLayout; if the whole text field is
      // missing, the error names explanationInput.
      id = R.id.explanationInput;
      TextInputEditText explanationInput = ViewBindings.findChildViewById(rootView, id);
      if (explanationInput == null) {
        break missingId;
      }

      id = R.id.explanationInputLayout;
      TextInputLayout explanationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      UWTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws once all four lookups have passed.
      return new ItemCancellationRefuseExplanationBinding((CardView) rootView, explanationInput,
          explanationInputLayout, subtitle, title);
    }
    // id holds whichever id was assigned last before the break; for example, a missing subtitle
    // reports the subtitle entry, not title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
