/*
 * Binds the view_uwbutton_new layout into a parent the caller supplies, exposing its single title
 * view. inflate adds the layout under parent and then binds parent, so getRoot returns the
 * caller's view. bind requires the titleView ID to be present and throws naming it if it is not.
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

public final class ViewUwbuttonNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TorratecMaterialTextView titleView;

  private ViewUwbuttonNewBinding(@NonNull View rootView,
      @NonNull TorratecMaterialTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwbuttonNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then looks for titleView beneath
    // parent.
    inflater.inflate(R.layout.view_uwbutton_new, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwbuttonNewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports titleView.
    missingId: {
      id = R.id.titleView;
      TorratecMaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewUwbuttonNewBinding((View) rootView, titleView);
    }
    // Reached only when titleView is absent; getResourceName gives its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
