/*
 * Shows a single logistics card for one order and opens the mall order detail screen when the card
 * is tapped. The card holds the product image plus the first route entry's time, description,
 * progress name and progress icon. buildFragment puts the model into the argument bundle, and
 * initView reads it back. initView fills the views through the binding created in bindingLayout.
 */
package com.netease.nim.yunduo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.LogisticsFragmentBinding;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.RoutesDetail;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class LogisticsFragment extends BaseFragment {

    public static String LOGISTICS_DATA = "logistics_data";
    private LogisticsFragmentBinding dataBinding;

    /**
     * Factory to use instead of the constructor. The model is stored as a Serializable under
     * LOGISTICS_DATA, so it stays with the fragment's arguments when the fragment is recreated.
     */
    public static LogisticsFragment buildFragment(LogisticsModel logisticsModel) {
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LOGISTICS_DATA, logisticsModel);
        logisticsFragment.setArguments(bundle);
        return logisticsFragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // dataBinding must already be set by bindingLayout when this runs.
        if (getArguments() != null) {
            final LogisticsModel logisticsModel = (LogisticsModel) getArguments().getSerializable(LOGISTICS_DATA);
            if (logisticsModel != null) {
                ImageUtils.setRoundCornerImage(getContext(), logisticsModel.getImage(), dataBinding.productImage);
                List<RoutesDetail> routesDetails = logisticsModel.getRoutesDetails();
                if (routesDetails != null && routesDetails.size() > 0) {
                    // Only the first entry of routesDetails is displayed. A null or empty list
                    // leaves the card's text fields as the layout defines them.
                    RoutesDetail routesDetail = routesDetails.get(0);

                    dataBinding.nodeTime.setText(routesDetail.getNodeTime());
                    dataBinding.logisticsDesc.setText(routesDetail.getDescription());
                    dataBinding.logisticsStateName.setText(routesDetail.getProgressName());
                    // The state icon is looked up in MineFragment.logisticsMap, keyed by the
                    // entry's progress value.
                    dataBinding.logisticsStateImage.setImageDrawable(MineFragment.logisticsMap.get(routesDetail.getProgress()));

                }
            }
            // The click listener is attached whenever arguments exist. It passes the order id as
            // "uuid" and the order type "mall" to OrderDetailActivity.
            dataBinding.logisticsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handling sits between MethodInfo.onClickEventEnter and
                    // MethodInfo.onClickEventEnd.
                    MethodInfo.onClickEventEnter(v, LogisticsFragment.class);
                    Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                    intent.putExtra("uuid", logisticsModel.getOrderId());
                    intent.putExtra("orderType", "mall");
                    getContext().startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.logistics_fragment;
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
