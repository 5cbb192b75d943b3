/*
 * Shows a bottom popup that lists aspect-ratio entries from
 * CreateFunctionUtil.createFunctionScaleList. Each entry is wrapped as an ItemBean of type 1 and
 * shown in a FunctionAdapter on a vertical RecyclerView. The highlighted row is kept in step with
 * the shared SaveDataUtil singleton: initScale picks the entry whose top name matches the saved
 * base ratio, and setSelect finds the saved choice by rate. A tap highlights the row, hands the
 * chosen VideoFunctionScaleBean to the listener with type 0 and closes the popup. initScale and
 * setSelect read the list and adapter built in initData, so initData must run first.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupFunctionScaleBinding;
import com.frank.ffmpeg.adapter.FunctionAdapter;
import com.frank.ffmpeg.util.CreateFunctionUtil;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;

public class FunctionTopScalePopupWindow extends BaseBindingBottomPopupWindow<PopupFunctionScaleBinding> {


    private FunctionAdapter functionAdapter;
    /**
     * Holds the entries in the same order as the adapter rows, so an adapter index also indexes
     * this list.
     */
    private List<VideoFunctionScaleBean> functionBeanList;
    private OnViewChangeListener mOnViewChangeListener;


    public FunctionTopScalePopupWindow(Context mContext) {
        super(mContext, R.layout.popup_function_scale, false,false);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        functionBeanList=CreateFunctionUtil.createFunctionScaleList();
        functionAdapter = new FunctionAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(functionAdapter);

        // Row 0 is highlighted by default until initScale or setSelect moves it.
        functionAdapter.setSelectPosition(0);
        for (int i=0;i<functionBeanList.size();i++){
            functionAdapter.add(new ItemBean<VideoFunctionScaleBean>(1,functionBeanList.get(i)));
        }
    }

    public void initScale() {
        // Acts only when no ratio has been chosen yet, so an existing choice in SaveDataUtil is
        // never overwritten here.
        if (SaveDataUtil.getInstance().videoFunctionScaleBean==null){
            // An empty ratio or one without ":" skips the lookup, leaving the choice null and row
            // 0 highlighted. Matching is exact string equality, so a saved "16:9" selects only an
            // entry whose top name is "16:9", and the first match wins.
            if (!TextUtils.isEmpty(SaveDataUtil.getInstance().baseData.getRatio()) && SaveDataUtil.getInstance().baseData.getRatio().contains(":")){
                for (int i=0;i<functionBeanList.size();i++){
                    if (functionBeanList.get(i).getTopName().equals(SaveDataUtil.getInstance().baseData.getRatio())){
                        SaveDataUtil.getInstance().videoFunctionScaleBean=functionBeanList.get(i);
                        functionAdapter.setSelectPosition(i);
                        break;
                    }
                }
            }
        }
    }

    public void setSelect() {
        if (SaveDataUtil.getInstance().videoFunctionScaleBean==null){
            functionAdapter.setSelectPosition(0);
            return;
        }
        for (int i=0;i<functionBeanList.size();i++) {
            // Matches by rate, not by name. If no entry matches, the previous highlight stays.
            if (functionBeanList.get(i).getRate() == SaveDataUtil.getInstance().videoFunctionScaleBean.getRate()) {
                functionAdapter.setSelectPosition(i);
                break;
            }
        }

    }


    @Override
    protected void onListener() {
        functionAdapter.setOnItemClickListener((view, index) -> {
            functionAdapter.setSelectPosition(index);
            if (mOnViewChangeListener!=null){
                // The bean is passed as Object, so the receiver must cast it. This popup always
                // sends type 0.
                mOnViewChangeListener.OnClick(functionBeanList.get(index),0);
            }
            dismiss();
        });
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public  void setOnChangeListener(OnViewChangeListener onViewChangeListener){
        mOnViewChangeListener=onViewChangeListener;
    }


    public interface OnViewChangeListener {
        void OnClick(Object o, int type);
    }
}
