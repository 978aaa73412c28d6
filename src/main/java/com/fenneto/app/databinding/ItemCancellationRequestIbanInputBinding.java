/*
 * Turns the item_cancellation_request_iban_input layout into a binding: a CardView root with a
 * TextInputEditText, a TextInputLayout and two UWTextViews. inflate builds the tree and passes it
 * to bind. bind finds the four children in a fixed order and constructs the instance only once all
 * are found. The edit field and its layout are bound as separate fields under different names:
 * accountNumberInput and ibanInputLayout.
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

public final class ItemCancellationRequestIbanInputBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The edit field bound to the accountNumberInput id; its wrapping layout is the separately bound
   * ibanInputLayout.
   */
  @NonNull
  public final TextInputEditText accountNumberInput;

  @NonNull
  public final UWTextView expl;

  /**
   * Found on its own by id, so code can use it without going through accountNumberInput.
   */
  @NonNull
  public final TextInputLayout ibanInputLayout;

  @NonNull
  public final UWTextView title;

  private ItemCancellationRequestIbanInputBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText accountNumberInput, @NonNull UWTextView expl,
      @NonNull TextInputLayout ibanInputLayout, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.accountNumberInput = accountNumberInput;
    this.expl = expl;
    this.ibanInputLayout = ibanInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationRequestIbanInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationRequestIbanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching separately keeps the returned view as the
    // layout root.
    View root = inflater.inflate(R.layout.item_cancellation_request_iban_input, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so attaching callers must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationRequestIbanInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accountNumberInput;
      TextInputEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      // Checked after accountNumberInput and before ibanInputLayout, so if several children are
      // missing, the earliest in this order is the one named.
      id = R.id.expl;
      UWTextView expl = ViewBindings.findChildViewById(rootView, id);
      if (expl == null) {
        break missingId;
      }

      id = R.id.ibanInputLayout;
      TextInputLayout ibanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws after all four lookups succeed.
      return new ItemCancellationRequestIbanInputBinding((CardView) rootView, accountNumberInput,
          expl, ibanInputLayout, title);
    }
    // id still holds the id that failed; for example, a missing title reports the title entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
