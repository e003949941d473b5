/*
 * Shows a title above delete, move and copy actions and turns a tap on one of them into an
 * OperatorItem keyed by the matching operator constant, handed to the registered
 * OperatorClickListener. Views are inflated and wired once in the constructors; setTitle,
 * setOperatorsEnabled and setOperatorClickListener only adjust that state afterwards.
 */
package com.dranovio.box.common.widget.view;

import static com.dranovio.box.constants.ContextKeys.OPERATOR_KEY_COPY;
import static com.dranovio.box.constants.ContextKeys.OPERATOR_KEY_MOVE;
import static com.dranovio.box.constants.ContextKeys.OPERATOR_KEY_REMOVE;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.ui.listener.OperatorClickListener;
import com.dranovio.box.listener.OperatorItem;
import com.dranovio.box.util.CommonUtils;

public class OperatorGroupView extends LinearLayout implements View.OnClickListener {
  private TextView            titleView;
  private TextView            removeView;
  private TextView            moveView;
  private TextView            copyView;
  private OperatorClickListener listener;

  public OperatorGroupView(Context context) {
    super(context);
    initViews();
  }

  public OperatorGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {

    setOrientation(VERTICAL);
    // Any failure while inflating or wiring is printed and swallowed, so construction still
    // completes and view fields not yet assigned stay null.
    try {
      LayoutInflater.from(getContext()).inflate(R.layout.layout_details_operatori, this);
      titleView = (TextView) findViewById(R.id.tv_title);
      removeView = (TextView) findViewById(R.id.tv_delete);
      moveView = (TextView) findViewById(R.id.tv_move);
      copyView = (TextView) findViewById(R.id.tv_copy);

      removeView.setOnClickListener(this);
      moveView.setOnClickListener(this);
      copyView.setOnClickListener(this);

    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    // Reports the click to the GrowingIO agent before it is handled.
    VdsAgent.onClick(this, v);
    OperatorItem item = null;
    Context context = getContext();
    switch (v.getId()) {
      case R.id.tv_delete:
        // Delete builds its item through CommonUtils.buildSilentNotice with the delete tip text
        // and a color resource, while move and copy carry only their key.
        item =
            CommonUtils.buildSilentNotice(
                context, context.getString(R.string.delete_tips), R.color.em_auxiliary_1, OPERATOR_KEY_REMOVE);
        break;
      case R.id.tv_move:
        item = new OperatorItem();
        item.setKey(OPERATOR_KEY_MOVE);
        break;
      case R.id.tv_copy:
        item = new OperatorItem();
        item.setKey(OPERATOR_KEY_COPY);
        break;
      default:
    }
    // Any other view id leaves item null and nothing is sent; for the three action views a
    // listener must already be set, and the position passed is always 0.
    if (item != null) this.listener.onOperatorClick(0, item);
  }

  public void setTitle(String title) {
    this.titleView.setText(title);
  }

  public void setOperatorsEnabled(boolean deletable, boolean movable, boolean copyable) {
    // A disabled view does not fire its click, so onClick never sees taps on it.
    this.removeView.setEnabled(deletable);
    this.moveView.setEnabled(movable);
    this.copyView.setEnabled(copyable);
  }

  public void setOperatorClickListener(OperatorClickListener listener) {
    this.listener = listener;
  }
}
