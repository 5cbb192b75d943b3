/*
 * Shows one category's self-check or service-policy entries, fetched over the network according to
 * a page type given in the fragment arguments. The factory stores the page type's ordinal and the
 * category in the arguments, and initView reads them back and calls initData, which picks one of
 * three requests. Policy answers (SERVICE and TOLL) become one row per item. Failure answers are a
 * tree: second-level nodes become rows, and their subtrees are flattened into text and a chain of
 * SelfCheckBeans. Every successful answer ends in setData, which builds a fresh adapter.
 * dataBinding must be bound before initView runs, because requestServiceData uses it directly.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentFailuerSelfCheckBinding;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FailuerSelfCheckFragment extends BaseFragment {
    private final String TAG = "FailuerSelfCheckFragment";

    SelfCheckAdapter selfCheckAdapter;
    /**
     * Stays FAILUER when the fragment has no arguments.
     */
    PageType pageType = PageType.FAILUER;
    /**
     * Sent to the server as pid for policy pages and as ptype for the failure page.
     */
    private String categoryType = "";
    private FragmentFailuerSelfCheckBinding dataBinding;

    /**
     * Constants are stored by ordinal in the arguments, so reordering them changes which page a
     * stored argument opens.
     */
    enum PageType {
        FAILUER,
        SERVICE,
        TOLL
    }


    public static FailuerSelfCheckFragment instanceFragment(PageType pageType, String categoryType) {
        FailuerSelfCheckFragment instance = new FailuerSelfCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resource", pageType.ordinal());
        bundle.putString("categoryType", categoryType);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // A missing key makes getInt return 0, which selects FAILUER; a value outside 0 to 2
            // would throw an index exception.
            pageType = PageType.values()[bundle.getInt("resource")];
            categoryType = bundle.getString("categoryType");
        }
        initData();
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding = (FragmentFailuerSelfCheckBinding) DataBindingUtil.bind(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_failuer_self_check;
    }

    @Override
    public void DetoryViewAndThing() {

    }


    private void initData() {
        // Comparing ordinals has the same effect as comparing the constants themselves.
        if (PageType.FAILUER.ordinal() == pageType.ordinal()) {
            requestFailureData();
        } else if (PageType.SERVICE.ordinal() == pageType.ordinal()) {
            requestServiceData(categoryType);
        } else if (PageType.TOLL.ordinal() == pageType.ordinal()) {
            requestTollData();
        }
    }

    /**
     * Sends the same arguments as the SERVICE request: type "standard" and the category as pid.
     * Unlike that request, it does not log and does not show the divider.
     */
    private void requestTollData() {
        HashMap<String, String> argsMap = new HashMap<>();
        argsMap.put("type", "standard");
        argsMap.put("pid", categoryType);
        NetRequest.requestServiceData(argsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Parsed entries go to onPoliceDataBack, which returns early on a null list.
                List<ServicePoliceBean> policeBeans = GsonUtil.changeGsonToList(result, ServicePoliceBean.class);
                onPoliceDataBack(policeBeans);
            }

            @Override
            public void requestFail(String message, String code) {
                // A failed request is only logged, and whatever list is already shown stays.
                LogUtil.e(TAG, "requestFail:" + message);
            }
        });
    }

    private void requestServiceData(String categoryType) {
        HashMap<String, String> argsMap = new HashMap<>();
        argsMap.put("type", "standard");
        argsMap.put("pid", categoryType);
        LogUtil.i(TAG, "requestServiceData,categoryType:" + categoryType);
        NetRequest.requestServiceData(argsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                List<ServicePoliceBean> policeBeans = GsonUtil.changeGsonToList(result, ServicePoliceBean.class);
                onPoliceDataBack(policeBeans);
            }

            @Override
            public void requestFail(String message, String code) {
                LogUtil.e(TAG, "requestFail:" + message);
            }
        });
        // Runs as soon as the request is issued, without waiting for the answer.
        dataBinding.vDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Example: two entries become rows with IDs "0" and "1", both of type 0 (parent), with each
     * entry's title as the row text and its content as the text of the expanded child.
     */
    private void onPoliceDataBack(List<ServicePoliceBean> result) {
        if (result == null) {
            return;
        }
        List<SelfCheckBean> adapterBeans = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            ServicePoliceBean servicePoliceBean = result.get(i);
            SelfCheckBean adapterBean = new SelfCheckBean();
            // The index turned into text is the ID the adapter uses to find this row again.
            adapterBean.setID(i + "");
            adapterBean.setType(0);
            adapterBean.setParentLeftTxt(servicePoliceBean.title);
            adapterBean.setChildLeftTxt(servicePoliceBean.content);
            // The bean points to itself as its child bean, which is what lets the adapter's hide
            // handler get past its null check.
            adapterBean.setChildBean(adapterBean);
            adapterBeans.add(adapterBean);
        }
        setData(adapterBeans);
    }

    /**
     * The failure list is requested with type "selfcheck", action "list" and the category as
     * ptype.
     */
    private void requestFailureData() {
        HashMap<String, String> argsMap = new HashMap<>();
        argsMap.put("type", "selfcheck");
        argsMap.put("ptype", categoryType);
        argsMap.put("action", "list");
        LogUtil.i(TAG, "requestFailureData,categoryType:" + categoryType);
        NetRequest.requestServiceData(argsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                List<FailureResultBean> resultBeans = GsonUtil.changeGsonToList(result, FailureResultBean.class);
                onResultBack(resultBeans);
            }

            @Override
            public void requestFail(String message, String code) {
                LogUtil.e(TAG, "requestFail:" + message);
            }
        });
    }

    /**
     * Only top-level nodes with islast equal to 0 and a non-null childs list contribute, and each
     * of their children becomes one parent row.
     */
    private void onResultBack(List<FailureResultBean> result) {
        List<SelfCheckBean> adapterBeans = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            FailureResultBean failureResultBean = result.get(i);
            if (failureResultBean.islast != 0 || failureResultBean.childs == null) {
                continue;
            }
            for (int j = 0; j < failureResultBean.childs.size(); j++) {
                SelfCheckBean adapterBean = new SelfCheckBean();
                FailureResultBean childBean = failureResultBean.childs.get(j);
                // The ID is the child's index within its own parent's list.
                adapterBean.setID(j + "");
                adapterBean.setPid(childBean.pid);
                adapterBean.setType(0);
                if (childBean.name != null) {
                    adapterBean.setParentLeftTxt(childBean.name);

                }
                adapterBean.setParentRightTxt("");
                int level = 0;
                // Builds the HTML-style text shown when the row expands.
                String childContent = getChildContent(level, childBean);


                // Attaches a chain of SelfCheckBeans built from the child's subtree to
                // adapterBean; the return value is not needed here.
                getChildContent2(level, childBean, adapterBean);
                adapterBean.setSelfCheckBean(adapterBean.getSelfCheckBean());


                adapterBean.setChildLeftTxt(childContent);
                adapterBean.setChildRightTxt("");
                adapterBean.setChildBean(adapterBean);
                adapterBeans.add(adapterBean);
            }
        }

        setData(adapterBeans);
    }

    /**
     * A leaf (islast not 0, or no childs) yields a new bean holding its name and pid. For a
     * branch, each child is built into its own bean and linked onto the same holder, so a later
     * child replaces the link of an earlier one. Example: node A with leaf children B and C leaves
     * A's bean pointing to C's bean only. The level argument does not affect the result.
     */
    private SelfCheckBean getChildContent2(int level, FailureResultBean failureResultBean, SelfCheckBean adapterBean) {
        SelfCheckBean childBeans = new SelfCheckBean();
        SelfCheckBean resultBean;
        if (failureResultBean.islast != 0 || failureResultBean.childs == null) {
            childBeans.setContent(failureResultBean.name);
            childBeans.setPid(failureResultBean.pid);
        } else {
            for (int i = 0; i < failureResultBean.childs.size(); i++) {
                FailureResultBean childBean = failureResultBean.childs.get(i);
                level += 1;
                resultBean = getChildContent2(level, childBean, childBeans);
                childBeans = resultBean;
            }
            childBeans.setContent(failureResultBean.name);
            childBeans.setPid(failureResultBean.pid);
        }
        childBeans.setPid(failureResultBean.pid);
        adapterBean.setSelfCheckBean(childBeans);

        return adapterBean;
    }

    /**
     * A leaf returns its name. A branch adds 1 to level for each child and keeps only the last
     * child's text. Example: A with one leaf child B, starting at level 0, gives "<br>A<br>
     * <br>1、B<br>"; A with leaf children B and C gives "A<br> <br>2、C<br>".
     */
    private String getChildContent(int level, FailureResultBean failureResultBean) {
        String result = "";
        String child = "";
        if (failureResultBean.islast != 0 || failureResultBean.childs == null) {
            result = failureResultBean.name;
        } else {
            for (int i = 0; i < failureResultBean.childs.size(); i++) {
                FailureResultBean childBean = failureResultBean.childs.get(i);
                level += 1;
                // Each child is given the level already raised for it, so deeper nodes start
                // counting from the parent's running total.
                child = getChildContent(level, childBean);
            }
            // The leading break appears only when level ends at exactly 1.
            String preStr = 1 == level ? "<br>" : "";

            result += preStr + failureResultBean.name
                    + "<br> " + "<br>" + (level) + "、" + child + "<br>";
        }

        return result;
    }

    /**
     * A new adapter replaces the old one on every call. HTML mode is on for every page except
     * FAILUER. An answer that comes after the user left the page shows nothing; the page asks
     * again when it is shown again.
     */
    private void setData(List<SelfCheckBean> adapterBeans) {
        // isAdded keeps a late answer from touching a fragment that is no longer attached to its
        // activity.
        if (isAdded() && dataBinding.rlvSelfCheckList != null) {
            selfCheckAdapter = new SelfCheckAdapter(getActivity(), adapterBeans, pageType.ordinal() != PageType.FAILUER.ordinal());
            dataBinding.rlvSelfCheckList.setLayoutManager(new LinearLayoutManager(getActivity()));
            dataBinding.rlvSelfCheckList.setAdapter(selfCheckAdapter);
            // The adapter calls scrollTo after expanding or hiding a row, and the fragment passes
            // it on to the RecyclerView.
            selfCheckAdapter.setOnScrollListener(new SelfCheckAdapter.OnScrollListener() {
                @Override
                public void scrollTo(int position) {
                    dataBinding.rlvSelfCheckList.scrollToPosition(position);
                }
            });
        }
    }


}
