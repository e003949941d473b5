package com.sunhapper.spedittool.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Stand-in for SpEditTool's SpEditText (com.sunhapper.spedittool, not served by the registries
 * the build uses), with the members the app calls: an EditText that holds special pieces of text,
 * such as an "@name" mention, each with its own data and display span. A special piece that is
 * edited goes as a whole: with rollback it turns into plain text, otherwise its rest is deleted.
 */
public class SpEditText extends EditText {

    /**
     * A special piece of text: where it stands in the text now, and the data given with it.
     */
    public static class SpData {
        private final Object customData;
        private final int start;
        private final int end;

        SpData(Object customData, int start, int end) {
            this.customData = customData;
            this.start = start;
            this.end = end;
        }

        public Object getCustomData() {
            return customData;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }
    }

    /**
     * Marks a special piece in the text.
     */
    private static class Marker {
        final String showContent;
        final Object customData;
        final Object customSpan;
        final boolean rollback;

        Marker(String showContent, Object customData, Object customSpan, boolean rollback) {
            this.showContent = showContent;
            this.customData = customData;
            this.customSpan = customSpan;
            this.rollback = rollback;
        }
    }

    private boolean fixing;

    public SpEditText(Context context) {
        this(context, null);
    }

    public SpEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!fixing) {
                    fixing = true;
                    dropEditedPieces(s);
                    fixing = false;
                }
            }
        });
    }

    /**
     * Inserts text at the cursor as a special piece with the data and the display span.
     */
    public void insertSpecialStr(String showContent, boolean rollback, Object customData, Object customSpan) {
        Editable editable = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = start + showContent.length();
        editable.insert(start, showContent);
        editable.setSpan(new Marker(showContent, customData, customSpan, rollback), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (customSpan != null) {
            editable.setSpan(customSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSelection(end);
    }

    /**
     * Inserts plain text at the cursor.
     */
    public void insertNormalStr(String content) {
        int start = Math.max(getSelectionStart(), 0);
        getText().insert(start, content);
        setSelection(start + content.length());
    }

    /**
     * Returns the special pieces in the order they stand in the text.
     */
    public SpData[] getSpDatas() {
        Editable editable = getText();
        Marker[] markers = editable.getSpans(0, editable.length(), Marker.class);
        SpData[] spDatas = new SpData[markers.length];
        for (int i = 0; i < markers.length; i++) {
            spDatas[i] = new SpData(markers[i].customData, editable.getSpanStart(markers[i]),
                    editable.getSpanEnd(markers[i]));
        }
        Arrays.sort(spDatas, (a, b) -> a.start - b.start);
        return spDatas;
    }

    private void dropEditedPieces(Editable editable) {
        for (Marker marker : editable.getSpans(0, editable.length(), Marker.class)) {
            int start = editable.getSpanStart(marker);
            int end = editable.getSpanEnd(marker);
            if (editable.subSequence(start, end).toString().equals(marker.showContent)) {
                continue;
            }
            editable.removeSpan(marker);
            if (marker.customSpan != null) {
                editable.removeSpan(marker.customSpan);
            }
            if (!marker.rollback) {
                editable.delete(start, end);
            }
        }
    }
}
