/*
 * Binds the forget-password layout to typed fields so callers reach its views without searching by
 * id. Both inflate overloads build the tree from R.layout.fragment_forget_password and pass its
 * root to bind. bind finds the seven required children and either returns a binding holding all of
 * them or throws, naming the first one it could not find.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts to it, so the layout root
   * must be a CoordinatorLayout.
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
  public final UWEditTextNew forgetPasswordInput;

  @NonNull
  public final UWButton loginButton;

  @NonNull
  public final LinearLayout toolbarf;

  private FragmentForgetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TorratecMaterialTextView authFormSubtitle,
      @NonNull TorratecMaterialTextView authFromTitle, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout container, @NonNull UWEditTextNew forgetPasswordInput,
      @NonNull UWButton loginButton, @NonNull LinearLayout toolbarf) {
    this.rootView = rootView;
    this.authFormSubtitle = authFormSubtitle;
    this.authFromTitle = authFromTitle;
    this.btnBack = btnBack;
    this.container = container;
    this.forgetPasswordInput = forgetPasswordInput;
    this.loginButton = loginButton;
    this.toolbarf = toolbarf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and the view stays detached; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind needs; parent still supplies layout params. Attaching is done by hand
    // below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is set before each search, so at a break it still holds the view that was not found. For
    // example, if btnBack is absent, id is R.id.btnBack and the four views after it are never
    // searched.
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

      id = R.id.forgetPasswordInput;
      UWEditTextNew forgetPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordInput == null) {
        break missingId;
      }

      id = R.id.loginButton;
      UWButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.toolbarf;
      LinearLayout toolbarf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarf == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a CoordinatorLayout.
      return new FragmentForgetPasswordBinding((CoordinatorLayout) rootView, authFormSubtitle,
          authFromTitle, btnBack, container, forgetPasswordInput, loginButton, toolbarf);
    }
    // getResourceName returns the qualified package:id/entry name, so in the example above the
    // message ends with id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
