/*
 * Wraps an Android Dialog whose single message line shows only when there is text for it. create
 * applies the Dialog style, sets the content view, turns off dismissal by an outside tap and only
 * then looks up the message view, which setMessage and setMessageRes rely on; both setters return
 * the dialog so calls can be chained.
 */
package com.dranovio.box.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dranovio.box.R;

public class TextDialog extends Dialog {
  private TextView messageView = findViewById(R.id.tv_message);
  private Context   context;

  public static TextDialog create(Context context) {
    TextDialog dialog = new TextDialog(context, R.style.Dialog);
    dialog.setContentView(R.layout.layout_custom_radio_dialog);
    dialog.setCanceledOnTouchOutside(false);
    dialog.messageView = dialog.findViewById(R.id.tv_message);
    dialog.context = context;
    return dialog;
  }

  public TextDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.context = context;
  }

  public TextDialog setMessage(String message) {
    // Null or empty text hides the line with GONE, so it takes no space.
    if (TextUtils.isEmpty(message)) {
      messageView.setVisibility(View.GONE);
    } else {
      messageView.setVisibility(View.VISIBLE);
      messageView.setText(message);
    }
    return this;
  }

  public TextDialog setMessageRes(@StringRes int messageRes) {
    setMessage(context.getString(messageRes));
    return this;
  }
}
