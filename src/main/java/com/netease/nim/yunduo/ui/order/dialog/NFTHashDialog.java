/*
 * Shows a bottom-anchored dialog that lists BlockEntity records in a single-column RecyclerView
 * under a caller-supplied title, and passes a total string through to the adapter. setData stores
 * the list, the title and the total, and onCreateView reads all three once, so the caller must set
 * them before the view is created. Only the close button dismisses the dialog.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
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
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.NFTHashAdapter;
import com.netease.nim.yunduo.ui.order.entity.BlockEntity;

import java.util.List;

public class NFTHashDialog extends DialogFragment {
    private Context mContext;
    /**
     * Null until setData is called.
     */
    private List<BlockEntity> blockEntityList;
    private RecyclerView invoiceListView;
    private NFTHashAdapter nftHashAdapter;
    private View inflate;
    /**
     * If setData is never called, "0" reaches the adapter and titleStr stays empty, so the title
     * is blank.
     */
    private String total = "0";
    private String titleStr = "";
    private TextView titleView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The style is set before the dialog is created; the remaining lifecycle overrides only
        // add tracing around the superclass call.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        mContext = getContext();
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.nft_hash, null);
        inflate.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NFTHashDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        invoiceListView = inflate.findViewById(R.id.hash_list);
        titleView =  inflate.findViewById(R.id.title);
        // The title is applied only here, so calling setData afterwards changes titleStr without
        // updating this view.
        titleView.setText(titleStr);
        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,1);
        invoiceListView.setLayoutManager(gridLayoutManager);
        // The adapter receives the list and total as they stand when the view is created.
        nftHashAdapter = new NFTHashAdapter(mContext, blockEntityList,total);

        invoiceListView.setAdapter(nftHashAdapter);
        nftHashAdapter.notifyDataSetChanged();

        ActivityInfo.endTraceFragment(getClass().getName());
        return inflate;
    }
    /**
     * Only stores the values for onCreateView and does not touch any views, so it must be called
     * before the dialog is shown.
     */
    public void setData(List<BlockEntity> blockEntityList,String titleStr,String total){
        this.titleStr = titleStr;
        this.blockEntityList = blockEntityList;
        this.total = total;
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
