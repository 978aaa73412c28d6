/*
 * Binds the children of the add-product layout, whose root is a ConstraintLayout, to typed final
 * fields: a ProgressBar and a label, a NestedScrollView with an inner LinearLayout, a footer
 * LinearLayout and two plain views. Both inflate overloads end in bind, which resolves each id in
 * turn. bind constructs the binding only once all seven children are found; otherwise it throws
 * with the name of the first missing id. The binding holds the view references and no other state.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentAddProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar addProductSpinner;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Typed as plain View, so any view class that carries this id satisfies the lookup.
     */
    @NonNull
    public final View loadingDialog;

    @NonNull
    public final UWTextView loadingLabel;

    @NonNull
    public final LinearLayout scrollContainer;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Also a plain View: bind checks nothing about this view beyond its presence.
     */
    @NonNull
    public final View separator;

    private FragmentAddProductBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar addProductSpinner,
                                      @NonNull LinearLayout footerContainer, @NonNull View loadingDialog,
                                      @NonNull UWTextView loadingLabel, @NonNull LinearLayout scrollContainer,
                                      @NonNull NestedScrollView scrollView, @NonNull View separator) {
        this.rootView = rootView;
        this.addProductSpinner = addProductSpinner;
        this.footerContainer = footerContainer;
        this.loadingDialog = loadingDialog;
        this.loadingLabel = loadingLabel;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the layout params unset until the caller places getRoot
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for it, because the
        // next step does the adding. Passing parent still lets the inflater derive the root's
        // layout params from it.
        View root = inflater.inflate(R.layout.fragment_add_product, parent, false);
        // parent must be non-null when this is true, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the error report below, where id holds the last id tried.
        // For example, if the spinner and footer are found but loadingDialog is not, the message
        // names loadingDialog.
        missingId: {
            id = ca.torratec.app.R.id.addProductSpinner;
            ProgressBar addProductSpinner = ViewBindings.findChildViewById(rootView, id);
            if (addProductSpinner == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.footerContainer;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.loadingDialog;
            View loadingDialog = ViewBindings.findChildViewById(rootView, id);
            if (loadingDialog == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.loadingLabel;
            UWTextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
            if (loadingLabel == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.scrollContainer;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = com.facebook.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Reached only when all seven children are non-null; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentAddProductBinding((ConstraintLayout) rootView, addProductSpinner, footerContainer,
                    loadingDialog, loadingLabel, scrollContainer, scrollView, separator);
        }
        // getResourceName yields the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails here rather than returning an object with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
