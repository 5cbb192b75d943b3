/*
 * Shows a panel that lists a customer's documents inside a host LinearLayout and hands the picked
 * document back to the caller. The constructor stores the customer id and at once posts the list
 * request. Its success callback parses the JSON data into LiveDocBean objects and fills the
 * adapter, with one row per document or a single no-data row. Tapping a document row hides and
 * empties the host container, then reports the document URL and title through
 * OnViewChangeListener. That listener must be set with setViewOnChangeListener for a selection to
 * do anything.
 */
package com.galsalor.lib_common.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.live.LiveDocAdapter;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.LiveDocBean;
import com.galsalor.lib_common.databinding.PopupLiveDocBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 类的作用：选择文档
 */
public class LiveShowDocListView extends BaseCustomView<PopupLiveDocBinding> {

    /**
     * Stays null until setViewOnChangeListener is called; while it is null, taps on document rows
     * are ignored and the panel stays open.
     */
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Created in initData; getData uses it without a null check, so initData must have run before
     * the constructor calls getData.
     */
    protected BaseHttpRequest baseHttpRequest ;
    private String customerUuid;
    private LiveDocAdapter adapter;

    public LiveShowDocListView(Context mContext, LinearLayout viewGroup, String customerUuid) {
        super(mContext, viewGroup);
        this.customerUuid = customerUuid;
        getData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.popup_live_doc;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        adapter = new LiveDocAdapter(mContext);
        dataBinding.unionRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.unionRv.setAdapter(adapter);

        String languageKVSName = LocalCacheUtils.getLanguageKVSName("mine", "files");

        // Prefers the cached localized label for key mine/files; a null or empty result falls back
        // to the bundled text_files string.
        dataBinding.tvTitle.setText(TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_files) : languageKVSName);
    }

    public void setData() {

    }

    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> {
            // Closing drops every child of the host container, not only this view, and does not
            // notify the listener.
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.GONE);
        });

        adapter.setOnItemClickListener((view, position) -> {
            // Only rows built from a LiveDocBean react; the no-data row holds a String, so tapping
            // it does nothing.
            if (adapter.getItem(position).getObject() instanceof LiveDocBean) {
                LiveDocBean liveDocBean = (LiveDocBean) adapter.getItem(position).getObject();
                if (mOnViewChangeListener != null) {
                    // Because the container is emptied before the callback runs, anything the
                    // listener adds to it during the callback stays visible.
                    viewGroup.removeAllViews();
                    viewGroup.setVisibility(View.GONE);
                    mOnViewChangeListener.OnClick(liveDocBean.getDocumentUrl(), liveDocBean.getTitle());
                }
            }
        });
    }

    private void setAdapter(List<LiveDocBean> docBeanList) {
        // Clearing first makes each call replace the list rather than append to it.
        adapter.clear();
        // A null or empty list yields exactly one row of view type -1 carrying the localized
        // no-data text; for example, a response of [] shows one message row, while three documents
        // give three rows of type 1.
        if (docBeanList == null || docBeanList.size() == 0) {
            String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            adapter.add(new ItemBean(-1, TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_common_no_data) : languageKVSName));
        } else {
            for (LiveDocBean docBean : docBeanList) {
                adapter.add(new ItemBean(1, docBean));
            }
        }
    }

    /**
     * 获取文档列表接口
     *
     */
    private void getData() {
        // Asks for page 0 with a page size of 65535, so the list arrives in one response; status
        // and businessType are fixed filters sent as strings.
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", customerUuid);
        params.put("status", "1");
        params.put("pageNum", "0");
        params.put("pageSize", "65535");
        params.put("businessType", "4");

        // These headers name the module and the real path of the list call, and they are sent with
        // the body to the single endpoint.
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("module", "edu-center");
        mapHeader.put("real-path", "/v1/erp-edu/document/listPage");

        baseHttpRequest.requestStringPost1("https://service.example/api/api-proxy/call/app", params,mapHeader,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message,String code) {

                // A null response or null data leaves the adapter untouched, so the panel stays
                // empty without even the no-data row.
                if (responseData != null && responseData.getData() != null) {
                    String Data = responseData.getData();
                    List<LiveDocBean> liveDocBeanlist = GsonUtil.changeGsonToList(Data, LiveDocBean.class);

                    setAdapter(liveDocBeanlist);
                }
            }

            // Failures are ignored, so the list also stays empty in this case.
            @Override
            public void requestFail(String msg,String code) {

            }
        });
    }

    public interface OnViewChangeListener {

        /**
         * Receives the chosen document's URL and title, after the panel has already been removed.
         */
        void OnClick(String docUrl, String title);

    }

    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        this.mOnViewChangeListener = onViewChangeListener;
    }
}
