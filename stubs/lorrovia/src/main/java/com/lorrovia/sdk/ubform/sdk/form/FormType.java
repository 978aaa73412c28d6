// Stand-in for the Lorrovia feedback SDK (com.lorrovia.sdk): the kinds of feedback form.
package com.lorrovia.sdk.ubform.sdk.form;

public enum FormType {
    PASSIVE_FEEDBACK,
    CAMPAIGN
}
