/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets them add, edit or delete
 * one, or pick one when opened with isSelect. Every onResume and every pull-to-refresh posts the
 * customer uuid to the list endpoint and swaps the parsed AddressBean list into the field data and
 * into the adapter. Each row has swipe menu items for edit and delete, and a successful delete
 * empties the adapter and reloads. The result sent back depends on the list: the tapped row in
 * select mode, the only row on leaving when exactly one exists, or an empty AddressBean when the
 * list loads empty.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityAddressListBinding;
import com.netease.nim.yunduo.ui.order.adapter.AddressListAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:地址列表页
 */
public class AddressListActivity extends BaseActivity {

    /**
     * Backing list for the adapter. requestAddressList replaces it with a new list object, so
     * positions from row taps and swipe menus index the most recently loaded list.
     */
    private List<AddressBean> data = new ArrayList();
    private AddressListAdapter adapter;
    private BasePostRequest basePostRequest;
    private ActivityAddressListBinding dataBinding;
    /**
     * True only when the caller passed isSelect; a row tap then returns that address and closes
     * the page.
     */
    private boolean isSelect;
    /**
     * Uuid of the address to mark after each load; when it is empty or absent, no row's isSelect
     * flag is touched.
     */
    private String selId;
    /**
     * Localised edit label read in initLanguage; the swipe menu falls back to the string resource
     * when it is empty.
     */
    private String btnEdit;


    @Override
    public void doBusiness(Context mContext, View view) {
        // initLanguage writes into the binding, so the bind has to come first.
        dataBinding = (ActivityAddressListBinding) DataBindingUtil.bind(view);
        initLanguage();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .transparentStatusBar().init();
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        selId = getIntent().getStringExtra("selId");
        // Leaving through the header back icon returns the address only when the list holds
        // exactly one entry; with zero or several entries no result is set here.
        dataBinding.imgHeadLeft.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AddressListActivity.class);
            if (data.size() == 1) {
                Intent intent = new Intent();
                intent.putExtra("data", data.get(0));
                setResult(RESULT_OK, intent);
            }
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.addressList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition;
                // The value kept is the pixel top of the first attached child, not an adapter
                // position, and an empty list counts as 0.
                if (recyclerView.getChildCount() == 0) {
                    firstVisibleItemPosition = 0;
                } else firstVisibleItemPosition = recyclerView.getChildAt(0).getTop();

                // Nested scrolling on the refresh layout stays enabled only while the first child
                // is not scrolled above the top. For example, a top of 0 enables it and a top of
                // -30 disables it.
                dataBinding.smartRefresh.setNestedScrollingEnabled(firstVisibleItemPosition >= 0);
            }
        });
        // Every row gets two right-side items in a fixed order, edit then delete; the click
        // handler below depends on that order through the menu index. A height of -1 is
        // match-parent, so each item fills the row height.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                //编辑
                SwipeMenuItem edit = new SwipeMenuItem(mContext)
                        .setBackground(R.drawable.yellow_13)
                        .setText(TextUtils.isEmpty(btnEdit) ? getString(R.string.text_btn_edit) : btnEdit)
                        .setTextSize(10)
                        .setTextColor(Color.WHITE)
                        .setHeight(-1)
                        .setWidth(ConvertUtils.dp2px(43));
                rightMenu.addMenuItem(edit);
                //删除
                String delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackground(R.drawable.red_20)
                        .setText(TextUtils.isEmpty(delete) ? getString(R.string.text_common_delete) : delete)
                        .setTextSize(10)
                        .setTextColor(Color.WHITE)
                        .setHeight(-1)
                        .setWidth(ConvertUtils.dp2px(43));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        dataBinding.addressList.setSwipeMenuCreator(mSwipeMenuCreator);

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closing the menu first puts the row back in its normal state, whichever action
                // follows.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的位置。
                // 菜单的索引。
                switch (menuPosition) {
                    // Edit opens the add/edit screen with the row's bean; the list reloads through
                    // onResume when this page returns.
                    case 0:
                        /**修改收货地址*/
                        Intent intent = new Intent(AddressListActivity.this, AddressAddEditActivity.class);
                        intent.putExtra("data", data.get(position));
                        startActivity(intent);
                        break;
                    case 1:
                        /**删除收货地址*/
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("uuid", data.get(position).uuid);
                        // The delete request sends only the row's uuid. A failure is ignored and
                        // the list stays as it was.
                        basePostRequest.requestPost("https://shop-api.example/api/user/center/v0/removeDeliveryAddress/app", map, new BasePostRequest.CallBackString() {
                            @Override
                            public void requestSuccess(String data, String msg, String code) {
                                // Emptying the adapter before the reload removes the deleted row
                                // at once, before the new list arrives.
                                adapter.setNewData(new ArrayList<>());
                                requestAddressList();
                            }

                            @Override
                            public void requestFail(String msg, String code) {

                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        };

        dataBinding.addressList.setOnItemMenuClickListener(mItemMenuClickListener);


        dataBinding.btnAddAddress.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AddressListActivity.class);
            startActivity(new Intent(this, AddressAddEditActivity.class));
            MethodInfo.onClickEventEnd();
        });

        dataBinding.smartRefresh.setEnableLoadMore(false);
        dataBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            requestAddressList();
        });
        adapter = new AddressListAdapter(data);
        dataBinding.addressList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.addressList.setAdapter(adapter);
        // Outside select mode a row tap does nothing.
        adapter.setOnItemClickListener((adapter, view1, i) -> {
            if (isSelect) {
                Intent intent = new Intent();
                intent.putExtra("data", data.get(i));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // This is created last in doBusiness, but onResume and the menu handlers use it, so it
        // must exist before the first requestAddressList call.
        basePostRequest = new BasePostRequest();
    }

    /**
     * Each label uses the cached language value when there is one, and otherwise the bundled
     * string resource.
     */
    private void initLanguage() {
        btnEdit = LocalCacheUtils.getLanguageKVSName("address", "btn_edit");
        String title = LocalCacheUtils.getLanguageKVSName("address", "address_delivery");
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(title) ? getString(R.string.text_address_delivery) : title);
        String add = LocalCacheUtils.getLanguageKVSName("address", "address_add");
        dataBinding.btnAddAddress.setText(TextUtils.isEmpty(add) ? getString(R.string.text_address_add) : add);
    }

    @Override
    public void onBackPressed() {
        // Applies the same single-address rule as the header back icon, here for the system back
        // action.
        if (data.size() == 1) {
            Intent intent = new Intent();
            intent.putExtra("data", data.get(0));
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (data.size() == 1) {
            Intent intent = new Intent();
            intent.putExtra("data", data.get(0));
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Reloading on every resume picks up addresses added or edited in AddressAddEditActivity.
        requestAddressList();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    private void requestAddressList() {
        HashMap<String, Object> map = new HashMap<>();
        // The list is scoped to the customer uuid stored in the "sp_user" preferences, and isAgent
        // is always sent as "0".
        map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        map.put("isAgent", "0");
        basePostRequest.requestPost("https://shop-api.example/api/user/center/v0/getDeliveryAddressList/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Stops the refresh spinner whether the load came from pull-to-refresh or from
                // onResume.
                dataBinding.smartRefresh.finishRefresh();
                AddressListActivity.this.data = GsonUtil.changeGsonToList(data, AddressBean.class);
                // Every bean's flag is reset and only the bean whose uuid equals selId is set. For
                // example, with selId "b" and uuids a, b, c, only the second row is marked.
                if (!TextUtils.isEmpty(selId)) {
                    for (AddressBean addressBean : AddressListActivity.this.data) {
                        addressBean.isSelect = false;
                        if (addressBean.uuid.equals(selId)) {
                            addressBean.isSelect = true;
                        }
                    }
                }

                adapter.setNewData(AddressListActivity.this.data);
                // An empty list sets an empty AddressBean as the pending result, so the caller
                // still receives a data extra.
                if (AddressListActivity.this.data.size() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("data", new AddressBean());
                    setResult(RESULT_OK, intent);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Marks the refresh as failed. A non-empty server message is shown as a toast, and
                // the old list stays on screen.
                dataBinding.smartRefresh.finishRefresh(false);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
            }
        });


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void onDestroyView() {
    }
}
