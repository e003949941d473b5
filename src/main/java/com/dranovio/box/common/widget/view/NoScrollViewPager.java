/*
 * Extends ViewPager with a flag that, once set, makes it neither intercept nor handle touch
 * events, so swipes stop changing pages; the scrollTo and setCurrentItem overrides only forward to
 * ViewPager, so code can still change pages.
 */
package com.dranovio.box.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
  private boolean noScroll = false;

  public NoScrollViewPager(Context context) {
    super(context);
  }

  public NoScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void scrollTo(int arg0, int arg1) {
    super.scrollTo(arg0, arg1);
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    super.setCurrentItem(item, smoothScroll);
  }

  @Override
  public boolean onTouchEvent(MotionEvent arg0) {
    // 禁止滑动时不处理触摸事件
    return !noScroll && super.onTouchEvent(arg0);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent arg0) {
    // 禁止滑动时不拦截触摸事件
    return !noScroll && super.onInterceptTouchEvent(arg0);
  }

  /**
   * The flag is read on every touch event, so a change applies from the next one.
   */
  public void setNoScroll(boolean noScroll) {
    this.noScroll = noScroll;
  }

  @Override
  public void setCurrentItem(int item) {
    super.setCurrentItem(item);
  }
}
