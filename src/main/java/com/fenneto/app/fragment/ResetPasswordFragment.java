/*
 * Lets a user set a new password using a reset key passed to newInstance, then returns to the
 * login screen. The submit handler validates both password fields, checks that they match, hides
 * the keyboard and sends a reset-password GraphQL mutation with the new password and the reset
 * key. On a response it stores the new password under "temp_login_password", shows a confirmation
 * toast and asks the launch activity to show login.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mikepenz.materialdrawer.util.KeyboardUtil;
import com.fenneto.app.Application;
import com.fenneto.app.R;
import com.fenneto.app.ResetPasswordMutation;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.forms.UWFormTextInput;
import com.fenneto.app.type.ResetPasswordInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResetPasswordFragment extends BaseLaunchFragment {


    /**
     * Both values are set only through newInstance as plain fields; they are not put in a Bundle.
     */
    private String userId;
    private String resetKey;

    private RelativeLayout resetPassword;
    private UWFormTextInput newPass;
    private UWFormTextInput newPassRepeat;
    private ImageView backButton;


    public static ResetPasswordFragment newInstance(String userId, String resetKey) {
        ResetPasswordFragment r = new ResetPasswordFragment();
        r.userId = userId;
        r.resetKey = resetKey;
        return r;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }


    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup)inflater.inflate(R.layout.fragment_reset_password, container, false);

        backButton = mRootView.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        newPass = mRootView.findViewById(R.id.txt_password);
        newPassRepeat = mRootView.findViewById(R.id.txt_password_repeat);

        resetPassword = mRootView.findViewById(R.id.password_reset_btn);
        resetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field validates itself first, and the first failure stops submission. The
                // mismatch toast therefore appears only when both fields pass on their own.
                if(!newPass.Validate(true, true)){
                    return;
                }
                if(!newPassRepeat.Validate(true, true)){
                    return;
                }
                final String pass = newPass.getValue();
                // Exact string comparison of the two field values.
                if(!pass.equals(newPassRepeat.getValue())){
                    Toast.makeText(getContext(), UWText.get("login_password_mismatch_err"), Toast.LENGTH_SHORT).show();
                    return;
                }
                KeyboardUtil.hideKeyboard(getActivity());
                // The callback is a Kotlin Function1 that runs with the response data; returning
                // null satisfies Unit.
                GraphQLProvider.INSTANCE.mutate(getActivity(), ResetPasswordMutation.builder().input(ResetPasswordInput.builder().newPassword(pass).resetPasswordToken(resetKey).build()).build(), new Function1<ResetPasswordMutation.Data, Unit>() {
                    @Override
                    public Unit invoke(ResetPasswordMutation.Data data) {
                        // The stored value is read again from the field rather than taken from
                        // pass.
                        Application.set("temp_login_password", newPass.getValue());
                        Toast.makeText(getContext(), UWText.get("login_new_password_success"), Toast.LENGTH_SHORT).show();
                        getLaunchActivity().showLogin();
                        return null;
                    }
                });
            }
        });

        return mRootView;
    }


    @Override
    public void onDetach(){
        // getActivity can be null during detach, so the keyboard call is guarded.
        if(getActivity() != null){
            KeyboardUtil.hideKeyboard(getActivity());
        }
        super.onDetach();
    }

    @Override
    public String getTitle() {
        return UWText.get("login_password_reset");
    }

    @Override
    public String getRawTitle() {
        return "Reset password";
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

}
