/*
 * Wraps the small layout used as the Facebook sign-in button, whose root view is itself the button
 * and whose one looked-up child is its text label. Callers inflate it through either inflate
 * overload or pass an inflated root to bind. bind reuses the root for both rootView and
 * facebookButton, finds only the label by id, and throws with that id's resource name if the label
 * is absent.
 */
package ca.torratec.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.authentication.R;
import ca.torratec.app.designsystem.view.TorratecMaterialTextView;

public final class ViewFacebookButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, kept under its own name so callers can refer to the button
   * directly.
   */
  @NonNull
  public final LinearLayout facebookButton;

  @NonNull
  public final TorratecMaterialTextView txtFacebookLogin;

  private ViewFacebookButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout facebookButton,
      @NonNull TorratecMaterialTextView txtFacebookLogin) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.txtFacebookLogin = txtFacebookLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacebookButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacebookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_facebook_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacebookButtonBinding bind(@NonNull View rootView) {
    // The root view itself is the facebook button; only the label is looked up.
    int id;
    missingId: {
      // Throws ClassCastException unless the layout root is a LinearLayout.
      LinearLayout facebookButton = (LinearLayout) rootView;

      id = R.id.txtFacebookLogin;
      TorratecMaterialTextView txtFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebookLogin == null) {
        break missingId;
      }

      return new ViewFacebookButtonBinding((LinearLayout) rootView, facebookButton,
          txtFacebookLogin);
    }
    // Reached only when the label lookup breaks out of the block, so id here is always
    // R.id.txtFacebookLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
