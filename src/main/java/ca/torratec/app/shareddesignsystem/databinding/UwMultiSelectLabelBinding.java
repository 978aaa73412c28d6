/*
 * Binds the uw_multi_select_label layout, which is inflated straight into a parent the caller
 * supplies, and exposes a RecyclerView and a text label. inflate adds the layout under parent and
 * then binds parent, so getRoot returns the caller's view. bind checks the RecyclerView first,
 * then the label, and throws naming the first one that is absent.
 */
package ca.torratec.app.shareddesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.shareddesignsystem.R;

public final class UwMultiSelectLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvItemSelects;

  @NonNull
  public final TorratecMaterialTextView uwItemSelectLabel;

  private UwMultiSelectLabelBinding(@NonNull View rootView,
      @NonNull RecyclerView rvItemSelects, @NonNull TorratecMaterialTextView uwItemSelectLabel) {
    this.rootView = rootView;
    this.rvItemSelects = rvItemSelects;
    this.uwItemSelectLabel = uwItemSelectLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UwMultiSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Because bind is called on parent, both IDs are
    // searched for beneath it.
    inflater.inflate(R.layout.uw_multi_select_label, parent);
    return bind(parent);
  }

  @NonNull
  public static UwMultiSelectLabelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view. If both views
    // are absent, rvItemSelects is reported.
    missingId: {
      id = R.id.rvItemSelects;
      RecyclerView rvItemSelects = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSelects == null) {
        break missingId;
      }

      id = R.id.uwItemSelectLabel;
      TorratecMaterialTextView uwItemSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (uwItemSelectLabel == null) {
        break missingId;
      }

      return new UwMultiSelectLabelBinding((View) rootView, rvItemSelects, uwItemSelectLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
