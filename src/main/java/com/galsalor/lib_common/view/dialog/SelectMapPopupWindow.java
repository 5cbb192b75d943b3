/*
 * Bottom popup on the select-map layout, sized 28dp taller than the screen; it keeps a listener, a
 * PoiItem list and AMap location client and option fields, while its initData, initView and
 * onListener bodies are empty.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.PoiItem;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupSelectMapBinding;
import com.galsalor.lib_common.utils.SystemUtil;

import java.util.ArrayList;

/**
 * @Description: 气泡
 */
public class SelectMapPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectMapBinding> {

    private OnChangeListener mOnChangeListener;

    public SelectMapPopupWindow(Context context) {
        super(context, R.layout.popup_select_map, true, false);
        // The cast requires an Activity; any other context throws ClassCastException here.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showAtLocationBottom(View anchor) {
        super.showAtLocationBottom(anchor);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    /**
     * Receives a selected object and its position.
     */
    public interface OnChangeListener {
        void OnClick(Object object, int position);
    }

    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<PoiItem> pois = new ArrayList<>();

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mlocationClient;
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
    }
}
