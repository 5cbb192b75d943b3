/*
 * Shows a bottom sheet where the user picks one payment mode from a three-column grid and confirms
 * it. The caller supplies the PayModeBean list and a PayModeSelectListener before the view is
 * created. onCreateView hands that list to PayModeAdapter, and item clicks rewrite the isSelect
 * flags so that only the clicked item stays selected. The confirm button passes the first selected
 * bean to the listener and then closes the dialog. Texts come from the cached language lookup with
 * string-resource fallbacks.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.PayModeAdapter;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;
import com.netease.nim.yunduo.view.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PayWayDialog extends DialogFragment {
    private PayModeAdapter adapter;
    private TextView ensure_way;
    private TextView title;
    private RecyclerView pay_mode_list;
    /**
     * Starts as an empty list, so the adapter and loops still work when no list is given. The
     * isSelect flags of its items are the selection state read on confirm.
     */
    private List<PayModeBean> payModeBeanList = new ArrayList<>();
    private PayModeSelectListener payModeSelectListener;

    /**
     * Call this before the dialog's view is created. The adapter is built from the list held at
     * that moment, while later clicks read whichever list the field holds then.
     */
    public void setPayModeBeanList(List<PayModeBean> payModeBeanList) {
        this.payModeBeanList = payModeBeanList;
    }

    public void setPayModeSelectListener(PayModeSelectListener payModeSelectListener) {
        this.payModeSelectListener = payModeSelectListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for it to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(),this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(PayWayDialog.this.getClass().getName());
        Window window = getDialog().getWindow();
        // Zero decor padding, BOTTOM gravity and MATCH_PARENT width together pin the sheet across
        // the full bottom edge of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view = null;
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        if (!(mInflater instanceof LayoutInflater)){
            view = mInflater.inflate(R.layout.dialog_payway, null);
        } else {
            view = XMLParseInstrumentation.inflate(mInflater,R.layout.dialog_payway,null);
        }
        // This dialog never calls setCancelable(false), so besides this button, the back key and
        // touches outside can also close it, and no choice is reported.
        view.findViewById(R.id.btn_close).setOnClickListener(view2 -> {
            MethodInfo.onClickEventEnter(view2, PayWayDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        ensure_way = view.findViewById(R.id.ensure_way);
        title = view.findViewById(R.id.title);

        view.findViewById(R.id.ensure_way).setOnClickListener(view1 -> {
            MethodInfo.onClickEventEnter(view1, PayWayDialog.class);
            // Reports the first bean whose isSelect is true. If nothing is selected, the list is
            // empty or no listener is set, nothing is reported, but the dialog still closes.
            if (payModeSelectListener != null && payModeBeanList != null && payModeBeanList.size() > 0) {
                for (PayModeBean payModeBean : payModeBeanList) {
                    if (payModeBean.isSelect) {
                        payModeSelectListener.select(payModeBean);
                        break;
                    }
                }
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        pay_mode_list = view.findViewById(R.id.pay_mode_list);
        adapter = new PayModeAdapter(payModeBeanList);
        // Lays the modes out in three columns per row; for example, five modes fill rows of 3 and
        // 2.
        pay_mode_list.setLayoutManager(new MyGridLayoutManager(getActivity(), 3));
        pay_mode_list.setAdapter(adapter);
        // Single choice: every flag is cleared, then the clicked one is set. For example, clicking
        // position 1 of three items gives false, true, false, and notifyDataSetChanged redraws
        // every item so the old highlight disappears.
        adapter.setOnItemClickListener((adapter, view12, position) -> {
            for (int i = 0; i < payModeBeanList.size(); i++) {
                payModeBeanList.get(i).isSelect = false;
            }
            payModeBeanList.get(position).isSelect = true;
            adapter.notifyDataSetChanged();
        });
        // This runs after ensure_way and title are assigned, because initLanguage writes to both.
        initLanguage();
        ActivityInfo.endTraceFragment(PayWayDialog.this.getClass().getName());
        return view;
    }

    private void initLanguage() {
        // The confirm text comes from group "common" and the title from group "mall". A null or
        // empty value falls back to the string resource.
        String ensure_way_str = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        ensure_way.setText(TextUtils.isEmpty(ensure_way_str) ? getString(R.string.text_common_confirm) : ensure_way_str);
        String title_str = LocalCacheUtils.getLanguageKVSName("mall", "mall_payMthd");
        title.setText(TextUtils.isEmpty(title_str) ? getString(R.string.text_mall_pay_mthd) : title_str);
    }

    public interface PayModeSelectListener {
        /**
         * Receives the bean from the list whose isSelect flag is true.
         */
        void select(PayModeBean payModeBean);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override wraps the super call between a start call and a matching end
        // call with the same arguments.
        ActivityInfo.startOnHiddenChanged(getActivity(),this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this,hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(),this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this,isVisibleToUser);
    }
}
