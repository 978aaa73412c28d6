/*
 * Binds the info_view layout, which is inflated straight into a parent the caller supplies, and
 * exposes its image view and text view. inflate adds the layout's views under parent and then
 * binds parent itself, so getRoot returns the caller's parent rather than a new view. bind looks
 * up each child by ID and throws if any is absent.
 */
package ca.torratec.app.shareddesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.shareddesignsystem.R;

public final class InfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView infoViewImageView;

  @NonNull
  public final TorratecMaterialTextView infoViewTextView;

  private InfoViewBinding(@NonNull View rootView, @NonNull ImageView infoViewImageView,
      @NonNull TorratecMaterialTextView infoViewTextView) {
    this.rootView = rootView;
    this.infoViewImageView = infoViewImageView;
    this.infoViewTextView = infoViewTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the result. bind is then run on parent,
    // so the required IDs are searched for beneath it.
    inflater.inflate(R.layout.info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found; a successful pass returns from inside the block.
    missingId: {
      id = R.id.infoViewImageView;
      ImageView infoViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoViewImageView == null) {
        break missingId;
      }

      id = R.id.infoViewTextView;
      TorratecMaterialTextView infoViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoViewTextView == null) {
        break missingId;
      }

      return new InfoViewBinding((View) rootView, infoViewImageView, infoViewTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
