/*
 * Wraps the layout used as the Google sign-in button, where the root LinearLayout is the button
 * and a text label sits inside it. Both inflate overloads end in bind. bind stores the root twice,
 * as rootView and as googleButton, and looks up just the label. If the label is missing, it throws
 * with the label's resource name.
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

public final class ViewGoogleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same view as rootView; there is no separate button child.
   */
  @NonNull
  public final LinearLayout googleButton;

  @NonNull
  public final TorratecMaterialTextView txtGooglelogin;

  private ViewGoogleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout googleButton,
      @NonNull TorratecMaterialTextView txtGooglelogin) {
    this.rootView = rootView;
    this.googleButton = googleButton;
    this.txtGooglelogin = txtGooglelogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoogleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoogleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens by hand only when attachToParent is true, and a
    // null parent then fails in addView.
    View root = inflater.inflate(R.layout.view_google_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoogleButtonBinding bind(@NonNull View rootView) {
    // The root view itself is the google button; only the label is looked up.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is anything other than a LinearLayout.
      LinearLayout googleButton = (LinearLayout) rootView;

      id = R.id.txtGooglelogin;
      TorratecMaterialTextView txtGooglelogin = ViewBindings.findChildViewById(rootView, id);
      if (txtGooglelogin == null) {
        break missingId;
      }

      return new ViewGoogleButtonBinding((LinearLayout) rootView, googleButton, txtGooglelogin);
    }
    // Only the label lookup can break out of the block, so the name reported here is always the
    // one for txtGooglelogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
