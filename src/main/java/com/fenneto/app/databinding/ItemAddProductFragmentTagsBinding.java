/*
 * Binds the tags item layout: a LinearLayout root with a title and a subtitle text view and three
 * tag text inputs. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * the five children up in order, stops at the first that is missing, and throws a
 * NullPointerException with that view's resource name. An instance exists only once every view has
 * been found.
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
import com.fenneto.app.forms.UWFormTextInput;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductFragmentTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView subtitle;

  @NonNull
  public final UWFormTextInput tagInputOne;

  /**
   * Fields follow name sorting, so tagInputThree comes before tagInputTwo here, in the constructor
   * and in bind. Arguments are passed by position, so that order must be kept in all three places.
   */
  @NonNull
  public final UWFormTextInput tagInputThree;

  @NonNull
  public final UWFormTextInput tagInputTwo;

  @NonNull
  public final UWTextView tagsTitle;

  private ItemAddProductFragmentTagsBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView subtitle, @NonNull UWFormTextInput tagInputOne,
      @NonNull UWFormTextInput tagInputThree, @NonNull UWFormTextInput tagInputTwo,
      @NonNull UWTextView tagsTitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.tagInputOne = tagInputOne;
    this.tagInputThree = tagInputThree;
    this.tagInputTwo = tagInputTwo;
    this.tagsTitle = tagsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_product_fragment_tags, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentTagsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subtitle, tagInputOne, tagInputThree, tagInputTwo, tagsTitle. If both
    // tagInputTwo and tagsTitle are absent, only tagInputTwo is reported, because the block is
    // left at the first null.
    missingId: {
      id = ca.torratec.app.R.id.subtitle;
      UWTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tagInputOne;
      UWFormTextInput tagInputOne = ViewBindings.findChildViewById(rootView, id);
      if (tagInputOne == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tagInputThree;
      UWFormTextInput tagInputThree = ViewBindings.findChildViewById(rootView, id);
      if (tagInputThree == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tagInputTwo;
      UWFormTextInput tagInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagInputTwo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tagsTitle;
      UWTextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitle == null) {
        break missingId;
      }

      return new ItemAddProductFragmentTagsBinding((LinearLayout) rootView, subtitle, tagInputOne,
          tagInputThree, tagInputTwo, tagsTitle);
    }
    // id still holds the missing view's id here; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
