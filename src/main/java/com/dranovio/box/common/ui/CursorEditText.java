/*
 * An EditText that takes over drawing of its hint: the XML hint is saved and the built-in hint is
 * cleared. onDraw then paints the saved hint right-aligned against the right padding and
 * vertically centred, and only while the field is empty. The hint colour follows the hint text
 * colours for the current drawable state.
 */
package com.dranovio.box.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dranovio.box.R;

public class CursorEditText extends AppCompatEditText {



    private Paint paint;
    private CharSequence hint;

    public CursorEditText(Context context) {
        this(context, null);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        // The hint must be read before setHint("") clears it. It is read once, during construction
        // only.
        hint = getHint();
        setHint("");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // The text size is copied once, so a later setTextSize does not change the size of the
        // drawn hint.
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.RIGHT);
    }


    /**
     * Caches the last colour applied to the paint, so setColor runs only when the state colour
     * changes.
     */
    private int hintColor;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(hint) && TextUtils.isEmpty(getText())) {
            canvas.save();
            ColorStateList c = getHintTextColors();
            if (c != null) {
                int color = c.getColorForState(getDrawableState(), 0);
                if (color != hintColor) {
                    hintColor = color;
                    paint.setColor(color);
                }
            }

            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // This baseline puts the text's box in the vertical centre. For example, with height
            // 100, top -30 and bottom 8: (100 - 8 - 30) / 2 + 30 = 61, so the text spans 31 to 69,
            // centred on 50.
            int offsetY =  (getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            // Adding getScrollX keeps the hint at the visible right edge of a scrolled field, and
            // Align.RIGHT makes the text end at that x.
            canvas.drawText(hint, 0, hint.length(), getWidth() - getPaddingRight() + getScrollX(), offsetY, paint);
            canvas.restore();
        }
    }
}
