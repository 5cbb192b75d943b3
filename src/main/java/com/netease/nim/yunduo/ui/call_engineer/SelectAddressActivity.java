/*
 * Lets the user pick an address one level at a time and returns the chosen chain to the caller. A
 * top grid (topAdapter) shows the levels picked so far, and a bottom list (bottomAdapter) shows
 * the choices for the current level. getArea posts the level's request type and the parent area's
 * uuid, then fills the bottom list from the response. A pick at level 3 ends the flow and sends
 * the top adapter's selection back through setResult.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SelectAddressBottomAdapter;
import com.netease.nim.yunduo.adapter.SelectAddressTopAdapter;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivitySelectDetailBinding;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAddressActivity extends BaseActivity implements SelectAddressTopAdapter.OnAddressItemClickListener, SelectAddressBottomAdapter.OnItemClickListener {

    private ActivitySelectDetailBinding dataBinding;
    private String userUuid;
    private SelectAddressTopAdapter topAdapter;
    private SelectAddressBottomAdapter bottomAdapter;
    /**
     * Request type for each level; getArea indexes it with its position, so a position outside
     * 0..3 would throw ArrayIndexOutOfBoundsException.
     */
    private final String[] types = {"", "city", "region", "street"};


    @Override
    public int bindLayout() {
        return R.layout.activity_select_detail;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View contentView) {
        dataBinding = DataBindingUtil.bind(contentView);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("选择地址");

        // The top grid shows four cells per row, one for each level in types.
        dataBinding.rvSelectAddressDetail.setLayoutManager(new GridLayoutManager(this, 4));
        topAdapter = new SelectAddressTopAdapter(this);
        topAdapter.setOnAddressItemClickListener(this);
        dataBinding.rvSelectAddressDetail.setAdapter(topAdapter);

        dataBinding.rvSelectAddress.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        dataBinding.rvSelectAddress.addItemDecoration(divider);
        bottomAdapter = new SelectAddressBottomAdapter();
        bottomAdapter.setOnItemClickListener(this);
        dataBinding.rvSelectAddress.setAdapter(bottomAdapter);

        initData();
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SelectAddressActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    /**
     * Tapping a level in the top grid reloads that level's choices only when the bottom list is
     * not already showing it, which avoids a repeat request.
     */
    @Override
    public void addAddress(DialogListBean model, int position) {
        if (bottomAdapter.getAreaType() != position)
            getArea(model, position);
    }

    @Override
    public void changeAddress(DialogListBean model, int position) {
        getArea(model, position);
    }

    /**
     * Records the pick for this level in the top grid, then loads the next level with the picked
     * item as parent. For example, a pick at position 1 requests types[2] "region" with that
     * item's uuid. A pick at position 3 returns the result instead.
     */
    @Override
    public void addressSelect(DialogListBean model, int position) {
        topAdapter.setModel(model, position);
        if (position < 3) {
            getArea(model, position + 1);
        } else {
            ArrayList<DialogListBean> beans = topAdapter.getSelectAddress();
            // putParcelableArrayListExtra returns the same launching intent, so the selection is
            // sent back on it under "model"; SelectEngineerActivity accepts it only with at least
            // four entries.
            setResult(RESULT_OK, (getIntent().putParcelableArrayListExtra("model", beans)));
            finish();
        }
    }

    private void initData() {
        userUuid = getIntent().getStringExtra("uuid");
        // The first level has no parent, so the null model makes getArea send an empty AreaId.
        getArea(null, 0);
    }

    /**
     * Fetches the choices for level position whose parent is model, or the root level when model
     * is null.
     */
    private void getArea(DialogListBean model, final int position) {
        Map<String, String> maps = new HashMap<>();
        maps.put("showCustomerUuid", userUuid);
        maps.put("requestType", types[position]);
        maps.put("AreaId", model != null ? model.getUuid() : "");
        new BasePostRequest().requestString("https://service.example/api/appinteface/apptopmanagercontroller/getArea", maps, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String errorCode) {
                // "0000" is the success code. A success with no data shows the server message as a
                // short toast, and any other code shows it as a long toast.
                if ("0000".equals(errorCode)) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject object = JSON.parseObject(data);
                        List<DialogListBean> beans = GsonUtil.changeGsonToList(object.getString("list"), DialogListBean.class);
                        // The level is updated only together with a successful list, so a failed
                        // request leaves the bottom list and its level unchanged, and addAddress
                        // still allows a retry of that level.
                        bottomAdapter.setAreaType(position);
                        bottomAdapter.setModels(beans);
                    } else {
                        ToastUtils.showShort(AppGlobals.getsApplication(), message);
                    }

                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String errorMsgDetail, String errorCode) {
                // A failed request only shows a toast; the current level stays as it was.
                ToastUtils.showShort(AppGlobals.getsApplication(), errorMsgDetail);
            }
        });
    }
}
