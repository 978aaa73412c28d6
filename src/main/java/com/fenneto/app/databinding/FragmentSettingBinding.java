/*
 * Binds the fragment_setting layout, whose root is a UWForm, to its five required child views.
 * inflate creates the tree and calls bind. bind looks the children up in a fixed order and throws
 * on the first absent ID, else it builds the binding. The binding only holds references and sets
 * no values on the form or its fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.forms.UWFormView;
import com.fenneto.app.view.UWTextInputLayout;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final UWForm rootView;

  /**
   * formView and isPrivate share the UWFormView type but are found under separate IDs, so they are
   * separate fields even though bind treats them alike.
   */
  @NonNull
  public final UWFormView formView;

  @NonNull
  public final UWFormView isPrivate;

  @NonNull
  public final UWTextInputLayout primaryField;

  @NonNull
  public final UWTextInputLayout secondaryField;

  @NonNull
  public final UWTextInputLayout tertiaryField;

  private FragmentSettingBinding(@NonNull UWForm rootView, @NonNull UWFormView formView,
      @NonNull UWFormView isPrivate, @NonNull UWTextInputLayout primaryField,
      @NonNull UWTextInputLayout secondaryField, @NonNull UWTextInputLayout tertiaryField) {
    this.rootView = rootView;
    this.formView = formView;
    this.isPrivate = isPrivate;
    this.primaryField = primaryField;
    this.secondaryField = secondaryField;
    this.tertiaryField = tertiaryField;
  }

  @Override
  @NonNull
  public UWForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent is required and the view is added
    // below, before bind checks its children.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw after the block names the missing one.
    int id;
    missingId: {
      id = R.id.form_view;
      UWFormView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.is_private;
      UWFormView isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = R.id.primary_field;
      UWTextInputLayout primaryField = ViewBindings.findChildViewById(rootView, id);
      if (primaryField == null) {
        break missingId;
      }

      id = R.id.secondary_field;
      UWTextInputLayout secondaryField = ViewBindings.findChildViewById(rootView, id);
      if (secondaryField == null) {
        break missingId;
      }

      id = R.id.tertiary_field;
      UWTextInputLayout tertiaryField = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryField == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. Casting to UWForm throws ClassCastException
      // if the layout root has another type.
      return new FragmentSettingBinding((UWForm) rootView, formView, isPrivate, primaryField,
          secondaryField, tertiaryField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
