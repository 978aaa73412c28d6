/*
 * Binds the language-selection layout to typed fields: two ConstraintLayout option rows with radio
 * buttons, a next button, four text views and two plain views. bind resolves twelve child ids in a
 * fixed order and stops at the first null, throwing with that id's resource name. Only when all
 * twelve are found does it cast the root to ConstraintLayout and build an instance. This class
 * sets no listeners or checked state, so choosing between the two radio buttons is handled outside
 * it.
 */
package ca.torratec.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.designsystem.view.legacy.UWButton;
import ca.torratec.app.onboarding.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a button, so any click handling is whatever the caller
   * attaches to this container. The radio button for the same option is bound separately as
   * btnEngCheck.
   */
  @NonNull
  public final ConstraintLayout btnEng;

  @NonNull
  public final RadioButton btnEngCheck;

  @NonNull
  public final TorratecMaterialTextView btnEngTitle;

  @NonNull
  public final ConstraintLayout btnFr;

  @NonNull
  public final RadioButton btnFrCheck;

  @NonNull
  public final UWButton btnNext;

  /**
   * Bound as a plain View with no cast, so the lookup accepts whatever widget type carries this id
   * and can only fail by returning null.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TorratecMaterialTextView explText;

  @NonNull
  public final TorratecMaterialTextView maleTitle;

  @NonNull
  public final TorratecMaterialTextView subtitle;

  @NonNull
  public final TorratecMaterialTextView title;

  /**
   * Also typed as a plain View, so any widget with this id is accepted without a cast.
   */
  @NonNull
  public final View view;

  private FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEng, @NonNull RadioButton btnEngCheck,
      @NonNull TorratecMaterialTextView btnEngTitle, @NonNull ConstraintLayout btnFr,
      @NonNull RadioButton btnFrCheck, @NonNull UWButton btnNext, @NonNull View divider1,
      @NonNull TorratecMaterialTextView explText, @NonNull TorratecMaterialTextView maleTitle,
      @NonNull TorratecMaterialTextView subtitle, @NonNull TorratecMaterialTextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnEng = btnEng;
    this.btnEngCheck = btnEngCheck;
    this.btnEngTitle = btnEngTitle;
    this.btnFr = btnFr;
    this.btnFrCheck = btnFrCheck;
    this.btnNext = btnNext;
    this.divider1 = divider1;
    this.explText = explText;
    this.maleTitle = maleTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so parent's layout params apply, then added by hand, so
   * bind gets the new root rather than parent. A true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the break always carries the id that just
    // failed. For example, if btnEng, btnEngCheck and btnEngTitle are found but btnFr is missing,
    // id holds R.id.btnFr. The later lookups are skipped, so even if btnNext were also missing,
    // only btnFr would be reported.
    missingId: {
      id = R.id.btnEng;
      ConstraintLayout btnEng = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEng == null) {
        break missingId;
      }

      id = R.id.btnEngCheck;
      RadioButton btnEngCheck = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEngCheck == null) {
        break missingId;
      }

      id = R.id.btnEngTitle;
      TorratecMaterialTextView btnEngTitle = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEngTitle == null) {
        break missingId;
      }

      id = R.id.btnFr;
      ConstraintLayout btnFr = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFr == null) {
        break missingId;
      }

      id = R.id.btnFrCheck;
      RadioButton btnFrCheck = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFrCheck == null) {
        break missingId;
      }

      id = R.id.btnNext;
      UWButton btnNext = (UWButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.explText;
      TorratecMaterialTextView explText = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (explText == null) {
        break missingId;
      }

      id = R.id.maleTitle;
      TorratecMaterialTextView maleTitle = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (maleTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TorratecMaterialTextView subtitle = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TorratecMaterialTextView title = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens last, after all twelve child lookups. A layout whose children all
      // exist but whose root is another type therefore fails with ClassCastException rather than
      // NullPointerException.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, btnEng, btnEngCheck,
          btnEngTitle, btnFr, btnFrCheck, btnNext, divider1, explText, maleTitle, subtitle, title,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
