/*
 * Gives typed access to a verification row built on a ConstraintLayout root. It has a title, a
 * description, an input caption, an action button, an arrow image, and a block of filled-in
 * information: two labels, an image, a constraint Group and a click-target view. inflate creates
 * the tree and calls bind. bind resolves all ten children in a fixed order before constructing the
 * holder. The first child not found stops binding with a NullPointerException that names its id,
 * so a partial binding can never be observed.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemUserVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references.
   * It is usually toggled as one unit rather than adjusting each filled-info view.
   */
  @NonNull
  public final Group groupFilledInfo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFilledInfo;

  @NonNull
  public final UWTextView tvDescription;

  @NonNull
  public final UWTextView tvFilledInfoFirst;

  @NonNull
  public final UWTextView tvFilledInfoSecond;

  @NonNull
  public final UWTextView tvInputCaption;

  @NonNull
  public final UWTextView tvTitle;

  /**
   * A plain View rather than a widget. It is typed only as View, so it offers nothing beyond View
   * methods such as click listeners.
   */
  @NonNull
  public final View viewFilledInfoClick;

  /**
   * Receives every child already resolved. Being private, it can only be reached through bind,
   * which guarantees none of the arguments is null.
   */
  private ItemUserVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Group groupFilledInfo, @NonNull ImageView imgArrow,
      @NonNull ImageView imgFilledInfo, @NonNull UWTextView tvDescription,
      @NonNull UWTextView tvFilledInfoFirst, @NonNull UWTextView tvFilledInfoSecond,
      @NonNull UWTextView tvInputCaption, @NonNull UWTextView tvTitle,
      @NonNull View viewFilledInfoClick) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.groupFilledInfo = groupFilledInfo;
    this.imgArrow = imgArrow;
    this.imgFilledInfo = imgFilledInfo;
    this.tvDescription = tvDescription;
    this.tvFilledInfoFirst = tvFilledInfoFirst;
    this.tvFilledInfoSecond = tvFilledInfoSecond;
    this.tvInputCaption = tvInputCaption;
    this.tvTitle = tvTitle;
    this.viewFilledInfoClick = viewFilledInfoClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines layout params. Attaching is done by the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_user_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order: btnAction, groupFilledInfo, imgArrow, imgFilledInfo, tvDescription,
    // tvFilledInfoFirst, tvFilledInfoSecond, tvInputCaption, tvTitle, viewFilledInfoClick. For
    // example, a layout lacking tvTitle passes eight checks and reports tvTitle, even if
    // viewFilledInfoClick is also absent.
    missingId: {
      id = ca.torratec.app.R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.groupFilledInfo;
      // The Group is found by id like any ordinary view, because it sits in the hierarchy as a
      // child of the ConstraintLayout.
      Group groupFilledInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupFilledInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgFilledInfo;
      ImageView imgFilledInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgFilledInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvDescription;
      UWTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvFilledInfoFirst;
      UWTextView tvFilledInfoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledInfoFirst == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvFilledInfoSecond;
      UWTextView tvFilledInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledInfoSecond == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvInputCaption;
      UWTextView tvInputCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCaption == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewFilledInfoClick;
      // Typed as View, so any view carrying this id satisfies the check regardless of its class.
      View viewFilledInfoClick = ViewBindings.findChildViewById(rootView, id);
      if (viewFilledInfoClick == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all ten lookups succeed. A different
      // root type then throws ClassCastException.
      return new ItemUserVerificationBinding((ConstraintLayout) rootView, btnAction,
          groupFilledInfo, imgArrow, imgFilledInfo, tvDescription, tvFilledInfoFirst,
          tvFilledInfoSecond, tvInputCaption, tvTitle, viewFilledInfoClick);
    }
    // id is the value set just before the failed lookup, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
