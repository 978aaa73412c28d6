/*
 * Binds the list item layout, a RelativeLayout root holding bullet and label UWTextViews plus a
 * LinearLayout with ID sub_list, to typed fields. Both inflate overloads reach bind, which finds
 * the three children in order and throws for the first that is missing, so callers never get a
 * partly filled binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UWTextView bullet;

  @NonNull
  public final UWTextView label;

  /**
   * Bound from the layout ID sub_list, found under the root like the other children rather than
   * being the root.
   */
  @NonNull
  public final LinearLayout subList;

  private ItemListItemBinding(@NonNull RelativeLayout rootView, @NonNull UWTextView bullet,
      @NonNull UWTextView label, @NonNull LinearLayout subList) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.label = label;
    this.subList = subList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView only
    // after inflation.
    View root = inflater.inflate(R.layout.item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bullet;
      UWTextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sub_list;
      LinearLayout subList = ViewBindings.findChildViewById(rootView, id);
      if (subList == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root is then cast to
      // RelativeLayout, which throws for any other type.
      return new ItemListItemBinding((RelativeLayout) rootView, bullet, label, subList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
