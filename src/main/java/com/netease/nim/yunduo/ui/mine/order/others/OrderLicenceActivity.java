/*
 * Displays order notes passed in by the caller. The bar title comes from the "title_str" extra and
 * the body from the "order_licence" extra, which HtmlUtil renders into licenceText after links are
 * made tappable; the back button finishes the activity.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityOrderLicenceBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

/**
 * des:订单注意事项
 */
public class OrderLicenceActivity extends BaseActivity {

    private ActivityOrderLicenceBinding dataBinding;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_order_licence;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        dataBinding.header.barTitle.setText(getIntent().getStringExtra("title_str"));

        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // StringBuffer.append of a missing extra appends the text "null", so callers need to
        // supply "order_licence" for real content.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getIntent().getStringExtra("order_licence"));
        // The movement method is set before rendering so that links in the rendered HTML respond
        // to taps.
        dataBinding.licenceText.setMovementMethod(LinkMovementMethod.getInstance());

        // renders the HTML text into the view
        new HtmlUtil(mContext, dataBinding.licenceText, buffer.toString(), false);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
