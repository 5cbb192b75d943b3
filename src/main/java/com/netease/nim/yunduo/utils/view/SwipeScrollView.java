/*
 * Shows a horizontally scrolling row whose content part is stretched to the screen width, so the
 * operation menu beside it is hidden until the row is swiped, and on release the row snaps fully
 * open or fully closed. onMeasure finds the content and menu layouts by id and sizes the content
 * before measuring. onLayout records the menu width as the snap distance and installs the click
 * handlers. onTouchEvent compares the scroll offsets at press and release to decide whether to
 * toggle. The swipe flag holds the open state that touch handling, closeMenu and the content click
 * all read or change, and the listener hears about toggles and clicks.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;

public class SwipeScrollView extends HorizontalScrollView {
    public SwipeScrollView(Context context) {
        super(context);
    }

    public SwipeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SwipeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private OnSwipeListener onSwipeListener;
    /**
     * Measured width of the menu, set in onLayout; the scroll offset at which the menu is fully
     * shown.
     */
    private int scrollWidth = 0;
    /**
     * Reused: it holds scrollX at ACTION_DOWN, then the distance moved at ACTION_UP, then the
     * target offset.
     */
    private int scroll;
    private LinearLayout container;
    private LinearLayout operate;
    /**
     * True while the menu is open.
     */
    private boolean swipe = false;
    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Closes without notifying the listener, unlike a swipe or a content click.
     */
    public void closeMenu(){
        swipe = false;
        scroll = 0;
        smoothScrollTo(scroll,0);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout must contain views with these ids, and they are looked up again on every
        // measure pass.
        container = findViewById(R.id.ll_parent);
        operate = findViewById(R.id.item_operate);
        //获取手机的宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.MATCH_PARENT);
        //内容部分宽度设为手机宽度
        container.setLayoutParams(params);

        // The params are set before super.onMeasure so the content is measured at screen width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //当我手指离开屏幕后，进行判断
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Example: closed at offset 0, released at scrollX 40, so the distance is 40 (more than
        // 10) and the target is scrollWidth with swipe now true. Released at scrollX 5, the
        // distance is 5, so the row snaps back to 0.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //刚开始点击屏幕的时候的滚动位置
            scroll = getScrollX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            //手指离开屏幕时的滑动距离
            scroll = getScrollX() - scroll;
            //手指松开时，如果滑动距离超过10，则切换侧滑菜单的显示状态，否则保持原状态
            if (scroll > 10||scroll < -10) {
                // A large move in either direction toggles the state, whichever way the finger
                // went.
                scroll = swipe ? 0 : scrollWidth;
                swipe = !swipe;
                if (onSwipeListener != null) {
                    onSwipeListener.onSwipe(swipe,this);
                }
            } else {
                // A small move returns to the offset of the current state.
                scroll = swipe ? scrollWidth : 0;
            }
            smoothScrollTo(scroll, 0);
            // The release is consumed here and not passed to the base class, so only this snap
            // scroll moves the view.
            return true;
        }
        return super.onTouchEvent(ev);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout runs after measuring, so the menu's measured width is available here.
        scrollWidth = operate.getMeasuredWidth();
        //给操作部分的子View添加点击事件
        for(int i = 0; i < operate.getChildCount(); i++){
            // The index is captured so each menu child reports its own position.
            final int position = i;
            operate.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SwipeScrollView.class);
                    if (onSwipeListener != null) {
                        onSwipeListener.onMenuClick(position);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        //给内容部分添加点击事件
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SwipeScrollView.class);
                //如果侧滑菜单显示，则点击内容，侧滑菜单隐藏，否则，进行内容的具体操作
                if(swipe){
                    // Only the flag is cleared and the listener notified; this handler does not
                    // scroll the row back itself.
                    swipe=false;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipe(swipe,SwipeScrollView.this);
                    }
                }else{
                    if (onSwipeListener != null) {
                        onSwipeListener.onClick();
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // The handlers are reinstalled on every layout pass, replacing the earlier ones.
        super.onLayout(changed, l, t, r, b);
    }
}
