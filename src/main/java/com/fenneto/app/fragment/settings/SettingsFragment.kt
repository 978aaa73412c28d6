/*
 * Runs the account settings screen: it builds one row per setting, fills the rows from the cached
 * current user, and on each resume fills in server data from a GraphQL settings query. Taps either
 * push a sub-screen through NavigationHelper or open a MaterialDialog. Changes are sent as a JSON
 * map through the legacy update-user mutation. On success the cached user in UserProvider is
 * updated and the rows are redrawn by invalidateFields. Edits made in the pushed SettingFragment
 * come back through onSettingsChanged. UWCreateView must run before loadSettings, because
 * loadSettings reads mRootView directly and writes into the row views looked up there.
 */
package com.fenneto.app.fragment.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import ca.torratec.app.core.util.ContextHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItems
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.GetUserAddressesQuery
import com.fenneto.app.LegacyUpdateUserMutation
import com.fenneto.app.R
import com.fenneto.app.SettingsQuery
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.UWCallbackAlt
import com.fenneto.app.data.models.legacyapi.TranslationsWrapper
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.models.legacyapi.UserUpdate
import com.fenneto.app.data.models.legacyapi.errorMessage
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.KYCStatusProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.providers.Theme
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.LocaleUpdateEvent
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.fragment.NotificationsPreferencesFragment
import com.fenneto.app.fragment.PartialAddressFragment
import com.fenneto.app.fragment.VerifyPhoneNumberFragment
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.fragment.onboarding.CategoryPreferenceFragment
import com.fenneto.app.fragment.onboarding.PreferenceMode
import com.fenneto.app.fragment.onboarding.SizePreferenceFragment
import com.fenneto.app.fragment.settings.SettingFragment.Field
import com.fenneto.app.fragment.settings.SettingFragment.Setting
import com.fenneto.app.fragment.settings.SettingFragment.SettingsChangedListener
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWConstants
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.SettingsHandler
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.view.SettingView
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView
import com.fenneto.app.viewmodels.CategoryOption
import com.fenneto.app.viewmodels.SizeTypeOption
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

/**
 * The view fields stay null until UWCreateView looks them up, so later code reaches them through
 * ?. or !!.
 */
class SettingsFragment : BaseHomeFragment(), SettingsChangedListener {
	/**
	 * Kept as a field so that loadSettings can later set the display_name field on the same
	 * Setting the name row opens.
	 */
	private var nameSetting: Setting? = null

	private var mPhoneSettings: SettingView? = null
    private var mNameSetting: SettingView? = null
    private var mEmailSettings: SettingView? = null
	private var mBirthDateSettings: SettingView? = null
	private var mLocaleSettings: SettingView? = null
	private var mAddressesSettings: SettingView? = null
	private var mSizesSettings: SettingView? = null
	private var mFeedPreference: SettingView? = null
	private var mThemeSetting: SettingView? = null
	private var mDeleteAccount: SettingView? = null
	private var mShipperEnableSetting: SettingView? = null
	private var mNoTrade: SwitchCompat? = null

	// holiday mode
	private var mHoliday: SwitchCompat? = null
	private var mHolidayLabel: UWTextView? = null

    /**
     * Looks up every row, fills them from the cached user before any network call, then wires each
     * row to its sub-screen, dialog or mutation.
     */
    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_settings, container, false) as ViewGroup
        ViewCompat.setNestedScrollingEnabled(mRootView, true)

		mRootView.findViewById<View>(R.id.email_preferences).setOnClickListener { NavigationHelper.pushStackGoTo(homeActivity, NotificationsPreferencesFragment.newEmailInstance()) }
        mRootView.findViewById<View>(R.id.notification_preferences).setOnClickListener { NavigationHelper.pushStackGoTo(homeActivity, NotificationsPreferencesFragment.newPushInstance()) }

        mNameSetting = mRootView.findViewById(R.id.setting_name)
        mPhoneSettings = mRootView.findViewById(R.id.setting_phone)
        mEmailSettings = mRootView.findViewById(R.id.setting_email)
        mBirthDateSettings = mRootView.findViewById(R.id.setting_birthdate)
        mLocaleSettings = mRootView.findViewById(R.id.setting_locale)
		mSizesSettings = mRootView.findViewById(R.id.setting_sizes)
		mFeedPreference = mRootView.findViewById(R.id.setting_feed_preference)
		mAddressesSettings = mRootView.findViewById(R.id.setting_addressses)
		mThemeSetting = mRootView.findViewById(R.id.setting_theme)
		mDeleteAccount = mRootView.findViewById(R.id.setting_delete_account)

        mHoliday = mRootView.findViewById(R.id.switch_holiday)
        mHolidayLabel = mRootView.findViewById(R.id.holiday_label)
		mShipperEnableSetting = mRootView.findViewById(R.id.setting_shipper_enable)

        // The user fields are read once here to seed the values of the name and email Setting
        // objects.
        val user = UserProvider.getInstance().currentUser

        // This runs before attachSwitchBehavior is wired below, so the setChecked it does on the
        // holiday switch cannot start a mutation.
        invalidateFields()

        // Opens the identity-verification tab through a URL from SettingsHandler, but only when
        // the view's context resolves to an activity.
        mRootView.findViewById<ConstraintLayout>(R.id.setting_identity).setOnClickListener { view ->
            ContextHelper.getActivityContext(view.context)?.let { activityContext ->
                Navigation.navigate(SettingsHandler.getUrl(SettingsHandler.Tab.VERIFY_IDENTITY), activityContext)
            }
        }

        // Puts a 15dp info icon at the end of the holiday label; tapping the label shows the
        // holiday tooltip in a dialog with only a close button.
        context!!.let { context ->
            // Set up the info icon for holiday mode
            val icon = IconicsDrawable(context)
                .icon(FontAwesome.Icon.faw_info_circle)
                .size(IconicsSize.dp(15))
                .color(IconicsColor.colorRes(R.color.uw_label_primary))

            // Converts the 8dp gap between the label text and its icon into pixels for this
            // device's density.
            val padding: Int = UIUtils.convertDpToPixel(8f, context).toInt()

            mHolidayLabel!!.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            mHolidayLabel!!.setCompoundDrawablePadding(padding)

            mHolidayLabel!!.setOnClickListener {
                MaterialDialog(this.context!!)
                    .message(text = UWText.get("settings_holiday_tooltip"))
                    .positiveButton(text = UWText.get("gen_close"))
                    .show()
            }
        }

        // Three fields are edited together: first and last name from the cached user, plus
        // display_name with no value yet, which loadSettings fills in from the viewer query.
        nameSetting = Setting(this)
            .TitleKey("settings_personal_info")
            .ExplanationKey("settings_personal_info_expl_2")
            .PrimaryField(Field()
                .Name("first_name")
                .Value(user.first_name)
                .PlaceHolderKey("gen_first_name")
            )
            .SecondaryField(Field()
                .Name("last_name")
                .Value(user.last_name)
                .PlaceHolderKey("gen_last_name")
            )
            .TertiaryField(Field().Name("display_name").PlaceHolderKey("gen_display_name"))

        this.attachClickListener(mNameSetting!!, nameSetting!!)
        // The email Setting is marked private; when its callback gets a message, the message is
        // shown only if the fragment still has a context and the response is not null.
        this.attachClickListener(mEmailSettings!!, Setting(this)
            .TitleKey("gen_email")
            .Icon(FontAwesome.Icon.faw_envelope)
            .IsPrivate(true)
            .PrimaryField(Field().Name("email").PlaceHolderKey("gen_email").Value(user.email))
            .Callback(object : UWCallback<String?>() {
                override fun success(response: String?) {
                    context?.let {
                        response?.let {
                            MaterialDialog(context!!)
                                .message(text = response)
                                .negativeButton(text = UWText.get("gen_close"))
                                .show()
                        }
                    }
                }
            })
        )

        // The phone number is read from the cached user at tap time, so it reflects any change
        // made since the view was created.
        mPhoneSettings!!.setOnClickListener {
            NavigationHelper.pushStackGoTo(homeActivity, VerifyPhoneNumberFragment.newInstance(UserProvider.getInstance().currentUser.phone))
        }

        mBirthDateSettings!!.setOnClickListener { showBirthDatePicker() }
        mSizesSettings!!.setOnClickListener { openSizePreference() }
        mFeedPreference!!.setOnClickListener { openCategoryPreference() }

        mLocaleSettings!!.setOnClickListener { showLocaleDialog() }

        // An empty address value means loadSettings found no default address, so the user's
        // partial address is fetched instead. If that chain yields a partial address, it opens for
        // editing; if any link is null, a new billing-address form opens. A non-empty value opens
        // the address list.
        mAddressesSettings!!.setOnClickListener {
            val value = mAddressesSettings!!.value
            if (value.isNullOrEmpty()) {
                GraphQLProvider.query(this.activity, GetUserAddressesQuery(), {
                    it?.viewer()?.account()?.partialAddress()?.fragments()?.partialAddressFragment() ?.let(this::navigateToAddressScreen) ?:
                            NavigationHelper.pushStackGoTo(homeActivity, AddressFragment.newBillingAddress())
                })
            } else {
                NavigationHelper.pushStackGoTo(homeActivity, AddressesFragment())
            }
        }

        mShipperEnableSetting!!.setOnClickListener {
            NavigationHelper.pushStackGoTo(homeActivity, ShipperEnableFragment.newSettingsInstance())
        }

        // The switch sends "1" or "0" under the key "holiday"; only after the server reports
        // success is the cached user's holiday flag set and passed to UserProvider.updateUser.
        this.attachSwitchBehavior(mHoliday!!,
                "holiday", "1", "0") { isOnHoliday: Boolean, user: User -> user.holiday = isOnHoliday; UserProvider.updateUser(user) }

		mThemeSetting?.setOnClickListener { showThemeDialog() }
		mDeleteAccount?.setOnClickListener { NavigationHelper.pushStackGoTo(homeActivity, DeleteAccountFragment()) }

        return mRootView
    }

    /**
     * Turns the GraphQL partial address into an Address for editing, marks it as the default and
     * keeps only the region's id.
     */
    fun navigateToAddressScreen(partialAddress: PartialAddressFragment) {
        NavigationHelper.pushStackGoTo(activity, AddressFragment.editPartialAddress(Address(
                id = partialAddress.id(),
                fullName = partialAddress.name(),
                postalCode = partialAddress.postalCode(),
                city = partialAddress.city(),
                isDefault = true,
                region = partialAddress.region().id(),
        )))
    }

    /**
     * Reloads the server data on every resume, so the rows show changes made on the pushed
     * sub-screens once the user comes back.
     */
    override fun onResume() {
		super.onResume()
		loadSettings()
	}

	/**
	 * The labels are built from Theme.values() in order, so the tapped index maps back to the same
	 * enum entry; a negative index only closes the dialog.
	 */
	private fun showThemeDialog() {
		MaterialDialog(context!!)
			.title(text = UWText.get("settings_theme"))
			.listItems(items = Theme.values().map { UWText.get(it.translationKey) }) { dialog, index, _ ->
				if (index >= 0) {
					Theme.setTheme(Theme.values()[index])
				} else {
					dialog.dismiss()
				}
			}
			.negativeButton(text =  UWText.get("gen_close"))
			.show()
	}

    /**
     * The labels are added in the same order as SUPPORTED_LANGUAGES, so the tapped index is used
     * directly to pick the language code sent as "language".
     */
    private fun showLocaleDialog() {
        val update: HashMap<String?, String?> = HashMap()
		val languages: MutableList<String> = ArrayList()

		UWConstants.SUPPORTED_LANGUAGES.forEach { lang -> languages.add(MiscHelper.getLanguageLabel(lang)) }

		context!!.let { context ->
			MaterialDialog(context)
				.title(text = UWText.get("gen_choose_lang"))
				.negativeButton(text = UWText.get("gen_cancel"))
				.listItems(items = languages) { languageDialog, index, _ ->
					languageDialog.dismiss()
					val language = UWConstants.SUPPORTED_LANGUAGES[index];
					update["language"] = language;
					// After the server accepts the change, the cached user's language is set and
					// saved. Then, if the home activity is present, the translations are reset and
					// reloaded behind a loading dialog, and loadSettings runs once they arrive.
					// After this callback, updateUser itself also calls invalidateFields.
					updateUser(update, object : UWCallbackAlt() {
						override fun success() {

							UserProvider.getInstance().currentUser.language = language
							UserProvider.updateUser()

							homeActivity?.let { _ ->
								UWText.resetLocale()
								this@SettingsFragment.showLoadingDialog()
								UWText.setup(object : UWCallback<TranslationsWrapper>() {
									override fun success(response: TranslationsWrapper?) {
										this@SettingsFragment.hideLoadingDialog()
										loadSettings()
									}
								})
							}

						}
					})

				}
				.show()
		}
	}

	/**
	 * On confirm, the picker's Date becomes a LocalDate written as yyyy-MM-dd, for example 7 March
	 * 1990 gives "1990-03-07". The cached birthday is set only after the server reports success.
	 */
	private fun showBirthDatePicker() {
		context!!.let { context ->
			val dialog = MaterialDialog(context)
				.negativeButton(text = UWText.get("gen_cancel"))
				.customView(R.layout.date_picker2)
				.positiveButton(text = UWText.get("gen_confirm")) {
					val datePickerView = it.getCustomView().findViewById<SingleDateAndTimePicker>(R.id.date_picker)
					val date = LocalDate.fromDateFields(datePickerView.date)
					val dateString = date.toString("yyyy-MM-dd")
					updateUser("birthday", dateString, object : UWCallbackAlt() {
						override fun success() {
							UserProvider.getInstance().currentUser.birthday = dateString
						}
					})
				}
			// Pre-selects the stored birthday unless it is empty or "0000-00-00", which this code
			// treats as unset; DateTime.parse("1990-03-07") gives midnight of that day.
			UserProvider.getInstance().currentUser.birthday?.takeIf { it.isNotEmpty() && it != "0000-00-00" }?.let {
				dialog.getCustomView().findViewById<SingleDateAndTimePicker>(R.id.date_picker).setDefaultDate(DateTime.parse(it).toDate())
			}
			dialog.show()
		}
	}

    /**
     * Opens the size preferences in SETTING mode, the same screen onboarding uses.
     */
    private fun openSizePreference() {
		NavigationHelper.pushStackGoTo(homeActivity, SizePreferenceFragment.newInstance(PreferenceMode.SETTING))
    }

    /**
     * Opens the feed category preferences in SETTING mode.
     */
    private fun openCategoryPreference() {
		NavigationHelper.pushStackGoTo(homeActivity, CategoryPreferenceFragment.newInstance(PreferenceMode.SETTING))
    }

    /**
     * Fetches the account and refreshes the rows that only the server knows: KYC status, sizes,
     * categories, default address, shippers and display name. The KYC status is also published on
     * KYCStatusProvider.subject, and the chosen sizes and categories are passed to
     * StaticDataProvider as selected options.
     */
    fun loadSettings() {
        val query = SettingsQuery.builder().build()
        GraphQLProvider.query(activity, query, {
            it?.viewer()?.account()?.let { account ->

                KYCStatusProvider.subject.onNext(account.kycStatus())

                val userSizes = account.sizes()
                // joinToString uses ", " by default, so sizes titled S and M show as "S, M"; the
                // category row is built the same way.
                mSizesSettings?.value = userSizes.joinToString { it.title() }
				val userCategories = account.categories()
				mFeedPreference?.value = userCategories.joinToString { it.title() }
				StaticDataProvider.setUserPreference(
					userSizes.map { SizeTypeOption(it.id(), null, it.title(), true) },
					userCategories.map { CategoryOption(it.id(),title = it.title(), selected = true, icon = it.icon()?.url()) },
				)

                // Statuses that still need an action from the user
                val kycStatuses = arrayOf(
                    KYCStatus.PHOTO_ID_REQUIRED,
                    KYCStatus.ADDRESS_VERIFICATION_REQUIRED,
                    KYCStatus.ACCOUNT_LINK_REQUIRED,
                    KYCStatus.BASIC_INFO_REQUIRED
                )
                // The attention icon on the identity row appears only for these four statuses,
                // each of which still needs an action from the user.
                if (kycStatuses.contains(account.kycStatus())) {
                    mRootView.findViewById<ImageView>(R.id.setting_identity_icon).visibility = View.VISIBLE
                } else {
                    mRootView.findViewById<ImageView>(R.id.setting_identity_icon).visibility = View.GONE
                }

                // The warning tracks whether there is a default address; the address text is
                // written only when one exists.
                mAddressesSettings?.setWarning(account.defaultAddress() == null)
				account.defaultAddress()?.let { address ->
					mAddressesSettings?.value = address.address()
				}

                // Lists the titles of the shippers the viewer has enabled, plus the buyer-pickup
                // label when pickup is on. For example, shippers A and B with pickup show as "A,
                // B, " followed by the pickup label. The row becomes visible only once this data
                // has arrived.
                val enabledShipperTitles = it.shippers().filter { shipper ->
                    shipper.viewerHasEnabled()
                }.map { shipper ->
                    shipper.title()
                }.toMutableList()
                if (it.viewer()?.account()?.buyerPickupEnabled()!!)
                    enabledShipperTitles.add(UWText.get("shipping_buyer_pickup"))
                mShipperEnableSetting?.visibility = View.VISIBLE
                mShipperEnableSetting?.value = enabledShipperTitles.joinToString()


                // Sets the display_name field on nameSetting to the viewer's display name, keeping
                // the same name and placeholder key used when the Setting was built.
                nameSetting?.let { setting ->
                    setting.TertiaryField(
                        Field()
                            .Name("display_name")
                            .PlaceHolderKey("gen_display_name")
                            .Value(it.viewer()?.me()?.displayName())
                    )
                }

            }
        })
    }

    /**
     * Each tap builds a new SettingFragment from the given Setting; nothing happens while there is
     * no home activity.
     */
    private fun attachClickListener(view: View, setting: Setting) {
        view.setOnClickListener { v: View? ->
            homeActivity?.let {
                NavigationHelper.pushStackGoTo(homeActivity, SettingFragment.newInstance(setting))
            }
        }
    }

    /**
     * This is the translated toolbar title; getRawTitle below returns a fixed untranslated string.
     */
    override fun getTitle(): String {
        return UWText.get("settings_settings")
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType =
        UWToolbar.UWToolBarType.EMPTY

    /**
     * Redraws the rows that come from the cached user. The name row needs both first and last
     * name, otherwise it shows the none-given text. The locale row joins the language and country
     * labels with a comma, or shows whichever one exists.
     */
    private fun invalidateFields() {
        UserProvider.updateUser()
        val currentUser = UserProvider.getInstance().currentUser
        if (!TextUtils.isEmpty(currentUser.first_name) && !TextUtils.isEmpty(currentUser.last_name)) {
            mNameSetting?.value = String.format("%s %s", currentUser.first_name, currentUser.last_name)
        } else {
            mNameSetting?.value = UWText.get("gen_none_given")
        }

		mEmailSettings?.value = nullableField(currentUser.email)

		mPhoneSettings?.value = nullableField(MiscHelper.phoneLabel(currentUser.phone))

		val language = MiscHelper.getLanguageLabel(currentUser.language)
		val country = MiscHelper.getCountryLabel(currentUser.country)
		if (language != null && country != null) {
			mLocaleSettings?.value = String.format("%s, %s", language, country)
		} else if (language != null) {
			mLocaleSettings?.value = language
		} else if (country != null) {
			mLocaleSettings?.value = country
		} else {
			mLocaleSettings?.value = UWText.get("gen_none_given")
		}

        if (currentUser.trade != null) {
            // The trade flag is inverted here because the switch means no trade; nothing is done
            // when the flag is null.
            mNoTrade?.setChecked(!currentUser.trade)
        }

        mHoliday?.setChecked(currentUser.holiday)

        val birthday = currentUser.birthday
        // A real date such as "1990-03-07" is shown in the device locale's medium date format; a
        // null or empty birthday shows the none-given text.
        if (birthday != null && birthday.isNotEmpty() && birthday != "0000-00-00") {
            mBirthDateSettings?.value = LocalDate(birthday).toString(DateTimeFormat.mediumDate())
        } else {
            mBirthDateSettings?.value = nullableField(currentUser.birthday)
        }

		mThemeSetting?.value = UWText.get(Theme.theme.translationKey)
	}

    /**
     * TextUtils.isEmpty is true for both null and "", so both show the translated none-given text.
     */
    private fun nullableField(string: String?): String {
        return if (TextUtils.isEmpty(string)) UWText.get("gen_none_given") else string.toString()
    }

	/**
	 * Redraws the rows after a locale change so that the translated labels and placeholders are
	 * picked up.
	 */
	public override fun onLocaleUpdateEvent(event: LocaleUpdateEvent) {
        super.onLocaleUpdateEvent(event)
        invalidateFields()
    }

	/**
	 * Copies the string map into an Any? map and sends it to the legacy mutation as a JSON string,
	 * for example {"birthday":"1990-03-07"}. When the server's success flag is true, the caller's
	 * callback runs first and then the rows are redrawn; otherwise the server's error message is
	 * shown as a toast and failure is called.
	 */
	fun updateUser(update: HashMap<String?, String?>, callback: UWCallbackAlt?) {
        val newData = HashMap<String?, Any?>()
        for ((key, value) in update) {
            newData[key] = value
        }

        // The loading dialog is hidden as soon as a response reaches success, whatever its success
        // flag.
        showLoadingDialog()
        GraphQLProvider.legacyMutation(activity, UserUpdate::class.java, LegacyUpdateUserMutation.builder().data(JSONObject(newData.toMap()).toString()).build(), { it.legacyUpdateUser() },
                object : UWCallback<UserUpdate?>() {
                    override fun success(response: UserUpdate?) {
                        hideLoadingDialog()
                        if (response != null && response.success) {
                            callback?.success()
                            invalidateFields()
                        } else {
                            Toast.makeText(context, response.errorMessage(), Toast.LENGTH_SHORT).show()
                            callback?.failure()
                        }
                    }
                })
    }

    /**
     * Wraps a single field and value in a one-entry map for the map-based updateUser.
     */
    private fun updateUser(field: String?, value: String?, callback: UWCallbackAlt?) {
        val update = HashMap<String?, String?>()
        update[field] = value
        updateUser(update, callback)
    }

    /**
     * Each toggle sends trueStr or falseStr under field right away, with no loading dialog. The
     * listener receives the new state and the cached user only when the server reports success;
     * otherwise a toast shows the error.
     */
    private fun attachSwitchBehavior(
        switch: SwitchCompat, field: String?, trueStr: String?, falseStr: String?, listener: (Boolean, User) -> Unit) {
        switch.setOnCheckedChangeListener { _: CompoundButton?, newValue: Boolean ->
            val newData = HashMap<String?, Any?>();
            newData[field] = if (newValue) trueStr else falseStr
            GraphQLProvider.legacyMutation(activity, UserUpdate::class.java, LegacyUpdateUserMutation.builder().data(JSONObject(newData.toMap()).toString()).build(), { it.legacyUpdateUser() },
                object : UWCallback<UserUpdate?>() {
                    override fun success(response: UserUpdate?) {
                        if (response != null && response.success) {
                            listener(newValue, UserProvider.getInstance().currentUser)
                        } else {
                            Toast.makeText(context, response.errorMessage(), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        }
    }

    /* on setting field changed in SettingFragment callback */
    override fun onSettingsChanged(field: Field) {
        val currentUser = UserProvider.getInstance().currentUser
		var sendCallback = false
        // Only first_name, last_name and email are copied onto the cached user; any other field
        // name, such as display_name, leaves the user unchanged and skips the redraw and save.
        when (field.name) {
            "first_name" -> {
                currentUser.first_name = field.value
                sendCallback = true
            }
            "last_name" -> {
                currentUser.last_name = field.value
                sendCallback = true
            }
            "email" -> {
                currentUser.email = field.value
                sendCallback = true
            }
        }
        if (sendCallback) {
            invalidateFields()
            UserProvider.updateUser(currentUser)
        }
    }

    /**
     * The untranslated title, fixed regardless of the app language.
     */
    override fun getRawTitle(): String = "Settings"

    override fun showsUpInGA(): Boolean {
        return true
    }
}
