/*
 * Base activity that draws content under a transparent status bar and keeps that content clear of
 * the bar. Each setContentView overload first makes the status bar transparent on Lollipop and
 * later, then calls super. The framework then calls onContentChanged, which sets fitsSystemWindows
 * on the new root view unless a subclass opts out. The class also holds paging and sort fields for
 * subclasses and maps the toolbar home item to a back press.
 */
package com.dranovio.box.common.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public abstract class ToolbarActivity extends BaseActivity {

  /**
   * Paging and sort state is read and written only through the accessors below; pageLimit starts
   * at 50 and pageOffset at 0.
   */
  private boolean hasMore;
  private String sortType;
  private String sortTitle;
  private long pageOffset = 0;
  private int pageLimit = 50;

  private void setFitsSystemWindows() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
      // Only the first child of the content frame is touched, so the layout root gets the
      // status-bar padding; an empty frame is skipped.
      if (contentFrameLayout != null && contentFrameLayout.getChildCount() > 0) {
        View contentView = contentFrameLayout.getChildAt(0);
        contentView.setFitsSystemWindows(true);
      }
    }
  }

  private void setTransparentStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
      // setStatusBarColor to take effect; LAYOUT_FULLSCREEN lets content extend under the bar.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    }
  }

  public int getPageLimit() {
    return pageLimit;
  }

  public long getPageOffset() {
    return pageOffset;
  }

  public String getSortTitle() {
    return sortTitle;
  }

  public String getSortType() {
    return sortType;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    if (!isDisableSetFitsSystemWindows()) {
      setFitsSystemWindows();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  @Instrumented
  public boolean onOptionsItemSelected(MenuItem item) {
    VdsAgent.onOptionsItemSelected(this, item);
    // The home item is the toolbar's up arrow. It is treated as a back press and reported to
    // VdsAgent as handled.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      VdsAgent.handleClickResult(new Boolean(true));
      return true;
    }
    boolean handled = super.onOptionsItemSelected(item);
    VdsAgent.handleClickResult(new Boolean(handled));
    return handled;
  }

  @Override
  public void setContentView(int layoutResID) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setTransparentStatusBar();
    }
    super.setContentView(layoutResID);
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setPageLimit(int pageLimit) {
    this.pageLimit = pageLimit;
  }

  public void setPageOffset(long pageOffset) {
    this.pageOffset = pageOffset;
  }

  public void setSortTitle(String sortTitle) {
    this.sortTitle = sortTitle;
  }

  public void setSortType(String sortType) {
    this.sortType = sortType;
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setTransparentStatusBar();
    }
    super.setContentView(view, params);
  }

  @Override
  public void setContentView(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setTransparentStatusBar();
    }
    super.setContentView(view);
  }

  /**
   * Subclasses return true to keep their content under the status bar, with no inset padding.
   */
  protected boolean isDisableSetFitsSystemWindows() {
    return false;
  }
}
