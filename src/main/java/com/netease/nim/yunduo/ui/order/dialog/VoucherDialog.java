/*
 * Bottom-sheet dialog where the user chooses whether to apply vouchers to an order. Before the
 * fragment is shown, the caller passes in the price data with setVoucherData, the starting choice
 * with setSelect, and a VoucherSelectListener. onCreateView reads all of these, so they must be
 * set before it runs. The two rows share the isSelect flag and keep their check boxes mutually
 * exclusive. The confirm button sends the flag to the listener and dismisses; the close button
 * dismisses without sending anything. Each lifecycle override wraps its super call in paired
 * ActivityInfo start and end calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.netease.nim.yunduo.R;

public class VoucherDialog extends DialogFragment {
    private OrderConfirmData.PriceInfo priceInfo;
    /**
     * Holds the current choice, where true means vouchers are used. It starts from setSelect,
     * changes with row taps, and reaches the caller only through the confirm button.
     */
    private boolean isSelect = false;
    /**
     * Receives the final choice from the confirm button. It is called there without a null check,
     * so it must be set before the user can confirm.
     */
    private VoucherSelectListener voucherSelectListener;

    public void setVoucherData(OrderConfirmData.PriceInfo priceInfo){
        this.priceInfo = priceInfo;
    }

    public void setSelect(boolean select){
        this.isSelect = select;
    }

    public void setVoucherSelectListener(VoucherSelectListener listener){
        this.voucherSelectListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // Applies a title-less style from the app theme. This has to happen in onCreate, before
        // the dialog is built from the style.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());

        // Pins the window to the bottom edge at full screen width and content height. The decor
        // padding is cleared so the layout reaches the window edges.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // The layout is inflated with a null parent, so the root's layout params from the XML are
        // dropped and the window attributes above decide the size.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_voucher, null);
        TextView voucherTotal = view.findViewById(R.id.tv_total_voucher);
        CheckBox select = view.findViewById(R.id.select_cb);
        TextView usage_amount = view.findViewById(R.id.tv_usage_amount);
        TextView noVoucher = view.findViewById(R.id.tv_no_voucher);
        CheckBox no_select = view.findViewById(R.id.no_select_cb);
        ImageView close = view.findViewById(R.id.btn_close);
        TextView ensure = view.findViewById(R.id.ensure_way);
        LinearLayout llSelect = view.findViewById(R.id.ll_select);
        LinearLayout llNo = view.findViewById(R.id.ll_no_select);

        StringBuffer voucherTotalStr = new StringBuffer();
        // Builds the total line from priceInfo.voucherTotal. priceInfo must already be set, or
        // this dereference fails.
        voucherTotalStr.append("使用代金券").append("（").append("共").append("￥").append(priceInfo.voucherTotal).append("）");
        voucherTotal.setText(voucherTotalStr.toString());

        StringBuffer useAmountStr = new StringBuffer();
        useAmountStr.append("使用").append("￥").append(priceInfo.voucher);
        SpannableStringBuilder style = new SpannableStringBuilder(useAmountStr.toString());
        // The span runs from index 2 to the end, skipping the two leading characters and coloring
        // the currency sign and amount. For a voucher of 10 the text is 使用￥10 (length 5), so the
        // span covers 2..5, which is ￥10.
        style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.f24b4b)), 2, useAmountStr.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        usage_amount.setText(style);

        // Exactly one of the two boxes starts checked, matching isSelect.
        if(isSelect){
            select.setChecked(true);
            no_select.setChecked(false);
        }else{
            no_select.setChecked(true);
            select.setChecked(false);
        }

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoucherDialog.class);
                // Updates only the local flag and the boxes. Nothing reaches the caller until
                // confirm is tapped.
                isSelect = true;
                select.setChecked(true);
                no_select.setChecked(false);
                MethodInfo.onClickEventEnd();
            }
        });

        llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoucherDialog.class);
                isSelect = false;
                select.setChecked(false);
                no_select.setChecked(true);
                MethodInfo.onClickEventEnd();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoucherDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoucherDialog.class);
                // Sends the current choice, then closes the dialog.
                voucherSelectListener.select(isSelect);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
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

    public interface VoucherSelectListener{
        void select(boolean isSelect);
    }

}
