/*
 * Binds the boards dialog layout: a root LinearLayout with an add-board icon, a RecyclerView of
 * boards and a dont-show-again text. Both inflate factories end in bind. bind finds the three
 * children in the order add_board, boards, dont_show_again and stops at the first one that is
 * missing, throwing a NullPointerException with that id's resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class DialogBoardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconicsImageView addBoard;

  @NonNull
  public final RecyclerView boards;

  @NonNull
  public final UWTextView dontShowAgain;

  private DialogBoardsBinding(@NonNull LinearLayout rootView,
      @NonNull IconicsImageView addBoard, @NonNull RecyclerView boards,
      @NonNull UWTextView dontShowAgain) {
    this.rootView = rootView;
    this.addBoard = addBoard;
    this.boards = boards;
    this.dontShowAgain = dontShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this call returns the dialog root; the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_boards, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with add_board present but boards absent, id ends as the boards id and
    // dont_show_again is never searched.
    missingId: {
      id = R.id.add_board;
      IconicsImageView addBoard = ViewBindings.findChildViewById(rootView, id);
      if (addBoard == null) {
        break missingId;
      }

      id = R.id.boards;
      RecyclerView boards = ViewBindings.findChildViewById(rootView, id);
      if (boards == null) {
        break missingId;
      }

      id = R.id.dont_show_again;
      UWTextView dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast fails with ClassCastException
      // for a root that is not a LinearLayout.
      return new DialogBoardsBinding((LinearLayout) rootView, addBoard, boards, dontShowAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
