/*
 * Shows video guides for one category as a two-level menu: a row of tabs built from the second
 * level of the server reply, with the videos of the selected tab listed below. initView reads the
 * category, and requestVideoData fetches the list; on success the reply is stored in dataBeanList
 * and passed to initTabs. Each tab keeps its code as the tag of its view. Selecting a tab restyles
 * all tabs, collects the videos under that code from dataBeanList and hands them to setData, which
 * installs a fresh adapter. Tapping a video opens its url through BrowserActivity.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentFailuerSelfCheckBinding;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc 视频引导
 */
public class VideoGuideFragment extends BaseFragment {
    private final String TAG = "VideoGuideFragment";
    private FragmentFailuerSelfCheckBinding dataBinding;
    /**
     * Top level of the parsed reply, replaced on each successful request and read by
     * setSelectTabNormal, so tab selection shows nothing useful until a reply has arrived.
     */
    private java.util.List<VideoGuideResultBean> dataBeanList;
    /**
     * Sent to the server as ptype.
     */
    private String categoryType = "";

    /**
     * Passes the category through arguments, so it is read back in initView.
     */
    public static VideoGuideFragment instanceFragment(String categoryType) {
        VideoGuideFragment failuerSelfCheckFragment = new VideoGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryType", categoryType);
        failuerSelfCheckFragment.setArguments(bundle);
        return failuerSelfCheckFragment;
    }

    @Override
    public void bindingLayout(View v) {
        dataBinding = DataBindingUtil.bind(v);
    }

    private void initTabs(List<VideoGuideResultBean> dataBeanList) {
        // A null list returns before the tab row is made visible.
        if (dataBeanList == null) {
            return;
        }
        if (dataBinding.llVideoTitleTabContainer != null) {
            dataBinding.llVideoTitleTabContainer.setVisibility(View.VISIBLE);
        }
        if (dataBinding.tlVideoTitleContainer != null) {
            dataBinding.tlVideoTitleContainer.removeAllTabs();
            // Code of the first tab added; the manual selection below needs it because no callback
            // fires for that tab.
            String firstLocalCodea = null;
            for (int index = 0; index < dataBeanList.size(); index++) {
                VideoGuideResultBean bean = dataBeanList.get(index);
                // Only second-level entries become tabs. A top-level entry without children adds
                // none, and the tabs from all top-level entries share one row.
                if (bean.childs != null) {//归属二级
                    for (int i = 0; i < bean.childs.size(); i++) {
                        VideoGuideSecondBean t = bean.childs.get(i);
                        // A tab count of zero marks the first tab overall, which starts with red
                        // text; later tabs start gray.
                        if (dataBinding.tlVideoTitleContainer.getTabCount() == 0) {
                            firstLocalCodea = t.code;
                            dataBinding.tlVideoTitleContainer.addTab(dataBinding.tlVideoTitleContainer.newTab().setCustomView(createTab(t.name, t.code, R.color.red_4, R.drawable.shape_white_bg_white_border)));
                        } else {
                            dataBinding.tlVideoTitleContainer.addTab(dataBinding.tlVideoTitleContainer.newTab().setCustomView(createTab(t.name, t.code, R.color.gray_1, R.drawable.shape_white_bg_white_border)));
                        }
                    }
                }
            }
            dataBinding.tlVideoTitleContainer.setTabMode(TabLayout.MODE_SCROLLABLE);
            dataBinding.tlVideoTitleContainer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onTabSelect(tab.getPosition(), (String) tab.getCustomView().getTag());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Selects the first tab by hand, since it was selected when added, before the listener
            // existed. This is skipped when no tab was added or the first code is null.
            if (dataBinding.tlVideoTitleContainer.getTabCount() != 0 && firstLocalCodea != null) {
                onTabSelect(0,
                        firstLocalCodea);
            }
        }
    }

    private void onTabSelect(int position, String code) {
        onTabSelectedOps(dataBinding.tlVideoTitleContainer,
                position, R.drawable.shape_white_bg_white_border, R.drawable.shape_light_red_bg_red_border);
        setSelectTabNormal(position, code);
    }

    private void setSelectTabNormal(int position, String code) {
        // Collects the third-level items of every second-level entry whose code matches, ignoring
        // case, so entries sharing a code show one merged list. With no match an empty list is
        // set. code must be non-null for equalsIgnoreCase.
        List<VideoGuideDataBean> dataBeanList = new ArrayList<>();
        if (this.dataBeanList != null) {
            for (int index = 0; index < this.dataBeanList.size(); index++) {
                VideoGuideResultBean bean = this.dataBeanList.get(index);
                if (bean.childs != null) {//归属二级
                    for (int i = 0; i < bean.childs.size(); i++) {
                        VideoGuideSecondBean t = bean.childs.get(i);
                        if (code.equalsIgnoreCase(t.code)) {
                            dataBeanList.addAll(t.childs);
                        }
                    }
                }
            }
        }
        setData(dataBeanList);
    }

    /**
     * 检索项按钮点击情况
     */
    private void onTabSelectedOps(TabLayout tabLayout, int position, int normalBg, int selectedBg) {
        // Ignores the colors given to createTab and applies its own: red text on selectedBg for
        // the chosen tab, and grey_8 text on normalBg for the rest.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The custom view is the item_single_text root that createTab made.
            View view = tabLayout.getTabAt(i).getCustomView();
            TextView textView = view.findViewById(R.id.tv_single_text);
            if (i == position) {//选中
                textView.setTextColor(getResources().getColor(R.color.red_4));
                textView.setBackground(getActivity().getDrawable(selectedBg));
            } else {//常态
                textView.setTextColor(getResources().getColor(R.color.grey_8));
                textView.setBackground(getActivity().getDrawable(normalBg));
            }
        }
    }

    private View createTab(String name, String code, int textColor, int normalBg) {
        LayoutInflater from = LayoutInflater.from(getActivity());
        // Either branch inflates item_single_text without a parent, so the tab view is not
        // attached anywhere until TabLayout takes it.
        View container = from instanceof LayoutInflater ? XMLParseInstrumentation.inflate(from, R.layout.item_single_text, null) : from.inflate(R.layout.item_single_text, null);
        TextView textView = container.findViewById(R.id.tv_single_text);
        textView.setTextColor(getResources().getColor(textColor));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setText(name);
        textView.setBackground(getActivity().getDrawable(normalBg));
        // The tag carries the tab's code to the selection listener, which reads it back as a
        // String.
        container.setTag(code);
        return container;
    }

    SelfCheckAdapter selfCheckAdapter;

    private void setData(List<VideoGuideDataBean> dataList) {
        // A new layout manager and adapter are set on every selection, so the list shows only the
        // given items and carries no state from the previous tab.
        dataBinding.rlvSelfCheckList.setLayoutManager(new LinearLayoutManager(getActivity()));
        SuperRcvAdapter adapter = new SuperRcvAdapter<VideoGuideDataBean>(dataList, getActivity()) {
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                return new VideoGuideViewHolder(inflate(R.layout.item_video_img_text), itemClickListener);
            }
        };
        dataBinding.rlvSelfCheckList.setAdapter(adapter);
    }

    private ItemClickListener<VideoGuideDataBean> itemClickListener = new ItemClickListener<VideoGuideDataBean>() {
        @Override
        public void onClick(int position, VideoGuideDataBean dataBean) {
            // Each video opens by its url in BrowserActivity; long presses do nothing.
            BrowserActivity.open(dataBean.url);
        }

        @Override
        public void onLongClick(int position, VideoGuideDataBean dataBean) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_failuer_self_check;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        dataBeanList = new ArrayList<>();
        if (getArguments() != null) {
            categoryType = getArguments().getString("categoryType");
        }
        //请求视频列表
        requestVideoData();
    }

    private void requestVideoData() {
        // The type and action parameters are fixed, and ptype carries the category from the
        // arguments.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "video");
        map.put("ptype", categoryType);
        map.put("action", "list");
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String mess, String code) {
                // An answer that comes after the user left the page is dropped; the page asks again
                // when it is shown again.
                if (!isAdded()) {
                    return;
                }
                // Replaces the stored list as a whole before the tabs are rebuilt, so
                // setSelectTabNormal reads only the latest reply.
                List<VideoGuideResultBean> list = GsonUtil.changeGsonToList(data, VideoGuideResultBean.class);
                dataBeanList = list;
                initTabs(dataBeanList);
            }

            @Override
            public void requestFail(String error, String failCode) {
                // A failed request is only logged; the page keeps whatever tabs and list it
                // already showed.
                LogUtil.e(TAG, "requestFail:" + error);
            }
        });
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
