/*
 * Wraps the saved-query row layout so callers reach its delete area, query text and query area
 * through typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind, which resolves the three children and constructs the holder. bind can also
 * be called on its own for a tree that already exists. Every field is final, so one binding always
 * reflects the single tree it was built from.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemSavedqueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteQueryView;

  @NonNull
  public final UWTextView query;

  @NonNull
  public final RelativeLayout queryView;

  private ItemSavedqueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteQueryView, @NonNull UWTextView query,
      @NonNull RelativeLayout queryView) {
    this.rootView = rootView;
    this.deleteQueryView = deleteQueryView;
    this.query = query;
    this.queryView = queryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedqueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind must receive that root; a given parent only supplies layout parameters. Attaching is
    // done by hand next. When attachToParent is true the parent is dereferenced, so a parent is
    // required in that case.
    View root = inflater.inflate(R.layout.item_savedquery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedqueryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any miss breaks out while id still holds the id that failed,
    // so the error names the first missing child. For example, if delete_query_view and query
    // exist but query_view does not, id is R.id.query_view at the break.
    missingId: {
      id = R.id.delete_query_view;
      LinearLayout deleteQueryView = ViewBindings.findChildViewById(rootView, id);
      if (deleteQueryView == null) {
        break missingId;
      }

      id = R.id.query;
      UWTextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.query_view;
      RelativeLayout queryView = ViewBindings.findChildViewById(rootView, id);
      if (queryView == null) {
        break missingId;
      }

      return new ItemSavedqueryBinding((LinearLayout) rootView, deleteQueryView, query, queryView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this point is reached only when a required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
