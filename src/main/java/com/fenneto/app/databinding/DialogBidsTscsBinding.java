/*
 * Binds the dialog_bids_tscs layout, a root LinearLayout with one text view, bidExpl. The inflate
 * overloads inflate the layout and pass the root to bind, which throws a NullPointerException
 * naming the id if bidExpl is absent.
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

public final class DialogBidsTscsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView bidExpl;

  private DialogBidsTscsBinding(@NonNull LinearLayout rootView, @NonNull UWTextView bidExpl) {
    this.rootView = rootView;
    this.bidExpl = bidExpl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidsTscsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidsTscsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; attaching is done below so that the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_bids_tscs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidsTscsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bidExpl;
      UWTextView bidExpl = ViewBindings.findChildViewById(rootView, id);
      if (bidExpl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new DialogBidsTscsBinding((LinearLayout) rootView, bidExpl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
