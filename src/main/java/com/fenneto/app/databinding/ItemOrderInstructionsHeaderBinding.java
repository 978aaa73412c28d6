/*
 * Binds the item_order_instructions_header layout, a LinearLayout holding an InfoView labelFailed
 * and a UWTextView title. Inflate creates the view tree and passes its root to bind, which looks
 * up labelFailed and then title by resource ID. When both exist they are stored in final fields
 * along with the root. When either is absent, bind throws instead of returning a partial binding.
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

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderInstructionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoView labelFailed;

  @NonNull
  public final UWTextView title;

  private ItemOrderInstructionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull InfoView labelFailed, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.labelFailed = labelFailed;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInstructionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInstructionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_instructions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInstructionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the throw with id still set to that lookup's ID. So a
    // missing labelFailed is reported even when title would also be missing.
    missingId: {
      id = ca.torratec.app.R.id.labelFailed;
      InfoView labelFailed = ViewBindings.findChildViewById(rootView, id);
      if (labelFailed == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOrderInstructionsHeaderBinding((LinearLayout) rootView, labelFailed, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
