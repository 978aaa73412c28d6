// Stand-in for the Lorrovia feedback SDK (com.lorrovia.sdk): builds the local broadcast that closes a form.
package com.lorrovia.sdk.ubform.sdk.form;

import android.content.Intent;

import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult;

public final class IntentCloserFactory {
    public static final String ACTION_CLOSE_FORM = "com.lorrovia.closingPassiveForm";
    public static final String ACTION_CLOSE_CAMPAIGN = "com.lorrovia.closingCampaign";
    public static final String EXTRA_FEEDBACK_RESULT = "feedbackResult";

    private IntentCloserFactory() {
    }

    public static Intent createIntent(FormType formType, FeedbackResult feedbackResult) {
        Intent intent = new Intent(formType == FormType.CAMPAIGN ? ACTION_CLOSE_CAMPAIGN : ACTION_CLOSE_FORM);
        if (feedbackResult != null) intent.putExtra(EXTRA_FEEDBACK_RESULT, feedbackResult);
        return intent;
    }
}
