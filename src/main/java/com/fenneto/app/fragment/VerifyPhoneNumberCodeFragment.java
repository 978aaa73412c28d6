/*
 * Lets the user type an SMS code into six single-character boxes that only mirror an invisible
 * EditText, which is where the typing actually goes. Focusing any box moves the focus and the
 * keyboard to the hidden field. Each text change rewrites all boxes from the changed text, and the
 * delete key trims the hidden text by hand. On submit the box contents are joined into a token and
 * sent with a legacy GraphQL mutation. On success the current user's phone is set from
 * mPhoneNumber and two back-stack entries are popped; otherwise the server message is shown and
 * back is pressed once.
 */
package com.fenneto.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.mikepenz.materialdrawer.util.KeyboardUtil;
import com.fenneto.app.LegacyConfirmPhoneVerificationMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.view.UWToolbar;

import java.util.ArrayList;

/**
 * That one fragment which allows the user to enter the
 * verification code that is sent to them.
 */

public class VerifyPhoneNumberCodeFragment
        extends BaseHomeFragment
        implements View.OnFocusChangeListener, View.OnKeyListener, TextWatcher {

    protected UWForm mForm;
    private EditText mHiddenInputField;
    /**
     * The order of the list is the order of the digits: the box at index i shows character i of
     * the hidden field's text.
     */
    private ArrayList<EditText> mInputFields = new ArrayList<>();
    /**
     * This is set by newInstance and also kept in arguments. After a successful check it is
     * written as decimal text into the current user's phone, e.g. 612345678 becomes "612345678".
     */
    private long mPhoneNumber;


    public static VerifyPhoneNumberCodeFragment newInstance(long number) {
        VerifyPhoneNumberCodeFragment fragment = new VerifyPhoneNumberCodeFragment();
        fragment.mPhoneNumber = number;
        Bundle args = new Bundle();
        args.putLong("phone_number", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The key is checked first because getLong returns 0 for a missing key, which would
        // overwrite the number set by newInstance.
        if (getArguments() != null && getArguments().containsKey("phone_number")) {
            mPhoneNumber = getArguments().getLong("phone_number");
        }

        mForm = (UWForm) inflater.inflate(R.layout.fragment_verify_phone_number_code, container, false);

        mHiddenInputField = mForm.findViewById(R.id.hidden_edit_text);

        mForm.setOnSubmitListener(new UWForm.onSubmitListener() {
            @Override
            public void Submit(UWForm form) {
                // The loading dialog is hidden again in both success and failure.
                showLoadingDialog();

                // The token is read from the boxes, not from the hidden field. Boxes showing 1 to
                // 6 give "123456"; empty boxes add nothing, so a shorter token can be sent.
                String token = "";
                for(EditText field : mInputFields){
                    token += field.getText().toString();
                }

                GraphQLProvider.INSTANCE.legacyMutation(
                    getActivity(),
                    BaseModel.class,
                    LegacyConfirmPhoneVerificationMutation.builder().sms_token(token).build(),
                    LegacyConfirmPhoneVerificationMutation.Data::legacyConfirmPhoneVerification,
            new UWCallback<BaseModel>() {
                    @Override
                    public void success(BaseModel response) {
                        hideLoadingDialog();
                        // On success it pops twice, removing this screen and the back-stack entry
                        // beneath it.
                        if (response.getSuccess()) {
                            //Update stored user phone number
                            UserProvider.getInstance().getCurrentUser().phone = String.valueOf(mPhoneNumber);
                            getHomeActivity().getSupportFragmentManager().popBackStackImmediate();
                            getHomeActivity().getSupportFragmentManager().popBackStackImmediate();
                        } else {
                            // On a rejected code it shows the server's message and goes back a
                            // single step.
                            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            getHomeActivity().onBackPressed();
                        }
                    }

                    @Override
                    public void failure() {
                        // The base failure handling runs before the loading dialog is hidden.
                        super.failure();
                        hideLoadingDialog();
                    }

                });
            }


        });

        // Six boxes are listed here; their order sets the digit positions used by onTextChanged,
        // onKey and the submitted token.
        mInputFields.add((EditText) mForm.findViewById(R.id.input_0));
        mInputFields.add((EditText) mForm.findViewById(R.id.input_1));
        mInputFields.add((EditText) mForm.findViewById(R.id.input_2));
        mInputFields.add((EditText) mForm.findViewById(R.id.input_3));
        mInputFields.add((EditText) mForm.findViewById(R.id.input_4));
        mInputFields.add((EditText) mForm.findViewById(R.id.input_5));

        // The hidden field receives the real key and text events; the boxes also get the focus
        // listener so that touching one sends focus back here.
        mHiddenInputField.setOnKeyListener(this);
        mHiddenInputField.addTextChangedListener(this);

        for (EditText editText : mInputFields) {
            editText.setOnKeyListener(this);
            editText.addTextChangedListener(this);
            editText.setOnFocusChangeListener(this);
        }

        return mForm;
    }

    @Override
    public String getTitle() {
        return UWText.get("cart_verify_phone_number");
    }

    @Override
    protected boolean showsUpInGA() { return true; }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public String getRawTitle() {
        return "Verify phone number code";
    }

    /**
     * Spreads s over the boxes, one character each. For example, "1234" gives
     * "1","2","3","4","","". Each box's listener is removed while its text is set, so setText does
     * not call this method again recursively.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for(int i = 0; i < mInputFields.size(); i++){
            EditText field = mInputFields.get(i);
            field.removeTextChangedListener(this);
            if(i >= s.length()){
                field.setText("");
            } else {
                field.setText(""+s.charAt(i));
            }
            field.addTextChangedListener(this);
        }
        // Once s holds exactly six characters, the code is complete and the keyboard is hidden.
        if (s.length() == mInputFields.size()) KeyboardUtil.hideKeyboard(getHomeActivity());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled, and only the delete key on the hidden field is
        // consumed; everything else returns false so normal handling goes on.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (v == mHiddenInputField) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // With hidden text "123", the box at index 2 is cleared and the text becomes
                    // "12". The upper bound keeps the index inside the six boxes, and returning
                    // true stops the EditText from also deleting a character.
                    if (mHiddenInputField.getText().length() > 0 && mHiddenInputField.getText().length() <= mInputFields.size()) {
                        mInputFields.get(mHiddenInputField.getText().length() - 1).setText("");
                    }
                    if (mHiddenInputField.length() > 0) {
                        mHiddenInputField.setText(mHiddenInputField.getText().subSequence(0, mHiddenInputField.length() - 1));
                    }
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Because the boxes only display text, focus and the soft keyboard are always sent to the
        // hidden field, so that typing goes to it.
        if (hasFocus && mInputFields.contains(v)) {
            mHiddenInputField.requestFocus();
            InputMethodManager imm = (InputMethodManager) getHomeActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mHiddenInputField, 0);
        }
    }
}
