/*
 * Binds the fragment_activate_account layout. inflate reads the layout, then bind resolves nine
 * child views and keeps them beside the ConstraintLayout root: two buttons, a constraint Group, an
 * image view, an info view, a progress bar and three text views. Lookups run in declaration order
 * and stop at the first absent id, which is reported by resource name in a NullPointerException.
 * Callers then drive the screen through the public fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentActivateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnClose;

  @NonNull
  public final UWButton btnFeed;

  /**
   * A ConstraintLayout Group. Setting its visibility or elevation applies to every view it
   * references, so callers can toggle those views together instead of one by one.
   */
  @NonNull
  public final Group groupEmailVerified;

  @NonNull
  public final ImageView imgEmailVerified;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final UWTextView title;

  @NonNull
  public final UWTextView tvDescription;

  @NonNull
  public final UWTextView tvEmailVerified;

  /**
   * Private, so instances come only from bind, after all nine lookups returned non-null views.
   */
  private FragmentActivateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnClose, @NonNull UWButton btnFeed, @NonNull Group groupEmailVerified,
      @NonNull ImageView imgEmailVerified, @NonNull InfoView infoView, @NonNull ProgressBar spinner,
      @NonNull UWTextView title, @NonNull UWTextView tvDescription,
      @NonNull UWTextView tvEmailVerified) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFeed = btnFeed;
    this.groupEmailVerified = groupEmailVerified;
    this.imgEmailVerified = imgEmailVerified;
    this.infoView = infoView;
    this.spinner = spinner;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvEmailVerified = tvEmailVerified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters. Attaching is done by hand
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the error path.
    missingId: {
      id = ca.torratec.app.R.id.btnClose;
      UWButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnFeed;
      UWButton btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.groupEmailVerified;
      Group groupEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailVerified == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgEmailVerified;
      ImageView imgEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerified == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The id for title is read from a library's R class rather than the app's own.
      // findChildViewById still matches any descendant whose id equals that int.
      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvDescription;
      UWTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvEmailVerified;
      UWTextView tvEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerified == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentActivateAccountBinding((ConstraintLayout) rootView, btnClose, btnFeed,
          groupEmailVerified, imgEmailVerified, infoView, spinner, title, tvDescription,
          tvEmailVerified);
    }
    // id still holds the value assigned just before the failing lookup. For example, if spinner is
    // missing, the message names the spinner resource, and title, tvDescription and
    // tvEmailVerified are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
