/*
 * Binds the report-product dialog layout, rooted at a LinearLayoutCompat, and exposes two UWButton
 * fields, the LinearLayout btnLayout and a RecyclerView named rvBlockReason. inflate builds the
 * tree and delegates to bind, which resolves all four children in order. The binding is
 * constructed only when every child is present. Nothing here sets an adapter or layout manager on
 * the RecyclerView, so filling it is left to the caller.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class DialogReportProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UWButton btnBlock;

  @NonNull
  public final UWButton btnBlockCancel;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecyclerView rvBlockReason;

  private DialogReportProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UWButton btnBlock, @NonNull UWButton btnBlockCancel, @NonNull LinearLayout btnLayout,
      @NonNull RecyclerView rvBlockReason) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnBlockCancel = btnBlockCancel;
    this.btnLayout = btnLayout;
    this.rvBlockReason = rvBlockReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself. The manual addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnBlock, btnBlockCancel, btnLayout, then rvBlockReason, and the first null
    // breaks out with id still set to that view. For example, with both buttons present but
    // btnLayout absent, the message names btnLayout.
    missingId: {
      id = R.id.btnBlock;
      UWButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnBlockCancel;
      UWButton btnBlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockCancel == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.rvBlockReason;
      // The result type is inferred from the local variable, so a view with this id that is not a
      // RecyclerView raises ClassCastException rather than the missing-view error.
      RecyclerView rvBlockReason = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockReason == null) {
        break missingId;
      }

      return new DialogReportProductBinding((LinearLayoutCompat) rootView, btnBlock, btnBlockCancel,
          btnLayout, rvBlockReason);
    }
    // Reached only through a break, so id is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
