/*
 * Wraps the item_active_filter layout, a LinearLayout row with an icon, a label and a remove
 * control, and exposes those views as final fields. Both inflate overloads load the layout and
 * pass its root to bind. Bind resolves each child by id and builds the binding only when all of
 * them are found. The root also serves as filterView, so getRoot() and filterView are the same
 * object.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemActiveFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final ImageView removeFilter;

  private ItemActiveFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterView,
      @NonNull ImageView icon, @NonNull UWTextView label, @NonNull ImageView removeFilter) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.icon = icon;
    this.label = label;
    this.removeFilter = removeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still gives the root the parent's layout params, and it returns the
    // inflated root rather than the parent, which is the view bind needs; attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.item_active_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveFilterBinding bind(@NonNull View rootView) {
    // This is a cast, not an id lookup, so a layout whose top element is not a LinearLayout fails
    // with ClassCastException before any child is searched.
    LinearLayout filterView = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. Lookups run icon, label, removeFilter and stop at the first miss, so only one missing
    // id is ever reported.
    missingId: {
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.removeFilter;
      ImageView removeFilter = ViewBindings.findChildViewById(rootView, id);
      if (removeFilter == null) {
        break missingId;
      }

      return new ItemActiveFilterBinding((LinearLayout) rootView, filterView, icon, label,
          removeFilter);
    }
    // The name returned by getResourceName puts a readable id in the message, in place of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
