package com.dranovio.box.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that starts folded to a few lines, ending in an ellipsis; a tap unfolds it to its full
 * length and the next tap folds it again. New text starts folded.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_COLLAPSED_LINES = 4;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        applyExpanded(false);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyExpanded(!expanded);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        applyExpanded(false);
    }

    private void applyExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : MAX_COLLAPSED_LINES);
    }
}
