/*
 * Connects CacheActivity's views from the layout to its fields and sends the clear text view's
 * clicks to cacheClear; unbind reverses both.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class CacheActivity_ViewBinding implements Unbinder {
  private CacheActivity target;

  private View cacheClearView;

  @UiThread
  public CacheActivity_ViewBinding(CacheActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheActivity_ViewBinding(final CacheActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws with the quoted description if the id is missing or has
    // another view type, so a layout mismatch fails at bind time.
    target.tvDiskUsedFree = Utils.findRequiredViewAsType(source, R.id.tv_disk_used_free, "field 'tvDiskUsedFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cache_clear, "field 'tvCacheClear' and method 'cacheClear'");
    target.tvCacheClear = Utils.castView(view, R.id.tv_cache_clear, "field 'tvCacheClear'", TextView.class);
    // Kept so unbind can detach the click listener.
    cacheClearView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the next
    // main-loop pass, so a quick double tap opens one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cacheClear();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheActivity target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared so the repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiskUsedFree = null;
    target.tvCacheClear = null;
    target.toolBar = null;

    cacheClearView.setOnClickListener(null);
    cacheClearView = null;
  }
}
