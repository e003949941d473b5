/*
 * Draws one horizontal dashed line across the full width at the view's vertical middle, 2dp thick,
 * with 4dp dashes and 4dp gaps. Only the XML-inflation constructor exists.
 */
package com.dranovio.box.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dranovio.box.R;
import com.dranovio.box.util.UiUtil;

public class DashLineView extends View {
    private Paint linePaint;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int dashLength = UiUtil.dp2px(getContext(), 4);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getResources().getColor(R.color.gray_350));
        linePaint.setStrokeWidth(UiUtil.dp2px(getContext(), 2));
        linePaint.setPathEffect(new DashPathEffect(new float[] {dashLength, dashLength}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division puts the line at row 2 for a height of 5.
        int lineY = getHeight() / 2;
        // The layer type is set on every draw, not once at construction.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawLine(0, lineY, getWidth(), lineY, linePaint);
    }
}
