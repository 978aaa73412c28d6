/*
 * Binds the views of the item_order_bar_code layout to typed fields: an image, a card container, a
 * text view, an InfoView and a UWTextView title, all under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind. Both
 * routes end in bind, which resolves each child by resource ID in a fixed order and builds the
 * instance. The fields are final and set once by the private constructor.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderBarCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barCode;

  @NonNull
  public final CardView barCodeContainer;

  @NonNull
  public final TextView barCodeText;

  @NonNull
  public final InfoView info;

  @NonNull
  public final UWTextView title;

  private ItemOrderBarCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView barCode,
      @NonNull CardView barCodeContainer, @NonNull TextView barCodeText,
      @NonNull InfoView info, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.barCodeContainer = barCodeContainer;
    this.barCodeText = barCodeText;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, and bind needs that root to cast it to LinearLayout. Parent is still passed so the
    // root gets its layout params from it.
    View root = inflater.inflate(R.layout.item_order_bar_code, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBarCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was being looked for. For example, if barCode is found but barCodeContainer is not, the
    // message names the barCodeContainer entry.
    missingId: {
      id = R.id.barCode;
      ImageView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.barCodeContainer;
      CardView barCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barCodeContainer == null) {
        break missingId;
      }

      id = R.id.barCodeText;
      TextView barCodeText = ViewBindings.findChildViewById(rootView, id);
      if (barCodeText == null) {
        break missingId;
      }

      id = R.id.info;
      InfoView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOrderBarCodeBinding((LinearLayout) rootView, barCode, barCodeContainer,
          barCodeText, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
