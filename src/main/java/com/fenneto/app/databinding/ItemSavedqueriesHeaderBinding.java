/*
 * Binds the item_savedqueries_header layout, which has no child fields; the binding holds only its
 * LinearLayout root. The inflate overloads create that root and pass it to bind, which checks it
 * for null and wraps it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemSavedqueriesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSavedqueriesHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedqueriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedqueriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the value passed to bind is the header root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_savedqueries_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedqueriesHeaderBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check is the only validation. A null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout, the same type getRoot returns.
    return new ItemSavedqueriesHeaderBinding((LinearLayout) rootView);
  }
}
