/*
 * A fragment that shows one goods category as a grid and reports the grid's total height through
 * the event bus. It reads categoryId and position from its arguments, then posts a request for
 * that category's goods, but only when a customer UUID is stored. A successful reply is parsed
 * into HomeGoodsBean items and put into a new grid adapter. A 1200 ms delayed handler message then
 * computes the height from the adapter's item height and sends it with the category and position.
 * onDestroy cancels the pending message and writes "0" under the category id in shared
 * preferences.
 */
package com.netease.nim.yunduo.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.view.listview.MyGridView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

public class HomeCategoryFragment extends BaseFragment {
    MyGridView gv_home_category_list;
    private BasePostRequest basePostRequest;
    private String categoryId;
    private List<HomeGoodsBean> dataList;
    private MyGridViewAdapter myGridViewAdapter;

    private int itemHeight;

    /**
     * Stays -1 until initView reads the arguments, so a height event always carries the position
     * given to getInstance.
     */
    private int position = -1;

    private final String TAG = "HomeCategoryFragment";

    public static HomeCategoryFragment getInstance(int position, String categoryId) {
        HomeCategoryFragment homeCategoryFragment = new HomeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putInt("position", position);
        homeCategoryFragment.setArguments(bundle);
        return homeCategoryFragment;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        gv_home_category_list = v.findViewById(R.id.gv_home_category_list);
        initView();
    }

    public void initView() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("categoryId");
            position = bundle.getInt("position");
        }
        // Runs the request even when no arguments were set, in which case categoryId is null and
        // is sent that way.
        requestGoodCategory(categoryId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    @Override
    public void bindingLayout(View view) {
    }

    @Override
    public void DetoryViewAndThing() {

    }

    public void requestGoodCategory(String id) {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

        // With no stored customer UUID the request is skipped, so the grid stays empty and no
        // height event is sent.
        if (customerUuid != null && !customerUuid.isEmpty()) {
            String url = "https://shop.example/api/index/v0/homeGoodsList/app";
            if (basePostRequest == null) {
                basePostRequest = new BasePostRequest();
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("categoryUuid", id);

            // requestFail is empty, so a failed request leaves the grid and dataList unchanged.
            basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String message, String code) {
                    // A local list that shadows the dataList field; setGoodCategoryListData is
                    // what assigns the field.
                    List<HomeGoodsBean> dataList = GsonUtil.changeGsonToList(response, HomeGoodsBean.class);
                    setGoodCategoryListData(dataList);
                }

                @Override
                public void requestFail(String message, String code) {
                }
            });
        }
    }

    /**
     * Until both the adapter and the list exist, this returns the last computed value, which
     * starts at 0.
     */
    public int getItemHeight() {
        if (myGridViewAdapter != null && dataList != null) {
            // full rows of two items, plus one more row for an odd leftover item
            itemHeight = myGridViewAdapter.getItemHeightPx() * (dataList.size() / 2) + (dataList.size() % 2 * myGridViewAdapter.getItemHeightPx());
        }
        return itemHeight;
    }

    /**
     * Only message 1001 is handled; it turns the current grid height into a HomeCategoryHeight
     * event tagged with the category id and position.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            if (msg.what == 1001) {
                try {
                    EventBusUtils.homeCategoryHeight(new HomeCategoryHeight(getItemHeight(), categoryId, position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * A null list is ignored, and anything else replaces dataList and builds a fresh adapter, so
     * an empty list yields a height of 0.
     */
    private void setGoodCategoryListData(List<HomeGoodsBean> list) {
        if (list == null) {
            return;
        }
        dataList = list;
        myGridViewAdapter = new MyGridViewAdapter(getActivity(), list);
        try {
            if (gv_home_category_list != null) {
                gv_home_category_list.setAdapter(myGridViewAdapter);
            }

            if (handler != null) {
                // The height is reported 1200 ms after the adapter is set, not immediately.
                handler.sendEmptyMessageDelayed(1001, 1200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Pending 1001 messages are dropped, and because handler is then null, a reply that
            // arrives later sets the adapter but sends no height event.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Resets the preference stored under this category's id to "0", which a null categoryId
        // would use as the key.
        SharedPreferencesUtil.put(getActivity(), categoryId, "0");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
