/*
 * Bottom popup that lists the entries from CreateFunctionUtil.createSystemPositionList in a
 * three-column grid, one ItemBean per entry keyed by its view type. Tapping an item stores its
 * VideoFunctionBean, marks that row as selected in the adapter and forwards the bean to the
 * registered listener. Tapping markImg saves a history snapshot only when some item has been
 * picked, then closes the popup. The chosen bean stays in videoFunctionBean until another tap
 * replaces it.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupSystemPositionBinding;
import com.frank.ffmpeg.adapter.FunctionAdapter;
import com.frank.ffmpeg.util.CreateFunctionUtil;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.cyleto.video.timeline.bean.VideoFunctionBean;

import java.util.List;

/**
 * @describe:  选择标识位置
 */

public class SystemPositionWindow extends BaseBindingBottomPopupWindow<PopupSystemPositionBinding> {


    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Last tapped item; null until the first tap, and the markImg handler checks it before saving
     * history.
     */
    private VideoFunctionBean videoFunctionBean;
    private FunctionAdapter functionAdapter;

    private List<VideoFunctionBean> functionBeanList;


    public SystemPositionWindow(Context context) {
        super(context, R.layout.popup_system_position, false, false);

    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        otherDismiss = false;
        functionBeanList = CreateFunctionUtil.createSystemPositionList();
        functionAdapter = new FunctionAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        dataBinding.rv.setLayoutManager(gridLayoutManager);
        dataBinding.rv.setAdapter(functionAdapter);

        // Items are added in list order, so adapter position i matches functionBeanList index i.
        for (int i = 0; i < functionBeanList.size(); i++) {
            functionAdapter.add(new ItemBean(functionBeanList.get(i).getViewType(), functionBeanList.get(i)));
        }

    }

    @Override
    protected void onListener() {
        // Dereferences functionAdapter, so this relies on initData having built it first.
        functionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
                videoFunctionBean = (VideoFunctionBean) functionAdapter.getItem(i).getObject();
                functionAdapter.setSelectPosition(i);
                if (mOnViewChangeListener != null) {
                    // The view type argument is always 0 here, whatever the tapped item's own view
                    // type is.
                    mOnViewChangeListener.OnClick(videoFunctionBean, 0);
                }
            }
        });
        dataBinding.markImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SystemPositionWindow.class);
            /**
             * 点击水印按钮
             */
            if (videoFunctionBean != null) {
                // The save happens only after an item tap; the popup is dismissed either way.
                HistoryDataManager.getInstance().saveState();

            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }


    public void show(View v) {
        //从底部弹出
        showAtLocationBottom(v);
    }


    public void setOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }

    public interface OnViewChangeListener {

        /**
         * Receives the tapped VideoFunctionBean as object.
         */
        void OnClick(Object object, int viewType);
    }

}
