/*
 * Binds the return-request layout, rooted at a ConstraintLayout, to seventeen typed fields:
 * buttons, text inputs, guidelines, lists, a scroll view, separators, a toolbar and text views.
 * inflate builds the tree and passes its root to bind. bind checks the seventeen descendants in
 * declaration order and throws with the first missing id; the holder is built only when every one
 * is found. The ScrollView here is a descendant found by id, not the root, so getRoot and
 * scrollView return different objects.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentReturnRequestBinding implements ViewBinding {
  /**
   * Never looked up; bind only casts the view it receives, so no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final TextInputEditText edtMoreInfo;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorPhoto;

  @NonNull
  public final View separatorReasons;

  @NonNull
  public final TextInputLayout tilMoreInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvErrorMoreInfo;

  @NonNull
  public final UWTextView tvErrorPhoto;

  @NonNull
  public final UWTextView tvErrorReason;

  @NonNull
  public final UWTextView tvMoreInfo;

  @NonNull
  public final UWTextView tvPhotoCount;

  @NonNull
  public final UWTextView tvReason;

  /**
   * Private, so a binding exists only through bind, which passes in only views it has found.
   */
  private FragmentReturnRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull TextInputEditText edtMoreInfo,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull RecyclerView rvPhotos,
      @NonNull RecyclerView rvReasons, @NonNull ScrollView scrollView,
      @NonNull View separatorPhoto, @NonNull View separatorReasons,
      @NonNull TextInputLayout tilMoreInfo, @NonNull MaterialToolbar toolbar,
      @NonNull UWTextView tvErrorMoreInfo, @NonNull UWTextView tvErrorPhoto,
      @NonNull UWTextView tvErrorReason, @NonNull UWTextView tvMoreInfo,
      @NonNull UWTextView tvPhotoCount, @NonNull UWTextView tvReason) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.edtMoreInfo = edtMoreInfo;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.rvPhotos = rvPhotos;
    this.rvReasons = rvReasons;
    this.scrollView = scrollView;
    this.separatorPhoto = separatorPhoto;
    this.separatorReasons = separatorReasons;
    this.tilMoreInfo = tilMoreInfo;
    this.toolbar = toolbar;
    this.tvErrorMoreInfo = tvErrorMoreInfo;
    this.tvErrorPhoto = tvErrorPhoto;
    this.tvErrorReason = tvErrorReason;
    this.tvMoreInfo = tvMoreInfo;
    this.tvPhotoCount = tvPhotoCount;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the addView below attaches the root
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_return_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnRequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup searches below the root and leaves the block at the first null, so later views
      // are not checked once one is absent.
      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // edtMoreInfo and tilMoreInfo are looked up independently; the binding does not check that
      // one sits inside the other.
      id = ca.torratec.app.R.id.edtMoreInfo;
      TextInputEditText edtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtMoreInfo == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // The scroll view is found as a descendant by id, unlike layouts whose root is itself the
      // ScrollView; if it is missing, the message names this id.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separatorPhoto;
      View separatorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (separatorPhoto == null) {
        break missingId;
      }

      id = R.id.separatorReasons;
      View separatorReasons = ViewBindings.findChildViewById(rootView, id);
      if (separatorReasons == null) {
        break missingId;
      }

      id = R.id.tilMoreInfo;
      TextInputLayout tilMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tilMoreInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each of the three error text views is required; any one missing stops binding even though
      // the others were found.
      id = ca.torratec.app.R.id.tvErrorMoreInfo;
      UWTextView tvErrorMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMoreInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvErrorPhoto;
      UWTextView tvErrorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhoto == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvErrorReason;
      UWTextView tvErrorReason = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReason == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      UWTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so a missing tvPhotoCount or tvReason is still
      // reported by its own name.
      id = R.id.tvPhotoCount;
      UWTextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvReason;
      UWTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentReturnRequestBinding((ConstraintLayout) rootView, btnPrimaryAction,
          edtMoreInfo, glEnd, glStart, rvPhotos, rvReasons, scrollView, separatorPhoto,
          separatorReasons, tilMoreInfo, toolbar, tvErrorMoreInfo, tvErrorPhoto, tvErrorReason,
          tvMoreInfo, tvPhotoCount, tvReason);
    }
    // Reached only through a break; for example, if rvPhotos and toolbar are both absent, id was
    // last set for rvPhotos, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
