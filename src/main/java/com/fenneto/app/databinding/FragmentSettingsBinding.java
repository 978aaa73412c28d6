/*
 * Wraps the settings screen layout: inflate builds the view tree from the fragment_settings
 * layout, then bind looks up every required child by ID and hands them all to the private
 * constructor. Callers reach each widget through a final public field and the root through
 * getRoot, so no ID lookups are needed after binding. Binding is all-or-nothing: the first child
 * that cannot be found stops the lookup and raises an exception naming its resource, and no partly
 * filled binding is ever returned. The root view must be a ScrollView, because bind casts it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.SettingView;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Holds one reference per looked-up child of the settings layout, fixed for the life of the
 * binding; an instance can only be obtained through inflate or bind.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so callers get it through getRoot, already typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field below is final and set once by the constructor, and bind only calls
   * the constructor after each lookup returned a view, so none of these fields is null.
   */
  @NonNull
  public final LinearLayout emailPreferences;

  @NonNull
  public final UWTextView holidayLabel;

  @NonNull
  public final LinearLayout notificationPreferences;

  @NonNull
  public final SettingView settingAddressses;

  @NonNull
  public final SettingView settingBirthdate;

  @NonNull
  public final SettingView settingDeleteAccount;

  @NonNull
  public final SettingView settingEmail;

  @NonNull
  public final SettingView settingFeedPreference;

  @NonNull
  public final ConstraintLayout settingIdentity;

  @NonNull
  public final ImageView settingIdentityIcon;

  @NonNull
  public final View settingIdentitySeparator;

  @NonNull
  public final UWTextView settingIdentityTitle;

  @NonNull
  public final SettingView settingLocale;

  @NonNull
  public final SettingView settingName;

  @NonNull
  public final SettingView settingPhone;

  @NonNull
  public final SettingView settingShipperEnable;

  @NonNull
  public final SettingView settingSizes;

  @NonNull
  public final SettingView settingTheme;

  @NonNull
  public final SwitchCompat switchHoliday;

  /**
   * Private so that the null checks in bind cannot be skipped; it only stores its arguments and
   * does no lookups itself.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout emailPreferences, @NonNull UWTextView holidayLabel,
      @NonNull LinearLayout notificationPreferences, @NonNull SettingView settingAddressses,
      @NonNull SettingView settingBirthdate, @NonNull SettingView settingDeleteAccount,
      @NonNull SettingView settingEmail, @NonNull SettingView settingFeedPreference,
      @NonNull ConstraintLayout settingIdentity, @NonNull ImageView settingIdentityIcon,
      @NonNull View settingIdentitySeparator, @NonNull UWTextView settingIdentityTitle,
      @NonNull SettingView settingLocale, @NonNull SettingView settingName,
      @NonNull SettingView settingPhone, @NonNull SettingView settingShipperEnable,
      @NonNull SettingView settingSizes, @NonNull SettingView settingTheme,
      @NonNull SwitchCompat switchHoliday) {
    this.rootView = rootView;
    this.emailPreferences = emailPreferences;
    this.holidayLabel = holidayLabel;
    this.notificationPreferences = notificationPreferences;
    this.settingAddressses = settingAddressses;
    this.settingBirthdate = settingBirthdate;
    this.settingDeleteAccount = settingDeleteAccount;
    this.settingEmail = settingEmail;
    this.settingFeedPreference = settingFeedPreference;
    this.settingIdentity = settingIdentity;
    this.settingIdentityIcon = settingIdentityIcon;
    this.settingIdentitySeparator = settingIdentitySeparator;
    this.settingIdentityTitle = settingIdentityTitle;
    this.settingLocale = settingLocale;
    this.settingName = settingName;
    this.settingPhone = settingPhone;
    this.settingShipperEnable = settingShipperEnable;
    this.settingSizes = settingSizes;
    this.settingTheme = settingTheme;
    this.switchHoliday = switchHoliday;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received and cast, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params for the root while
    // attachment is handled explicitly below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first miss, so that order decides
   * which ID is reported. For example, if both holiday_label and setting_theme are absent, only
   * holiday_label is named, because it is checked first.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID goes into the exception below.
    int id;
    // id always holds the last ID tried, which is the missing one whenever control leaves the
    // block through break.
    missingId: {
      id = R.id.email_preferences;
      LinearLayout emailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (emailPreferences == null) {
        break missingId;
      }

      id = R.id.holiday_label;
      UWTextView holidayLabel = ViewBindings.findChildViewById(rootView, id);
      if (holidayLabel == null) {
        break missingId;
      }

      id = R.id.notification_preferences;
      LinearLayout notificationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferences == null) {
        break missingId;
      }

      id = R.id.setting_addressses;
      SettingView settingAddressses = ViewBindings.findChildViewById(rootView, id);
      if (settingAddressses == null) {
        break missingId;
      }

      id = R.id.setting_birthdate;
      SettingView settingBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (settingBirthdate == null) {
        break missingId;
      }

      id = R.id.setting_delete_account;
      SettingView settingDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.setting_email;
      SettingView settingEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingEmail == null) {
        break missingId;
      }

      id = R.id.setting_feed_preference;
      SettingView settingFeedPreference = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedPreference == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.setting_identity;
      ConstraintLayout settingIdentity = ViewBindings.findChildViewById(rootView, id);
      if (settingIdentity == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.setting_identity_icon;
      ImageView settingIdentityIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIdentityIcon == null) {
        break missingId;
      }

      id = R.id.setting_identity_separator;
      View settingIdentitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingIdentitySeparator == null) {
        break missingId;
      }

      id = R.id.setting_identity_title;
      UWTextView settingIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingIdentityTitle == null) {
        break missingId;
      }

      id = R.id.setting_locale;
      SettingView settingLocale = ViewBindings.findChildViewById(rootView, id);
      if (settingLocale == null) {
        break missingId;
      }

      id = R.id.setting_name;
      SettingView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_phone;
      SettingView settingPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPhone == null) {
        break missingId;
      }

      id = R.id.setting_shipper_enable;
      SettingView settingShipperEnable = ViewBindings.findChildViewById(rootView, id);
      if (settingShipperEnable == null) {
        break missingId;
      }

      id = R.id.setting_sizes;
      SettingView settingSizes = ViewBindings.findChildViewById(rootView, id);
      if (settingSizes == null) {
        break missingId;
      }

      id = R.id.setting_theme;
      SettingView settingTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingTheme == null) {
        break missingId;
      }

      id = R.id.switch_holiday;
      SwitchCompat switchHoliday = ViewBindings.findChildViewById(rootView, id);
      if (switchHoliday == null) {
        break missingId;
      }

      // Reached only when all children were found; the cast still fails with ClassCastException if
      // the root itself is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, emailPreferences, holidayLabel,
          notificationPreferences, settingAddressses, settingBirthdate, settingDeleteAccount,
          settingEmail, settingFeedPreference, settingIdentity, settingIdentityIcon,
          settingIdentitySeparator, settingIdentityTitle, settingLocale, settingName, settingPhone,
          settingShipperEnable, settingSizes, settingTheme, switchHoliday);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
