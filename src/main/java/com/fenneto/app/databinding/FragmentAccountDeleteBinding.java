/*
 * Binds the fragment_account_delete layout. inflate reads the layout, then bind looks up nineteen
 * child views in a fixed order: seven text views, five image views, five row containers, an edit
 * text and a button. It stores them as public fields next to the NestedScrollView root. The first
 * lookup that finds nothing aborts binding with a NullPointerException naming that id. The binding
 * keeps no other state, so callers reach every view only through these fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UWTextView badBuyExperience;

  @NonNull
  public final UWTextView badExperience;

  @NonNull
  public final UWTextView badPrivacy;

  @NonNull
  public final UWButton btnSubmitDelete;

  /**
   * cbAdOp1 through cbAdOp5 are plain image views, so they hold no checked state of their own. Any
   * selected look has to be set by callers, for example through their drawables.
   */
  @NonNull
  public final AppCompatImageView cbAdOp1;

  @NonNull
  public final AppCompatImageView cbAdOp2;

  @NonNull
  public final AppCompatImageView cbAdOp3;

  @NonNull
  public final AppCompatImageView cbAdOp4;

  @NonNull
  public final AppCompatImageView cbAdOp5;

  /**
   * deleteOpt1 through deleteOpt5 are row containers, looked up by id in numeric order after the
   * five image views.
   */
  @NonNull
  public final LinearLayoutCompat deleteOpt1;

  @NonNull
  public final LinearLayoutCompat deleteOpt2;

  @NonNull
  public final LinearLayoutCompat deleteOpt3;

  @NonNull
  public final LinearLayoutCompat deleteOpt4;

  @NonNull
  public final LinearLayoutCompat deleteOpt5;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final UWTextView errorReason;

  @NonNull
  public final UWTextView errorSubmit;

  @NonNull
  public final UWTextView others;

  @NonNull
  public final UWTextView tooMuch;

  /**
   * Private, so instances come only from bind. bind calls it only after every lookup succeeded,
   * which is why each field can be marked non-null.
   */
  private FragmentAccountDeleteBinding(@NonNull NestedScrollView rootView,
      @NonNull UWTextView badBuyExperience, @NonNull UWTextView badExperience,
      @NonNull UWTextView badPrivacy, @NonNull UWButton btnSubmitDelete,
      @NonNull AppCompatImageView cbAdOp1, @NonNull AppCompatImageView cbAdOp2,
      @NonNull AppCompatImageView cbAdOp3, @NonNull AppCompatImageView cbAdOp4,
      @NonNull AppCompatImageView cbAdOp5, @NonNull LinearLayoutCompat deleteOpt1,
      @NonNull LinearLayoutCompat deleteOpt2, @NonNull LinearLayoutCompat deleteOpt3,
      @NonNull LinearLayoutCompat deleteOpt4, @NonNull LinearLayoutCompat deleteOpt5,
      @NonNull AppCompatEditText descriptionInput, @NonNull UWTextView errorReason,
      @NonNull UWTextView errorSubmit, @NonNull UWTextView others, @NonNull UWTextView tooMuch) {
    this.rootView = rootView;
    this.badBuyExperience = badBuyExperience;
    this.badExperience = badExperience;
    this.badPrivacy = badPrivacy;
    this.btnSubmitDelete = btnSubmitDelete;
    this.cbAdOp1 = cbAdOp1;
    this.cbAdOp2 = cbAdOp2;
    this.cbAdOp3 = cbAdOp3;
    this.cbAdOp4 = cbAdOp4;
    this.cbAdOp5 = cbAdOp5;
    this.deleteOpt1 = deleteOpt1;
    this.deleteOpt2 = deleteOpt2;
    this.deleteOpt3 = deleteOpt3;
    this.deleteOpt4 = deleteOpt4;
    this.deleteOpt5 = deleteOpt5;
    this.descriptionInput = descriptionInput;
    this.errorReason = errorReason;
    this.errorSubmit = errorSubmit;
    this.others = others;
    this.tooMuch = tooMuch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request, so bind always sees the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and into the error path
    // below. Reaching the constructor call therefore means all nineteen lookups succeeded.
    missingId: {
      id = R.id.badBuyExperience;
      UWTextView badBuyExperience = ViewBindings.findChildViewById(rootView, id);
      if (badBuyExperience == null) {
        break missingId;
      }

      id = R.id.badExperience;
      UWTextView badExperience = ViewBindings.findChildViewById(rootView, id);
      if (badExperience == null) {
        break missingId;
      }

      id = R.id.badPrivacy;
      UWTextView badPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (badPrivacy == null) {
        break missingId;
      }

      // From here through errorSubmit, the ids are read from a different R class than the
      // surrounding ones. The lookup compares only the int value, so it matches whatever child
      // carries that value.
      id = ca.torratec.app.R.id.btnSubmitDelete;
      UWButton btnSubmitDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDelete == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cb_ad_op1;
      AppCompatImageView cbAdOp1 = ViewBindings.findChildViewById(rootView, id);
      if (cbAdOp1 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cb_ad_op2;
      AppCompatImageView cbAdOp2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAdOp2 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cb_ad_op3;
      AppCompatImageView cbAdOp3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAdOp3 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cb_ad_op4;
      AppCompatImageView cbAdOp4 = ViewBindings.findChildViewById(rootView, id);
      if (cbAdOp4 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cb_ad_op5;
      AppCompatImageView cbAdOp5 = ViewBindings.findChildViewById(rootView, id);
      if (cbAdOp5 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.deleteOpt1;
      LinearLayoutCompat deleteOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteOpt1 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.deleteOpt2;
      LinearLayoutCompat deleteOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteOpt2 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.deleteOpt3;
      LinearLayoutCompat deleteOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteOpt3 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.deleteOpt4;
      LinearLayoutCompat deleteOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (deleteOpt4 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.deleteOpt5;
      LinearLayoutCompat deleteOpt5 = ViewBindings.findChildViewById(rootView, id);
      if (deleteOpt5 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.descriptionInput;
      AppCompatEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.errorReason;
      UWTextView errorReason = ViewBindings.findChildViewById(rootView, id);
      if (errorReason == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.errorSubmit;
      UWTextView errorSubmit = ViewBindings.findChildViewById(rootView, id);
      if (errorSubmit == null) {
        break missingId;
      }

      id = R.id.others;
      UWTextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.tooMuch;
      UWTextView tooMuch = ViewBindings.findChildViewById(rootView, id);
      if (tooMuch == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView last. A wrong root type therefore surfaces as
      // ClassCastException only after every child was found.
      return new FragmentAccountDeleteBinding((NestedScrollView) rootView, badBuyExperience,
          badExperience, badPrivacy, btnSubmitDelete, cbAdOp1, cbAdOp2, cbAdOp3, cbAdOp4, cbAdOp5,
          deleteOpt1, deleteOpt2, deleteOpt3, deleteOpt4, deleteOpt5, descriptionInput, errorReason,
          errorSubmit, others, tooMuch);
    }
    // id holds the last value assigned before the break. For example, if deleteOpt3 is absent, the
    // message names the deleteOpt3 resource, and deleteOpt4 onward were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
