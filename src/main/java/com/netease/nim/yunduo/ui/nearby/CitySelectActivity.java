/*
 * Lets the user pick a city from a list read out of an assets JSON file and returns that city to
 * the caller. doBusiness binds the layout, then initView creates the adapter and hooks the side
 * letter bar to the list, and only then does initData load every city into cityList and the
 * adapter. That order matters because getCityData and the letter listener both use mCityAdapter.
 * Typing or pressing search filters cityList by substring into the adapter, while cityList itself
 * always stays the full set. A tapped city is sent back with result code 3 under the "city" extra.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.CityListAdapter;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCitySelectBinding;
import com.netease.nim.yunduo.entity.City;
import com.netease.nim.yunduo.utils.ReadAssetsFileUtil;
import com.netease.nim.yunduo.utils.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity {

    private ActivityCitySelectBinding dataBinding;
    private CityListAdapter mCityAdapter;
    /**
     * Full, unfiltered city list built by getCityData; searchByKey reads it but never changes it.
     */
    private List<City> cityList = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_city_select;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View v) {
        dataBinding = DataBindingUtil.bind(v);
        dataBinding.sideLetterBar.setOverlay(dataBinding.tvLetterOverlay);
        initView();
        initData();
        // The keyboard's search key hides the keyboard and filters; returning true marks the
        // action as handled, and any other action falls through to default handling.
        dataBinding.searchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(dataBinding.searchKey);
                    searchByKey(dataBinding.searchKey.getText().toString());
                    return true;
                }
                return false;
            }
        });

        dataBinding.searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every edit so the list follows the text as it is typed; an empty key
                // matches every city because contains("") is true.
                searchByKey(dataBinding.searchKey.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dataBinding.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CitySelectActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * 模糊搜索
     */
    private void searchByKey(String key) {
        // Keeps, in cityList order, each city whose name contains key; the match is
        // case-sensitive, so key "ab" keeps "Cabo" but not "Abc".
        List<City> datas = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            if(cityList.get(i).getCity().contains(key)) {
                datas.add(cityList.get(i));
            }
        }

        // Replaces the adapter's rows with the filtered list; with no match the list becomes
        // empty.
        mCityAdapter.setData(datas);
    }

    private void initView() {
        dataBinding.sideLetterBar.setOverlay(dataBinding.tvLetterOverlay);

        dataBinding.sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Asks the adapter for the row where the touched letter's group starts and scrolls
                // the list to it.
                int position = mCityAdapter.getLetterPosition(letter);
                dataBinding.listviewAllCity.setSelection(position);
            }
        });

        // Created before initData runs, because getCityData pushes its data straight into this
        // adapter.
        mCityAdapter = new CityListAdapter(this);
        dataBinding.listviewAllCity.setAdapter(mCityAdapter);
    }

    /**
     * 从assets目录读取城市列表json数据
     */
    public void getCityData() {
        // 分析asset目录下的城市json数据
        JSONArray array = JSONObject.parseObject(ReadAssetsFileUtil.getJson(CitySelectActivity.this, "citys.json")).getJSONArray("citygroup");

        cityList = new ArrayList<City>();
        // Each "citygroup" entry holds a letter and a "citys" array; every city gets its group's
        // letter, so the flat list stays grouped in file order.
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            JSONArray citys = item.getJSONArray("citys");
            for (int j = 0; j < citys.size(); j++) {
                JSONObject cityInfo = citys.getJSONObject(j);
                City entity = new City();
                entity.setLetter(item.getString("letter"));
                entity.setCity(cityInfo.getString("city"));
                entity.setProvince(cityInfo.getString("province"));
                cityList.add(entity);
            }
        }
        // The full list is shown at first, before any search.
        mCityAdapter.setData(cityList);

    }

    protected void initData() {
        getCityData();
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String city) {
                Intent i = new Intent();
                i.putExtra("city", city);
                // Result code 3 is the value NearbyAddressChooseActivity checks in
                // onActivityResult before reading the "city" extra.
                setResult(3, i);
                finish();
            }

        });
    }

}
