/*
 * Binds the item_add_product_fragment_description layout to typed fields. The layout is a
 * LinearLayout root holding an editable text field and two text labels. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three children in order and
 * throws, naming the first missing id, if any is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductFragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding. The lookup result is cast to AppCompatEditText on
   * assignment, so a plain EditText or another class with this id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final UWTextView descriptionTitle;

  @NonNull
  public final UWTextView subtitle;

  private ItemAddProductFragmentDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText descriptionInput, @NonNull UWTextView descriptionTitle,
      @NonNull UWTextView subtitle) {
    this.rootView = rootView;
    this.descriptionInput = descriptionInput;
    this.descriptionTitle = descriptionTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below only when asked. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_product_fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.

    int id;
    // descriptionInput is checked first, then descriptionTitle, then subtitle. If only subtitle is
    // missing, the two earlier lookups succeed and the message names subtitle.
    missingId: {
      id = R.id.descriptionInput;
      AppCompatEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      UWTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      UWTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemAddProductFragmentDescriptionBinding((LinearLayout) rootView, descriptionInput,
          descriptionTitle, subtitle);
    }
    // The id left by the block is turned into its full resource name so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
