package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for AvatarImageView (cn.carbs.android, not served by the registries the build uses),
 * with the members the app calls: a round avatar. Until an image is set it shows the given text
 * in white on a circle of the given colour; an image set later, for example by Glide, is drawn
 * clipped to the circle.
 */
public class AvatarImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private String text;
    private int textBackgroundColor;

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Drops any image and shows the text on the colour.
     */
    public void setTextAndColor(String text, int color) {
        this.text = text;
        textBackgroundColor = color;
        setImageDrawable(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float radius = Math.min(x, y);
        if (getDrawable() == null) {
            if (text != null) {
                paint.setColor(textBackgroundColor);
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(Color.WHITE);
                paint.setTextSize(radius);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
            return;
        }
        circle.reset();
        circle.addCircle(x, y, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
