/*
 * Gives typed access to a progress row layout whose RelativeLayout root holds a ProgressBar and a
 * UWTextView label. Either inflate overload creates the tree from the layout resource and forwards
 * it to bind. bind checks that both children exist and returns a holder. The root is exposed both
 * through getRoot and through progressContainer. A missing child makes bind throw a
 * NullPointerException naming the resource id that could not be found.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemTodoProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView. Changing its visibility or layout changes the whole inflated row.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final UWTextView progressLabel;

  private ItemTodoProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainer,
      @NonNull UWTextView progressLabel) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressLabel = progressLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_todo_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, progress bar first and label second. The first one that
    // returns null exits the block with id still holding the failed id.
    missingId: {
      id = ca.torratec.app.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout progressContainer = (RelativeLayout) rootView;

      id = ca.torratec.app.R.id.progressLabel;
      UWTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      return new ItemTodoProgressBinding((RelativeLayout) rootView, progressBar, progressContainer,
          progressLabel);
    }
    // Converts the numeric id into its resource name, so the message reads as a name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
