/*
 * Cycles a TextSwitcher through a list of strings, sliding each line up into view and holding it
 * for a fixed time, driven by a Handler that reposts its own message. The style setter should be
 * called before setAnimTime, because setAnimTime installs this view as the factory and the
 * switcher builds its TextViews through makeView with the style values current at that time.
 * setTextStillTime creates the Handler, which startAutoScroll and stopAutoScroll then send to. A
 * start message advances currentId and schedules the next one, and a stop message removes the
 * pending ones. Tapping a line reports currentId modulo the list size.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
	private Context mContext;
	private List<String> textList;
	private float mTextSize = 16;
	private int mPadding = 5;
	/**
	 * Opaque black, in ARGB.
	 */
	private int textColor = 0xff000000;
	/**
	 * -1 means nothing has been shown yet, and the first tick moves it to 0.
	 */
	private int currentId = -1;
	private Handler handler;
	private final static int FLAG_START_AUTO_SCROLL = 0;
	private final static int FLAG_STOP_AUTO_SCROLL = 1;

	public VerticalTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		textList = new ArrayList<>();
	}


	/**
	 * Affects only views made by makeView afterwards, not ones that already exist.
	 */
	public void setText(float textSize, int mPadding, int textColor) {
		mTextSize = textSize;
		this.mPadding = mPadding;
		this.textColor = textColor;
	}

	public VerticalTextview(Context context) {
		this(context, null);
		mContext = context;
	}

	public void setAnimTime(long animDuration) {
		setFactory(this);
		Animation in = new TranslateAnimation(0, 0, animDuration, 0);
		in.setDuration(animDuration);
		in.setInterpolator(new AccelerateInterpolator());
		Animation out = new TranslateAnimation(0, 0, 0, -animDuration);
		out.setDuration(animDuration);
		out.setInterpolator(new AccelerateInterpolator());

		setInAnimation(in);
		setOutAnimation(out);
	}

	public void setTextStillTime(final long time) {
		// The no-argument Handler binds to the calling thread's Looper.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				AsynchronousInstrumentation.handlerMessageBegin(this, msg);
				switch (msg.what) {
				case FLAG_START_AUTO_SCROLL:
					// With an empty list nothing is shown, but the loop keeps rescheduling.
					if (textList.size() > 0) {
						currentId++;
						// With 3 items, currentId runs 0, 1, 2, 3, which shows indices 0, 1, 2, 0.
						setText(textList.get(currentId % textList.size()));
					}
					// Reposting the start message is what keeps the rotation going.
					handler.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, time);
					break;
				case FLAG_STOP_AUTO_SCROLL:
					// Removing the pending start message breaks the chain.
					handler.removeMessages(FLAG_START_AUTO_SCROLL);
					break;
				default:
					break;
				}
				AsynchronousInstrumentation.handlerMessageEnd();
			}
		};
	}


	public void setTextList(List<String> textList) {
		this.textList.clear();
		this.textList.addAll(textList);
		// The items are copied into this view's own list, and the reset makes the next tick show
		// the first item.
		currentId = -1;
	}


	public void startAutoScroll() {
		if (handler instanceof Handler) {
			AsynchronousInstrumentation.sendEmptyMessage(handler, FLAG_START_AUTO_SCROLL);
		} else {
			handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
		}
	}


	public void stopAutoScroll() {
		if (handler instanceof Handler) {
			AsynchronousInstrumentation.sendEmptyMessage(handler, FLAG_STOP_AUTO_SCROLL);
		} else {
			handler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
		}
	}

	@Override
	public View makeView() {
		// setFactory calls this to build the switcher's views, using the current size, padding and
		// color.
		TextView t = new TextView(mContext);
		t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		t.setMaxLines(1);
		t.setPadding(mPadding, mPadding, mPadding, mPadding);
		t.setTextColor(textColor);
		t.setTextSize(mTextSize);
		t.setClickable(true);
		t.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodInfo.onClickEventEnter(v, VerticalTextview.class);
				// Example: currentId 4 with 3 items reports position 1. The -1 guard stops a
				// report before the first line is shown.
				if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
					itemClickListener.onItemClick(currentId % textList.size());
				}
				MethodInfo.onClickEventEnd();
			}
		});
		return t;
	}

	private OnItemClickListener itemClickListener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}
}
