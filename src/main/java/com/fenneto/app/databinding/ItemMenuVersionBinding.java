/*
 * Binds a menu row whose LinearLayout root holds one required text label, exposing the root as
 * menuVersionItem and the label as a field. inflate builds the row and hands it to bind, which
 * verifies that the label exists before constructing the binding.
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

public final class ItemMenuVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final LinearLayout menuVersionItem;

  private ItemMenuVersionBinding(@NonNull LinearLayout rootView, @NonNull UWTextView label,
      @NonNull LinearLayout menuVersionItem) {
    this.rootView = rootView;
    this.label = label;
    this.menuVersionItem = menuVersionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_menu_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it fails, id already holds the label ID for the error message.
      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a layout missing the label reports the missing ID even
      // if its root has another type.
      LinearLayout menuVersionItem = (LinearLayout) rootView;

      return new ItemMenuVersionBinding((LinearLayout) rootView, label, menuVersionItem);
    }
    // Converts the ID to a resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
