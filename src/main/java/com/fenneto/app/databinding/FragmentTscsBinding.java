/*
 * Wraps the fragment_tscs layout, whose root is a ScrollView, and exposes its single
 * TextEntriesView child. The two inflate overloads feed into bind, which looks up the child by id.
 * If the child is absent, bind throws with the resource name of that id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.TextEntriesView;

public final class FragmentTscsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextEntriesView textEntries;

  private FragmentTscsBinding(@NonNull ScrollView rootView,
      @NonNull TextEntriesView textEntries) {
    this.rootView = rootView;
    this.textEntries = textEntries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTscsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTscsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is the view bind
    // needs. A caller asking to attach gets it added to the parent on the next line.
    View root = inflater.inflate(R.layout.fragment_tscs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTscsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_entries;
      // findChildViewById is generic, so a view with this id that is not a TextEntriesView fails
      // with ClassCastException at this assignment rather than returning null.
      TextEntriesView textEntries = ViewBindings.findChildViewById(rootView, id);
      if (textEntries == null) {
        break missingId;
      }

      return new FragmentTscsBinding((ScrollView) rootView, textEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
