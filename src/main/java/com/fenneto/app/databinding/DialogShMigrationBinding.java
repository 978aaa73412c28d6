/*
 * Binds the dialog_sh_migration layout to four typed fields under a LinearLayout root: a UWButton,
 * two UWTextViews and an ImageView. inflate builds the tree and hands it to bind, which looks up
 * each child in turn. The binding is constructed only after all four are found; otherwise bind
 * throws with the missing view's resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class DialogShMigrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton button;

  @NonNull
  public final UWTextView expl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final UWTextView title;

  private DialogShMigrationBinding(@NonNull LinearLayout rootView, @NonNull UWButton button,
      @NonNull UWTextView expl, @NonNull ImageView image, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.expl = expl;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this root. With attachToParent true the
    // root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sh_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShMigrationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is read from the R class written on its line, and a child matches only if it carries
    // that exact integer. The order is button, expl, image, title; if button and expl resolve but
    // image does not, id keeps image's value when the break happens.
    missingId: {
      id = com.facebook.R.id.button;
      UWButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.expl;
      UWTextView expl = ViewBindings.findChildViewById(rootView, id);
      if (expl == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      // ImageView is a platform type, so a view of any ImageView subclass with this id passes the
      // lookup.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogShMigrationBinding((LinearLayout) rootView, button, expl, image, title);
    }
    // getResourceName resolves the id through rootView's resources into package:type/name, which
    // becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
