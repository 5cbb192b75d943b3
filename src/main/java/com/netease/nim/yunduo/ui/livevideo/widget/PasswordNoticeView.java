/*
 * Shows a password prompt for a protected video or live stream, sends the typed password to a
 * check endpoint, and reports results and keyboard changes through OnViewChangeListener. Each
 * constructor sets one of the two media beans and then calls setData. Later code uses the live
 * bean when it is non-null and otherwise assumes the video bean is set. A global layout listener
 * measures the soft keyboard and pads the layout so the input stays above it. Listener type 1
 * carries the media id after a successful check, type 2 means padding was applied for a shown
 * keyboard, and type 3 means that padding was cleared.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ViewPasswordNoticeInfoBinding;

import java.util.HashMap;
import java.util.Map;

public class PasswordNoticeView extends BaseCustomView<ViewPasswordNoticeInfoBinding> {


    /**
     * Each constructor sets only one of these two beans; the other stays null.
     */
    private VideoInfoBean videoInfoBean;
    private VideoLiveInfoBean videoLiveInfoBean;

    protected BaseHttpRequest baseHttpRequest;
    public KProgressHUD kProgressHUD;
    /**
     * Cached translated hint, reused as the toast text when submit finds an empty input.
     */
    private String passwordPlaceholder2;
    private OnViewChangeListener mOnViewChangeListener;

    /**
     * setData runs after the superclass constructor because it writes to dataBinding views and
     * reads the bean just stored.
     */
    public PasswordNoticeView(Context context, LinearLayout parent, VideoLiveInfoBean videoLiveInfoBean) {
        super(context, parent);
        this.videoLiveInfoBean = videoLiveInfoBean;
        setData();
    }

    public PasswordNoticeView(Context context, LinearLayout parent, VideoInfoBean videoInfoBean) {
        super(context, parent);
        this.videoInfoBean = videoInfoBean;
        setData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_password_notice_info;
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        kProgressHUD = KProgressHUD.create(mContext);
        // Makes the custom view fill its LinearLayout parent in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Each label uses the cached language entry when there is one, and falls back to the bundled
     * string resource when the entry is null or empty.
     */
    private void initLanguage() {
        String commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.submitTv.setText(TextUtils.isEmpty(commonConfirm) ? mContext.getString(R.string.text_common_confirm) : commonConfirm);

        passwordPlaceholder2 = LocalCacheUtils.getLanguageKVSName("videoLive", "password_placeholder");
        dataBinding.etInput.setHint(TextUtils.isEmpty(passwordPlaceholder2) ? mContext.getString(R.string.text_password_placeholder_2) : passwordPlaceholder2);
        String passwordRequired = LocalCacheUtils.getLanguageKVSName("videoLive", "password_required");
        dataBinding.noticeTitleTv.setText(TextUtils.isEmpty(passwordRequired) ? mContext.getString(R.string.text_password_required) : passwordRequired);
        // noticeTv gets the "password required" text here, but setData runs right after and
        // replaces it with the bean's remark or hides it.
        dataBinding.noticeTv.setText(TextUtils.isEmpty(passwordRequired) ? mContext.getString(R.string.text_password_required) : passwordRequired);
    }

    @Override
    protected void initView() {
        editViewAboveKeyBodTop(mContext);
    }
    private void setData() {
        initLanguage();

        // Shows the bean's password remark when it has one; a null or empty remark hides the
        // notice line instead.
        if (videoLiveInfoBean == null) {
            if (!TextUtils.isEmpty(videoInfoBean.getPwdRemark())) {
                dataBinding.noticeTv.setVisibility(View.VISIBLE);
                dataBinding.noticeTv.setText(videoInfoBean.getPwdRemark());
            } else {
                dataBinding.noticeTv.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(videoLiveInfoBean.getPwdRemark())) {
                dataBinding.noticeTv.setVisibility(View.VISIBLE);
                dataBinding.noticeTv.setText(videoLiveInfoBean.getPwdRemark());
            } else {
                dataBinding.noticeTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onListener() {
        dataBinding.submitTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, PasswordNoticeView.class);
            saveData();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Focus is requested 200 ms later on the input's message queue, not immediately.
     */
    public void setFocus() {
        dataBinding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataBinding.etInput.requestFocus();
            }
        }, 200);
    }

    private void saveData() {

        // Media type and uuid come from whichever bean is set; the map is built before validation
        // and is dropped if the input is empty.
        Map<String, String> params = new HashMap<>();
        if (videoLiveInfoBean == null) {
            params.put("mediaType", videoInfoBean.getObjectType());
            params.put("mediaUuid", videoInfoBean.getObjectUuid());
        } else {
            params.put("mediaType", videoLiveInfoBean.getObjectType());
            params.put("mediaUuid", videoLiveInfoBean.getObjectUuid());
        }

        // An empty password shows the placeholder text as a toast and returns without sending a
        // request or showing the loading indicator.
        if (TextUtils.isEmpty(dataBinding.etInput.getText().toString())) {
            ToastUtil.showToast(TextUtils.isEmpty(passwordPlaceholder2) ? mContext.getString(R.string.text_password_placeholder_2) : passwordPlaceholder2);
            return;
        }
        String loadingTip = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loadingTip) ? mContext.getString(R.string.text_common_loading) : loadingTip);
        params.put("password", dataBinding.etInput.getText().toString());

        Map<String, String> headerParams = new HashMap<>();
        // These headers tell the proxy endpoint which module and real path to forward the call to.
        headerParams.put("module", "live-center");
        headerParams.put("real-path", "/public/mediaPwd/check");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headerParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // The loading indicator is closed first, on both success and failure.
                AlertViewUtils.loadingDismiss(kProgressHUD);
                // A password counts as correct only when the response code is "200" and the data
                // is the string "true". Any other response just closes the indicator, with no
                // message and no callback.
                if (responseData.getCode().equals("200") && responseData.getData().equals("true")) {
                    if (mOnViewChangeListener != null) {
                        if (videoLiveInfoBean == null) {
                            mOnViewChangeListener.OnClick(videoInfoBean.getId(), 1);
                        } else {
                            mOnViewChangeListener.OnClick(videoLiveInfoBean.getId(), 1);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }
        });
    }

    /**
     * The parameter is not read; the listener goes on viewLl's tree observer and pads baseViewLl.
     */
    public void editViewAboveKeyBodTop(final Context activity) {
        View viewLl = dataBinding.viewLl;
        LinearLayout dialogViewLl = dataBinding.baseViewLl;
        viewLl.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(viewLl, dialogViewLl));
    }

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View dialogView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                // The visible frame leaves out the area covered by the soft keyboard, so its
                // bottom edge moves up when the keyboard opens.
                decorView.getWindowVisibleDisplayFrame(rect);
                final int hight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                // 软键盘占用的高度
                final int switcher = hight - rect.bottom;
                // Example: a screen height of 2400 px with a visible bottom of 1500 px gives
                // switcher 900. Zero means no keyboard, so the padding is cleared and type 3 is
                // sent, but only if padding was set.
                if (switcher == 0) {
                    if (dialogView.getPaddingBottom() != 0) {
                        dialogView.setPadding(0, 0, 0, 0);
                        if (mOnViewChangeListener != null) {
                            mOnViewChangeListener.OnClick("", 3);
                        }
                    }
                } else {
                    // Padding is compared with its target first, so setPadding and the type 2
                    // callback run once per keyboard height. Each setPadding triggers another
                    // layout pass, which calls this listener again.
                    if (dialogView.getPaddingBottom() != (videoInfoBean != null ? switcher + SystemUtil.dp2px(mContext, 55) : switcher)) {

                        // When the video bean is set, 55 dp is added on top of the keyboard
                        // height, for example 900 px plus 55 dp converted for the device.
                        if (videoInfoBean != null) {
                            dialogView.setPadding(0, 0, 0, switcher + SystemUtil.dp2px(mContext, 55));
                        } else {
                            dialogView.setPadding(0, 0, 0, switcher);
                        }


                        if (mOnViewChangeListener != null) {
                            mOnViewChangeListener.OnClick("", 2);
                        }
                    }
                }
            }
        };
    }

    /**
     * id is the media id for type 1 and an empty string for types 2 and 3.
     */
    public interface OnViewChangeListener {
        void OnClick(String id, int type);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null turns callbacks
     * off.
     */
    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        this.mOnViewChangeListener = onViewChangeListener;
    }

}
