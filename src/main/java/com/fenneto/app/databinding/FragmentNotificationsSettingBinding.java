/*
 * Binds the fragment_notifications_setting layout, with a LinearLayout root, to ten views: three
 * ConstraintLayout option rows, three AppCompatCheckBoxes, three UWTextViews and an InfoView.
 * inflate creates the tree and hands its root to bind. bind checks the ten IDs in field order and
 * throws naming the first absent one, so a returned binding never holds null.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentNotificationsSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three checkbox fields are independent. Nothing here keeps at most one of them checked,
     * so any such rule must live in the code that uses the binding.
     */
    @NonNull
    public final AppCompatCheckBox checkBoxRealTime;

    @NonNull
    public final AppCompatCheckBox checkboxDigest;

    @NonNull
    public final AppCompatCheckBox checkboxNever;

    @NonNull
    public final UWTextView helperNtfNameSavedSearchMatch;

    @NonNull
    public final InfoView newMatchInfo;

    @NonNull
    public final ConstraintLayout notifOptionDigest;

    @NonNull
    public final ConstraintLayout notifOptionNever;

    @NonNull
    public final ConstraintLayout notifOptionRealTime;

    @NonNull
    public final UWTextView savedSearchesNotificationsDigestTitle;

    @NonNull
    public final UWTextView savedSearchesNotificationsNeverTitle;

    private FragmentNotificationsSettingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox checkBoxRealTime, @NonNull AppCompatCheckBox checkboxDigest,
            @NonNull AppCompatCheckBox checkboxNever,
            @NonNull UWTextView helperNtfNameSavedSearchMatch, @NonNull InfoView newMatchInfo,
            @NonNull ConstraintLayout notifOptionDigest,
            @NonNull ConstraintLayout notifOptionNever,
            @NonNull ConstraintLayout notifOptionRealTime,
            @NonNull UWTextView savedSearchesNotificationsDigestTitle,
            @NonNull UWTextView savedSearchesNotificationsNeverTitle) {
        this.rootView = rootView;
        this.checkBoxRealTime = checkBoxRealTime;
        this.checkboxDigest = checkboxDigest;
        this.checkboxNever = checkboxNever;
        this.helperNtfNameSavedSearchMatch = helperNtfNameSavedSearchMatch;
        this.newMatchInfo = newMatchInfo;
        this.notifOptionDigest = notifOptionDigest;
        this.notifOptionNever = notifOptionNever;
        this.notifOptionRealTime = notifOptionRealTime;
        this.savedSearchesNotificationsDigestTitle = savedSearchesNotificationsDigestTitle;
        this.savedSearchesNotificationsNeverTitle = savedSearchesNotificationsNeverTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. root is added to parent only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notifications_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsSettingBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the ten lookups, so the value left when break exits the
        // block is always the ID that was not found.
        missingId: {
            // Six of the ten IDs, for the three checkboxes and the three notifOption rows, are
            // read from ca.torratec.app.R, and the other four come from com.fenneto.app.R. Each
            // view must carry the ID from the matching package, spelled exactly, and
            // checkBoxRealTime and checkboxDigest differ in case.
            id = ca.torratec.app.R.id.checkBoxRealTime;
            AppCompatCheckBox checkBoxRealTime = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxRealTime == null) {
                break missingId;
            }
            id = ca.torratec.app.R.id.checkboxDigest;
            AppCompatCheckBox checkboxDigest = ViewBindings.findChildViewById(rootView, id);
            if (checkboxDigest == null) {
                break missingId;
            }
            id = ca.torratec.app.R.id.checkboxNever;
            AppCompatCheckBox checkboxNever = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNever == null) {
                break missingId;
            }
            // The field name is the camelCase form of the snake_case ID; the two saved_searches
            // title IDs below follow the same pattern.
            id = R.id.helper_ntf_name_saved_search_match;
            UWTextView helperNtfNameSavedSearchMatch = ViewBindings.findChildViewById(rootView, id);
            if (helperNtfNameSavedSearchMatch == null) {
                break missingId;
            }
            id = R.id.newMatchInfo;
            InfoView newMatchInfo = ViewBindings.findChildViewById(rootView, id);
            if (newMatchInfo == null) {
                break missingId;
            }
            id = ca.torratec.app.R.id.notifOptionDigest;
            ConstraintLayout notifOptionDigest = ViewBindings.findChildViewById(rootView, id);
            if (notifOptionDigest == null) {
                break missingId;
            }
            id = ca.torratec.app.R.id.notifOptionNever;
            ConstraintLayout notifOptionNever = ViewBindings.findChildViewById(rootView, id);
            if (notifOptionNever == null) {
                break missingId;
            }
            id = ca.torratec.app.R.id.notifOptionRealTime;
            ConstraintLayout notifOptionRealTime = ViewBindings.findChildViewById(rootView, id);
            if (notifOptionRealTime == null) {
                break missingId;
            }
            id = R.id.saved_searches_notifications_digest_title;
            UWTextView savedSearchesNotificationsDigestTitle = ViewBindings.findChildViewById(rootView, id);
            if (savedSearchesNotificationsDigestTitle == null) {
                break missingId;
            }
            id = R.id.saved_searches_notifications_never_title;
            UWTextView savedSearchesNotificationsNeverTitle = ViewBindings.findChildViewById(rootView, id);
            if (savedSearchesNotificationsNeverTitle == null) {
                break missingId;
            }
            // Casting to LinearLayout ties bind to a layout whose top view is a LinearLayout;
            // another root type throws a ClassCastException.
            return new FragmentNotificationsSettingBinding((LinearLayout) rootView, checkBoxRealTime,
                    checkboxDigest, checkboxNever, helperNtfNameSavedSearchMatch, newMatchInfo,
                    notifOptionDigest, notifOptionNever, notifOptionRealTime,
                    savedSearchesNotificationsDigestTitle, savedSearchesNotificationsNeverTitle);
        }
        // Example: if all three checkboxes resolve but helper_ntf_name_saved_search_match does
        // not, id holds that ID, and its resource name ends the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
