/*
 * Wraps the select_photo_option layout so callers get its root and its camera and gallery buttons
 * as typed fields instead of looking them up by id. Each inflate overload ends in bind, which
 * resolves both buttons once, so the binding then holds fixed references to them.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class SelectPhotoOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UWButton btnOpenCamera;

  @NonNull
  public final UWButton btnSelectGallery;

  private SelectPhotoOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UWButton btnOpenCamera, @NonNull UWButton btnSelectGallery) {
    this.rootView = rootView;
    this.btnOpenCamera = btnOpenCamera;
    this.btnSelectGallery = btnSelectGallery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // stops the inflater from attaching it. Attaching is done below instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_photo_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before testing it, so after a break id holds the first missing
    // view. For example, a found camera button and a missing gallery button leave id at the
    // gallery id, which the message below names.
    missingId: {
      id = ca.torratec.app.R.id.btnOpenCamera;
      UWButton btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnSelectGallery;
      UWButton btnSelectGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGallery == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayoutCompat.
      return new SelectPhotoOptionBinding((LinearLayoutCompat) rootView, btnOpenCamera,
          btnSelectGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
