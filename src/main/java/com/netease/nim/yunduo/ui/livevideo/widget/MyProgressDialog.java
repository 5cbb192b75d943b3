/*
 * Shows a progress dialog that can't be cancelled, with a tip text beside an image that plays a
 * frame animation. The constructor stores the text and the animation resource, and onCreate
 * inflates the layout and starts the animation.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.yunduo.R;

/**
 * 自定义加载弹窗
 *
 */
public class MyProgressDialog extends ProgressDialog {
    private String loadingTip;
    private TextView mTextView;
    private ImageView mImageView;
    private AnimationDrawable mAnimation;
    private int resid;
    public MyProgressDialog(Context context, String content, int id) {
        super(context);
        this.loadingTip = content;
        this.resid = id;
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setIndeterminate(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
        mTextView = findViewById(R.id.loadingTv);
        mImageView = findViewById(R.id.loadingIv);
        mImageView.setBackgroundResource(resid);
        // The background set from resid must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        mAnimation = (AnimationDrawable) mImageView.getBackground();
        // Start is posted to the view's queue, so it runs once the view is attached rather than
        // inside onCreate.
        mImageView.post(new Runnable() {
            @Override
            public void run() {
                mAnimation.start();
            }
        });
        mTextView.setText(loadingTip);
    }
}
