/*
 * A bottom popup for editing one subtitle's text and choosing its color, which reports its results
 * through a single OnViewChangeListener callback tagged with an integer type. Text confirmed with
 * the send control is either passed back directly or, when SaveDataUtil and the view model state
 * both read 0, sent to the view model for speech synthesis, whose result arrives later through an
 * observed LiveData. Colors come from a preset grid, a color bar, or hex and RGB fields linked by
 * ColorSyncHelper, and all three paths end in the same type 1 callback. The popup's height is
 * resized by hand as the soft keyboard and the color panel appear and disappear, and hiding the
 * keyboard closes the popup unless the color panel is open.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.SoftKeyBoardListener;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupEditeSubtitleBinding;
import com.frank.ffmpeg.util.CreateFunctionUtil;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.ftx.dialog.SimpleLoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.cyleto.video.timeline.adapter.ColorFrameAdapter;
import com.cyleto.video.timeline.bean.SubtitleColorBean;
import com.cyleto.video.timeline.bean.VoiceTransformBean;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;
import java.util.Map;

public class EditeSubtitlePopupWindow extends BaseBindingBottomPopupWindow<PopupEditeSubtitleBinding> {

    /**
     * Source of the speech request and of its observed result; when it is null, no result observer
     * is registered.
     */
    private VideoEditorViewModel viewModel;
    private ColorFrameAdapter adapter;
    private SimpleLoadingDialog dialog;

    private int setColor = 0;
    /**
     * Text the popup was opened with; the send control compares against it, so an unchanged
     * subtitle just closes the popup without any callback.
     */
    private String orgText = "";
    public EditeSubtitlePopupWindow(Context context,  VideoEditorViewModel vm) {
        super(context,  R.layout.popup_edite_subtitle, false,false);
        // The keyboard listener is attached to the host activity, so the context passed in must be
        // an Activity or this cast throws ClassCastException.
        softInputListener((Activity) context);
        this.viewModel = vm;
        // Called only after viewModel is assigned, because onListener registers the result
        // observer only for a non-null view model; it also wires the grid adapter, so initView
        // must already have created it.
        onListener();

    }

    @Override
    protected void initData() {
        dialog = new SimpleLoadingDialog(mContext);
    }

    @Override
    protected void initView() {
        // Preset colors are laid out eight per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 8);
        dataBinding.rv.setLayoutManager(gridLayoutManager);
        List<SubtitleColorBean> colorBeans = CreateFunctionUtil.createColorList();
        adapter = new ColorFrameAdapter(mContext);
        dataBinding.rv.setAdapter(adapter);
        for (int i = 0; i < colorBeans.size(); i++) {
            adapter.add(new ItemBean(0,colorBeans.get(i)));
        }
        // Bottom padding equals the navigation bar height, which is 0 when the device has none, so
        // the content sits above that bar.
        popupLayout.setPadding(0,0,0,getBottomNavigationBarHeight((Activity) mContext));
    }

    @Override
    protected void onListener() {
        dataBinding.subtitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditeSubtitlePopupWindow.class);
                // Empty input does nothing and leaves the popup open.
                if (!TextUtils.isEmpty(dataBinding.subtitleEdit.getText().toString())) {
                    if(!dataBinding.subtitleEdit.getText().toString().equals(orgText)){
                        // 点击发送按钮，将输入框中内容发送
                        if (SaveDataUtil.getInstance().subtitleIndex == 0&&viewModel.stateSub==0) {
                            if (dialog != null) {
                                dialog.show();
                            }
                            viewModel.requestVideoCutTts(dataBinding.subtitleEdit.getText().toString());
                            if (mOnViewChangeListener != null) {
                                mOnViewChangeListener.OnClick(dataBinding.subtitleEdit.getText().toString(),3);
                            }
                        }else {
                            // 如果是文本，则直接更改
                            if (mOnViewChangeListener != null) {
                                mOnViewChangeListener.OnClick(dataBinding.subtitleEdit.getText().toString(),2);
                            }
                            dismiss();
                        }
                    }else{
                        // Text equal to orgText closes the popup with no callback.
                        dismiss();
                    }


                }
                MethodInfo.onClickEventEnd();
            }
        });
        if(viewModel!=null){
            // The context is cast to FragmentActivity to serve as the lifecycle owner. Each
            // emission closes the loading dialog first, even for a null map or one without
            // "success"; only the "success" entry produces the type 0 callback carrying the
            // VoiceTransformBean.
            viewModel.getVoiceTransformBean().observe((FragmentActivity) mContext, new Observer<Map<String, VoiceTransformBean>>() {
                @Override
                public void onChanged(Map<String, VoiceTransformBean> voiceTransformBeanMap) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (voiceTransformBeanMap != null) {
                        if (voiceTransformBeanMap.containsKey("success")) {
                            VoiceTransformBean voiceTransformBean = voiceTransformBeanMap.get("success");
                            //  执行语音处理之后更新数据
                            if (mOnViewChangeListener != null) {
                                mOnViewChangeListener.OnClick(voiceTransformBean,0);
                            }
                            Log.w("ftx","voiceTransformBean =  "+voiceTransformBean.getObsUrl());
                        }
                    }
                }
            });
        }
        // The helper keeps the hex field and the three RGB fields linked; a completed hex entry is
        // reported as type 1, the same type setRGB uses.
        ColorSyncHelper helper = new ColorSyncHelper();
        helper.linkColorFields(dataBinding.value, dataBinding.valueR, dataBinding.valueG, dataBinding.valueB);
        helper.setOnHexInputCompleteListener(new ColorSyncHelper.OnHexInputCompleteListener() {
            @Override
            public void onHexInputComplete(String finalHex) {
                // 十六进制颜色输入完成后，回传最终颜色值
                Log.d("HEX_COLOR", "最终颜色: " + finalHex);
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(finalHex,1);
                }
            }
        });
        dataBinding.cbvColorPick.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {
            @Override
            public void onColorChange(int color) {
                Log.i("ftx", "颜色发生变化"+color);
                // 颜色 Hex 值字符串（不带透明通道的 RGB 模式）
                String hexColor = String.format("#%06X", (0xFFFFFF & color));
                Log.i("ftx", "Hex Color: " + hexColor);

                // 提取 RGB 值
                int red = (color >> 16) & 0xFF;
                int green = (color >> 8) & 0xFF;
                int blue = color & 0xFF;
                Log.i("ftx", "Red: " + red);
                Log.i("ftx", "Green: " + green);
                Log.i("ftx", "Blue: " + blue);
                // The channel values are passed as strings because setRGB writes them straight
                // into text fields.
                setRGB(hexColor,""+red,""+green,""+blue);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The tapped cell is marked as selected, then the bean's stored hex string and
                // channel strings are applied exactly as they are.
                adapter.setSelectPosition(position);
                SubtitleColorBean colorBean = (SubtitleColorBean) adapter.getItem(position).getObject();
                // 更新数据
                setRGB(colorBean.getColorValue(),colorBean.getR(),colorBean.getG(),colorBean.getB());

            }
        });
        dataBinding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditeSubtitlePopupWindow.class);
                setColorView();
                MethodInfo.onClickEventEnd();
            }
        });
    }
    public void showAtLocationBottom(View parent, String text) {
        // orgText and the field text are set before showing, so the cursor placement in setEdit
        // sees the new text length.
        orgText = text;
        dataBinding.subtitleEdit.setText(text);
        showAtLocationBottom(parent);
    }

    @Override
    public void showAtLocationBottom(View parent) {
        super.showAtLocationBottom(parent);
        // Runs after the base show, so each time the popup is shown it opens in text mode with the
        // color panel hidden.
        setEdit();
    }

    private void setEdit(){
        dataBinding.colorLl.setVisibility(View.GONE);
        dataBinding.setting.setTextColor(mContext.getResources().getColor(R.color.white));
        // The focus and keyboard request is deferred 200 ms on the edit field's message queue
        // rather than made during the show call.
        dataBinding.subtitleEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                setEditLast(dataBinding.subtitleEdit);
            }
        }, 200);
    }


    private void setEditLast(EditText inputEt) {
        // 请求获得焦点
        inputEt.setFocusable(true);
        inputEt.setFocusableInTouchMode(true);
        // 请求焦点
        inputEt.requestFocus();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputEt, InputMethodManager.SHOW_IMPLICIT);
        }
        // 将光标定位到文字最后
        inputEt.setSelection(inputEt.getText().length());
    }

    private void softInputListener(Activity activity){
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams layoutParams = popupLayout.getLayoutParams();
                // The popup height from before any resize is kept once; later keyboard shows do
                // not overwrite it.
                if (temp_height == 0) {
                    temp_height = popupLayout.getHeight();
                }

                // After 5 ms, the height becomes the measured height at that moment plus the
                // keyboard height. For example, 600 + 800 gives 1400 px, which leaves room for the
                // keyboard under the content.
                dataBinding.setting.postDelayed(() -> {
                    layoutParams.height = popupLayout.getMeasuredHeight() + height;
                    popupLayout.setLayoutParams(layoutParams);
                    popupLayout.invalidate();
                }, 5);

            }
            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams layoutParams = popupLayout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                popupLayout.setLayoutParams(layoutParams);
                popupLayout.invalidate();
                // Hiding the keyboard while editing text closes the popup. When the color panel is
                // open, the popup stays, because setColorView shows the panel before it hides the
                // keyboard.
                if (dataBinding.colorLl.getVisibility() == View.GONE) {
                    dismiss();
                }

            }
        });
    }
    /**
     * Height recorded at the first keyboard show; it is only written within this class.
     */
    protected int temp_height = 0;

    private void setColorView() {
        // Closing the color panel shrinks the current height by the panel's height, for example
        // 1200 − 400 = 800 px. setEdit then hides the panel, resets the setting color and reopens
        // the keyboard.
        if (dataBinding.colorLl.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = popupLayout.getLayoutParams();
            layoutParams.height = popupLayout.getHeight() - dataBinding.colorLl.getHeight();
            popupLayout.setLayoutParams(layoutParams);
            popupLayout.invalidate();
            setEdit();
        } else {
            // Opening the color panel highlights the setting control. The panel is made visible
            // before the keyboard is hidden, so keyBoardHide sees VISIBLE and does not dismiss.
            dataBinding.setting.setTextColor(Color.parseColor("#FF3000"));
            // 关闭软键盘
            dataBinding.colorLl.setVisibility(View.VISIBLE);
            hideInput(mContext, dataBinding.subtitleEdit);
        }
    }

    /**
     * Shared by the color bar and the preset grid: it fills all four fields and reports colorValue
     * as given, as type 1, without reading it back from the fields.
     */
    private void setRGB(String colorValue, String r, String g, String b) {
        // 更新数据
        dataBinding.value.setText(colorValue);
        dataBinding.valueR.setText(r);
        dataBinding.valueG.setText(g);
        dataBinding.valueB.setText(b);
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.OnClick(colorValue,1);
        }
    }
    public int getNavigationBarHeight(Context context) {
        // Looks up the platform dimension "navigation_bar_height"; an identifier of 0 means it was
        // not found, and the height is then 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public boolean hasNavigationBar(Activity activity){
        return ImmersionBar.hasNavigationBar(activity);
    }
    /**
     * Returns 0 unless ImmersionBar reports a navigation bar, so the padding is only added on
     * devices that have one.
     */
    public  int getBottomNavigationBarHeight(Activity activity) {
        int navigationBarHeight = 0;
        if (hasNavigationBar(activity)) {
            navigationBarHeight = getNavigationBarHeight(activity);
        }
        return navigationBarHeight;
    }
    /**
     * Holds one listener and replaces any earlier one; null is allowed because every call site
     * checks for it.
     */
    public void setOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }
    /**
     * Type codes as used here: 0 carries a VoiceTransformBean, 1 a hex color string, 2 text
     * applied directly, and 3 text sent for speech synthesis.
     */
    public interface OnViewChangeListener {
        void OnClick(Object value,int type);
    }
    private OnViewChangeListener mOnViewChangeListener;
}
