/*
 * Binds the layout R.layout.fragment_edit_board: a ScrollView root holding two UWTextView views, a
 * UWTextInputEditText and a UWButton. Both inflate overloads finish in bind, which searches for
 * expl, submit_button, title and title_input in that order. The first id it cannot find ends
 * binding with a NullPointerException carrying that id's resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.UWTextInputEditText;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentEditBoardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final UWTextView expl;

  /**
   * Field names use camel case while the layout ids use underscores, as with submit_button here.
   * bind maps each id to its field explicitly, so changing one side needs the matching change in
   * bind.
   */
  @NonNull
  public final UWButton submitButton;

  @NonNull
  public final UWTextView title;

  @NonNull
  public final UWTextInputEditText titleInput;

  /**
   * Only bind calls this, and only once all four views are non-null.
   */
  private FragmentEditBoardBinding(@NonNull ScrollView rootView, @NonNull UWTextView expl,
      @NonNull UWButton submitButton, @NonNull UWTextView title,
      @NonNull UWTextInputEditText titleInput) {
    this.rootView = rootView;
    this.expl = expl;
    this.submitButton = submitButton;
    this.title = title;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_board, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBoardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expl;
      UWTextView expl = ViewBindings.findChildViewById(rootView, id);
      if (expl == null) {
        break missingId;
      }

      // If expl was found but this lookup fails, id is left at R.id.submit_button, and the error
      // names submit_button rather than expl.
      id = R.id.submit_button;
      UWButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_input;
      UWTextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // expl and title are both UWTextView, so swapping them here would compile yet bind each
      // field to the other view; keep the constructor's order.
      return new FragmentEditBoardBinding((ScrollView) rootView, expl, submitButton, title,
          titleInput);
    }
    // Reached only after a break, with id holding the first id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
