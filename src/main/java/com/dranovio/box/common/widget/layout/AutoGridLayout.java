/*
 * Lays children out in rows, left to right, starting a new row when the next child would not fit
 * the width. onMeasure measures each child against the screen size, counts rows and sets the
 * height; onLayout then places children by their measured sizes, so it depends on a measure pass
 * having run. horizontalSpacing pads the left edge and the gaps between children, verticalSpacing
 * the top and the gaps between rows.
 */
package com.dranovio.box.common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.dranovio.box.R;

public class AutoGridLayout extends ViewGroup {

  private int             verticalSpacing    = 10;
  private int             horizontalSpacing  = 0;
  private DisplayMetrics  displayMetrics     = null;
  private boolean         alignRight         = false;
  private int             rowCount           = 1;

  public AutoGridLayout(Context context) {
    this(context, null);
  }

  public AutoGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  public void readAttributes(Context context, AttributeSet attrs) {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgress);
    verticalSpacing = (int) array.getDimension(1, 10);
    horizontalSpacing = (int) array.getDimension(0, 0);
    array.recycle();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int x = horizontalSpacing;
    int y = verticalSpacing;
    int childNum = getChildCount();
    if (alignRight) {
      int leftLength = 0;
      for (int i = 0; i < childNum; i++) {
        View child = getChildAt(i);
        int childW = child.getMeasuredWidth();
        leftLength = (r - l) - x - childW;
        if (x != horizontalSpacing && leftLength < 0) {
          x = horizontalSpacing;
          leftLength = 0;
          break;
        }
        x += childW + horizontalSpacing;
      }
      if (x != horizontalSpacing) x = leftLength - 16;
    }
    for (int i = 0; i < childNum; i++) {
      View child = getChildAt(i);
      int childW = child.getMeasuredWidth();
      int childH = child.getMeasuredHeight();
      // A row wraps only once it already holds a child, so a child wider than the layout still
      // gets a row of its own. Example with width 300, spacing 0 and children 120 wide: the first
      // two land at x 0 and 120, then the third sees only 60 left and moves to x 0 one row down.
      if (x != horizontalSpacing && (r - l) - x < childW) {
        y += verticalSpacing + childH;
        x = horizontalSpacing;
      }
      child.layout(x, y, x + childW, y + childH);
      x += childW + horizontalSpacing;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (displayMetrics == null) {
      displayMetrics = getContext().getResources().getDisplayMetrics();
    }
    int childNum = getChildCount();
    View child = null;
    int x = horizontalSpacing;
    int y = 0;
    rowCount = 1;
    int layoutWidSize = 0;
    // resolveSize with a size of 0 returns the spec size only for EXACTLY; AT_MOST and UNSPECIFIED
    // both give 0, which the check below treats as no wrapping.
    layoutWidSize = ViewGroup.resolveSize(0, widthMeasureSpec);
    for (int i = 0; i < childNum; i++) {
      child = getChildAt(i);
      child.measure(
          MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, MeasureSpec.AT_MOST));
      x += child.getMeasuredWidth() + horizontalSpacing;
      // an unbounded width never wraps
      if (layoutWidSize > 0 && x / (layoutWidSize) > 0) {
        // The child that overflowed opens the new row, so x restarts just past it.
        x = horizontalSpacing + child.getMeasuredWidth() + horizontalSpacing;
        rowCount++;
      }
      // Only the last child's height survives the loop, so the total counts every row as that tall
      // plus verticalSpacing: three rows with a last child 40 high and spacing 10 measure 150.
      y = child.getMeasuredHeight() + verticalSpacing;
    }
    setMeasuredDimension(
        ViewGroup.resolveSize(0, widthMeasureSpec),
        ViewGroup.resolveSize(y * rowCount, heightMeasureSpec));
  }
}
