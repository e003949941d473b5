/*
 * A ProgressBar whose own picture depends on status. Pause_Download, Pause_Upload and Error each
 * draw an icon. Loading draws a grey track, a green arc for getProgress()/getMax() and two pause
 * bars. Waiting and Finish add nothing to what super.onDraw draws. onMeasure fixes the size to the
 * ring diameter plus the wider stroke plus padding, unless the parent gives an exact size.
 * setStatus redraws and re-lays out only when the status actually changes.
 */
package com.dranovio.box.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dranovio.box.R;
import com.dranovio.box.util.UiUtil;

public class CustomCircleProgress extends ProgressBar {

    private Status status = Status.Waiting;

    private Paint paint;
    private int unfinishedColor = Color.parseColor("#D8D8D8");
    private int progressColor = Color.parseColor("#24B36B");

    /**
     * These dp fields are set after the superclass constructor returns, so getContext() is already
     * available here.
     */
    private int trackWidth = UiUtil.dp2px(getContext(), 2.5f);
    private int progressWidth = UiUtil.dp2px(getContext(), 2.5f);

    /**
     * 17dp gives a diameter of 34dp, which matches drawableSize below, so icons fill the same box
     * as the ring.
     */
    private int radius = UiUtil.dp2px(getContext(), 17);

    public Status getStatus() {
        return status;
    }


    public CustomCircleProgress(Context context) {
        this(context, null);
    }

    public CustomCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // onMeasure adds the wider stroke to the diameter; half of it goes before the ring, so the
        // ring and the icons move by half a stroke and stay concentric.
        float halfStroke = Math.max(progressWidth, trackWidth) / 2f;
        canvas.translate(getPaddingLeft() + halfStroke, getPaddingTop() + halfStroke);
        // The drawable is fetched and sized on every draw, and each icon's top-left corner sits at
        // the shifted origin.
        int drawableSize = UiUtil.dp2px(getContext(), 34);
        switch (status) {
            case Pause_Download:
                Drawable downloadDrawable = getContext().getResources().getDrawable(R.drawable.ic_line_download);
                downloadDrawable.setBounds(0, 0, drawableSize, drawableSize);
                downloadDrawable.draw(canvas);
                break;
            case Pause_Upload:
                Drawable uploadDrawable = getContext().getResources().getDrawable(R.drawable.ic_line_upload);
                uploadDrawable.setBounds(0, 0, drawableSize, drawableSize);
                uploadDrawable.draw(canvas);
                break;
            case Loading:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(unfinishedColor);
                paint.setStrokeWidth(trackWidth);
                // The ring is centred at (radius, radius) after the offset above. Its stroke
                // spills outside the diameter, which onMeasure allows for.
                canvas.drawCircle(radius, radius, radius, paint);

                paint.setColor(progressColor);
                paint.setStrokeWidth(progressWidth);
                // With progress 25 and max 100 the sweep is 90 degrees. If getMax() is 0, the
                // float division gives Infinity or NaN instead of throwing.
                float sweepAngle = getProgress() * 1.0f / getMax() * 360;
                // The -90 start angle begins the arc at 12 o'clock, and a positive sweep runs
                // clockwise.
                canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), -90, sweepAngle, false, paint);

                // Two vertical bars forming a pause icon
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(UiUtil.dp2px(getContext(), 2));
                paint.setColor(Color.parseColor("#667380"));
                // Integer division sets the bar positions. With radius 51px the first bar is at
                // x=40 and spans y 38 to 64; the second is at x=62, mirrored about the centre at
                // 51.
                canvas.drawLine(radius * 4 / 5, radius * 3 / 4, radius * 4 / 5, radius * 2 - radius * 3 / 4, paint);
                canvas.drawLine(radius * 2 - radius * 4 / 5, radius * 3 / 4, radius * 2 - radius * 4 / 5, radius * 2 - radius * 3 / 4, paint);


                break;
            case Error:
                Drawable errorDrawable = getContext().getResources().getDrawable(R.drawable.ic_circle_fail);
                errorDrawable.setBounds(0, 0, drawableSize, drawableSize);
                errorDrawable.draw(canvas);
                break;
            // Waiting and Finish fall through here and draw nothing beyond super.onDraw.
            default:
                break;

        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // These hold the measure modes, not sizes.
        int width = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec);
        int maxProgressBarWidth = Math.max(progressWidth, trackWidth);
        // With radius 51px, an 8px stroke and no padding, expect is 51*2 + 8 = 110.
        int expect = radius * 2 + maxProgressBarWidth + getPaddingLeft() + getPaddingRight();
        int realWidth =
                width != MeasureSpec.EXACTLY ? MeasureSpec.makeMeasureSpec(expect, MeasureSpec.EXACTLY) : widthMeasureSpec;
        expect = radius * 2 + maxProgressBarWidth + getPaddingTop() + getPaddingBottom();
        int realHeight =
                height != MeasureSpec.EXACTLY ? MeasureSpec.makeMeasureSpec(expect, MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(realWidth, realHeight);
    }


    public void setStatus(Status status) {

        // Setting the same status again does not redraw.
        if (this.status == status) return;
        this.status = status;
        invalidate();
        requestLayout();
    }

    public enum Status {
        Waiting,
        Pause_Download,
        Pause_Upload,
        Loading,
        Error,
        Finish,
    }


}
