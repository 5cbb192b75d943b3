/*
 * Shows a bottom-anchored city picker with a four-column grid of hot cities and a lettered list of
 * all cities, both filled by POST requests sent while the view is built. The all-cities response
 * is flattened into one list in which each letter group starts with a header City whose code is
 * empty and whose letter field is the group's index into letters. The sticky-header decoration,
 * the side bar and the click handler all depend on that layout. Picking a real city passes its
 * name and code to the listener, if one is set, and then dismisses.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.netease.nim.yunduo.ui.order.adapter.AllCityAdapter;
import com.netease.nim.yunduo.ui.order.adapter.HotCityAdapter;
import com.netease.nim.yunduo.ui.order.adapter.SideBar;
import com.netease.nim.yunduo.ui.order.adapter.StickHeaderDecoration;
import com.netease.nim.yunduo.ui.order.bean.AllCitiesBean;
import com.netease.nim.yunduo.ui.order.bean.City;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.view.LinearTopSmoothScroller;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;
import com.netease.nim.yunduo.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom-sheet city picker with hot cities in a grid and all cities grouped by letter under sticky
 * headers with a side bar. Any tap on a city reports its name and code to the listener and then
 * dismisses.
 */
public class HotCitySelectDialog extends DialogFragment  {
    /**
     * Optional; with no listener a tap still dismisses the dialog but reports nothing.
     */
    private SelectCityListener selectCityListener;
    /**
     * Replaced as a whole by the hot-city response, and the adapter is given the same reference,
     * so the click handler's positions match what is displayed.
     */
    private List<City> hotCities = new ArrayList<>();
    /**
     * Flattened list of header entries and cities; positions in this list are the adapter
     * positions of the all-cities list.
     */
    private List<City> allCities = new ArrayList<>();
    /**
     * Letter labels in response order; each City.letter is an index into this list, and the list
     * also becomes the side bar's alphabet.
     */
    private List<String> letters = new ArrayList<>();
    private HotCityAdapter hotCityAdapter;
    private AllCityAdapter allCityAdapter;
    private BasePostRequest basePostRequest;



    public SelectCityListener getSelectCityListener() {
        return selectCityListener;
    }

    public void setSelectCityListener(SelectCityListener selectCityListener) {
        this.selectCityListener = selectCityListener;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // Anchors the dialog window to the bottom edge at full width and content height, with the
        // decor padding removed so the sheet reaches the screen edges.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        basePostRequest = new BasePostRequest();
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_select_hot_city, null);
        inflate.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, HotCitySelectDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        RecyclerView hotList = inflate.findViewById(R.id.hot_list);
        RecyclerView all_list = inflate.findViewById(R.id.all_list);
        SideBar sb = inflate.findViewById(R.id.sideBar);
        TextView hotcity_title = inflate.findViewById(R.id.hotcity_title);
        // Uses the cached localized label and falls back to the bundled string resource when the
        // cached value is empty; the title below follows the same rule.
        String popular_cities = LocalCacheUtils.getLanguageKVSName("address", "popular_cities");
        hotcity_title.setText(TextUtils.isEmpty(popular_cities)? getString(R.string.text_popular_cities):popular_cities);

        String switch_city = LocalCacheUtils.getLanguageKVSName("address", "switch_city");
        tv_title.setText(TextUtils.isEmpty(switch_city)? getString(R.string.text_switch_city):switch_city);

        sb.setOnLetterTouchedChangeListener(new SideBar.onLetterTouchedChangeListener() {
            @Override
            public void onTouchedLetterChange(String letter) {
                // Header entries are named after their letter, so the first entry whose name
                // equals the touched letter is that group's header. If nothing matches, for
                // example before the all-cities response arrives, nothing scrolls.
                for (City city:allCities){
                    if (city.name.equals(letter)){
                        // The cast holds because this list is given a MyLinearLayoutManager
                        // further down.
                        MyLinearLayoutManager myLinearLayoutManager  = (MyLinearLayoutManager) all_list.getLayoutManager();

                        LinearSmoothScroller linearSmoothScroller =
                                new LinearTopSmoothScroller(getActivity());
                        // indexOf returns the header's adapter position, which becomes the smooth
                        // scroller's target.
                        linearSmoothScroller.setTargetPosition(allCities.indexOf(city));
                        myLinearLayoutManager.startSmoothScroll(linearSmoothScroller);
                        break;
                    }
                }

            }
        });


        hotCityAdapter = new HotCityAdapter(hotCities);
        allCityAdapter = new AllCityAdapter(allCities);

        // Four hot cities per row.
        hotList.setLayoutManager(new FullyGridLayoutManager(getActivity(),4));
        hotList.setAdapter(hotCityAdapter);

        all_list.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        // The callback gives the decoration a group id, a first-item flag and a title for each
        // row, all read from the shared allCities and letters lists.
        all_list.addItemDecoration(new StickHeaderDecoration(new StickHeaderDecoration.SectionCallback() {
            String tempTitle = "";
            @Override
            public int getGroupId(int position) {
                // Out-of-range positions get group -1, which no real group uses because group
                // indexes start at 0.
                if (position < 0 || position >= allCities.size()) {
                    return -1;
                }
                return allCities.get(position).letter;
            }

            @Override
            public boolean isFirstItem(int position) {
                if (position >= 0 && position < allCities.size()) {
                    // A row is a group's first item exactly when its code is empty, meaning it is
                    // a header entry; that header's name is kept in tempTitle.
                    boolean isFirst = TextUtils.isEmpty(allCities.get(position).code);
                    if (isFirst){
                        tempTitle = allCities.get(position).name;
                    }
                    return isFirst;
                } else {
                    return false;
                }
            }

            @Override
            public String getTitle(int position) {
                if (position < 0 || position >= allCities.size()) {
                    return "";
                }
                // Maps the row's group index back to its letter. With groups A then B, position 3
                // in [A header, a1, a2, B header] has letter 1, so its title is "B".
                return letters.get(allCities.get(position).letter);
            }

        },getContext()));
        all_list.setAdapter(allCityAdapter);

        hotCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectCityListener!=null){
                    // Reads from the field, which always points at the list the adapter was last
                    // given.
                    selectCityListener.selectCity(hotCities.get(position).name,hotCities.get(position).code);
                }
                dismiss();
            }
        });

        allCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header rows have an empty code, so tapping one neither reports a city nor dismisses.
            if (TextUtils.isEmpty(allCities.get(position).code)){
                return;
            }

            if (selectCityListener!=null){
                selectCityListener.selectCity(allCities.get(position).name,allCities.get(position).code);
            }
            dismiss();
        });
        // Sends an empty body. On failure nothing happens, so the grid keeps its current contents.
        basePostRequest.requestPost("https://api.example/api/user/center/v0/getHotCityList/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                hotCities = GsonUtil.changeGsonToList(content,City.class);
                hotCityAdapter.setNewData(hotCities);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });

        basePostRequest.requestPost("https://api.example/api/user/center/v0/getAllCityList/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                List<AllCitiesBean> allCitiesBeans = GsonUtil.changeGsonToList(content, AllCitiesBean.class);
                // An empty response leaves the current list and side bar as they were.
                if (allCitiesBeans.size()>0){
                    // Cleared in place because the decoration callback and the side bar handler
                    // read these same list objects.
                    allCities.clear();
                    letters.clear();
                    // For groups A with two areas and B with one, this builds letters = [A, B] and
                    // allCities = [A header(0), a1, a2, B header(1), b1].
                    for (AllCitiesBean allCitiesBean : allCitiesBeans){
                        letters.add(allCitiesBean.letter);
                        // a header entry with an empty code marks the start of each letter group
                        allCities.add(new City(allCitiesBean.letter,"",allCitiesBeans.indexOf(allCitiesBean)));
                        for (City area : allCitiesBean.areaList){
                            // indexOf returns the bean's position in the response, which is its
                            // group index; every area in the group gets that index.
                            area.letter =allCitiesBeans.indexOf(allCitiesBean);
                        }
                        allCities.addAll(allCitiesBean.areaList);
                    }

                    allCityAdapter.setNewData(allCities);
                    // Swaps the side bar's alphabet for the letters received, then redraws it.
                    sb.alphabet = letters.toArray(new String[0]);
                    sb.invalidate();
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });

        ActivityInfo.endTraceFragment(getClass().getName());
        return inflate;
    }

    /**
     * This method and the lifecycle overrides after it only wrap the superclass call in matching
     * start and end tracing calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it applies when the dialog is created afterwards.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * Receives the chosen city's name and code; each call is followed by dismiss, so it fires at
     * most once per tap.
     */
    public interface SelectCityListener{
        void selectCity(String cityName,String cityCode);
    }
}
