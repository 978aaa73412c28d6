/*
 * Binds the item_order_label layout, a LinearLayout whose only looked-up child is the UWButton
 * downloadButton. Inflate creates the layout and forwards its root to bind. Bind either returns a
 * binding holding the root and the button, or throws a NullPointerException naming the missing ID.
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
import com.fenneto.app.view.UWButton;

public final class ItemOrderLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton downloadButton;

  private ItemOrderLabelBinding(@NonNull LinearLayout rootView,
      @NonNull UWButton downloadButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_label, parent, false);
    // With attachToParent true the root is added to parent here, so a null parent on that path
    // fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLabelBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block has a single exit: if the button is found the binding is
    // returned, and if it is null control falls to the throw.
    missingId: {
      id = ca.torratec.app.R.id.downloadButton;
      UWButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      return new ItemOrderLabelBinding((LinearLayout) rootView, downloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
