/*
 * Binds the fragment_product_comments layout. Both inflate overloads build the tree from the
 * layout resource, and bind resolves its eleven required children into final fields. Those
 * children include a ListView, a SocialContactsCompletionView text input and two Group views. If
 * any child is missing, bind throws instead of returning a partial binding. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.SocialContactsCompletionView;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentProductCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyConvo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final UWTextView noCommentDescription;

  @NonNull
  public final UWTextView noCommentTitle;

  /**
   * The field is camel case, but bind looks it up by the underscored resource id no_messages. The
   * id constant's name follows the id written in the layout, so renaming it there changes the
   * constant bind refers to.
   */
  @NonNull
  public final Group noMessages;

  @NonNull
  public final ImageView options;

  /**
   * As a Group, setting its visibility shows or hides every view it references at once.
   */
  @NonNull
  public final Group replyInputBox;

  @NonNull
  public final ImageView sendMessage;

  /**
   * Typed as SocialContactsCompletionView, so the view with this id in the layout must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SocialContactsCompletionView txtComment;

  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewSeparator;

  /**
   * Stores references only. Instances come from bind, which has already checked each view for
   * null.
   */
  private FragmentProductCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmptyConvo, @NonNull ListView listView,
      @NonNull UWTextView noCommentDescription, @NonNull UWTextView noCommentTitle,
      @NonNull Group noMessages, @NonNull ImageView options, @NonNull Group replyInputBox,
      @NonNull ImageView sendMessage, @NonNull SocialContactsCompletionView txtComment,
      @NonNull View viewChat, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imgEmptyConvo = imgEmptyConvo;
    this.listView = listView;
    this.noCommentDescription = noCommentDescription;
    this.noCommentTitle = noCommentTitle;
    this.noMessages = noMessages;
    this.options = options;
    this.replyInputBox = replyInputBox;
    this.sendMessage = sendMessage;
    this.txtComment = txtComment;
    this.viewChat = viewChat;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches. Attachment happens through
   * addView, so bind always receives the layout root, and parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentProductCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so on any break id holds the first missing view, and views
    // after it are never searched. For example, if options is absent, replyInputBox and the later
    // views are skipped.
    missingId: {
      id = R.id.imgEmptyConvo;
      ImageView imgEmptyConvo = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyConvo == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noCommentDescription;
      UWTextView noCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (noCommentDescription == null) {
        break missingId;
      }

      id = R.id.noCommentTitle;
      UWTextView noCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTitle == null) {
        break missingId;
      }

      id = R.id.no_messages;
      Group noMessages = ViewBindings.findChildViewById(rootView, id);
      if (noMessages == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.replyInputBox;
      Group replyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (replyInputBox == null) {
        break missingId;
      }

      // The resource id is send_message while the field is sendMessage; the same mapping applies
      // to txt_comment and txtComment.
      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      SocialContactsCompletionView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.viewChat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentProductCommentsBinding((ConstraintLayout) rootView, imgEmptyConvo,
          listView, noCommentDescription, noCommentTitle, noMessages, options, replyInputBox,
          sendMessage, txtComment, viewChat, viewSeparator);
    }
    // getResourceName yields the full package:type/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
