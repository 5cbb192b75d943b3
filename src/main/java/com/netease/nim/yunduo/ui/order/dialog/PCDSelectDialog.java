/*
 * Drives a bottom-sheet dialog in which the user picks a region in four levels: province, city,
 * district and street. Each level is fetched from the same endpoint with a POST, and the request
 * parameter names the parent level's code. The grouped reply is flattened into one list of header
 * and area rows, which is then shown in a single RecyclerView with sticky letter headers and a
 * letter side bar. All four levels share one RecyclerView, and the adapter currently attached to
 * it decides which list the header callbacks and the side bar read. A street tap hands all names
 * and codes to the SelectPCDListener. A city tap does the same when a select level has been set.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.ui.order.adapter.AllCityAdapter;
import com.netease.nim.yunduo.ui.order.adapter.SideBar;
import com.netease.nim.yunduo.ui.order.adapter.StickHeaderDecoration;
import com.netease.nim.yunduo.ui.order.bean.AllCitiesBean;
import com.netease.nim.yunduo.ui.order.bean.City;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.view.LinearTopSmoothScroller;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only one level's adapter is attached to all_list at a time. The header decoration and the side
 * bar both compare that adapter against the four fields below to find the list to read.
 */
public class PCDSelectDialog extends DialogFragment {

    private TextView province_title, city_title, district_title, hotcity_title, current_city,tittleText;
    private RecyclerView all_list;
    /**
     * Each adapter wraps the matching list below. It is refreshed with setNewData when that
     * level's reply arrives.
     */
    private AllCityAdapter cityAdapter,provinceAdapter,districtAdapter,streetAdapter;
    private BasePostRequest basePostRequest;
    /**
     * Each level list mixes header rows and area rows. A header row has an empty code. An area
     * row's letter field is its group's index into the matching letters list.
     */
    private List<City> allProvince=new ArrayList<>();
    private List<City> allCity=new ArrayList<>();
    private List<City> allDsitrict=new ArrayList<>();
    private List<City> allStreet=new ArrayList<>();
    /**
     * These hold the group letters in reply order, so each level list's letter index resolves to
     * its header text through them.
     */
    private List<String> provinceLetters=new ArrayList<>();
    private List<String> cityLetters=new ArrayList<>();
    private List<String> districtLetters=new ArrayList<>();
    private List<String> streetLetters=new ArrayList<>();
    private SideBar sideBar;
    private String tempTitle="";
    private SelectPCDListener selectPCDListener;

    /**
     * These fields hold the names and codes picked so far. They are passed unchanged to selectPCD,
     * so a level that was never picked is passed as null.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String streetCode;
    private String productUuid;
    private String store;
    private String storeType;
    private Context mContext;
    private TextView bottomText;
    /**
     * flag is 1 only when the four-argument constructor is used. In that case the dialog shows the
     * product title and the address-list link at the bottom.
     */
    private int flag=0;

    public SelectPCDListener getSelectPCDListener() {
        return selectPCDListener;
    }

    public void setSelectPCDListener(SelectPCDListener selectPCDListener) {
        this.selectPCDListener = selectPCDListener;
    }

    /**
     * When this is non-null, a city tap ends the selection there. No district or street request is
     * made.
     */
    private String selectLevel;

    /**
     * With the no-argument constructor, flag stays 0 and mContext and productUuid stay null.
     * Requests then carry no product parameters, and the bottom link is hidden.
     */
    public PCDSelectDialog() {
    }

    /**
     * The context must be an Activity, because the bottom link casts it in order to call
     * startActivityForResult. The product fields are added to every level request whenever
     * productUuid is non-empty.
     */
    public PCDSelectDialog(Context context, String productUuid, String store, String storeType) {
        mContext = context;
        this.productUuid = productUuid;
        this.store = store;
        this.storeType = storeType;
        flag=1;
    }

    public void setSelectLevel(String selectLevel) {
        this.selectLevel = selectLevel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar and applies the bottom dialog style before any view is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // This relies on getDialog() being non-null, which holds while the fragment is shown as a
        // dialog. The window is pinned to the bottom at full width and wrap-content height.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // One request helper is created per view creation and shared by all four level requests.
        basePostRequest=new BasePostRequest();
        View view=XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()),R.layout.dialog_pcd,null);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PCDSelectDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        tittleText=view.findViewById(R.id.tittle_text);
        bottomText=view.findViewById(R.id.bottom_text);
        hotcity_title = view.findViewById(R.id.hotcity_title);
        province_title = view.findViewById(R.id.province_title);
        city_title = view.findViewById(R.id.city_title);
        district_title = view.findViewById(R.id.district_title);
        all_list = view.findViewById(R.id.all_list);
        sideBar = view.findViewById(R.id.sideBar);
        current_city = view.findViewById(R.id.current_city);

        // This must run before the flag branch, because that branch overwrites the title set here
        // with the fixed product title.
        initLanguage();
        if(flag!=1){
            bottomText.setVisibility(View.GONE);
        }else{
            tittleText.setText("商品可售区域");
            bottomText.setVisibility(View.VISIBLE);
            bottomText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, PCDSelectDialog.class);
                    dismiss();
                    // The dialog is dismissed first, and the address list is then opened with
                    // request code 100. Its result is delivered to the host activity, not to this
                    // dialog.
                    Intent intent=new Intent(mContext, AddressListActivity.class);
                    intent.putExtra("isSelect",true);
                    intent.putExtra("selId","");
                    ((Activity)mContext).startActivityForResult(intent,100);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        all_list.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        // All three callbacks pick their list from the attached adapter. Out-of-range positions
        // fall through to the defaults: -1, false and an empty string.
        all_list.addItemDecoration(new StickHeaderDecoration(new StickHeaderDecoration.SectionCallback() {
            @Override
            public int getGroupId(int position) {
                // Rows share a group id when they carry the same letter index. The decoration can
                // use this to tell where one letter group ends and the next begins.
                if(all_list.getAdapter()==provinceAdapter){
                    if(position>=0&&position<allProvince.size()){
                        return allProvince.get(position).letter;
                    }
                }else if(all_list.getAdapter()==cityAdapter){
                    if(position>=0&&position<allCity.size()){
                        return allCity.get(position).letter;
                    }
                }else if(all_list.getAdapter()==districtAdapter){
                    if(position>=0&&position<allDsitrict.size()){
                        return allDsitrict.get(position).letter;
                    }
                }else if(all_list.getAdapter()==streetAdapter){
                    if(position>=0&&position<allStreet.size()){
                        return allStreet.get(position).letter;
                    }
                }
                return -1;
            }

            @Override
            public boolean isFirstItem(int position) {
                // A position counts as a group's first item when its row has an empty code,
                // meaning it is the header row added for that letter. As a side effect, tempTitle
                // records the header's name.
                if(all_list.getAdapter()==provinceAdapter){
                    if(position>=0&&position<allProvince.size()){
                        boolean isFirst = TextUtils.isEmpty(allProvince.get(position).code);
                        if(isFirst){
                            tempTitle=allProvince.get(position).name;
                        }
                        return isFirst;
                    }
                }else if(all_list.getAdapter()==cityAdapter){
                    if(position>=0&&position<allCity.size()){
                        boolean isFirst = TextUtils.isEmpty(allCity.get(position).code);
                        if(isFirst){
                            tempTitle=allCity.get(position).name;
                        }
                        return isFirst;
                    }
                }else if(all_list.getAdapter()==districtAdapter){
                    if(position>=0&&position<allDsitrict.size()){
                        boolean isFirst = TextUtils.isEmpty(allDsitrict.get(position).code);
                        if(isFirst){
                            tempTitle=allDsitrict.get(position).name;
                        }
                        return isFirst;
                    }
                }else if(all_list.getAdapter()==streetAdapter){
                    if(position>=0&&position<allStreet.size()){
                        boolean isFirst = TextUtils.isEmpty(allStreet.get(position).code);
                        if(isFirst){
                            tempTitle=allStreet.get(position).name;
                        }
                        return isFirst;
                    }
                }
                return false;
            }

            @Override
            public String getTitle(int position) {
                // Resolves the row's letter index through the level's letters list. Example: with
                // cityLetters = ["A","B"], a row whose letter is 1 gets the title "B".
                if(all_list.getAdapter()==provinceAdapter){
                    if(position>=0&&position<allProvince.size()){
                        return provinceLetters.get(allProvince.get(position).letter);
                    }
                }else if(all_list.getAdapter()==cityAdapter){
                    if(position>=0&&position<allCity.size()){
                        return cityLetters.get(allCity.get(position).letter);
                    }
                }else if(all_list.getAdapter()==districtAdapter){
                    if(position>=0&&position<allDsitrict.size()){
                        return districtLetters.get(allDsitrict.get(position).letter);
                    }
                }else if(all_list.getAdapter()==streetAdapter){
                    if(position>=0&&position<allStreet.size()){
                        return streetLetters.get(allStreet.get(position).letter);
                    }
                }
                return "";
            }
        },getContext()));
        // The province adapter starts out empty. It is filled when the initial request at the end
        // of this method succeeds.
        provinceAdapter = new AllCityAdapter(allProvince);
        all_list.setAdapter(provinceAdapter);
        // Tapping the province title goes back to the province list and clears and hides the city
        // and district titles. The previously picked codes are not reset here.
        province_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PCDSelectDialog.class);
                city_title.setText("");
                city_title.setVisibility(View.GONE);
                district_title.setText("");
                district_title.setVisibility(View.GONE);
                all_list.setAdapter(provinceAdapter);
                MethodInfo.onClickEventEnd();
            }
        });
        // Tapping the city title goes back to the city list and clears the district title. The
        // city list still holds the last province's reply.
        city_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PCDSelectDialog.class);
                district_title.setText("");
                district_title.setVisibility(View.GONE);
                all_list.setAdapter(cityAdapter);
                MethodInfo.onClickEventEnd();
            }
        });
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows have no code, so tapping a letter header does nothing.
                if(TextUtils.isEmpty(allProvince.get(position).code)){
                    return;
                }
                province_title.setVisibility(View.VISIBLE);
                province_title.setText(allProvince.get(position).name);
                province = allProvince.get(position).name;
                provinceCode = allProvince.get(position).code;
                city_title.setText("");
                city_title.setVisibility(View.GONE);
                district_title.setText("");
                district_title.setVisibility(View.GONE);
                // The province code alone scopes the city request. The product fields are added
                // only when a product was given, so the service can limit the reply to areas where
                // that product is offered.
                HashMap<String,Object> map=new HashMap<>();
                map.put("provinceCode",provinceCode);
                if(!TextUtils.isEmpty(productUuid)){
                    map.put("productUuid",productUuid);
                    map.put("store",store);
                    map.put("storeType",storeType);
                }
                basePostRequest.requestPost("https://api.example/api/user/center/v0/getPCRSList/app", map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String userMsg, String userCode) {
                        // The reply is flattened group by group. Example: [{A:[x,y]},{B:[z]}]
                        // becomes header A(0), x(0), y(0), header B(1), z(1), and cityLetters
                        // becomes ["A","B"]. An empty reply leaves the current list in place.
                        List<AllCitiesBean> allCitiesBeanList = GsonUtil.changeGsonToList(result, AllCitiesBean.class);
                        if(allCitiesBeanList.size()>0){
                            allCity.clear();
                            cityLetters.clear();
                            for (AllCitiesBean allCitiesBean: allCitiesBeanList) {
                                cityLetters.add(allCitiesBean.letter);
                                allCity.add(new City(allCitiesBean.letter,"",allCitiesBeanList.indexOf(allCitiesBean)));
                                for (City city:allCitiesBean.areaList) {
                                    city.letter=allCitiesBeanList.indexOf(allCitiesBean);
                                }
                                allCity.addAll(allCitiesBean.areaList);
                            }
                            // The adapter is refreshed first and then attached, which swaps the
                            // shared RecyclerView over to the city level.
                            cityAdapter.setNewData(allCity);
                            all_list.setAdapter(cityAdapter);
                        }
                    }

                    @Override
                    public void requestFail(String userMsg, String userCode) {

                    }
                });
            }
        });
        cityAdapter = new AllCityAdapter(allCity);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same header guard applies as at the province level: a row without a code
                // cannot be selected.
                if(TextUtils.isEmpty(allCity.get(position).code)){
                    return;
                }
                city_title.setVisibility(View.VISIBLE);
                city_title.setText(allCity.get(position).name);
                city = allCity.get(position).name;
                cityCode = allCity.get(position).code;
                district_title.setText("");
                district_title.setVisibility(View.GONE);
                // With a select level set, the listener gets the province and city, while district
                // and street are passed as whatever those fields currently hold. The dialog closes
                // even when no listener is registered.
                if(null!=selectLevel){
                    if(null!=selectPCDListener){
                        selectPCDListener.selectPCD(province,city,district,street,provinceCode,cityCode,districtCode,streetCode);
                    }
                    dismiss();
                    return;
                }
                // The city code alone scopes the district request, and the reply is flattened in
                // the same way as the city reply.
                HashMap<String,Object> map=new HashMap<>();
                map.put("cityCode",cityCode);
                if(!TextUtils.isEmpty(productUuid)){
                    map.put("productUuid",productUuid);
                    map.put("store",store);
                    map.put("storeType",storeType);
                }
                basePostRequest.requestPost("https://api.example/api/user/center/v0/getPCRSList/app", map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String userMsg, String userCode) {
                        List<AllCitiesBean> allCitiesBeanList = GsonUtil.changeGsonToList(result, AllCitiesBean.class);
                        if(allCitiesBeanList.size()>0){
                            allDsitrict.clear();
                            districtLetters.clear();
                            for (AllCitiesBean allCitiesBean: allCitiesBeanList) {
                                districtLetters.add(allCitiesBean.letter);
                                allDsitrict.add(new City(allCitiesBean.letter,"",allCitiesBeanList.indexOf(allCitiesBean)));
                                for (City city:allCitiesBean.areaList) {
                                    city.letter=allCitiesBeanList.indexOf(allCitiesBean);
                                }
                                allDsitrict.addAll(allCitiesBean.areaList);
                            }
                            districtAdapter.setNewData(allDsitrict);
                            all_list.setAdapter(districtAdapter);
                        }
                    }

                    @Override
                    public void requestFail(String userMsg, String userCode) {

                    }
                });
            }
        });
        districtAdapter = new AllCityAdapter(allDsitrict);
        districtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A district tap does not end the selection. It always goes on to request the
                // street level.
                if(TextUtils.isEmpty(allDsitrict.get(position).code)){
                    return;
                }
                district_title.setVisibility(View.VISIBLE);
                district_title.setText(allDsitrict.get(position).name);
                district = allDsitrict.get(position).name;
                districtCode = allDsitrict.get(position).code;
                HashMap<String,Object> map=new HashMap<>();
                // The district code is sent under the key regionCode, not districtCode.
                map.put("regionCode",districtCode);
                if(!TextUtils.isEmpty(productUuid)){
                    map.put("productUuid",productUuid);
                    map.put("store",store);
                    map.put("storeType",storeType);
                }
                basePostRequest.requestPost("https://api.example/api/user/center/v0/getPCRSList/app", map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String userMsg, String userCode) {
                        List<AllCitiesBean> allCitiesBeanList = GsonUtil.changeGsonToList(result, AllCitiesBean.class);
                        if(allCitiesBeanList.size()>0){
                            allStreet.clear();
                            streetLetters.clear();
                            for (AllCitiesBean allCitiesBean: allCitiesBeanList) {
                                streetLetters.add(allCitiesBean.letter);
                                allStreet.add(new City(allCitiesBean.letter,"",allCitiesBeanList.indexOf(allCitiesBean)));
                                for (City city:allCitiesBean.areaList) {
                                    city.letter=allCitiesBeanList.indexOf(allCitiesBean);
                                }
                                allStreet.addAll(allCitiesBean.areaList);
                            }
                            streetAdapter.setNewData(allStreet);
                            all_list.setAdapter(streetAdapter);
                        }
                    }

                    @Override
                    public void requestFail(String userMsg, String userCode) {

                    }
                });
            }
        });
        streetAdapter = new AllCityAdapter(allStreet);
        streetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are skipped here too. No title view is updated for a street, because
                // the dialog closes immediately.
                if(TextUtils.isEmpty(allStreet.get(position).code)){
                    return;
                }
                // Street is the last level. The listener gets all four names and codes, and the
                // dialog is dismissed whether or not a listener is set.
                street = allStreet.get(position).name;
                streetCode = allStreet.get(position).code;
                if(null!=selectPCDListener){
                    selectPCDListener.selectPCD(province,city,district,street,provinceCode,cityCode,districtCode,streetCode);
                }
                dismiss();
            }
        });
        // The side bar scrolls the attached level to the first row whose name equals the touched
        // letter, which is where its header row is expected. Only the first match is used, and
        // nothing happens when no row matches.
        sideBar.setOnLetterTouchedChangeListener(new SideBar.OnLetterTouchedChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                if(all_list.getAdapter()==provinceAdapter){
                    for (City city:allProvince) {
                        if(city.name.equals(letter)){
                            MyLinearLayoutManager layoutManager = (MyLinearLayoutManager)(all_list.getLayoutManager());
                            // A new top-aligned smooth scroller is built for each touch, since a
                            // scroller is started with one target position.
                            LinearSmoothScroller topSmoothScroller=new LinearTopSmoothScroller(getActivity());
                            topSmoothScroller.setTargetPosition(allProvince.indexOf(city));
                            layoutManager.startSmoothScroll(topSmoothScroller);
                            break;
                        }
                    }
                }else if(all_list.getAdapter()==cityAdapter){
                    for (City city:allCity) {
                        if(city.name.equals(letter)){
                            MyLinearLayoutManager layoutManager = (MyLinearLayoutManager)(all_list.getLayoutManager());
                            LinearSmoothScroller topSmoothScroller=new LinearTopSmoothScroller(getActivity());
                            topSmoothScroller.setTargetPosition(allCity.indexOf(city));
                            layoutManager.startSmoothScroll(topSmoothScroller);
                            break;
                        }
                    }
                }else if(all_list.getAdapter()==districtAdapter){
                    for (City city:allDsitrict) {
                        if(city.name.equals(letter)){
                            MyLinearLayoutManager layoutManager = (MyLinearLayoutManager)(all_list.getLayoutManager());
                            LinearSmoothScroller topSmoothScroller=new LinearTopSmoothScroller(getActivity());
                            topSmoothScroller.setTargetPosition(allDsitrict.indexOf(city));
                            layoutManager.startSmoothScroll(topSmoothScroller);
                            break;
                        }
                    }
                }else if(all_list.getAdapter()==streetAdapter){
                    for (City city:allStreet) {
                        if(city.name.equals(letter)){
                            MyLinearLayoutManager layoutManager = (MyLinearLayoutManager)(all_list.getLayoutManager());
                            LinearSmoothScroller topSmoothScroller=new LinearTopSmoothScroller(getActivity());
                            topSmoothScroller.setTargetPosition(allStreet.indexOf(city));
                            layoutManager.startSmoothScroll(topSmoothScroller);
                            break;
                        }
                    }
                }
            }
        });
        // The first request carries no parent code, so the reply is the province level. Only the
        // product fields are sent, and only when a product is given.
        HashMap<String,Object> map=new HashMap<>();
        if(!TextUtils.isEmpty(productUuid)){
            map.put("productUuid",productUuid);
            map.put("store",store);
            map.put("storeType",storeType);
        }
        basePostRequest.requestPost("https://api.example/api/user/center/v0/getPCRSList/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String userMsg, String userCode) {
                List<AllCitiesBean> allCitiesBeanList = GsonUtil.changeGsonToList(result, AllCitiesBean.class);
                if(allCitiesBeanList.size()>0){
                    allProvince.clear();
                    provinceLetters.clear();
                    for (AllCitiesBean allCitiesBean: allCitiesBeanList) {
                        provinceLetters.add(allCitiesBean.letter);
                        allProvince.add(new City(allCitiesBean.letter,"",allCitiesBeanList.indexOf(allCitiesBean)));
                        for (City city:allCitiesBean.areaList) {
                            city.letter=allCitiesBeanList.indexOf(allCitiesBean);
                        }
                        allProvince.addAll(allCitiesBean.areaList);
                    }
                    // No setAdapter call is needed here, because provinceAdapter was attached when
                    // the view was built.
                    provinceAdapter.setNewData(allProvince);
                }
            }

            @Override
            public void requestFail(String userMsg, String userCode) {

            }
        });
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * Each label prefers the cached language string for its key and falls back to the bundled
     * string resource when that value is empty.
     */
    private void initLanguage(){
        String hot_city = LocalCacheUtils.getLanguageKVSName("address","region_select");
        hotcity_title.setText(TextUtils.isEmpty(hot_city)?getString(R.string.text_region_select):hot_city);

        String china_mainland = LocalCacheUtils.getLanguageKVSName("address","China_mainland");
        current_city.setText(TextUtils.isEmpty(china_mainland)?getString(R.string.text_china_mainland):china_mainland);

        String select_region = LocalCacheUtils.getLanguageKVSName("address","select_region");
        tittleText.setText(TextUtils.isEmpty(select_region)?getString(R.string.text_select_region):select_region);
    }

    /**
     * These lifecycle overrides only wrap the matching super call in paired start and end calls on
     * ActivityInfo, in that order.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * selectPCD gets names first and codes second, both in province, city, district, street order.
     * Levels that were not reached arrive as the field's current value.
     */
    public interface SelectPCDListener{
        void selectPCD(String province,String city,String district,String street,String provinceCode,
                       String cityCode, String districtCode,String streetCode);
    }
}
