/*
 * Wraps one inflated closet card layout: a FrameLayout root holding a cover edit icon, follow
 * controls, a follower count, a name, a profile image, a five-star rating row, a trade icon and a
 * verified badge, each exposed as a final field. Both inflate overloads end in bind, which looks
 * up every child by id in a fixed order and fails fast, naming the first id it cannot find. Once
 * built, the object only holds references and keeps no other state.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Holds typed, non-null references into one inflated view tree, so each inflated tree needs its
 * own binding.
 */
public final class ComponentClosetBinding implements ViewBinding {
    /**
     * Root of the tree, reachable only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a separate child: bind casts the root itself into this field, so background and
     * getRoot() are the same FrameLayout.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final IconicsImageView editCover;

    @NonNull
    public final UWTextView follow;

    @NonNull
    public final UWTextView followerCount;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final UWTextView name;

    @NonNull
    public final ImageView profile;

    @NonNull
    public final LinearLayout ratingWrapper;

    @NonNull
    public final UWTextView ratings;

    /**
     * The five star images are looked up one by one by id; this class sets none of their state.
     */
    @NonNull
    public final AppCompatImageView starFive;

    @NonNull
    public final AppCompatImageView starFour;

    @NonNull
    public final AppCompatImageView starOne;

    @NonNull
    public final AppCompatImageView starThree;

    @NonNull
    public final AppCompatImageView starTwo;

    @NonNull
    public final AppCompatImageView trade;

    @NonNull
    public final ImageView verifiedBadge;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
     * once the object exists.
     */
    private ComponentClosetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
            @NonNull IconicsImageView editCover, @NonNull UWTextView follow,
            @NonNull UWTextView followerCount, @NonNull LinearLayout footer,
            @NonNull UWTextView name, @NonNull ImageView profile,
            @NonNull LinearLayout ratingWrapper, @NonNull UWTextView ratings,
            @NonNull AppCompatImageView starFive, @NonNull AppCompatImageView starFour,
            @NonNull AppCompatImageView starOne, @NonNull AppCompatImageView starThree,
            @NonNull AppCompatImageView starTwo, @NonNull AppCompatImageView trade,
            @NonNull ImageView verifiedBadge) {
        this.rootView = rootView;
        this.background = background;
        this.editCover = editCover;
        this.follow = follow;
        this.followerCount = followerCount;
        this.footer = footer;
        this.name = name;
        this.profile = profile;
        this.ratingWrapper = ratingWrapper;
        this.ratings = ratings;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.trade = trade;
        this.verifiedBadge = verifiedBadge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ComponentClosetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent; the binding returned is the same
     * either way.
     */
    @NonNull
    public static ComponentClosetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can compute layout params, but attachment is always
        // deferred with false, so the returned view is the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.component_closet, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null here this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree carries these ids, not only one produced by inflate.
     */
    @NonNull
    public static ComponentClosetBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, while full success
        // returns from inside, so code after the block runs only on failure.
        missingId: {
            // Throws ClassCastException before any lookup if the view passed in is not a
            // FrameLayout.
            FrameLayout background = (FrameLayout) rootView;
            // id is set before each lookup so that a break leaves it holding the id not found;
            // with editCover and follow present but followerCount absent, the error names
            // followerCount.
            id = ca.torratec.app.R.id.editCover;
            IconicsImageView editCover = ViewBindings.findChildViewById(rootView, id);
            if (editCover == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.follow;
            UWTextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.followerCount;
            UWTextView followerCount = ViewBindings.findChildViewById(rootView, id);
            if (followerCount == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.name;
            UWTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.profile;
            ImageView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.ratingWrapper;
            LinearLayout ratingWrapper = ViewBindings.findChildViewById(rootView, id);
            if (ratingWrapper == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.ratings;
            UWTextView ratings = ViewBindings.findChildViewById(rootView, id);
            if (ratings == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.starFive;
            AppCompatImageView starFive = ViewBindings.findChildViewById(rootView, id);
            if (starFive == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.starFour;
            AppCompatImageView starFour = ViewBindings.findChildViewById(rootView, id);
            if (starFour == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.starOne;
            AppCompatImageView starOne = ViewBindings.findChildViewById(rootView, id);
            if (starOne == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.starThree;
            AppCompatImageView starThree = ViewBindings.findChildViewById(rootView, id);
            if (starThree == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.starTwo;
            AppCompatImageView starTwo = ViewBindings.findChildViewById(rootView, id);
            if (starTwo == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.trade;
            AppCompatImageView trade = ViewBindings.findChildViewById(rootView, id);
            if (trade == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.verifiedBadge;
            ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
            if (verifiedBadge == null) {
                break missingId;
            }

            // Reached only when all fifteen child lookups returned non-null.
            return new ComponentClosetBinding((FrameLayout) rootView, background, editCover, follow,
                    followerCount, footer, name, profile, ratingWrapper, ratings, starFive,
                    starFour, starOne, starThree, starTwo, trade, verifiedBadge);
        }
        // Turns the numeric id into its full resource name so the message is readable;
        // getResourceName itself throws if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Names only the first missing view, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
