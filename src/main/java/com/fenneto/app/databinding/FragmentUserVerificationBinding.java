/*
 * Gives typed access to the seven views of the fragment_user_verification layout, whose root must
 * be a ConstraintLayout. The views are a done button, a progress frame and a progress bar, a back
 * image, a RecyclerView and two text views. The inflate overloads create the root and pass it to
 * bind. bind resolves each view in declaration order and, on the first absent one, throws with
 * that view's resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentUserVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnDone;

  @NonNull
  public final FrameLayout flProgressbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUserVerification;

  @NonNull
  public final UWTextView tvSubTitle;

  @NonNull
  public final UWTextView tvTitle;

  private FragmentUserVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnDone, @NonNull FrameLayout flProgressbar, @NonNull ImageView imgBack,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView rvUserVerification,
      @NonNull UWTextView tvSubTitle, @NonNull UWTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.flProgressbar = flProgressbar;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.rvUserVerification = rvUserVerification;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root rather than the parent, which
    // is required because bind casts its argument to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_user_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides the report: if tvSubTitle and tvTitle were both absent, the break at the
      // tvSubTitle check leaves id set to R.id.tvSubTitle, and only that name appears in the
      // message.
      id = ca.torratec.app.R.id.btnDone;
      UWButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.flProgressbar;
      FrameLayout flProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // flProgressbar and progressBar are resolved as separate views, so each must carry its own
      // id in the layout.
      id = ca.torratec.app.R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvUserVerification;
      RecyclerView rvUserVerification = ViewBindings.findChildViewById(rootView, id);
      if (rvUserVerification == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvSubTitle;
      UWTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, so every field of the
      // holder is non-null.
      return new FragmentUserVerificationBinding((ConstraintLayout) rootView, btnDone, flProgressbar,
          imgBack, progressBar, rvUserVerification, tvSubTitle, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, which is what follows the
    // fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
