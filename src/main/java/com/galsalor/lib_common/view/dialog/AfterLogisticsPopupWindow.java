/*
 * Bottom popup that lets the user pick a return logistics company or a "none" option and reports
 * the choice. getData posts a request and fills the list with one title row, one row per company
 * and then one final row whose object is a Boolean. A row click records its position in index and
 * updates the check state. The confirm button sends the chosen company id, or an empty string, to
 * mOnChangeListener. getData, called from the constructor, uses baseHttpRequest and adapter, and
 * only initData creates them.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.order.AfterLogisticsItemAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.order.AfterLogisticsBean;
import com.galsalor.lib_common.databinding.PopupAfterLogisticsBinding;
import com.galsalor.lib_common.enums.AfterLogisticsEnum;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterLogisticsPopupWindow extends BaseBindingBottomPopupWindow<PopupAfterLogisticsBinding> {
    protected BaseHttpRequest baseHttpRequest;
    private AfterLogisticsItemAdapter adapter;
    private List<AfterLogisticsBean> logisticsBeans;
    /**
     * Position of the last clicked row; it is -1 until a click, and position 0 is the title row.
     */
    private int index = -1;

    public AfterLogisticsPopupWindow(Context context) {
        super(context,R.layout.popup_after_logistics, true,false);
        // The height is the screen height in pixels plus 28dp.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        getData();
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        adapter = new AfterLogisticsItemAdapter(mContext);
        dataBinding.logisticsRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.logisticsRv.setAdapter(adapter);
        initLanguage();
    }

    /**
     * 语言初始化
     */
    private void initLanguage() {
        String buttonText = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        dataBinding.okText.setText(TextUtils.isEmpty(buttonText) ? mContext.getString(R.string.text_common_sure) : buttonText);
        buttonText = LocalCacheUtils.getLanguageKVSName("orders", "return_method");
        dataBinding.tvReturnMethod.setText(TextUtils.isEmpty(buttonText) ? mContext.getString(R.string.text_return_method) : buttonText);
    }

    protected void initView() {}

    protected void onListener() {
        // 关闭
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AfterLogisticsPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // 确认
        dataBinding.okText.setOnClickListener(v->{
            MethodInfo.onClickEventEnter(v, AfterLogisticsPopupWindow.class);
            String logisId = "";
            // Only positions above 0 count as a choice, which rules out both no click (-1) and the
            // title row (0). With two companies the rows are title 0, companies 1 and 2, and the
            // "none" row 3; confirming at 2 returns the second company's id, and at 3 returns "".
            if(index > 0){
                ItemBean itemBean = adapter.getList().get(index);
                if(itemBean.getItem_type() == AfterLogisticsEnum.VISIT_TYPE.ordinal()) {
                    logisId = ((AfterLogisticsBean) itemBean.getObject()).getId();
                }
                dismiss();
                if (mOnChangeListener != null) {
                    mOnChangeListener.OnClick(logisId);
                }
            }else {
                // Without a valid choice the popup stays open and the return-method prompt is
                // shown as a toast instead.
                String buttonText = LocalCacheUtils.getLanguageKVSName("orders", "return_method");
                ToastUtils.showLong(mContext, TextUtils.isEmpty(buttonText) ? mContext.getString(R.string.text_return_method) : buttonText);
            }
            MethodInfo.onClickEventEnd();
        });
        adapter.setOnItemClickListener((holder, position) -> {
            // index is written from inside the company and "none" branches, and the "none" row
            // exists whenever the list has loaded, so clicking the title still records 0 and
            // confirm then shows the prompt.
            for (int i = 0; i < adapter.getList().size(); i++) {
                ItemBean itemBean = adapter.getList().get(i);
                // Each company row is checked only if it is the clicked one, so at most one
                // company is checked after a click.
                if (itemBean.getItem_type() == AfterLogisticsEnum.VISIT_TYPE.ordinal()) {
                    index = position;
                    ((AfterLogisticsBean) itemBean.getObject()).setCheck(i == position);
                    adapter.notifyItemChanged(i);
                }else if(itemBean.getItem_type() == AfterLogisticsEnum.VISIT_NO.ordinal()){
                    index = position;
                    // The "none" row keeps its selection as its Boolean object, which becomes true
                    // only when that row is the one clicked.
                    itemBean.setObject(i == position);
                    adapter.notifyItemChanged(i);
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, Object> parameMap = new HashMap<>();
        parameMap.put("type", "PARTENER");
        baseHttpRequest.sendPostData("https://api.newsapp.example/api/user/center/v0/showLogisCompanies/app", parameMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data != null) {
                    if (data.getData() != null) {
                        logisticsBeans = GsonUtil.changeGsonToList(data.getData(), AfterLogisticsBean.class);
                        adapter.clear();
                        // The list is rebuilt from scratch on each response, and the "none" row is
                        // added even when the company list is empty.
                        adapter.add(new ItemBean(AfterLogisticsEnum.VISIT_TITLE.ordinal()));
                        for (AfterLogisticsBean afterLogisticsBean : logisticsBeans) {
                            adapter.add(new ItemBean(AfterLogisticsEnum.VISIT_TYPE.ordinal(),afterLogisticsBean));
                        }
                        adapter.add(new ItemBean(AfterLogisticsEnum.VISIT_NO.ordinal(),false));
                    }
                }
            }
            @Override
            public void requestFail(String msg, String code) {}
        });
    }
}
