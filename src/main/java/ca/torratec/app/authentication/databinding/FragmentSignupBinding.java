/*
 * Holds typed references to the views of the signup screen layout so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves all thirteen child views by id in a fixed order. It stops at the first absent view by
 * throwing with that view's resource name, so an instance is only built with every reference set.
 * The root must be a CoordinatorLayout, because bind casts it.
 */
package ca.torratec.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.authentication.R;
import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.designsystem.view.legacy.UWButton;
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew;
import ca.torratec.app.designsystem.view.legacy.UWItemSelect;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the one returned by getRoot; every public field below was
   * found inside it by bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UWEditTextNew emailTextInput;

  @NonNull
  public final UWEditTextNew firstNameTextInput;

  @NonNull
  public final UWEditTextNew lastNameTextInput;

  @NonNull
  public final UWEditTextNew passwordTextInput;

  @NonNull
  public final ScrollView regScrollView;

  @NonNull
  public final UWButton registerButton;

  @NonNull
  public final LinearLayout toolbarf;

  @NonNull
  public final TorratecMaterialTextView tvIntentErrorLabel;

  @NonNull
  public final TorratecMaterialTextView tvSignupSubtitle;

  @NonNull
  public final TorratecMaterialTextView tvSignupTitle;

  @NonNull
  public final UWItemSelect userIntent;

  /**
   * Private, so bind is the only way to get an instance; it stores the references it is handed and
   * does no checks of its own.
   */
  private FragmentSignupBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout container, @NonNull UWEditTextNew emailTextInput,
      @NonNull UWEditTextNew firstNameTextInput, @NonNull UWEditTextNew lastNameTextInput,
      @NonNull UWEditTextNew passwordTextInput, @NonNull ScrollView regScrollView,
      @NonNull UWButton registerButton, @NonNull LinearLayout toolbarf,
      @NonNull TorratecMaterialTextView tvIntentErrorLabel,
      @NonNull TorratecMaterialTextView tvSignupSubtitle,
      @NonNull TorratecMaterialTextView tvSignupTitle, @NonNull UWItemSelect userIntent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.emailTextInput = emailTextInput;
    this.firstNameTextInput = firstNameTextInput;
    this.lastNameTextInput = lastNameTextInput;
    this.passwordTextInput = passwordTextInput;
    this.regScrollView = regScrollView;
    this.registerButton = registerButton;
    this.toolbarf = toolbarf;
    this.tvIntentErrorLabel = tvIntentErrorLabel;
    this.tvSignupSubtitle = tvSignupSubtitle;
    this.tvSignupTitle = tvSignupTitle;
    this.userIntent = userIntent;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller has to add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below; a non-null parent still
    // supplies the layout params for the inflated root.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw after it, with id still
    // holding the id that failed; a full pass reaches the return inside the block and never gets
    // there.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      UWEditTextNew emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      UWEditTextNew firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      UWEditTextNew lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      UWEditTextNew passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.regScrollView;
      ScrollView regScrollView = ViewBindings.findChildViewById(rootView, id);
      if (regScrollView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      UWButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.toolbarf;
      LinearLayout toolbarf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarf == null) {
        break missingId;
      }

      id = R.id.tvIntentErrorLabel;
      TorratecMaterialTextView tvIntentErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentErrorLabel == null) {
        break missingId;
      }

      id = R.id.tvSignupSubtitle;
      TorratecMaterialTextView tvSignupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSignupTitle;
      TorratecMaterialTextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      id = R.id.userIntent;
      UWItemSelect userIntent = ViewBindings.findChildViewById(rootView, id);
      if (userIntent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // when all child views were found.
      return new FragmentSignupBinding((CoordinatorLayout) rootView, btnBack, container,
          emailTextInput, firstNameTextInput, lastNameTextInput, passwordTextInput, regScrollView,
          registerButton, toolbarf, tvIntentErrorLabel, tvSignupSubtitle, tvSignupTitle, userIntent);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if
    // registerButton is absent, id holds R.id.registerButton and the message ends in
    // id/registerButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
