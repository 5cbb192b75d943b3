/*
 * Lets the user pick an area by drilling down a hierarchy, one server request per level, and hands
 * the chosen path back to the caller. The presenter fetches the list for the current level, and
 * pcrsListData fills the grid. Tapping an item calls showAreaList, which uses the length of the
 * area code to pick the next filter key and to update selectedAreaList, the breadcrumb path that
 * initSelectArea draws. Tapping a breadcrumb trims the path back to that entry and reloads its
 * level. Choosing a five-character code returns the whole path as "select_area" with RESULT_OK and
 * closes the screen.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAddresSelectBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.AreaItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.SelectedAddressItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.Area;
import com.netease.nim.yunduo.ui.mine.order.module.AreaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddresSelectActivity extends BaseActivity implements AddressSelectContract.view {

    private AddressSelectPresenter presenter;
    private ActivityAddresSelectBinding dataBinding;
    private AreaItemAdapter areaItemAdapter;
    /**
     * areaList backs the grid adapter and is refilled in place on each response. selectedAreaList
     * is the breadcrumb path, shared by the breadcrumb clicks, showAreaList and the result intent.
     */
    private List<Area> areaList, selectedAreaList;
    private SelectedAddressItemAdapter selectedAddressItemAdapter;
    private LayoutInflater mInflater = null;
    private String provinceCode,cityCode,regionCode;
    /**
     * Localized label for the placeholder breadcrumb; when it is empty,
     * R.string.text_region_select is used instead.
     */
    private String regionSelect;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(AddresSelectActivity.this);
        return R.layout.activity_addres_select;
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        // initView must run first, because it creates the presenter and adapter that Event and
        // loadData use.
        dataBinding = DataBindingUtil.bind(inflate);
        initView();
        Event();
        loadData("","");
    }

    /**
     * An empty key or value sends an empty map, which requests the top level; otherwise one filter
     * pair is sent, e.g. ("provinceCode", "12") gives {provinceCode=12}.
     */
    private void loadData(String key, String value) {
        Map<String,Object> map = new HashMap<>();
        if (!key.isEmpty() && !value.isEmpty()){
            map.put(key,value);
        }
        presenter.requestPCRSList(map);
    }

    //初始化
    private void initView() {
        dataBinding.header.barTitle.setText("地址选择");
        mInflater = LayoutInflater.from(mContext);
        if (presenter == null){
            presenter = new AddressSelectPresenter(this);
        }
        presenter.onCreate();
        // initLanguage has to run before the placeholder Area below is built, so that regionSelect
        // is already set.
        initLanguage();
        dataBinding.addressList.setLayoutManager(new GridLayoutManager(mContext,1));
        areaList = new ArrayList<>();
        areaItemAdapter = new AreaItemAdapter(mContext,areaList);
        dataBinding.addressList.setAdapter(areaItemAdapter);
        selectedAreaList = new ArrayList<>();
        // The placeholder has an empty code, so tapping it reaches case 0 of showAreaList and
        // reloads the top level.
        selectedAreaList.add(new Area("", TextUtils.isEmpty(regionSelect) ? getString(R.string.text_region_select): regionSelect,""));
        // A non-empty path passed in as "exist_area" replaces the placeholder, so the breadcrumbs
        // reopen where the caller left them.
        List<Area> exist_area = getIntent().getParcelableArrayListExtra("exist_area");
        if (exist_area.size() != 0){
            selectedAreaList.clear();
            selectedAreaList.addAll(exist_area);
        }
        initSelectArea();
    }

    private void initLanguage() {
        regionSelect = LocalCacheUtils.getLanguageKVSName("address", "region_select");
    }

    /**
     * Rebuilds the breadcrumb row from scratch, one inflated view per path entry. Each area code
     * is kept in its TextView tag so the click handler can find that entry.
     */
    public void initSelectArea(){
        dataBinding.areaLayout.removeAllViews();
        for (int i = 0; i < selectedAreaList.size(); i++) {
            Area area = selectedAreaList.get(i);
            View itemView = mInflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(mInflater, R.layout.selected_address_item, null) : mInflater.inflate(R.layout.selected_address_item, null);

            TextView name = itemView.findViewById(R.id.area_name);
            name.setText(area.getName());
            name.setTag(area.getCode());

            dataBinding.areaLayout.addView(itemView);

            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, AddresSelectActivity.class);
                    String code = (String) name.getTag();
                    // Copies entries up to and including the first one whose code matches the
                    // tapped tag, e.g. path [12,123,1234] with "123" tapped becomes [12,123].
                    List<Area> currentPath = new ArrayList<>();
                    for (int j = 0; j < selectedAreaList.size(); j++) {
                        Area selected = selectedAreaList.get(j);
                        currentPath.add(selected);
                        if (selected.getCode().equals(code)){
                            break;
                        }
                    }
                    selectedAreaList.clear();
                    selectedAreaList.addAll(currentPath);
                    // With two or more entries left, the last one's level is reloaded, and
                    // showAreaList finds it already present, so it is not added again. With one
                    // entry, the path resets to the placeholder and the top level is loaded.
                    if (selectedAreaList.size() -1 >0){
                        showAreaList(selectedAreaList.get(selectedAreaList.size() -1));
                    }else {
                        selectedAreaList.clear();
                        selectedAreaList.add(new Area("", TextUtils.isEmpty(regionSelect) ? getString(R.string.text_region_select): regionSelect,""));
                        showAreaList(selectedAreaList.get(0));
                    }
                    initSelectArea();
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }


    //设置事件监听
    private void Event() {
        areaItemAdapter.setOnItemClickListener(new AreaItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The area is looked up by adapter position in areaList, so areaList must match
                // what the adapter shows.
                Area area = areaList.get(pos);
                showAreaList(area);
                initSelectArea();
            }
        });

        dataBinding.header.backBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AddresSelectActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }


    /**
     * Branches on code length. 0 resets to the top level. 2 starts a new path at that area and
     * loads its children by provinceCode. 3 and 4 append the area unless contains() finds it, then
     * load by cityCode or regionCode. 5 appends and returns the path. Other lengths do nothing.
     * Tapping "12", "123", "1234", then "12345" returns [12,123,1234,12345].
     */
    public void showAreaList(Area area) {
        switch (area.getCode().length()) {
            case 0:
                loadData("","");
                selectedAreaList.clear();
                selectedAreaList.add(area);
                break;
            case 2:
                loadData("provinceCode",area.getCode());
                selectedAreaList.clear();
                selectedAreaList.add(area);
                break;
            case 3:
                loadData("cityCode",area.getCode());
                if (!selectedAreaList.contains(area))
                    selectedAreaList.add(area);
                break;
            case 4:
                loadData("regionCode",area.getCode());
                if (!selectedAreaList.contains(area))
                    selectedAreaList.add(area);
                break;
            case 5:
                if (!selectedAreaList.contains(area))
                    selectedAreaList.add(area);

                Intent intent = new Intent();
                // The cast holds because selectedAreaList is the ArrayList created in initView.
                intent.putParcelableArrayListExtra("select_area", (ArrayList<? extends Parcelable>) selectedAreaList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void requestFail(String message, String code) {

    }

    @Override
    public void pcrsListData(List<AreaItem> list) {
        areaList.clear();
        if(list !=null){
            for (AreaItem areaItem : list) {
                for (Area it : areaItem.getAreaList()) {
                    it.setLetter(areaItem.getLetter());
                    areaList.add(it);
                }
            }
            areaItemAdapter.notifyDataSetChanged();
        }
        System.out.println("----------------------data--------------------"+list);
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter's request helper and view reference, so later callbacks return
        // early.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
