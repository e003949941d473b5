/*
 * Binds ShareActivity's layout views to its fields and sends clicks on the send-share-link text to
 * sendShareLink, implementing ButterKnife's Unbinder. The constructor looks each view up under a
 * root, checks its class and stores it. Only tv_send_share_link gets a listener, and it is kept in
 * view7f080257. unbind nulls all eleven fields and detaches that listener, and may run only once.
 */
package com.dranovio.box.modules.share.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view7f080257;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The single-argument form searches from the window's decor view, which holds the layout only
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of another class; the quoted field name goes into
    // that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerMembers = Utils.findRequiredViewAsType(source, R.id.recycler_members, "field 'recyclerMembers'", RecyclerView.class);
    target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pb_search, "field 'pbSearch'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_share_link, "field 'tvSendShareLink' and method 'sendShareLink'");
    target.tvSendShareLink = Utils.castView(view, R.id.tv_send_share_link, "field 'tvSendShareLink'", TextView.class);
    view7f080257 = view;
    // The debouncing listener guards against a quick double tap running sendShareLink twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendShareLink();
      }
    });
    // rlMember is bound after the click wiring; each lookup stands alone, so the order does not
    // matter.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // target is cleared first, so a second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.recyclerMembers = null;
    target.pbSearch = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.etInput = null;
    target.tvSendShareLink = null;
    target.rlMember = null;

    // Detaching the listener drops its reference to the activity.
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
  }
}
