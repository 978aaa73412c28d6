/*
 * Each method takes the full message list and a position, so an answer may depend on neighbouring
 * messages as well as the one at index.
 */
package com.fenneto.app.data.adapters;

import android.widget.TextView;

import com.fenneto.app.data.models.legacyapi.BaseMessage;

import java.util.ArrayList;

/**
 * Decides how MessagesAdapter lays out and fills each chat bubble.
 */
public interface MessageHandler {
    boolean showDate(ArrayList<BaseMessage> messages, int index);

    boolean alignRight(ArrayList<BaseMessage> messages, int index);

    boolean isUwColor(ArrayList<BaseMessage> messages, int index);

    /**
     * beginSequence and endSequence mark the first and last bubble of a run of grouped messages.
     */
    boolean beginSequence(ArrayList<BaseMessage> messages, int index);

    boolean endSequence(ArrayList<BaseMessage> messages, int index);

    boolean showStatus(ArrayList<BaseMessage> messages, int index);

    boolean showTranslationButton(ArrayList<BaseMessage> messages, int index);

    void processText(TextView textView, BaseMessage message);

    /**
     * Fills the view with the message's translation instead of its text.
     */
    void processTranslation(TextView textView, BaseMessage message);
}
