/*
 * Bottom popup for picking a video background colour and, optionally, a blur strength, reporting
 * both through OnViewChangeListener. A preset grid, a colour bar and the HEX/R/G/B fields each end
 * in setRGB or the HEX callback, which wrap the colour string in a VideoBgBean and send it with
 * code 1. The seek bar sends an odd Integer up to 51, or 0, with code 0. Callers register the
 * listener with setOnChangeListener, then open the popup with show, which first syncs the seek bar
 * from the saved blur, or with showColor, which hides the seek bar row.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupBgMyColorBinding;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.util.CreateFunctionUtil;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.cyleto.video.timeline.adapter.ColorFrameAdapter;
import com.cyleto.video.timeline.bean.SubtitleColorBean;
import com.cyleto.video.util.SaveDataUtil;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;

public class BgMyColorPopupWindow extends BaseBindingBottomPopupWindow<PopupBgMyColorBinding> {

    /**
     * Receives both the colour results (code 1) and the blur results (code 0); while it is null,
     * changes are dropped.
     */
    private OnViewChangeListener mOnViewChangeListener;
    private ColorFrameAdapter adapter;

    /**
     * Last blur value sent to the listener. It starts at 0, so a mapped 0 is only sent after some
     * other value has been sent first.
     */
    private int progressValue = 0;

    //通过接口把值传出去
    public interface OnViewChangeListener {
        /**
         * object is a VideoBgBean when press is 1 and an Integer blur value when press is 0.
         */
        void OnClick(Object object, int press);
    }

    public BgMyColorPopupWindow(Context context) {
        super(context,R.layout.popup_bg_my_color,false,false);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        otherDismiss = false;
        // Eight colour swatches per row; each preset colour is wrapped in an ItemBean of type 0
        // before being added.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 8);
        dataBinding.rv.setLayoutManager(gridLayoutManager);
        List<SubtitleColorBean> list = CreateFunctionUtil.createColorList();
        adapter = new ColorFrameAdapter(mContext);
        dataBinding.rv.setAdapter(adapter);
        for (int i = 0; i < list.size(); i++) {
            adapter.add(new ItemBean(0, list.get(i)));
        }
    }

    @Override
    protected void initView() {
    }


    /**
     * 点击事件
     */
    @Override
    protected void onListener() {
        // 创建颜色同步工具类
        ColorSyncHelper helper = new ColorSyncHelper();
        // 关联HEX、R、G、B四个输入框
        helper.linkColorFields(dataBinding.value, dataBinding.valueR, dataBinding.valueG, dataBinding.valueB);


        // 设置HEX输入回车监听
        helper.setOnHexInputCompleteListener(finalHex -> {
            Log.d("HEX_COLOR", "最终颜色: " + finalHex);
            VideoBgBean videoBgBean = new VideoBgBean();
            videoBgBean.setUrl(finalHex);
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick(videoBgBean, 1);
            }
        });

        dataBinding.cbvColorPick.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {

            @Override
            public void onColorChange(int pixelColor) {
                Log.i("ftx", "颜色发生变化" + pixelColor);
                // Masking with 0xFFFFFF drops the alpha byte, so the string always has six hex
                // digits: 0xFF336699 gives "#336699", and below R=51, G=102, B=153.
                String hexColor = String.format("#%06X", (0xFFFFFF & pixelColor));
                Log.i("ftx", "Hex Color: " + hexColor);

                // 获取 R、G、B 值
                int red = (pixelColor >> 16) & 0xFF;
                int green = (pixelColor >> 8) & 0xFF;
                int blue = pixelColor & 0xFF;

                Log.i("ftx", "Red: " + red);
                Log.i("ftx", "Green: " + green);
                Log.i("ftx", "Blue: " + blue);

                // The components are passed as strings so that colour-bar picks share the setRGB
                // path with preset clicks, whose bean values are strings.
                setRGB(hexColor, red + "", green + "", blue + "");
            }

        });

        dataBinding.indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosEnd, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                int press = mapToOddNumbers(progress);
                // Only a change in the mapped value reaches the listener, so dragging across
                // progress steps that map to the same odd number sends one event.
                if (mOnViewChangeListener != null && progressValue!=press ) {
                    progressValue =  press;
                    mOnViewChangeListener.OnClick(progressValue, 0);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Marks the tapped swatch, then fills the fields from its stored hex and RGB
                // strings and forwards the colour.
                adapter.setSelectPosition(position);
                SubtitleColorBean subtitleColorBean = (SubtitleColorBean) adapter.getItem(position).getObject();
                setRGB(subtitleColorBean.getColorValue(), subtitleColorBean.getR(), subtitleColorBean.getG(), subtitleColorBean.getB());
            }
        });
        dataBinding.markImg.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, BgMyColorPopupWindow.class);
            HistoryDataManager.getInstance().saveState();
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Shared sink for preset and colour-bar picks: writes the hex and RGB texts into the four
     * fields, then reports the hex string as a VideoBgBean URL with code 1.
     */
    private void setRGB(String colorValue, String r, String g, String b) {
        dataBinding.value.setText(colorValue);
        dataBinding.valueR.setText(r);
        dataBinding.valueG.setText(g);
        dataBinding.valueB.setText(b);
        VideoBgBean videoBgBean = new VideoBgBean();
        videoBgBean.setUrl(colorValue);
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.OnClick(videoBgBean, 1);
        }
    }


    /**
     * 设置当前值
     */
    public void setCurValue(){
        if(!TextUtils.isEmpty(SaveDataUtil.getInstance().bgBlur)){
            // Inverse of the 0–51 scaling in mapToOddNumbers, using integer division: a saved "25"
            // gives 2500/51 = 49, and mapToOddNumbers(49) rounds 24.99 back to 25. A non-numeric
            // saved value makes parseInt throw NumberFormatException.
            int progress = (Integer.parseInt(SaveDataUtil.getInstance().bgBlur)*100)/51;
            dataBinding.indicatorSeekBar.setProgress(progress);
        }
    }

    /**
     * Turns a 0–100 progress into a blur value on the 0–51 scale. For 50, the value scales to 25.5
     * and rounds to 26, so the nearer odd neighbour 25 is returned. For 4, it scales to 2.04 and
     * rounds to 2, which returns 0. For 0, -1 and 1 are equally far, so it returns 1. For 100, it
     * gives 51 directly.
     */
    public int mapToOddNumbers(int percentage) {
        // Step 1: Clamp the percentage to ensure it's within [0, 100]
        percentage = Math.max(0, Math.min(100, percentage));

        // Step 2: Scale the percentage to the range of odd numbers
        double scaledValue = (percentage / 100.0) * 51; // Map to [0, 51]
        int rounded = (int) Math.round(scaledValue); // Round to the nearest integer

        // Step 3: Adjust to ensure the result is an odd number
        if (rounded % 2 == 0) { // If the value is even
            if (rounded == 2) {
                return 0;
            } else if (rounded == 52) { // Special case to avoid going out of range
                return 51;
            } else {
                // Odd neighbours below and above the even value
                int lower = rounded - 1;
                double diffToLower = Math.abs(scaledValue - lower);
                int higher = rounded + 1;
                double diffToHigher = Math.abs(scaledValue - higher);

                // Return the closest odd value
                return diffToLower < diffToHigher ? lower : higher;
            }
        }

        return rounded; // Return the odd value as is
    }

    public void show(View view){
        // Syncs the seek bar from the saved blur before the popup appears.
        setCurValue();
        showAtLocationBottom(view);
    }

    public void showColor(View view) {
        // Colour-only mode. Nothing in this class makes the seek bar row visible again, so later
        // show calls on the same instance keep it hidden.
        dataBinding.indicatorSeekBarLl.setVisibility(View.GONE);
        showAtLocationBottom(view);
    }

    public void setOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

}
