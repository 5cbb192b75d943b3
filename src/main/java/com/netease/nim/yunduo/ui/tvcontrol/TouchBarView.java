/*
 * Turns raw touches on a plain View into remote-control events. Each press and move updates a
 * start point and a latest point. On release, the displacement is classified as a left, right, up
 * or down swipe, or else as a tap. A 300 ms delayed runnable resolves taps into single or double
 * clicks by reading a flag that a second tap may clear. Every result goes straight to the
 * registered TouchActionListener list, and the view also draws a marker bitmap under the finger
 * while it is down.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

public class TouchBarView extends View{
    /**
     * 标记图标的坐标, 相对于整个view
     */
    public float currentX = 40;
    public float currentY = 50;
    /**
     * Set by every handled touch and cleared by onDraw after one draw, so the marker appears only
     * on frames that onTouchEvent requested; a release clears it before its redraw, which hides
     * the marker.
     */
    private boolean isClickView = false;
    private Bitmap bmp;
    /**
     * Created in init by every constructor; add and remove keep it free of nulls and duplicates,
     * and listeners are called in the order they registered.
     */
    List<TouchActionListener> touchActionListeners;

    String TAG = "LockScreenView";

    public interface TouchActionListener {
        void onMoveAction(ACTION_TYPE actionType);
    }

    /**
     * Press point of the current gesture, compared on release against curPosX/curPosY, which only
     * ACTION_DOWN and ACTION_MOVE update.
     */
    float posX, posY;
    float curPosX, curPosY;
    /**
     * 检测双击用
     */
    private boolean isSingleClick;
    /**
     * Time of the tap that posted the pending click check. Starting at 0 makes the very first tap
     * always count as a first tap, since the current time minus 0 is far above 300 ms; a tap
     * within 300 ms of it does not move it.
     */
    private long firstTime = 0;

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    /**
     * Runs 300 ms after a first tap and reports whatever isSingleClick holds at that moment.
     * Example: a tap at t=1000 sets firstTime=1000 and schedules this for t=1300; a second tap at
     * t=1200 is only 200 ms later, so it clears the flag and this reports DOUBLE_CLICK; with no
     * second tap it reports SINGLE_CLICK.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (isSingleClick) {
                Log.v(TAG, "---->单击");
                notifyTouchListener(ACTION_TYPE.SINGLE_CLICK);

            } else {
                Log.v(TAG, "---->双击");
                notifyTouchListener(ACTION_TYPE.DOUBLE_CLICK);
            }
        }
    };



    public TouchBarView(Context context) {
        super(context);
        init();
    }

    public TouchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TouchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Ignores null and an already registered listener, so one listener never receives the same
     * event twice.
     */
    public void addOnTouchActionListener(TouchActionListener onTouchActionListener) {
        if (null != onTouchActionListener && !touchActionListeners.contains(onTouchActionListener))
            touchActionListeners.add(onTouchActionListener);
    }

    public void removeTouchListenerListener(TouchActionListener onTouchActionListener) {
        if (null != onTouchActionListener && touchActionListeners.contains(onTouchActionListener))
            touchActionListeners.remove(onTouchActionListener);
    }

    // 通知motionBarView上面的所有的TouchAction监听者TouchAction变更
    private void notifyTouchListener(ACTION_TYPE actionType) {
        // Listeners run synchronously inside the loop over the list itself, so a listener must not
        // add or remove listeners from onMoveAction, or the ArrayList iterator throws
        // ConcurrentModificationException.
        if (null != touchActionListeners)
            for (TouchActionListener touchActionListener : touchActionListeners)
                touchActionListener.onMoveAction(actionType);
    }

    enum ACTION_TYPE {
        MOVE_TO_LEFT, MOVE_TO_UP, MOVE_TO_RIGHT, MOVE_TO_DOWN, SINGLE_CLICK, DOUBLE_CLICK, ACTION_MOVING, ACTION_PRESSE_DOWN, ACTION_UP
    }

    /**
     * Runs from every constructor and decodes the marker bitmap once per instance.
     */
    private void init() {
        touchActionListeners = new ArrayList<>();
        // 标记圆点
        if (bmp == null)
            bmp = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_touch_point);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the bitmap on the last touch point using integer half sizes; for example, a
        // 40-pixel-wide bitmap at currentX 100 is drawn from x 80. The flag is reset afterwards,
        // so a later redraw not caused by a touch leaves the marker off.
        if (isClickView && null != bmp) {
            Paint paint = new Paint();
            // 坐标调整一下
            canvas.drawBitmap(bmp, currentX - bmp.getWidth() / 2, currentY - bmp.getHeight() / 2, paint);
            isClickView = false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() keeps the pointer index bits, so secondary-pointer events of a multi-touch
        // gesture match none of the cases below, yet they still move the marker after the switch.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                posX = event.getX();
                posY = event.getY();
                // 起点即当前点, 避免沿用上一次手势的终点
                curPosX = posX;
                curPosY = posY;
                notifyTouchListener(ACTION_TYPE.ACTION_PRESSE_DOWN);
                break;
            case MotionEvent.ACTION_MOVE:
                curPosX = event.getX();
                curPosY = event.getY();
                notifyTouchListener(ACTION_TYPE.ACTION_MOVING);
            break;
        // Horizontal displacement is tested first and only more than 50 pixels counts, so a
        // diagonal swipe with dx 60 and dy -200 reports MOVE_TO_RIGHT. Vertical directions are
        // checked only when |dx| is 50 or less, and a release within 50 pixels both ways is
        // treated as a tap. The release point itself is not used, only the last ACTION_MOVE
        // position.
        case MotionEvent.ACTION_UP:
            // 检测 向右滑动
            if (curPosX - posX > 0
                    && (Math.abs(curPosX - posX) > 50)) {
                Log.v(TAG, "---->向右滑动");
                notifyTouchListener(ACTION_TYPE.MOVE_TO_RIGHT);
            }
            // 检测 向左滑动
            else if (curPosX - posX < 0
                    && (Math.abs(curPosX - posX) > 50)) {
                Log.v(TAG, "---->向左滑动");
                notifyTouchListener(ACTION_TYPE.MOVE_TO_LEFT);
            }
            // 检测 向下滑动
            else if (curPosY - posY > 0
                    && (Math.abs(curPosY - posY) > 50)) {
                Log.v(TAG, "---->向下滑动");
                notifyTouchListener(ACTION_TYPE.MOVE_TO_DOWN);
            }
            // 检测 向上滑动
            else if (curPosY - posY < 0
                    && (Math.abs(curPosY - posY) > 50)) {
                Log.v(TAG, "---->向上滑动");
                notifyTouchListener(ACTION_TYPE.MOVE_TO_UP);
            }
            // 单击 双击 检测
            else if (System.currentTimeMillis() - firstTime > 300) {
                firstTime = System.currentTimeMillis();
                isSingleClick = true;
                handler.postDelayed(runnable, 300);

            } else {
                isSingleClick = false;
            }

            // Sent after any swipe event of the same release, but before a tap's click result,
            // which arrives 300 ms later from the runnable.
            notifyTouchListener(ACTION_TYPE.ACTION_UP);
            break;
    }

    // 触碰的时候画个点
    currentX = event.getX();
    currentY = event.getY();
    // Every event, including moves and releases, moves the marker to the finger and asks for it to
    // be drawn.
    isClickView = true;

        // On release the marker is pushed a full bitmap size off the top-left and the draw flag is
        // cleared, so the redraw below leaves it hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && null != bmp) {
            // 画面释放的时候讲原点隐藏了
            currentX = -bmp.getWidth();
            currentY = -bmp.getHeight();
            isClickView = false;
        }
        // 刷新画面
        invalidate();

        // Consuming ACTION_DOWN is what makes the framework deliver the following MOVE and UP
        // events of the gesture to this view.
        return true;
}
}
