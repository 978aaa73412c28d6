/*
 * Gives typed access to the profile-style picture layout: a scroll view holding the cover and
 * profile images, the buttons for changing them, the name and follower text, and an action button.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds the eight
 * children in a fixed order and either builds the binding or throws, naming the first missing id.
 * All fields are final and are set only by the private constructor.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.UWIconicsFloatingActionButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentTodoPictureBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts the incoming view to RelativeLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UWIconicsFloatingActionButton actionButton;

  @NonNull
  public final IconicsImageView changeCoverPicture;

  @NonNull
  public final ImageView coverPicture;

  @NonNull
  public final UWTextView firstName;

  @NonNull
  public final UWTextView followers;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView takeProfilePicture;

  /**
   * The order must match the call at the end of bind. coverPicture, profilePicture and
   * takeProfilePicture are all ImageView, and firstName and followers are both UWTextView, so a
   * swap among them compiles and silently binds the wrong views.
   */
  private FragmentTodoPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull UWIconicsFloatingActionButton actionButton,
      @NonNull IconicsImageView changeCoverPicture, @NonNull ImageView coverPicture,
      @NonNull UWTextView firstName, @NonNull UWTextView followers,
      @NonNull ImageView profilePicture, @NonNull ScrollView scrollView,
      @NonNull ImageView takeProfilePicture) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.changeCoverPicture = changeCoverPicture;
    this.coverPicture = coverPicture;
    this.firstName = firstName;
    this.followers = followers;
    this.profilePicture = profilePicture;
    this.scrollView = scrollView;
    this.takeProfilePicture = takeProfilePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root element's layout parameters are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is handled below so that bind
    // always receives the same root.
    View root = inflater.inflate(R.layout.fragment_todo_picture, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view found is assigned to its declared class, so a view of another class under that id
   * raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentTodoPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if actionButton, changeCoverPicture and coverPicture resolve but firstName does
      // not, id keeps firstName's value on exit. The error names firstName, and the remaining four
      // lookups never run.
      id = R.id.actionButton;
      UWIconicsFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.changeCoverPicture;
      IconicsImageView changeCoverPicture = ViewBindings.findChildViewById(rootView, id);
      if (changeCoverPicture == null) {
        break missingId;
      }

      id = R.id.coverPicture;
      ImageView coverPicture = ViewBindings.findChildViewById(rootView, id);
      if (coverPicture == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.firstName;
      UWTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.followers;
      UWTextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.takeProfilePicture;
      ImageView takeProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (takeProfilePicture == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. If the root is not a RelativeLayout, this
      // cast throws ClassCastException.
      return new FragmentTodoPictureBinding((RelativeLayout) rootView, actionButton,
          changeCoverPicture, coverPicture, firstName, followers, profilePicture, scrollView,
          takeProfilePicture);
    }
    // getResourceName expands the id to package:type/name for the message, and throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
