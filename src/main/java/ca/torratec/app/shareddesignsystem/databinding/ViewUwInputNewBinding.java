/*
 * Binds the view_uw_input_new layout into a parent the caller supplies, exposing an edit text, a
 * password icon and a progress spinner. inflate adds the layout under parent and then binds
 * parent, so getRoot returns the caller's view. bind finds editText, passwordIcon and spinner in
 * that order and throws for the first one that is absent.
 */
package ca.torratec.app.shareddesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.shareddesignsystem.R;

public final class ViewUwInputNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ProgressBar spinner;

  private ViewUwInputNewBinding(@NonNull View rootView, @NonNull AppCompatEditText editText,
      @NonNull ImageView passwordIcon, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.editText = editText;
    this.passwordIcon = passwordIcon;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwInputNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the lookups in bind search beneath parent
    // itself.
    inflater.inflate(R.layout.view_uw_input_new, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwInputNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. If passwordIcon and spinner
    // are both absent, only passwordIcon is reported.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.passwordIcon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // All three views are required. A layout without a password icon or spinner cannot be bound,
      // even if those views are never shown.
      return new ViewUwInputNewBinding((View) rootView, editText, passwordIcon, spinner);
    }
    // Reached only through a break; the id is turned into its resource name so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
