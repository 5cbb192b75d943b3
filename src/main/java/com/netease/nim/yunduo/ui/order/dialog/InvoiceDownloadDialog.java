/*
 * Shows a bottom-anchored dialog that lists caller-supplied invoice strings in a single-column
 * RecyclerView, with a localized title and a close button. onCreateView hands the current
 * invoiceList to the adapter, so the caller must call setData before the view is created. The
 * adapter is also given handler, and any message sent to it redraws the whole list.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.InvoiceItemAdapter;

import java.util.List;

public class InvoiceDownloadDialog extends DialogFragment {
    private Context mContext;
    /**
     * Set only through setData, and stays null if setData is not called before the view is built.
     */
    private List<String> invoiceList;
    private RecyclerView invoiceListView;
    private InvoiceItemAdapter invoiceItemAdapter;
    private View inflate;
    /**
     * Ignores the message's contents; every message triggers a full refresh of the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            invoiceItemAdapter.notifyDataSetChanged();
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };


    /**
     * The style is set before the dialog is created so that it takes effect; the other lifecycle
     * overrides only add tracing around the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        mContext = getContext();
        Window window = getDialog().getWindow();
        // Removing the decor padding and setting bottom gravity, full width and wrap height makes
        // the dialog a full-width bottom sheet.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_invoice_download_select, null);
        inflate.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, InvoiceDownloadDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        invoiceListView = inflate.findViewById(R.id.invoice_list);

        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,1);
        invoiceListView.setLayoutManager(gridLayoutManager);
        // The adapter receives the list as it is now; a later setData call only replaces this
        // field and does not reach the adapter.
        invoiceItemAdapter = new InvoiceItemAdapter(mContext, invoiceList, handler);

        invoiceListView.setAdapter(invoiceItemAdapter);
        invoiceItemAdapter.notifyDataSetChanged();



        TextView title = inflate.findViewById(R.id.title);
        String invoice = LocalCacheUtils.getLanguageKVSName("invoice", "invoice");
        // Uses the cached localized label and falls back to the bundled string resource when the
        // cached value is empty.
        title.setText(TextUtils.isEmpty(invoice)? mContext.getString(R.string.text_invoice):invoice);
        ActivityInfo.endTraceFragment(getClass().getName());
        return inflate;
    }
    /**
     * Call this before the dialog is shown, because the list is read only once, in onCreateView.
     */
    public void setData(List<String> invoiceList){
        this.invoiceList = invoiceList;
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

}
