/*
 * Binds a HomeGoodsBean into a product cell showing its rounded image, title and price. Tapping
 * the cell opens the in-app browser on that product's page, which is built from the bean's id. The
 * constructor caches the four views and scales the whole view tree with AutoUtils, so the binding
 * method only sets content.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GoodsHolder extends SuperRcvHolder<HomeGoodsBean> {
    ImageView img;
    TextView txtName;
    TextView txtPrice;
    RelativeLayout layout;

    public GoodsHolder(View contentView) {
        super(contentView);
        img = contentView.findViewById(R.id.goods_pic);
        txtName = contentView.findViewById(R.id.goods_name);
        txtPrice = contentView.findViewById(R.id.goods_price);
        layout = contentView.findViewById(R.id.goods_layout);
        // Adapts the sizes of the inflated view tree through AutoUtils once per holder, not on
        // every bind.
        AutoUtils.autoSize(contentView);
    }

    @Override
    public void assignDatasAndEvents(final Activity context, HomeGoodsBean bean, int position, boolean isSelected, final boolean isLast, List datas, SuperRcvAdapter adpater) {
        super.assignDatasAndEvents(context, bean, position, isSelected, isLast, datas, adpater);

        // imgUrl and id are final because the click listener below captures them, and imgUrl holds
        // the same value as imgUrl1.
        final String imgUrl = bean.getImgUrl();
        String price = bean.getPrice();
        String name = bean.getTitle();
        String imgUrl1 = bean.getImgUrl();
        final String id = bean.getId();
        // An empty name, price or image URL clears the old value, so a recycled cell does not
        // keep another product's text or image.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        } else {
            txtName.setText("");
        }
        if (!TextUtils.isEmpty(price)) {
            txtPrice.setText(price);
        } else {
            txtPrice.setText("");
        }
        if (!TextUtils.isEmpty(imgUrl1)) {
            ImageUtils.setRoundCornerImage(context, imgUrl1, img);
        } else {
            img.setImageDrawable(null);
        }
        // A new listener replaces the old one on every bind, so a recycled cell always opens the
        // product it currently shows.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GoodsHolder.class);
                ImageUtils.setRoundCornerImage(context, imgUrl, img);
                Intent intent = new Intent(context, BrowserActivity.class);
                // The id is appended directly, so a null id produces a page path ending in "null".
                intent.putExtra("param_url", ("https://shop.example/api/front/product/toProduct/" + id));
                // Starts the page from the Activity passed in by the adapter rather than from a
                // stored context.
                context.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });

    }
}
