// Stand-in for the live component's TCInputTextMsgDialog (com.tencent.qcloud.xiaozhibo.common.widget):
// the message input box (text, a danmaku switch and a send button) that hands the text to its listener.
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nim.yunduo.R;

public class TCInputTextMsgDialog extends Dialog {
    private final String mHint;
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context context, int theme, String hint) {
        super(context, theme);
        mHint = hint;
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(16, 8, 16, 8);
        final CheckBox danmu = new CheckBox(getContext());
        danmu.setId(R.id.input_message_danmu);
        danmu.setText("弹幕");
        bar.addView(danmu);
        final EditText input = new EditText(getContext());
        input.setId(R.id.input_message_text);
        input.setHint(mHint);
        input.setSingleLine();
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setId(R.id.input_message_send);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String msg = input.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(msg, danmu.isChecked());
            input.setText("");
            dismiss();
        });
        bar.addView(send);
        setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean danmuOpen);
    }
}
