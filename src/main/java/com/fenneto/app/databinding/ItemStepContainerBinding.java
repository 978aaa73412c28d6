/*
 * Binds the item_step_container layout: a LinearLayout root wrapping a StepsIndicator, which bind
 * finds by the stepsIndicator ID and exposes as a public field. Both inflate overloads inflate the
 * layout and pass it to bind, so every holder returned has a non-null stepsIndicator.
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
import com.fenneto.app.view.StepsIndicator;

public final class ItemStepContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StepsIndicator stepsIndicator;

  private ItemStepContainerBinding(@NonNull LinearLayout rootView,
      @NonNull StepsIndicator stepsIndicator) {
    this.rootView = rootView;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this code's
    // control, while the parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_step_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepContainerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.stepsIndicator;
      StepsIndicator stepsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicator == null) {
        break missingId;
      }

      return new ItemStepContainerBinding((LinearLayout) rootView, stepsIndicator);
    }
    // id is the stepsIndicator ID, the only one looked up; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
