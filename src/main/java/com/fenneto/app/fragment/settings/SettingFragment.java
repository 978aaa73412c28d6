/*
 * Shows one editable user setting as a form of up to three text fields and saves it through the
 * legacy user-update mutation. A Setting, built with the fluent Field and Setting setters and
 * passed in through newInstance, decides the title, icon, subtitle, private marker and which
 * fields appear. UWCreateView lays these out and wires the submit button. Submitting either checks
 * the primary field as an email address first or goes straight to updateUser, which sends the
 * shown fields as one JSON object. On a successful reply the new values are written back into the
 * Setting, its listener, subject and callback are told, and the fragment goes back; on a failed
 * one the server message is toasted and the button is turned back on.
 */
package com.fenneto.app.fragment.settings;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mikepenz.iconics.typeface.IIcon;
import com.fenneto.app.LegacyUpdateUserMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.UserUpdate;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.forms.UWFormView;
import com.fenneto.app.fragment.BaseHomeFragment;
import com.fenneto.app.view.UWTextInputLayout;
import com.fenneto.app.view.UWToolbar;

import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SettingFragment extends BaseHomeFragment {
    /**
     * Set from the arguments in UWCreateView and read afterwards by the title, submit and save
     * code.
     */
    private Setting mSetting;
    protected UWForm mForm;
    /**
     * Three fixed input slots from the layout; a slot whose Field is null in the Setting is hidden
     * but is still read in updateUser.
     */
    private UWTextInputLayout mPrimaryField, mSecondaryField, mTertiaryField;

    public static String EMAIL_VALIDATION_LOGGING_TAG = "email_validation";

    /**
     * The Setting is kept in the arguments, so a fragment made again by the system has it too; its
     * listener, subject and callback do not outlive the process. UWCreateView reads it back, and it
     * and updateUser both dereference it without a null check.
     */
    public static SettingFragment newInstance(Setting setting) {
        SettingFragment settingFragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putSerializable("setting", setting);
        settingFragment.setArguments(args);
        return settingFragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast relies on the argument having been stored by newInstance under the same
        // "setting" key.
        mSetting = (Setting) getArguments().getSerializable("setting");
        mForm = (UWForm) inflater.inflate(R.layout.fragment_setting, container, false);

        mPrimaryField = (UWTextInputLayout) mForm.findViewById(R.id.primary_field);
        mSecondaryField = (UWTextInputLayout) mForm.findViewById(R.id.secondary_field);
        mTertiaryField = (UWTextInputLayout) mForm.findViewById(R.id.tertiary_field);

        // Only the first two slots get this input type, made of the sentence-capitalisation flag
        // alone; the third keeps whatever type the layout gives it.
        mPrimaryField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mSecondaryField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        UWFormView formView = (UWFormView) mForm.findViewById(R.id.form_view);
        formView.setTitleKey(mSetting.titleKey);
        formView.setIcon(mSetting.icon);

        if (mSetting.explanationKey != null) {
            formView.setSubtitleKey(mSetting.explanationKey);
        }

        // The private marker in the layout stays visible only when the Setting was built with
        // IsPrivate(true).
        if (!mSetting.isPrivate) {
            mForm.findViewById(R.id.is_private).setVisibility(View.GONE);
        }

        // The primary Field has no null check here or in updateUser, so every Setting must be
        // given one through PrimaryField; the other two are optional.
        mPrimaryField.setHint(UWText.get(mSetting.primaryField.placeholderKey));
        mPrimaryField.setText(mSetting.primaryField.value);

        if (mSetting.secondaryField != null) {
            mSecondaryField.setHint(UWText.get(mSetting.secondaryField.placeholderKey));
            mSecondaryField.setText(mSetting.secondaryField.value);
        } else {
            mSecondaryField.setVisibility(View.GONE);
        }

        if (mSetting.tertiaryField != null) {
            mTertiaryField.setHint(UWText.get(mSetting.tertiaryField.placeholderKey));
            mTertiaryField.setText(mSetting.tertiaryField.value);
        } else {
            mTertiaryField.setVisibility(View.GONE);
        }

        // The "gen_email" title key is the only case that validates input first; it disables the
        // submit button up front instead of showing the loading dialog, and performEmailValidation
        // turns it back on for a bad address. Every other setting shows the loading dialog and
        // saves at once.
        mForm.setOnSubmitListener(button -> {
            if ("gen_email".equals(mSetting.titleKey)) {
                mForm.setSubmitButtonActive(false);
                performEmailValidation();
            } else {
                showLoadingDialog();
                updateUser();
            }
        });

        return mForm;
    }

    @Override
    public String getTitle() {
        // Falls back to the "settings_settings" text key when no title key was set.
        return UWText.get(mSetting.titleKey == null ? "settings_settings" : mSetting.titleKey);
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    private void performEmailValidation() {
        final String email = mPrimaryField.getText().toString();

        if(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            updateUser();
        } else {
            mPrimaryField.getNewEditText().setError(UWText.get("api_validation_email_invalid"));
            mForm.setSubmitButtonActive(true);
        }
    }

    /**
     * Builds the mutation payload from the slot texts, using each Field's name as the JSON key.
     * For example a primary Field named "city" holding "Oslo", with no other Fields, sends
     * {"city":"Oslo"}. Hidden slots are read but only go into the map when their Field exists; if
     * two Fields share a name, the later slot's text wins in the map.
     */
    private void updateUser() {
        final String primaryValue = mPrimaryField.getText().toString();
        final String secondaryValue = mSecondaryField.getText().toString();
        final String tertiaryValue = mTertiaryField.getText().toString();

        final Map<String, String> params = new HashMap<>();

        params.put(mSetting.primaryField.name, primaryValue);

        if (mSetting.secondaryField != null) {
            params.put(mSetting.secondaryField.name, secondaryValue);
        }

        if (mSetting.tertiaryField != null) {
            params.put(mSetting.tertiaryField.name, tertiaryValue);
        }

        // The selector lambda picks the legacyUpdateUser part of the mutation's data as the
        // UserUpdate result handed to the callback below.
        GraphQLProvider.INSTANCE.legacyMutation(
                getActivity(),
                UserUpdate.class,
                LegacyUpdateUserMutation.builder().data(new JSONObject(params).toString()).build(),
                data -> data.legacyUpdateUser(),
                new UWCallback<UserUpdate>() {
                    @Override
                    public void success(UserUpdate result) {
                        hideLoadingDialog();

                        // Stored values change only when the server reports success, so a failed
                        // save leaves the Setting as it was and the form can be sent again.
                        if (result.getSuccess()) {
                            mSetting.primaryField.value = primaryValue;

                            if (mSetting.listener != null) {
                                // The listener is told once per present field, in primary,
                                // secondary, tertiary order, each time after that field's value
                                // has been written back.
                                mSetting.listener.onSettingsChanged(mSetting.primaryField);
                            }

                            if (mSetting.subject != null) {
                                // The subject only ever receives the primary value, never the
                                // secondary or tertiary one.
                                mSetting.subject.onNext(primaryValue);
                            }

                            if (mSetting.secondaryField != null) {
                                mSetting.secondaryField.value = secondaryValue;

                                if (mSetting.listener != null) {
                                    mSetting.listener.onSettingsChanged(mSetting.secondaryField);
                                }
                            }

                            if (mSetting.tertiaryField != null) {
                                mSetting.tertiaryField.value = tertiaryValue;

                                if (mSetting.listener != null) {
                                    mSetting.listener.onSettingsChanged(mSetting.tertiaryField);
                                }
                            }

                            if (mSetting.callback != null) {
                                // Runs after all values and listener calls are done and passes on
                                // the alert from the reply.
                                mSetting.callback.success(result.alert);
                            }

                            // The fragment may no longer be attached when the reply arrives, and
                            // going back is then skipped.
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        } else {
                            Toast.makeText(getHomeActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                            // Needed for the email path, which disabled the button on submit.
                            mForm.setSubmitButtonActive(true);
                        }
                    }
                });
    }

    @Override
    public String getRawTitle() {
        return "Setting";
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    public interface SettingsChangedListener {
        void onSettingsChanged(Field field);
    }

    /**
     * Serializable so it can travel inside the Setting in the fragment arguments. name is the key
     * sent to the server, placeholderKey is looked up with UWText for the hint, and value is the
     * initial text, replaced after a successful save.
     */
    public static class Field implements Serializable {
        public String name;
        public String placeholderKey;
        public String value;

        public Field Name(String name) {
            this.name = name;
            return this;
        }

        public Field PlaceHolderKey(String placeholderKey) {
            this.placeholderKey = placeholderKey;
            return this;
        }

        public Field Value(String value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Each constructor sets just one of listener or subject, and no setter sets the other, so a
     * Setting has at most one of the two; callback is set only through Callback.
     */
    public static class Setting implements Serializable {
        private String titleKey, explanationKey;
        private Field primaryField, secondaryField, tertiaryField;
        private transient UWCallback<String> callback;
        private IIcon icon;
        private transient SettingsChangedListener listener;
        private boolean isPrivate;
        private transient Subject<String> subject;

        public Setting(SettingsChangedListener listener) {
            this.listener = listener;
        }

        public Setting(Subject<String> subject) {
            this.subject = subject;
        }

        public Setting TitleKey(String titleKey) {
            this.titleKey = titleKey;
            return this;
        }

        public Setting Callback(UWCallback<String> callback) {
            this.callback = callback;
            return this;
        }

        public Setting ExplanationKey(String explanationKey) {
            this.explanationKey = explanationKey;
            return this;
        }

        public Setting Icon(IIcon icon) {
            this.icon = icon;
            return this;
        }

        public Setting IsPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public Setting PrimaryField(Field field) {
            primaryField = field;
            return this;
        }

        public Setting SecondaryField(Field field) {
            secondaryField = field;
            return this;
        }

        public Setting TertiaryField(Field field) {
            tertiaryField = field;
            return this;
        }
    }
}
