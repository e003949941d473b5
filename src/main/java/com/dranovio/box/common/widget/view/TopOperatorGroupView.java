/*
 * Builds a horizontal action bar from a layout and forwards taps on its title and select texts to
 * an OperatorClickListener, each as the view's current text wrapped by CommonUtils.buildMessage.
 * The title reports with code -2000 and the select text with -1000, which is how a listener tells
 * the two apart. Both constructors run initViews before setClickListeners, because the listeners
 * are attached to the views that initViews looks up.
 */
package com.dranovio.box.common.widget.view;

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
import com.dranovio.box.util.CommonUtils;
import com.dranovio.box.util.ResourceUtils;

public class TopOperatorGroupView extends LinearLayout {
  private TextView            titleView;
  private TextView            selectTextView;
  private OperatorClickListener listener;

  public TopOperatorGroupView(Context context) {
    super(context);
    initViews();
    setClickListeners();
  }

  public OperatorClickListener getOperatorClickListener() {
    return listener;
  }

  public void setOperatorClickListener(OperatorClickListener listener) {
    this.listener = listener;
  }

  /**
   * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
   */
  public void setSelectTvVisibility(int visibility) {
    this.selectTextView.setVisibility(visibility);
  }

  private void setClickListeners() {
    titleView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // With no listener registered the tap is ignored; the listener is read at tap time, so
            // one set later still receives taps.
            if (getOperatorClickListener() != null) {
              getOperatorClickListener()
                  .onOperatorClick(
                      -2000,
                      CommonUtils.buildMessage(getContext(), titleView.getText().toString()));
            }
          }
        });
    selectTextView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (getOperatorClickListener() != null) {
              getOperatorClickListener()
                  .onOperatorClick(
                      -1000,
                      CommonUtils.buildMessage(getContext(), selectTextView.getText().toString()));
            }
          }
        });
  }

  public TopOperatorGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
    setClickListeners();
  }

  private void initViews() {
    setOrientation(HORIZONTAL);
    setBackground(ResourceUtils.getDrawable2(R.drawable.b_file_list_action_bar));
    // Exceptions from inflation or view lookup are printed and swallowed instead of leaving the
    // constructor.
    try {
      LayoutInflater.from(getContext()).inflate(R.layout.layout_top_menu, this);
      titleView = findViewById(R.id.top_operator_current);
      selectTextView = findViewById(R.id.top_operator_select);
      TextView shareTextView = findViewById(R.id.top_operator_share);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
