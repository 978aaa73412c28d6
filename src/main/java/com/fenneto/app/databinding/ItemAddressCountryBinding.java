/*
 * Binds the country item layout, whose LinearLayout root also serves as the country container and
 * holds a country label and a flag image. bind takes the container from the root itself and looks
 * up only the label and the flag, throwing a NullPointerException for the first of those two that
 * is missing.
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

public final class ItemAddressCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final UWTextView countryLabel;

  @NonNull
  public final ImageView flag;

  private ItemAddressCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryContainer, @NonNull UWTextView countryLabel,
      @NonNull ImageView flag) {
    this.rootView = rootView;
    this.countryContainer = countryContainer;
    this.countryLabel = countryLabel;
    this.flag = flag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressCountryBinding bind(@NonNull View rootView) {
    int id;
    // countryContainer needs no lookup or null check. findChildViewById searches only below the
    // root, so a search for the root's own id would not find it. A root that is not a LinearLayout
    // fails the cast before any lookup.
    missingId: {
      // The root view itself is the country container.
      LinearLayout countryContainer = (LinearLayout) rootView;

      id = R.id.countryLabel;
      UWTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // countryContainer and rootView are the same object, so getRoot and countryContainer return
      // one view.
      return new ItemAddressCountryBinding((LinearLayout) rootView, countryContainer, countryLabel,
          flag);
    }
    // Only the label or flag id can be held here, since the container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
