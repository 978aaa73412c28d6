/*
 * Gives typed access to the eleven views of the taken-photo overview layout: the header and picker
 * toolbar, the back and done controls, the album switcher, the grid, the error label and the text
 * views. The inflate overloads create the view tree and delegate to bind. bind resolves every
 * child in a fixed order and fails fast on the first missing one, so a binding only exists when
 * all eleven fields are non-null. The constructor is private and only stores the references.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentTakenPhotoOverviewNewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to LinearLayoutCompat, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout changeAlbum;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final TorratecMaterialTextView icDone;

  @NonNull
  public final UWTextView imagesErrorLabel;

  @NonNull
  public final LinearLayout pHeader;

  @NonNull
  public final ConstraintLayout pickerToolbar;

  @NonNull
  public final View separator;

  @NonNull
  public final UWTextView text;

  @NonNull
  public final UWTextView title;

  @NonNull
  public final UWTextView tvChangeAlbum;

  /**
   * The argument order must match the call at the end of bind. changeAlbum and pickerToolbar are
   * both ConstraintLayout, and text, title and tvChangeAlbum are all UWTextView, so a swap among
   * them compiles and silently binds the wrong views.
   */
  private FragmentTakenPhotoOverviewNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout changeAlbum,
      @NonNull RecyclerView gridview, @NonNull TorratecMaterialTextView icDone,
      @NonNull UWTextView imagesErrorLabel, @NonNull LinearLayout pHeader,
      @NonNull ConstraintLayout pickerToolbar, @NonNull View separator, @NonNull UWTextView text,
      @NonNull UWTextView title, @NonNull UWTextView tvChangeAlbum) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changeAlbum = changeAlbum;
    this.gridview = gridview;
    this.icDone = icDone;
    this.imagesErrorLabel = imagesErrorLabel;
    this.pHeader = pHeader;
    this.pickerToolbar = pickerToolbar;
    this.separator = separator;
    this.text = text;
    this.title = title;
    this.tvChangeAlbum = tvChangeAlbum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakenPhotoOverviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means layout parameters declared on the root element are not applied, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakenPhotoOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout parameters; attaching is handled on the next
    // lines so that bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_taken_photo_overview_new, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view found for each id is assigned to its declared class. A view of another class under
   * that id gives ClassCastException, not the missing-view message.
   */
  @NonNull
  public static FragmentTakenPhotoOverviewNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if the first four lookups succeed and imagesErrorLabel is absent, id holds
      // imagesErrorLabel's id on exit, so only that id is reported and the six later lookups never
      // run.
      id = ca.torratec.app.R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changeAlbum;
      ConstraintLayout changeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (changeAlbum == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.icDone;
      TorratecMaterialTextView icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imagesErrorLabel;
      UWTextView imagesErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesErrorLabel == null) {
        break missingId;
      }

      id = R.id.pHeader;
      LinearLayout pHeader = ViewBindings.findChildViewById(rootView, id);
      if (pHeader == null) {
        break missingId;
      }

      id = R.id.pickerToolbar;
      ConstraintLayout pickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pickerToolbar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text;
      UWTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // title is checked after text and before tvChangeAlbum. If several views are missing, the
      // message names only whichever comes first in this sequence.
      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvChangeAlbum;
      UWTextView tvChangeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAlbum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. If the root is not a LinearLayoutCompat,
      // this cast throws ClassCastException.
      return new FragmentTakenPhotoOverviewNewBinding((LinearLayoutCompat) rootView, backButton,
          changeAlbum, gridview, icDone, imagesErrorLabel, pHeader, pickerToolbar, separator, text,
          title, tvChangeAlbum);
    }
    // getResourceName gives the full package:type/name of the failed id for the message, and
    // throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
