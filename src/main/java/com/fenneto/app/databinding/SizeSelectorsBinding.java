/*
 * Binds the size_selectors layout, a LinearLayout holding two LinearLayout wrappers and two text
 * views, one pair each for size and shoe size. Callers get the views through typed fields once
 * bind has found all four. A layout that lacks any of them yields a NullPointerException naming
 * the missing id, not a binding with null fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class SizeSelectorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id shoesize_text, while the wrapper uses the id shoesizeWrapper, so the field
   * names do not always match the ids letter for letter.
   */
  @NonNull
  public final UWTextView shoesizeText;

  @NonNull
  public final LinearLayout shoesizeWrapper;

  @NonNull
  public final UWTextView sizeText;

  @NonNull
  public final LinearLayout sizeWrapper;

  private SizeSelectorsBinding(@NonNull LinearLayout rootView, @NonNull UWTextView shoesizeText,
      @NonNull LinearLayout shoesizeWrapper, @NonNull UWTextView sizeText,
      @NonNull LinearLayout sizeWrapper) {
    this.rootView = rootView;
    this.shoesizeText = shoesizeText;
    this.shoesizeWrapper = shoesizeWrapper;
    this.sizeText = sizeText;
    this.sizeWrapper = sizeWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.size_selectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shoesize_text, shoesizeWrapper, size_text, sizeWrapper. The first
    // one that returns null leaves its id in id and skips the rest.
    missingId: {
      id = R.id.shoesize_text;
      UWTextView shoesizeText = ViewBindings.findChildViewById(rootView, id);
      if (shoesizeText == null) {
        break missingId;
      }

      id = R.id.shoesizeWrapper;
      LinearLayout shoesizeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shoesizeWrapper == null) {
        break missingId;
      }

      id = R.id.size_text;
      UWTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.sizeWrapper;
      LinearLayout sizeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sizeWrapper == null) {
        break missingId;
      }

      // All four children were found at this point; the cast ties the binding to a LinearLayout
      // root and throws ClassCastException for any other root.
      return new SizeSelectorsBinding((LinearLayout) rootView, shoesizeText, shoesizeWrapper,
          sizeText, sizeWrapper);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
