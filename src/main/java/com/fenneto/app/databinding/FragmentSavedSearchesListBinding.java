/*
 * Binds the views of the fragment_saved_searches_list layout to typed fields, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up all sixteen child views in a fixed order and passes them, with the root, to
 * the private constructor. Every field is final, so a binding keeps the same view instances for
 * its lifetime. A layout lacking any of the sixteen IDs makes bind throw instead of returning a
 * partial binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentSavedSearchesListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  @NonNull
  public final View addNewSearch;

  @NonNull
  public final UWTextView addTitle;

  @NonNull
  public final TextView emoji;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references in the
   * layout and one call can show or hide a whole set.
   */
  @NonNull
  public final Group hasNoResults;

  /**
   * Like hasNoResults, a Group whose visibility is set from outside this class. The binding itself
   * never changes either group, so nothing here keeps the two in step.
   */
  @NonNull
  public final Group hasResults;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final UWTextView noResultTitle;

  @NonNull
  public final UWButton noResultsButton;

  @NonNull
  public final UWTextView noResultsDescription;

  /**
   * RecyclerView found under the root. The binding sets no adapter or layout manager, so the
   * caller has to set them before any items show.
   */
  @NonNull
  public final RecyclerView rvSavedSearch;

  @NonNull
  public final UWTextView savedSearchTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView ssArrow;

  @NonNull
  public final UWTextView ssDescription;

  @NonNull
  public final UWTextView yourSearchTxt;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private FragmentSavedSearchesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar actionBar, @NonNull View addNewSearch, @NonNull UWTextView addTitle,
      @NonNull TextView emoji, @NonNull Group hasNoResults, @NonNull Group hasResults,
      @NonNull ImageView imgAdd, @NonNull UWTextView noResultTitle,
      @NonNull UWButton noResultsButton, @NonNull UWTextView noResultsDescription,
      @NonNull RecyclerView rvSavedSearch, @NonNull UWTextView savedSearchTitle,
      @NonNull View separator, @NonNull ImageView ssArrow, @NonNull UWTextView ssDescription,
      @NonNull UWTextView yourSearchTxt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addNewSearch = addNewSearch;
    this.addTitle = addTitle;
    this.emoji = emoji;
    this.hasNoResults = hasNoResults;
    this.hasResults = hasResults;
    this.imgAdd = imgAdd;
    this.noResultTitle = noResultTitle;
    this.noResultsButton = noResultsButton;
    this.noResultsDescription = noResultsDescription;
    this.rvSavedSearch = rvSavedSearch;
    this.savedSearchTitle = savedSearchTitle;
    this.separator = separator;
    this.ssArrow = ssArrow;
    this.ssDescription = ssDescription;
    this.yourSearchTxt = yourSearchTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSearchesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSearchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false for attach, so the inflater can build layout params from parent
    // while the view stays unattached. It is added by hand below only when asked. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_saved_searches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSearchesListBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. When a lookup fails the block is left with id still set
    // to that ID, which the error message then names.
    int id;
    // Each break jumps past the return to the throw below. Lookups run in declaration order, so
    // when several views are absent only the first missing one in this order is reported.
    missingId: {
      id = ca.torratec.app.R.id.actionBar;
      // findChildViewById returns null when no view below rootView has the ID. The declared type
      // of the variable sets the expected class, so a view of another class fails with
      // ClassCastException rather than null.
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.addNewSearch;
      View addNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (addNewSearch == null) {
        break missingId;
      }

      id = R.id.addTitle;
      UWTextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.hasNoResults;
      Group hasNoResults = ViewBindings.findChildViewById(rootView, id);
      if (hasNoResults == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.hasResults;
      Group hasResults = ViewBindings.findChildViewById(rootView, id);
      if (hasResults == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.noResultTitle;
      UWTextView noResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.noResultsButton;
      UWButton noResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (noResultsButton == null) {
        break missingId;
      }

      id = R.id.noResultsDescription;
      UWTextView noResultsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noResultsDescription == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvSavedSearch;
      RecyclerView rvSavedSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedSearch == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.savedSearchTitle;
      UWTextView savedSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssArrow;
      ImageView ssArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssArrow == null) {
        break missingId;
      }

      id = R.id.ssDescription;
      UWTextView ssDescription = ViewBindings.findChildViewById(rootView, id);
      if (ssDescription == null) {
        break missingId;
      }

      id = R.id.yourSearchTxt;
      UWTextView yourSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (yourSearchTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new FragmentSavedSearchesListBinding((ConstraintLayout) rootView, actionBar,
          addNewSearch, addTitle, emoji, hasNoResults, hasResults, imgAdd, noResultTitle,
          noResultsButton, noResultsDescription, rvSavedSearch, savedSearchTitle, separator,
          ssArrow, ssDescription, yourSearchTxt);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // emoji view is reported by its resource name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
