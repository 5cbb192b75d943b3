/*
 * Shows a bottom sheet listing the delivery methods for an order and reports the one the user
 * confirms. The caller passes the method list and the self-pickup list through setPayModeBeanList
 * before the view is created, because onCreateView hands both to DeliverWayAdapter. Tapping a row
 * rewrites isSelect flags directly on those shared objects. Confirming copies the chosen courier's
 * fields onto its express method before calling PayModeSelectListener. Both the close and confirm
 * buttons dismiss the sheet, but only confirm reports a choice.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.DeliverWayAdapter;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

//选择配送方式
public class DeliverWayDialog extends DialogFragment {
    /**
     * Starts empty, so a dialog whose lists were never set shows no rows; setPayModeBeanList
     * assigns the caller's list by reference, so the selection flags changed here land on the
     * caller's objects.
     */
    private List<OrderConfirmData.Store.ProductInfo.DeliveryMethodNew> payModeBeanList = new ArrayList<>();
    private DeliverWayAdapter adapter;
    private List<OrderConfirmData.Store.ProductInfo.Self> selfList;

    public void setPayModeBeanList(List<OrderConfirmData.Store.ProductInfo.DeliveryMethodNew> payModeBeanList, List<OrderConfirmData.Store.ProductInfo.Self> selfList) {
        this.payModeBeanList = payModeBeanList;
        this.selfList = selfList;
    }

    private PayModeSelectListener payModeSelectListener;

    public void setPayModeSelectListener(PayModeSelectListener payModeSelectListener) {
        this.payModeSelectListener = payModeSelectListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This lifecycle override, like the others below, only wraps the superclass call with
        // start/end tracing hooks.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the bottom-sheet style and the absence
        // of a title apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // Zero decor padding plus bottom gravity, full width and wrapped height make the sheet sit
        // flush against the bottom edge of the screen; this relies on the dialog already existing
        // when the view is requested.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //得到Window
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_deliver_way, null);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, DeliverWayDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        // Both views must be looked up before initLanguage() runs, since it writes their texts.
        ensureWay = view.findViewById(R.id.ensure_way);
        title = view.findViewById(R.id.title);
        initLanguage();
        view.findViewById(R.id.ensure_way).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, DeliverWayDialog.class);
                // Walks the methods in list order. An express method is marked selected when it
                // has a selected courier, and takes that courier's company name, id and freight;
                // then the first method whose isSelect is true is reported. Example: [pickup
                // unselected, express with courier B selected] reports the express method carrying
                // B's fields. The sheet dismisses even when nothing is selected or no listener is
                // set.
                if (payModeSelectListener != null && payModeBeanList != null && payModeBeanList.size() > 0) {
                    // 只回调第一个选中的配送方式
                    for (OrderConfirmData.Store.ProductInfo.DeliveryMethodNew payMode : payModeBeanList) {
                        if ("DELIVERY_TYPE_SELECT_EXPRESS".equals(payMode.deliveryType)) {
                            for (OrderConfirmData.Store.ProductInfo.LogisCompanyFreight freight : payMode.logisCompanyFreights) {
                                if (freight.isSelect) {
                                    payMode.isSelect = true;
                                    payMode.companyName = freight.companyName;
                                    payMode.companyId = freight.companyId;
                                    payMode.freight = freight.freight;
                                    break;
                                }
                            }
                        }
                        if (payMode.isSelect) {
                            payModeSelectListener.select(payMode);
                            break;
                        }
                    }
                }
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        pay_mode_list = view.findViewById(R.id.pay_mode_list);
        // The adapter works on the same list objects, so the flag changes made in the item click
        // handler show up once notifyDataSetChanged() is called.
        adapter = new DeliverWayAdapter(payModeBeanList, selfList);
        pay_mode_list.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        pay_mode_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every method's flag is cleared and then only the tapped row's
                // flag is set. Courier flags in all methods are cleared only when the tapped row
                // is not express, so choosing pickup after a courier drops that courier and
                // confirm cannot re-select the express method through it; tapping the express row
                // keeps the courier choice.
                for (OrderConfirmData.Store.ProductInfo.DeliveryMethodNew method : payModeBeanList) {
                    method.isSelect = false;
                    if (method.logisCompanyFreights != null && method.logisCompanyFreights.size() > 0 && !"DELIVERY_TYPE_SELECT_EXPRESS".equals(payModeBeanList.get(position).deliveryType)) {
                        for (OrderConfirmData.Store.ProductInfo.LogisCompanyFreight logisCompanyFreight : method.logisCompanyFreights) {
                            logisCompanyFreight.isSelect = false;
                        }
                    }
                }
                payModeBeanList.get(position).isSelect = true;
                adapter.notifyDataSetChanged();
            }
        });
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    private TextView ensureWay;
    private RecyclerView pay_mode_list;
    private TextView title;

    /**
     * Each label prefers the cached translation for its module and key, and falls back to the
     * bundled string resource when that translation is null or empty.
     */
    private void initLanguage() {
        String ensureWayLan = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        ensureWay.setText(TextUtils.isEmpty(ensureWayLan) ? getString(R.string.text_common_confirm) : ensureWayLan);
        String titleLan = LocalCacheUtils.getLanguageKVSName("mall", "shipping_method");
        title.setText(TextUtils.isEmpty(titleLan) ? getString(R.string.text_shipping_method) : titleLan);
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
     * Receives the element of the caller's own list, with isSelect set and, for express, the
     * courier fields already copied in.
     */
    public interface PayModeSelectListener {
        void select(OrderConfirmData.Store.ProductInfo.DeliveryMethodNew payMode);

    }
}
