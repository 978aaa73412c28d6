/*
 * Binds the reset-password layout, rooted at a RelativeLayout, to typed fields for a back icon, a
 * container and two form text inputs. inflate creates the tree and hands the root to bind. bind
 * requires all four descendants in a fixed order and throws with the resource name of the first
 * one missing. No field aliases the root, so getRoot is the only way to reach it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.forms.UWFormTextInput;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconicsImageView btnBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UWFormTextInput txtPassword;

  @NonNull
  public final UWFormTextInput txtPasswordRepeat;

  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IconicsImageView btnBack, @NonNull LinearLayout container,
      @NonNull UWFormTextInput txtPassword, @NonNull UWFormTextInput txtPasswordRepeat) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.txtPassword = txtPassword;
    this.txtPasswordRepeat = txtPasswordRepeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent still supplies layout params, and the addView below
    // attaches only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both btnBack and txtPasswordRepeat are missing, the
      // exception names the btn_back id.
      id = R.id.btn_back;
      IconicsImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.txt_password;
      UWFormTextInput txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_password_repeat;
      UWFormTextInput txtPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordRepeat == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; reaching it means all four children were found.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, btnBack, container,
          txtPassword, txtPasswordRepeat);
    }
    // id still holds the failing lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
