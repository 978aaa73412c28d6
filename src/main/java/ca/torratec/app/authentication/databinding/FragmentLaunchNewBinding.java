/*
 * Binds the launch layout, whose top view is a FrameLayout, to typed fields. inflate builds the
 * tree from R.layout.fragment_launch_new and passes its root to bind. bind searches for fourteen
 * children in field order and either returns a binding or throws, naming the first missing one.
 * Two children are included layouts, so for those the binding keeps nested
 * ViewFacebookButtonBinding and ViewGoogleButtonBinding objects instead of the views.
 */
package ca.torratec.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.authentication.R;
import ca.torratec.app.designsystem.view.TorratecMaterialTextView;

public final class FragmentLaunchNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout backgroundViewFlipper;

  @NonNull
  public final LinearLayout bottom;

  /**
   * The field keeps the binding for the included view, and its children are reached through it;
   * this class does not store the found view separately.
   */
  @NonNull
  public final ViewFacebookButtonBinding btnFacebook;

  @NonNull
  public final ViewGoogleButtonBinding btnGoogle;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstBackground;

  @NonNull
  public final LinearLayout firstTextContainer;

  /**
   * The same id is a UWButton in the login and forget-password layouts. Here the lookup expects a
   * TorratecMaterialTextView, and a mismatch fails when the found view is assigned.
   */
  @NonNull
  public final TorratecMaterialTextView loginButton;

  @NonNull
  public final RelativeLayout registerButton;

  @NonNull
  public final ImageView secondBackground;

  @NonNull
  public final LinearLayout secondTextContainer;

  @NonNull
  public final RelativeLayout textViewFlipper;

  @NonNull
  public final TorratecMaterialTextView tscsButton;

  @NonNull
  public final TorratecMaterialTextView txtRegister;

  private FragmentLaunchNewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout backgroundViewFlipper, @NonNull LinearLayout bottom,
      @NonNull ViewFacebookButtonBinding btnFacebook, @NonNull ViewGoogleButtonBinding btnGoogle,
      @NonNull View divider, @NonNull ImageView firstBackground,
      @NonNull LinearLayout firstTextContainer, @NonNull TorratecMaterialTextView loginButton,
      @NonNull RelativeLayout registerButton, @NonNull ImageView secondBackground,
      @NonNull LinearLayout secondTextContainer, @NonNull RelativeLayout textViewFlipper,
      @NonNull TorratecMaterialTextView tscsButton, @NonNull TorratecMaterialTextView txtRegister) {
    this.rootView = rootView;
    this.backgroundViewFlipper = backgroundViewFlipper;
    this.bottom = bottom;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.divider = divider;
    this.firstBackground = firstBackground;
    this.firstTextContainer = firstTextContainer;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.secondBackground = secondBackground;
    this.secondTextContainer = secondTextContainer;
    this.textViewFlipper = textViewFlipper;
    this.tscsButton = tscsButton;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and the view stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout params. Attaching is done by hand below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_launch_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is set before each search, so at a break it still names the absent view. For example, if
    // firstBackground is missing, id equals R.id.firstBackground and the eight views after it are
    // skipped.
    missingId: {
      id = R.id.backgroundViewFlipper;
      RelativeLayout backgroundViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (backgroundViewFlipper == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      View btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      // The include is bound right after its lookup, before the later views are checked. If the
      // nested bind throws, that exception leaves this method in place of its own missing-view
      // message.
      ViewFacebookButtonBinding binding_btnFacebook = ViewFacebookButtonBinding.bind(btnFacebook);

      id = R.id.btnGoogle;
      View btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }
      // Same pattern as the Facebook include: the stored field is the nested binding, not the
      // found view.
      ViewGoogleButtonBinding binding_btnGoogle = ViewGoogleButtonBinding.bind(btnGoogle);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstBackground;
      ImageView firstBackground = ViewBindings.findChildViewById(rootView, id);
      if (firstBackground == null) {
        break missingId;
      }

      id = R.id.firstTextContainer;
      LinearLayout firstTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTextContainer == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TorratecMaterialTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      RelativeLayout registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.secondBackground;
      ImageView secondBackground = ViewBindings.findChildViewById(rootView, id);
      if (secondBackground == null) {
        break missingId;
      }

      id = R.id.secondTextContainer;
      LinearLayout secondTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondTextContainer == null) {
        break missingId;
      }

      id = R.id.textViewFlipper;
      RelativeLayout textViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlipper == null) {
        break missingId;
      }

      id = R.id.tscsButton;
      TorratecMaterialTextView tscsButton = ViewBindings.findChildViewById(rootView, id);
      if (tscsButton == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TorratecMaterialTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast to FrameLayout, so a
      // layout with a different top view throws ClassCastException here.
      return new FragmentLaunchNewBinding((FrameLayout) rootView, backgroundViewFlipper, bottom,
          binding_btnFacebook, binding_btnGoogle, divider, firstBackground, firstTextContainer,
          loginButton, registerButton, secondBackground, secondTextContainer, textViewFlipper,
          tscsButton, txtRegister);
    }
    // getResourceName returns the qualified package:id/entry name, so in the example above the
    // message ends with id/firstBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
