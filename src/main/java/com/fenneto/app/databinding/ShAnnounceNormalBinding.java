/*
 * Binds the sh_announce_normal layout, a ConstraintLayout holding a migrate button, an image and
 * two text views, and exposes each as a typed final field. Both inflate overloads route through
 * bind, which finds the four children in a fixed order and fails with the id of the first absent
 * one. The constructor is called only after every lookup succeeded, so a built binding never holds
 * a null field.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ShAnnounceNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnMigrate;

  @NonNull
  public final ImageView showcaseImage;

  @NonNull
  public final UWTextView showcaseSubTitle;

  @NonNull
  public final UWTextView showcaseTitle;

  private ShAnnounceNormalBinding(@NonNull ConstraintLayout rootView, @NonNull UWButton btnMigrate,
      @NonNull ImageView showcaseImage, @NonNull UWTextView showcaseSubTitle,
      @NonNull UWTextView showcaseTitle) {
    this.rootView = rootView;
    this.btnMigrate = btnMigrate;
    this.showcaseImage = showcaseImage;
    this.showcaseSubTitle = showcaseSubTitle;
    this.showcaseTitle = showcaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShAnnounceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached view that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShAnnounceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sh_announce_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShAnnounceNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnMigrate, showcaseImage, showcaseSubTitle, showcaseTitle. If the
    // first two are found and showcaseSubTitle is not, id is left at the showcaseSubTitle id and
    // showcaseTitle is never looked up.
    missingId: {
      id = R.id.btnMigrate;
      UWButton btnMigrate = ViewBindings.findChildViewById(rootView, id);
      if (btnMigrate == null) {
        break missingId;
      }

      id = R.id.showcaseImage;
      ImageView showcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (showcaseImage == null) {
        break missingId;
      }

      id = R.id.showcaseSubTitle;
      UWTextView showcaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (showcaseSubTitle == null) {
        break missingId;
      }

      id = R.id.showcaseTitle;
      UWTextView showcaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (showcaseTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the root view to be a
      // ConstraintLayout.
      return new ShAnnounceNormalBinding((ConstraintLayout) rootView, btnMigrate, showcaseImage,
          showcaseSubTitle, showcaseTitle);
    }
    // Turns the numeric id into its resource name, so the exception text identifies which view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
