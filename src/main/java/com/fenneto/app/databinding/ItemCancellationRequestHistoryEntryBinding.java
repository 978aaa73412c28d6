/*
 * Turns the item_cancellation_request_history_entry layout into a binding: a CardView root with
 * two ImageViews and two UWTextViews. inflate builds the tree and passes it to bind. bind checks
 * the child ids in order and throws on the first that is missing. The card field is not looked up:
 * it is the root view itself, so card and getRoot() return the same object.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCancellationRequestHistoryEntryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView angle;

  /**
   * Same instance as rootView, exposed under its own name; changing card changes the root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final UWTextView subtitle;

  @NonNull
  public final UWTextView title;

  private ItemCancellationRequestHistoryEntryBinding(@NonNull CardView rootView,
      @NonNull ImageView angle, @NonNull CardView card, @NonNull ImageView profileImage,
      @NonNull UWTextView subtitle, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.angle = angle;
    this.card = card;
    this.profileImage = profileImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationRequestHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationRequestHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the view returned and passed to bind.
    View root = inflater.inflate(R.layout.item_cancellation_request_history_entry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationRequestHistoryEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so card never causes a missing-id error; a root that
      // is not a CardView throws ClassCastException after angle has been found.
      CardView card = (CardView) rootView;

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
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

      // Passes rootView twice, once as the root and once as card, so both fields point to the same
      // view.
      return new ItemCancellationRequestHistoryEntryBinding((CardView) rootView, angle, card,
          profileImage, subtitle, title);
    }
    // For example, if angle is found but profileImage is missing, id holds the profileImage id and
    // that entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
