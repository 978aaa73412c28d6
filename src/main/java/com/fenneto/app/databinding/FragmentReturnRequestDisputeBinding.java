/*
 * Inflates or wraps the return-request dispute layout and keeps typed references to thirteen of
 * its child views, among them an input field with its layout, error and label texts, a photo list
 * and a scroll container. Both inflate overloads delegate to bind. bind resolves every child in a
 * fixed order before calling the private constructor. A single missing view aborts the whole
 * binding with an exception that names it, so no binding ever exists with some views absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentReturnRequestDisputeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type is enforced by the cast in bind, not
   * by the layout lookup itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final TextInputEditText edtMoreInfo;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorPhoto;

  @NonNull
  public final TextInputLayout tilMoreInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvErrorMoreInfo;

  @NonNull
  public final UWTextView tvErrorPhoto;

  @NonNull
  public final UWTextView tvMoreInfo;

  @NonNull
  public final UWTextView tvPhotoCount;

  /**
   * Reached only from bind once all thirteen lookups have returned non-null views.
   */
  private FragmentReturnRequestDisputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull TextInputEditText edtMoreInfo,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull RecyclerView rvPhotos,
      @NonNull ScrollView scrollView, @NonNull View separatorPhoto,
      @NonNull TextInputLayout tilMoreInfo, @NonNull MaterialToolbar toolbar,
      @NonNull UWTextView tvErrorMoreInfo, @NonNull UWTextView tvErrorPhoto,
      @NonNull UWTextView tvMoreInfo, @NonNull UWTextView tvPhotoCount) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.edtMoreInfo = edtMoreInfo;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.rvPhotos = rvPhotos;
    this.scrollView = scrollView;
    this.separatorPhoto = separatorPhoto;
    this.tilMoreInfo = tilMoreInfo;
    this.toolbar = toolbar;
    this.tvErrorMoreInfo = tvErrorMoreInfo;
    this.tvErrorPhoto = tvErrorPhoto;
    this.tvMoreInfo = tvMoreInfo;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnRequestDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnRequestDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the layout root itself; had it
    // attached, it would return the parent and bind would look for the children under the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_return_request_dispute, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnRequestDisputeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view just tried; for
    // example, a layout without tilMoreInfo reports that id even if later views such as
    // tvPhotoCount are also missing, because checking stops at the first gap.
    missingId: {
      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.edtMoreInfo;
      TextInputEditText edtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtMoreInfo == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separatorPhoto;
      View separatorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (separatorPhoto == null) {
        break missingId;
      }

      id = R.id.tilMoreInfo;
      TextInputLayout tilMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tilMoreInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvErrorMoreInfo;
      UWTextView tvErrorMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMoreInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvErrorPhoto;
      UWTextView tvErrorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhoto == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      UWTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      UWTextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is always reported before a wrong root class would
      // raise ClassCastException.
      return new FragmentReturnRequestDisputeBinding((ConstraintLayout) rootView, btnPrimaryAction,
          edtMoreInfo, glEnd, glStart, rvPhotos, scrollView, separatorPhoto, tilMoreInfo, toolbar,
          tvErrorMoreInfo, tvErrorPhoto, tvMoreInfo, tvPhotoCount);
    }
    // Only the id left over from the labeled block reaches this point; its full resource name is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
