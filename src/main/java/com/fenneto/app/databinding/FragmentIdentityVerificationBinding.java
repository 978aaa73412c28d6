/*
 * Gives typed access to the layout R.layout.fragment_identity_verification: a ConstraintLayout
 * root with an ImageView, two views typed only as View, a RecyclerView and a UWTextView. Callers
 * use either inflate overload or bind on an existing root, and every path builds the instance
 * through bind. bind looks up the five children in a fixed order and passes them to the private
 * constructor. If any child is missing, it throws with that child's resource name and creates no
 * binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentIdentityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as plain View, as is imgTopBackground, so only View methods are available here without a
   * cast. bind also looks both of them up as View, so their layout elements need not be ImageView.
   */
  @NonNull
  public final View imgBottomBackground;

  @NonNull
  public final View imgTopBackground;

  @NonNull
  public final RecyclerView rvIdentityVerification;

  @NonNull
  public final UWTextView tvTitle;

  /**
   * Private, so the only caller is bind, after all five lookups have returned non-null.
   */
  private FragmentIdentityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull View imgBottomBackground, @NonNull View imgTopBackground,
      @NonNull RecyclerView rvIdentityVerification, @NonNull UWTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBottomBackground = imgBottomBackground;
    this.imgTopBackground = imgTopBackground;
    this.rvIdentityVerification = rvIdentityVerification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance is returned for the whole life of the binding.
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes layout params here, because attach is always false; the
    // addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.fragment_identity_verification, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // Lookups run in order imgBack, imgBottomBackground, imgTopBackground, rvIdentityVerification,
    // tvTitle. For example, if the first three succeed and rvIdentityVerification is absent, id
    // holds R.id.rvIdentityVerification at the break and tvTitle is never searched.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBottomBackground;
      View imgBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBackground == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      View imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.rvIdentityVerification;
      RecyclerView rvIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (rvIdentityVerification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      // imgBottomBackground and imgTopBackground are both View, so swapping them here would still
      // compile while binding each field to the other view.
      return new FragmentIdentityVerificationBinding((ConstraintLayout) rootView, imgBack,
          imgBottomBackground, imgTopBackground, rvIdentityVerification, tvTitle);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
