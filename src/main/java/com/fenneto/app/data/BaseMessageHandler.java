/*
 * Each decision takes the whole list and an index, so it can compare a message with its
 * neighbours. Ownership comes from the current user held by UserProvider, and the day comes from
 * the start of each timestamp. Sequence starts and ends also depend on showDate, so a day change
 * splits a run of one author.
 */
package com.fenneto.app.data;

import android.widget.TextView;

import com.fenneto.app.data.adapters.MessageHandler;
import com.fenneto.app.data.models.legacyapi.BaseMessage;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.providers.UserProvider;

import java.util.ArrayList;

/**
 * Chat rules: the current user's messages sit on the right in the highlight colour, consecutive
 * messages of one author form a sequence, a date shows where the day changes, and the status shows
 * under the user's own last message.
 */
public class BaseMessageHandler implements MessageHandler {

    /**
     * Ten characters, the length of the date pattern. A timestamp's first ten characters stand for
     * its day.
     */
    private static final int DAY_LENGTH = "yyyy-MM-dd".length();

    protected boolean isOwnMessage(BaseMessage message) {
        User user = UserProvider.getInstance().getCurrentUser();
        // A message with neither user_id nor from_user is never counted as own, whatever getUserId
        // returns for it.
        return user != null && (message.user_id != null || message.from_user != null)
                && user.getUserId() == message.getUserId();
    }

    private static boolean sameAuthor(BaseMessage a, BaseMessage b) {
        // Messages with no author field are never joined into a sequence.
        return (a.user_id != null || a.from_user != null) && (b.user_id != null || b.from_user != null)
                && a.getUserId() == b.getUserId();
    }

    private static String day(BaseMessage message) {
        String timestamp = message.timestamp;
        // Null or shorter timestamps are returned whole, so two equal short timestamps count as
        // the same day.
        return timestamp == null || timestamp.length() < DAY_LENGTH ? timestamp : timestamp.substring(0, DAY_LENGTH);
    }

    @Override
    public boolean showDate(ArrayList<BaseMessage> messages, int index) {
        if (index == 0) return true;
        String day = day(messages.get(index));
        // A message without a timestamp shows no date. The message after it does, since its day
        // cannot equal null.
        return day != null && !day.equals(day(messages.get(index - 1)));
    }

    @Override
    public boolean alignRight(ArrayList<BaseMessage> messages, int index) {
        return isOwnMessage(messages.get(index));
    }

    @Override
    public boolean isUwColor(ArrayList<BaseMessage> messages, int index) {
        return isOwnMessage(messages.get(index));
    }

    @Override
    public boolean beginSequence(ArrayList<BaseMessage> messages, int index) {
        // Example: for authors A, A, B on one day, index 1 does not begin a sequence (same author,
        // no date) and index 2 does.
        return index == 0 || !sameAuthor(messages.get(index - 1), messages.get(index))
                || showDate(messages, index);
    }

    @Override
    public boolean endSequence(ArrayList<BaseMessage> messages, int index) {
        // Same example: index 0 does not end a sequence, index 1 ends because B follows, and the
        // last message always ends one.
        return index == messages.size() - 1 || !sameAuthor(messages.get(index), messages.get(index + 1))
                || showDate(messages, index + 1);
    }

    @Override
    public boolean showStatus(ArrayList<BaseMessage> messages, int index) {
        // True only for the last message in the list, and only if it is the user's own.
        return index == messages.size() - 1 && isOwnMessage(messages.get(index));
    }

    @Override
    public boolean showTranslationButton(ArrayList<BaseMessage> messages, int index) {
        // Boolean.TRUE.equals treats a missing can_translate as false.
        return Boolean.TRUE.equals(messages.get(index).can_translate);
    }

    @Override
    public void processText(TextView textView, BaseMessage message) {
        textView.setText(message.message);
    }

    @Override
    public void processTranslation(TextView textView, BaseMessage message) {
        textView.setText(message.translation);
    }
}
