/*
 * Binds the comment screen's views to the fields of a CommentActivity and wires the submit
 * button's click to the activity's submit method. The constructor looks each view up by id under a
 * root view, and unbind() later clears those fields and the one click listener. Binding must
 * happen before the activity touches these fields, and unbind() may run only once.
 */
package com.dranovio.box.modules.comment;

import android.view.View;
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
import com.sunhapper.spedittool.view.SpEditText;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Kept so unbind() can detach the click listener; the other views need no reference here because
   * only their target fields are cleared.
   */
  private View tvSubmitView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception that names the field if the id
    // is absent or the view has another type, so a layout change shows up at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.llBottomInput = Utils.findRequiredViewAsType(source, R.id.llBottomInput, "field 'llBottomInput'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", SpEditText.class);
    // The submit view is looked up first and cast separately because the same view is needed both
    // as the typed field and as the click target.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one burst of taps calls submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.tvCommentHint = Utils.findRequiredViewAsType(source, R.id.tv_comment_hint, "field 'tvCommentHint'", TextView.class);
    target.tvCancelEdit = Utils.findRequiredViewAsType(source, R.id.tv_cancel_edit, "field 'tvCancelEdit'", TextView.class);
    target.llCommentHint = Utils.findRequiredViewAsType(source, R.id.ll_comment_hint, "field 'llCommentHint'", LinearLayout.class);
    target.rvAtSomeone = Utils.findRequiredViewAsType(source, R.id.rv_at_someone, "field 'rvAtSomeone'", RecyclerView.class);
    target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pb_search, "field 'pbSearch'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind() call throws rather than silently doing nothing, because target is set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvComment = null;
    target.llBottomInput = null;
    target.rlRoot = null;
    target.etComment = null;
    target.tvSubmit = null;
    target.tvCommentHint = null;
    target.tvCancelEdit = null;
    target.llCommentHint = null;
    target.rvAtSomeone = null;
    target.pbSearch = null;
    target.tvEmpty = null;
    target.llEmpty = null;

    // Removing the listener releases the anonymous class that still refers to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
