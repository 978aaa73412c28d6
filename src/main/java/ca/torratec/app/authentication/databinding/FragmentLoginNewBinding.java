/*
 * Binds the login layout, with a CoordinatorLayout at the top, to typed fields for its twelve
 * required views. inflate builds the tree from R.layout.fragment_login_new and hands the root to
 * bind. bind searches for each child in field order and either returns a binding holding all of
 * them or throws, naming the first one absent. Unlike the launch layout, the Facebook and Google
 * entries here are plain LinearLayout fields with no nested bindings.
 */
package ca.torratec.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.authentication.R;
import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.designsystem.view.legacy.UWButton;
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew;

public final class FragmentLoginNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind's cast requires the layout root to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TorratecMaterialTextView authFormSubtitle;

  @NonNull
  public final TorratecMaterialTextView authFromTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout facebookButton;

  @NonNull
  public final TorratecMaterialTextView forgetPassword;

  @NonNull
  public final LinearLayout googleButton;

  /**
   * Typed UWButton here, while the launch binding types the same id differently; each class
   * searches only the tree it is given.
   */
  @NonNull
  public final UWButton loginButton;

  @NonNull
  public final UWEditTextNew passwordInput;

  @NonNull
  public final LinearLayout toolbarf;

  @NonNull
  public final TorratecMaterialTextView tvFBLogin;

  @NonNull
  public final UWEditTextNew userNameInput;

  private FragmentLoginNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TorratecMaterialTextView authFormSubtitle,
      @NonNull TorratecMaterialTextView authFromTitle, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout container, @NonNull LinearLayout facebookButton,
      @NonNull TorratecMaterialTextView forgetPassword, @NonNull LinearLayout googleButton,
      @NonNull UWButton loginButton, @NonNull UWEditTextNew passwordInput,
      @NonNull LinearLayout toolbarf, @NonNull TorratecMaterialTextView tvFBLogin,
      @NonNull UWEditTextNew userNameInput) {
    this.rootView = rootView;
    this.authFormSubtitle = authFormSubtitle;
    this.authFromTitle = authFromTitle;
    this.btnBack = btnBack;
    this.container = container;
    this.facebookButton = facebookButton;
    this.forgetPassword = forgetPassword;
    this.googleButton = googleButton;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.toolbarf = toolbarf;
    this.tvFBLogin = tvFBLogin;
    this.userNameInput = userNameInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and the view stays detached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind, while parent
    // still supplies layout params. Attaching is done by hand below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is set before each search, so at a break it names the absent view. For example, if
    // passwordInput is missing, id is R.id.passwordInput, and toolbarf, tvFBLogin and
    // userNameInput are never searched.
    missingId: {
      id = R.id.authFormSubtitle;
      TorratecMaterialTextView authFormSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (authFormSubtitle == null) {
        break missingId;
      }

      id = R.id.authFromTitle;
      TorratecMaterialTextView authFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (authFromTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      LinearLayout facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TorratecMaterialTextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.googleButton;
      LinearLayout googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      UWButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      UWEditTextNew passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.toolbarf;
      LinearLayout toolbarf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarf == null) {
        break missingId;
      }

      id = R.id.tvFBLogin;
      TorratecMaterialTextView tvFBLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFBLogin == null) {
        break missingId;
      }

      id = R.id.userNameInput;
      UWEditTextNew userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a CoordinatorLayout.
      return new FragmentLoginNewBinding((CoordinatorLayout) rootView, authFormSubtitle,
          authFromTitle, btnBack, container, facebookButton, forgetPassword, googleButton,
          loginButton, passwordInput, toolbarf, tvFBLogin, userNameInput);
    }
    // getResourceName returns the qualified package:id/entry name, so in the example above the
    // message ends with id/passwordInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
