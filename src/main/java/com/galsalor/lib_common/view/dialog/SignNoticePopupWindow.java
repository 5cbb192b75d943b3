/*
 * Bottom popup that loads and shows sign-up notice content for an award. Construction sets the
 * golden height, applies cached-language labels and at once requests the award's notice;
 * getListData can later replace it with an award group's notice list. Each successful response
 * replaces the adapter contents with one SIGN_NOTICE row holding the parsed bean, overwrites the
 * title and forwards the raw JSON to the host listener; failed requests leave the view unchanged.
 * The close image and the acknowledge button both only dismiss.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormItemAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.action.SignNoticeBean;
import com.galsalor.lib_common.bean.action.SignNoticeListBean;
import com.galsalor.lib_common.databinding.PopupActionSignNoticeBinding;
import com.galsalor.lib_common.enums.FormTypeEnum;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 气泡
 */
public class SignNoticePopupWindow extends BaseBindingBottomPopupWindow<PopupActionSignNoticeBinding> {

    private OnViewChangeListener mOnViewChangeListener;
    private FormItemAdapter adapter;
    private String uuid;

    public SignNoticePopupWindow(Context context, String uuid) {
        super(context, R.layout.popup_action_sign_notice, true, false);
        // getData sends uuid as awardsUuid, but getListData sends it as activityUuid.
        this.uuid = uuid;

        setGoldenHeight();
        initLanguage();
        // getData dereferences baseHttpRequest and the adapter, which only initData assigns, so
        // initData must have run before this call.
        getData();
    }

    protected BaseHttpRequest baseHttpRequest;

    @Override
    protected void initData() {
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
        adapter = new FormItemAdapter(mContext);
        dataBinding.formRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.formRv.setAdapter(adapter);
    }

    private void initLanguage() {
        String acknowledged = LocalCacheUtils.getLanguageKVSName("activity", "acknowledged");
        // Cached label with a string-resource fallback; the title set here is overwritten once a
        // notice response arrives.
        dataBinding.saveText.setText(TextUtils.isEmpty(acknowledged) ? mContext.getString(R.string.text_acknowledged) : acknowledged);

        String title_bmxx = LocalCacheUtils.getLanguageKVSName("headline", "title_bmxx");
        dataBinding.formTitleText.setText(TextUtils.isEmpty(title_bmxx) ? mContext.getString(R.string.text_title_bmxx) : title_bmxx);
    }

    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SignNoticePopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.saveText.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SignNoticePopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        adapter.setOnItemClickListener((holder, i) -> {
            for (int j = 0; j < adapter.getList().size(); j++) {
                ItemBean itemBean = adapter.getList().get(j);
            }
        });
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The constructor's uuid identifies the award here.
        params.put("awardsUuid", uuid);
        Map<String, String> header = new HashMap<>();
        // The module and real-path headers name the target route; both requests in this class use
        // the same URL.
        header.put("module", "topic-module");
        header.put("real-path", "/public/awards/signNotice");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Only a body code of "200" updates the view; other codes, like requestFail, are
                // ignored. The listener, if set, gets the raw data string rather than the parsed
                // bean.
                if (responseData.getCode().equals("200")) {
                    SignNoticeBean signNoticeBean = GsonUtil.changeGsonToBean(responseData.getData(), SignNoticeBean.class);
                    if (mOnViewChangeListener != null) mOnViewChangeListener.OnClick(responseData.getData());
                    // A blank title shows empty text instead of keeping the earlier label.
                    dataBinding.formTitleText.setText(TextUtils.isEmpty(signNoticeBean.getTitle()) ? "" : signNoticeBean.getTitle());
                    adapter.clear();
                    // Clearing first leaves exactly one row, so a repeated load replaces the
                    // content instead of stacking it.
                    adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE.getType(), signNoticeBean));
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * 获取奖项分组的报名须知
     */
    public void getListData(String awardsUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("awardsUuid", awardsUuid);
        params.put("activityUuid", uuid);
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/awardsGroup/signNotice");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (responseData.getCode().equals("200")) {
                    SignNoticeListBean signNoticeBeans = GsonUtil.changeGsonToBean(responseData.getData(), SignNoticeListBean.class);
                    // OnListClick fires only for a non-empty awardsUuid, but the view is updated
                    // either way.
                    if (mOnViewChangeListener != null && !TextUtils.isEmpty(awardsUuid)) mOnViewChangeListener.OnListClick(responseData.getData());
                    dataBinding.formTitleText.setText(signNoticeBeans.getTitle());
                    adapter.clear();
                    // setShow(-1) is applied only when the list has exactly one entry; with two or
                    // more, every entry keeps its parsed show value.
                    if (signNoticeBeans.getList().size() == 1) {//只有一条 默认展开
                        signNoticeBeans.getList().get(0).setShow(-1);
                    }
                    // The whole list bean goes into one row rather than one row per entry.
                    adapter.add(new ItemBean(FormTypeEnum.SIGN_NOTICE.getType(), signNoticeBeans));
                }
            }
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    public void setViewOnChangeListener(OnViewChangeListener onChangeListener) {
        mOnViewChangeListener = onChangeListener;
    }

    @Override
    protected void initView() {
    }

    /**
     * OnClick carries the raw award notice JSON and OnListClick the raw group notice JSON.
     */
    public interface OnViewChangeListener {
        void OnClick(String data);

        void OnListClick(String data);
    }
}
