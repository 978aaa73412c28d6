/*
 * Binds the view_uw_form_view_new layout into a parent the caller supplies, exposing a content
 * view, an error label and a hint. inflate adds the layout's views under parent and then binds
 * parent, so getRoot returns the caller's view, not a new one. bind resolves content, errorLabel
 * and hint in that order and throws at the first one that is absent.
 */
package ca.torratec.app.shareddesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.shareddesignsystem.R;

public final class ViewUwFormViewNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View content;

  @NonNull
  public final TorratecMaterialTextView errorLabel;

  @NonNull
  public final TorratecMaterialTextView hint;

  private ViewUwFormViewNewBinding(@NonNull View rootView, @NonNull View content,
      @NonNull TorratecMaterialTextView errorLabel, @NonNull TorratecMaterialTextView hint) {
    this.rootView = rootView;
    this.content = content;
    this.errorLabel = errorLabel;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwFormViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches parent for the required
    // IDs.
    inflater.inflate(R.layout.view_uw_form_view_new, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwFormViewNewBinding bind(@NonNull View rootView) {
    int id;
    // On failure id holds the ID being tried; for example, if errorLabel is absent the block
    // breaks before hint is looked up, so the message names errorLabel.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TorratecMaterialTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.hint;
      TorratecMaterialTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // content is typed only as View, so any view type with that ID is accepted.
      return new ViewUwFormViewNewBinding((View) rootView, content, errorLabel, hint);
    }
    // Only reachable through a break; getResourceName gives the resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
