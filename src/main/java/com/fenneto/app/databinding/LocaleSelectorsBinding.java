/*
 * Wraps the views of the locale_selectors layout in one object with typed fields. inflate builds
 * the view tree from that layout and hands it to bind. bind looks up the two UWTextView children
 * and two LinearLayout children by id and stores them with the root. A caller that already holds a
 * view tree can call bind directly, as long as the tree contains all four ids. Every field is
 * final and set once in the constructor, so a binding always refers to the views it was built
 * with.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class LocaleSelectorsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView countryLabel;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final UWTextView languageLabel;

  @NonNull
  public final LinearLayout languageSelector;

  private LocaleSelectorsBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView countryLabel, @NonNull LinearLayout countrySelector,
      @NonNull UWTextView languageLabel, @NonNull LinearLayout languageSelector) {
    this.rootView = rootView;
    this.countryLabel = countryLabel;
    this.countrySelector = countrySelector;
    this.languageLabel = languageLabel;
    this.languageSelector = languageSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleSelectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleSelectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the root to it. The add happens below only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.locale_selectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleSelectorsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out, so only that id
    // reaches the exception. For example, if countrySelector is absent, id still holds
    // R.id.countrySelector and languageLabel is never searched.
    missingId: {
      id = R.id.countryLabel;
      UWTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      LinearLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.languageLabel;
      UWTextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.languageSelector;
      LinearLayout languageSelector = ViewBindings.findChildViewById(rootView, id);
      if (languageSelector == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new LocaleSelectorsBinding((LinearLayout) rootView, countryLabel, countrySelector,
          languageLabel, languageSelector);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
