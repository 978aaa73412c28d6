/*
 * Wraps the footer button layout: a RelativeLayout root holding an icon view and a text view, both
 * required. inflate creates the tree and passes it to bind. bind looks up the icon first and then
 * the text, and throws a NullPointerException naming the first one it cannot find. On success both
 * children and the root are stored in final fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemProductFooterbuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconicsImageView footerbuttonIcon;

  @NonNull
  public final UWTextView footerbuttonText;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ItemProductFooterbuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull IconicsImageView footerbuttonIcon, @NonNull UWTextView footerbuttonText) {
    this.rootView = rootView;
    this.footerbuttonIcon = footerbuttonIcon;
    this.footerbuttonText = footerbuttonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFooterbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFooterbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null, and the new root is returned unattached
    // for the caller to place, as a list adapter does.
    View root = inflater.inflate(R.layout.item_product_footerbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFooterbuttonBinding bind(@NonNull View rootView) {
    int id;
    // If the icon lookup fails, the text lookup is skipped and the error names footerbutton_icon.
    missingId: {
      id = R.id.footerbutton_icon;
      IconicsImageView footerbuttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerbuttonIcon == null) {
        break missingId;
      }

      id = R.id.footerbutton_text;
      UWTextView footerbuttonText = ViewBindings.findChildViewById(rootView, id);
      if (footerbuttonText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a tree whose root has another type still fails on
      // a missing child first if one is absent.
      return new ItemProductFooterbuttonBinding((RelativeLayout) rootView, footerbuttonIcon,
          footerbuttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
