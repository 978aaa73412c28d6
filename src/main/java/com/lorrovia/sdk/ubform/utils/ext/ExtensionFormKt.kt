package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory

/**
 * Extension function that sends a Local Broadcast in order to close any Lorrovia Form.
 *
 * @param formType the type of the form being closed.
 * @param feedbackResult the final feedback results to be provided to the consumer.
 */
public fun Context.sendCloseFormBroadcast(formType: FormType, feedbackResult: FeedbackResult?) {
    val localBroadcastManager = LocalBroadcastManager.getInstance(this)
    val intent = IntentCloserFactory.createIntent(formType, feedbackResult)
    // Local broadcasts reach only receivers registered in this app's process, and nothing is
    // delivered if none is registered when sent.
    localBroadcastManager.sendBroadcast(intent)
}

/**
 * Extension function that sends a Local Broadcast containing the feedback entries.
 *
 * @param entries the feedback entries to be provided to the consumer.
 */
public fun Context.sendEntriesBroadcast(entries: String) {
    val localBroadcastManager = LocalBroadcastManager.getInstance(this)
    // Receivers must register for this exact action and read the "feedbackEntries" extra; changing
    // either string silently stops delivery.
    val intent = Intent("com.lorrovia.entries").apply {
        putExtra("feedbackEntries", entries)
    }
    localBroadcastManager.sendBroadcast(intent)
}
