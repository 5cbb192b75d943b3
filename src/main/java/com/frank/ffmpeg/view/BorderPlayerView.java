/*
 * Shows a border overlay above the video, made of a text line and an image, and lets the user drag
 * it up and down. The vertical position is kept in the shared saved data in the coordinate space
 * of the base data height. getNowY scales that stored value to the container's current height, and
 * saveY scales it back. The mode flag stops the pre-draw listener from saving while a stored
 * position is being restored, and the edit flag set by updateBorderView lets it save only while
 * the overlay is editable. A short tap opens the text editing popup, whose result replaces the
 * saved text and pushes a history state.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewBorderPlayerBinding;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.util.SaveDataUtil;

public class BorderPlayerView extends BaseCustomView<ViewBorderPlayerBinding> {

    private VideoEditorViewModel viewModel;

    private int moveY = 0;
    private boolean dragging = false;
    /**
     * showView sets this to 0, and a posted task sets it back to 1, so positions drawn during a
     * restore are not written back.
     */
    public int mode = 1; //0:位置尚未恢复，绘制时不保存，1:绘制时保存位置

    private EditeBorderPopupWindow editeBorderPopupWindow;
    /**
     * showView stores this, but getNowY and saveY read the container's height directly.
     */
    private int videoHeight;
    //编辑状态 0:不可编辑，1:可编辑
    private int edit = 0;

    /**
     * initData has to run before onListener, because onListener registers a listener on the popup
     * that initData creates.
     */
    public BorderPlayerView(Context context, LinearLayout ll, VideoEditorViewModel viewModel) {
        super(context, ll, true);
        this.viewModel = viewModel;
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_border_player;
    }

    @Override
    protected void initData() {
        editeBorderPopupWindow = new EditeBorderPopupWindow(mContext, viewModel);
    }

    @Override
    protected void initView() {

        //边框文字字体
        try {
            // If the font asset cannot be loaded, the exception is caught and the text keeps its
            // default typeface.
            Typeface customTypeface = Typeface.createFromAsset(mContext.getAssets(), "video_sub.TTF");
            dataBinding.border.setTypeface(customTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the saved text, image, color and font size; scale turns the stored size into pixels,
     * so size 20 at scale 1.5 gives 30 px. A stored Y of -1 means no position was saved, so the
     * layout's own position is kept.
     */
    public void showView(int videoHeight, float scale) {
        mode = 0;
        this.videoHeight = videoHeight;
        viewGroup.setVisibility(View.VISIBLE);
        dataBinding.border.setVisibility(View.VISIBLE);
        dataBinding.border.setText(SaveDataUtil.getInstance().borderPlayerBean.getText());
        ImageUtils.setImage(mContext, SaveDataUtil.getInstance().borderPlayerBean.getUrl(), dataBinding.borderImg);
        // parseColor throws if the saved color string is not a valid color.
        dataBinding.border.setTextColor(Color.parseColor(SaveDataUtil.getInstance().borderPlayerBean.getColor()));
        //字号按缩放比例换算为像素
        dataBinding.border.setTextSize(TypedValue.COMPLEX_UNIT_PX, SaveDataUtil.getInstance().borderPlayerBean.getFontSize() * scale);
        if (SaveDataUtil.getInstance().borderPlayerBean.getY() != -1) {
            // The position is applied in a posted task rather than inline, so getNowY reads the
            // heights and text offset after this call has returned.
            dataBinding.border.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.w("ftx", "viewGroup.getHeight() = " + viewGroup.getHeight());
                    float y = getNowY();
                    Log.w("ftx", "viewGroup.getHeight() y= " + y);
                    dataBinding.borderLl.setY(y);
                    dataBinding.borderLl.invalidate();
                    // Removing any pending task first means repeated restores re-enable saving
                    // only one second after the last one.
                    dataBinding.borderLl.removeCallbacks(delayedTask);
                    dataBinding.borderLl.postDelayed(delayedTask, 1000); // 1 秒后执行
                }
            }, 10);
        } else {
            dataBinding.border.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With nothing to restore, saving is turned back on almost at once.
                    mode = 1;
                }
            }, 10);
        }
        updateBorderView();
    }

    /**
     * Does the same as the non-editable branch of updateBorderView: it leaves edit mode, clears
     * the highlight and hides the overlay when no text is saved.
     */
    public void disableBorderView() {
        edit = 0;
        dataBinding.borderLl.setBackgroundResource(R.color.transet);
        if (TextUtils.isEmpty(SaveDataUtil.getInstance().borderPlayerBean.getText())) {
            dataBinding.borderLl.setVisibility(View.GONE);
        } else {
            dataBinding.borderLl.setVisibility(View.VISIBLE);
        }
    }

    public void updateBorderView() {
        // State 4 is the only state in which the overlay can become editable. There it is
        // highlighted and shown only when an image URL is saved; otherwise nothing is changed.
        if (viewModel.state != 4) {
            edit = 0;
            dataBinding.borderLl.setBackgroundResource(R.color.transet);
            if (TextUtils.isEmpty(SaveDataUtil.getInstance().borderPlayerBean.getText())) {
                dataBinding.borderLl.setVisibility(View.GONE);
            } else {
                dataBinding.borderLl.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(SaveDataUtil.getInstance().borderPlayerBean.getUrl())) {
                edit = 1;
                dataBinding.borderLl.setBackgroundResource(R.drawable.red_subtitle_pic);
                dataBinding.borderLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Example: a stored Y of 500 with base height 1000 and container height 600 gives 300. With
     * the text 20 px down inside its holder, the result is 280, which is the Y for the holder.
     */
    private int getNowY() {
        int videoHeight = viewGroup.getHeight();
        int value = SaveDataUtil.getInstance().baseData.getHeight();
        //所占屏幕的比例
        int y = (int) (SaveDataUtil.getInstance().borderPlayerBean.getY() * videoHeight / value);
        //y减去文字在容器内的偏移
        y = (int) (y - dataBinding.border.getY());
        return y;
    }

    //保存坐标信息
    private int saveY(int y) {
        //y加上文字在容器内的偏移
        y = (int) (y + dataBinding.border.getY());
        //占屏幕的比例
        int videoHeight = viewGroup.getHeight();
        // This is the inverse of getNowY: 280 plus the 20 px offset gives 300, and 300 * 1000 /
        // 600 gives 500 again, which is stored and also returned.
        int value = SaveDataUtil.getInstance().baseData.getHeight();
        y = (int) (y * value / videoHeight);
        SaveDataUtil.getInstance().borderPlayerBean.setY(y);
        return y;
    }

    public void dismissView() {
        viewGroup.setVisibility(View.GONE);
    }

    /**
     * Turns pre-draw saving back on; showView posts it with a one-second delay.
     */
    private final Runnable delayedTask = () -> {
        Log.d("延迟执行", "位置变化 1 秒后执行");
        mode = 1;
    };

    @Override
    protected void onListener() {
        View parent = (View) dataBinding.borderLl.getParent();

        // Tag 0 carries the edited text, which replaces both the saved text and the shown text
        // before a history state is pushed.
        editeBorderPopupWindow.setOnChangeListener((object, tag) -> {
            if (tag == 0) {
                String content = (String) object;
                SaveDataUtil.getInstance().borderPlayerBean.setText(content);
                dataBinding.border.setText(content);
                HistoryDataManager.getInstance().saveState();
            }
        });

        dataBinding.borderLl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Catches position changes that happen outside a drag. It runs only when saving is
                // enabled and the overlay is editable, only after a touch-down has set moveY, and
                // only if the drawn Y differs from the stored Y by more than 2 px.
                if (mode == 1 && edit == 1) {
                    // 视图即将被绘制，获取位置
                    int finalY = (int) dataBinding.borderLl.getY();
                    Log.d("ftx", "原始Y位置: " + moveY);
                    Log.d("ftx", "最终Y位置: " + finalY);
                    if (moveY != 0 && !dragging) {
                        if (Math.abs(getNowY() - finalY) > 2) {
                            Log.d("ftx", "最终Y位置: " + finalY);
                            // The corrected Y is written into the current history state in place,
                            // without pushing a new state.
                            int y = saveY(finalY);
                            HistoryDataManager.getInstance().getCurrentState().borderPlayerBean.setY(y);
                        }
                    }
                }
                // 返回true继续渲染，返回false会取消渲染
                return true;
            }
        });

        dataBinding.borderLl.setOnTouchListener(new View.OnTouchListener() {
            private float lastY;
            private int parentHeight;
            private int viewHeight;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true on down is what makes the view receive the move and up events
                    // that follow.
                    case MotionEvent.ACTION_DOWN:
                        lastY = event.getRawY();
                        parentHeight = parent.getHeight();
                        viewHeight = v.getHeight();
                        // 保存初始位置
                        moveY = (int) dataBinding.borderLl.getY();
                        dragging = true;
                        // When no position is stored yet, the starting Y is saved so that restores
                        // and pre-draw checks have a value to work with.
                        if (SaveDataUtil.getInstance().borderPlayerBean.getY() == -1) {
                            int y = saveY(moveY);
                            HistoryDataManager.getInstance().getCurrentState().borderPlayerBean.setY(y);
                        }
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        float newY = v.getY() + dy;

                        // Keeps the overlay fully inside its parent; for example, a parent of 600
                        // and a view of 80 keeps Y between 0 and 520.
                        if (newY < 0) {
                            newY = 0;
                        } else if (newY + viewHeight > parentHeight) {
                            newY = parentHeight - viewHeight;
                        }
                        v.setY(newY);
                        // lastY is updated on each event, so dy is the change since the previous
                        // move rather than since the down.
                        lastY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        dragging = false;
                        // 获取最终Y位置
                        float finalY = v.getY();
                        Log.d("ftx", "原始Y位置: " + moveY);
                        Log.d("ftx", "最终Y位置: " + finalY);
                        //保存我们计算新的y轴坐标
                        if (Math.abs(moveY - finalY) > 2) {
                            saveY((int) finalY);
                            HistoryDataManager.getInstance().saveState();
                        } else {
                            editeBorderPopupWindow.showAtLocationBottom(viewGroup, dataBinding.border.getText().toString());
                        }
                        return true;

                    default:
                        return false;
                }
            }
        });
    }

}
