/*
 * Binds the comments-preview layout: a relative-layout panel with header, title and description
 * text, a linear list holder and two buttons. The inflate overloads create the view tree and pass
 * it to bind. bind resolves six children by id in a fixed order and, only once every one is found,
 * stores them with the root in final public fields. Callers then read the fields directly, and
 * getRoot hands back the panel to be placed in a hierarchy.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentProductOverviewCommentsPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCommentButton;

  @NonNull
  public final UWTextView commentsDescription;

  @NonNull
  public final LinearLayout commentsListView;

  /**
   * Refers to the root itself, so getRoot() and this field return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout commentsPreview;

  @NonNull
  public final UWTextView commentsTextHeader;

  @NonNull
  public final UWTextView commentsTextTitle;

  @NonNull
  public final Button openCommentsButton;

  private FragmentProductOverviewCommentsPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCommentButton, @NonNull UWTextView commentsDescription,
      @NonNull LinearLayout commentsListView, @NonNull RelativeLayout commentsPreview,
      @NonNull UWTextView commentsTextHeader, @NonNull UWTextView commentsTextTitle,
      @NonNull Button openCommentsButton) {
    this.rootView = rootView;
    this.addCommentButton = addCommentButton;
    this.commentsDescription = commentsDescription;
    this.commentsListView = commentsListView;
    this.commentsPreview = commentsPreview;
    this.commentsTextHeader = commentsTextHeader;
    this.commentsTextTitle = commentsTextTitle;
    this.openCommentsButton = openCommentsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOverviewCommentsPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, which
    // leaves its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOverviewCommentsPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false here, and attaching, if requested, is done explicitly next.
    View root = inflater.inflate(R.layout.fragment_product_overview_comments_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOverviewCommentsPreviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out to the throw after this block. ViewBindings.findChildViewById
    // searches only below the root, never the root itself, which is why the panel is handled
    // differently.
    missingId: {
      id = ca.torratec.app.R.id.add_comment_button;
      Button addCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommentButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.commentsDescription;
      UWTextView commentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentsDescription == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.commentsListView;
      LinearLayout commentsListView = ViewBindings.findChildViewById(rootView, id);
      if (commentsListView == null) {
        break missingId;
      }

      // The panel is the root view rather than a child, so it is cast instead of looked up; if the
      // layout root is not a RelativeLayout this throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout commentsPreview = (RelativeLayout) rootView;

      id = ca.torratec.app.R.id.comments_text_header;
      UWTextView commentsTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextHeader == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.comments_text_title;
      UWTextView commentsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.openCommentsButton;
      Button openCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (openCommentsButton == null) {
        break missingId;
      }

      return new FragmentProductOverviewCommentsPreviewBinding((RelativeLayout) rootView,
          addCommentButton, commentsDescription, commentsListView, commentsPreview,
          commentsTextHeader, commentsTextTitle, openCommentsButton);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
