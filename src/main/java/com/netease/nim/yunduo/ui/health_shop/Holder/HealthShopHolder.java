/*
 * Binds a HealthShopItemBean into a list cell by showing its name and image. It also sets a click
 * listener that opens the in-app browser on a medicine-category page, with the page address built
 * from the item's parent and category UUIDs. If anything in the binding throws, the exception is
 * swallowed and the cell keeps whatever it showed before.
 */
package com.netease.nim.yunduo.ui.health_shop.Holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.HealthShopItemBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class HealthShopHolder extends BaseHolder<Object> {

    private TextView mTvContext;
    private ImageView mIv;
    private Context mContext;

    public HealthShopHolder(Context context, int layoutId, ViewGroup root, int viewType) {
        super(context, layoutId, root, viewType);
        mContext = context;
        mTvContext = itemView.findViewById(R.id.tv_content);
        mIv = itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(Object data, int position) {
        try {
            // The cast comes before any view is touched, so data of another type makes the cast
            // throw and leaves the cell completely unchanged.
            final HealthShopItemBean healthShopItemBean = (HealthShopItemBean) data;
            mTvContext.setText(healthShopItemBean.getName());
            new GlideImageLoader().displayImage(mContext, healthShopItemBean.getUrl(), mIv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HealthShopHolder.class);
                    // The UUIDs are appended without URL encoding, and a null getter result
                    // becomes the text "null" through string concatenation.
                    String categoryUrl = "https://shop.example/api/front/medicinemall/medicinecategory?parentUuid=" + healthShopItemBean.getParentUuid() + "&categoryUuid=" + healthShopItemBean.getCategoryUuid();
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    // BrowserActivity reads the page to load from the "param_url" extra.
                    intent.putExtra("param_url", categoryUrl);
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        } catch (Exception e) {

        }
    }
}
