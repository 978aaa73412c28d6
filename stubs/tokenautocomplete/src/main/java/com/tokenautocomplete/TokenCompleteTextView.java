// Stand-in for TokenAutoComplete (com.tokenautocomplete): an auto-complete text field in which a
// picked suggestion replaces the word being typed with a token: the text "\u0434," drawn as the view
// that getViewForObject makes. getObjects() lists the tokens in text order.
package com.tokenautocomplete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class TokenCompleteTextView<T> extends AppCompatAutoCompleteTextView {
    /** Text that stands for one token. */
    public static final String TOKEN_TEXT = "\u0434,";

    public interface TokenListener<T> {
        void onTokenAdded(T token);

        void onTokenRemoved(T token);
    }

    private TokenListener<T> listener;
    private boolean allowDuplicates = true;
    private boolean allowCollapse = true;
    private Object lastSelected;

    public TokenCompleteTextView(Context context) {
        super(context);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The view that shows a token. */
    protected abstract View getViewForObject(T object);

    /** The object for typed text that no suggestion was picked for, or null. */
    protected abstract T defaultObject(String completionText);

    public void setTokenListener(TokenListener<T> listener) {
        this.listener = listener;
    }

    public void allowDuplicates(boolean allow) {
        allowDuplicates = allow;
    }

    public void allowCollapse(boolean allow) {
        // This stub only stores the flag; the library uses it to shrink the tokens to a "+N" count
        // when the field loses focus.
        allowCollapse = allow;
    }

    private final class TokenSpan extends ReplacementSpan {
        final T token;
        final View view;

        TokenSpan(T token) {
            this.token = token;
            this.view = getViewForObject(token);
        }

        private void layoutView() {
            int spec = View.MeasureSpec.makeMeasureSpec(Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()), View.MeasureSpec.AT_MOST);
            view.measure(spec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (view == null) return (int) paint.measureText(text, start, end);
            layoutView();
            return view.getMeasuredWidth();
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            if (view == null) {
                canvas.drawText(text, start, end, x, y, paint);
                return;
            }
            canvas.save();
            canvas.translate(x, top);
            view.draw(canvas);
            canvas.restore();
        }
    }

    /** Start of the word before the cursor: after the last space, comma or token. */
    private int partialStart() {
        Editable text = getText();
        int end = Math.max(0, getSelectionEnd());
        int start = end;
        while (start > 0) {
            char c = text.charAt(start - 1);
            // Here a space or comma only bounds the word being completed, and typing one makes no
            // token in this stub, unlike the library, which turns the text before a split
            // character (comma or semicolon by default) into a token.
            if (Character.isWhitespace(c) || c == ',') break;
            start--;
        }
        return start;
    }

    private String partial() {
        return getText().subSequence(partialStart(), Math.max(partialStart(), getSelectionEnd())).toString();
    }

    @Override
    public boolean enoughToFilter() {
        return partial().length() >= getThreshold();
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(partial(), keyCode);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        lastSelected = selectedItem;
        return "";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void replaceText(CharSequence ignored) {
        T token = (T) lastSelected;
        lastSelected = null;
        if (token == null) token = defaultObject(partial());
        if (token == null) return;
        Editable text = getText();
        text.replace(partialStart(), Math.max(partialStart(), getSelectionEnd()), "");
        addObjectAt(token, getSelectionEnd());
    }

    private void addObjectAt(T token, int at) {
        if (!allowDuplicates && getObjects().contains(token)) return;
        Editable text = getText();
        at = Math.max(0, Math.min(at, text.length()));
        text.insert(at, TOKEN_TEXT);
        text.setSpan(new TokenSpan(token), at, at + TOKEN_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(at + TOKEN_TEXT.length());
        if (listener != null) listener.onTokenAdded(token);
    }

    /** Adds the token at the end of the text. */
    public void addObject(T token) {
        addObjectAt(token, getText().length());
    }

    @SuppressWarnings("unchecked")
    private TokenSpan[] spans() {
        Editable text = getText();
        TokenSpan[] spans = text.getSpans(0, text.length(), TokenSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        return spans;
    }

    /** The tokens, in text order. */
    public List<T> getObjects() {
        List<T> objects = new ArrayList<>();
        for (TokenSpan s : spans()) objects.add(s.token);
        return objects;
    }

    /** Removes every token of this object and its text. */
    public void removeObject(T token) {
        Editable text = getText();
        for (TokenSpan s : spans()) {
            if (s.token == token || (s.token != null && s.token.equals(token))) {
                int start = text.getSpanStart(s);
                int end = text.getSpanEnd(s);
                text.removeSpan(s);
                if (start >= 0 && end >= start) text.delete(start, end);
                if (listener != null) listener.onTokenRemoved(s.token);
            }
        }
    }

    /** Removes all tokens and their text. */
    public void clearObjects() {
        for (T token : getObjects()) removeObject(token);
    }
}
