/*
 * Binds one of three bean types into the same name-and-image cell and chooses a matching click
 * action for each. It picks the type by trying the casts in a fixed order: HealthShopItemBean,
 * then HospitalDoctorBean, then MedicineBean.ChildListBean. Each later cast runs only inside the
 * catch block of the earlier one. Any exception in a branch, not only a failed cast, therefore
 * falls through to the next cast. If no cast succeeds, the last catch swallows the error and the
 * cell keeps its earlier text, image and listener.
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
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_mall.MedicineBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class ItemViewHolder extends BaseHolder<Object> {

    private ImageView mIv;
    private TextView mTvContext;
    private Context mContext;

    public ItemViewHolder(Context context, int layoutId, ViewGroup root, int viewType) {
        super(context, layoutId, root, viewType);
        mContext = context;
        mTvContext = itemView.findViewById(R.id.tv_content);
        mIv = itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(Object data, int position) {
        try {
            // The cast is the first statement, so a mismatch throws before any view changes and
            // the fallback starts from the untouched cell.
            final HealthShopItemBean healthShopItemBean = (HealthShopItemBean) data;
            mTvContext.setText(healthShopItemBean.getName());
            new GlideImageLoader().displayImage(mContext, healthShopItemBean.getUrl(), mIv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ItemViewHolder.class);
                    // Opens the same category page as HealthShopHolder, appending the UUIDs
                    // unencoded; a null UUID ends up as the text "null".
                    String categoryUrl = "https://shop.example/api/front/medicinemall/medicinecategory?parentUuid=" + healthShopItemBean.getParentUuid() + "&categoryUuid=" + healthShopItemBean.getCategoryUuid();
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("param_url", categoryUrl);
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        } catch (Exception e) {
            // Second choice: doctor beans take their image from getImgUrl and open the browser on
            // the address the bean itself returns.
            try {
                final HospitalDoctorBean healthShopItemBean = (HospitalDoctorBean) data;
                mTvContext.setText(healthShopItemBean.getName());
                new GlideImageLoader().displayImage(mContext, healthShopItemBean.getImgUrl(), mIv);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ItemViewHolder.class);
                        Intent intent = new Intent(mContext, BrowserActivity.class);
                        // The doctor's return URL is passed to the browser as-is, with no query
                        // built here.
                        intent.putExtra("param_url", healthShopItemBean.getReturnUrl());
                        ActivityUtils.startActivity(intent);
                        MethodInfo.onClickEventEnd();
                    }
                });
            } catch (Exception e1) {
                // Third choice: medicine sub-categories show the category name and icon.
                try {
                    final MedicineBean.ChildListBean healthShopItemBean = (MedicineBean.ChildListBean) data;
                    mTvContext.setText(healthShopItemBean.getCategoryName());
                    new GlideImageLoader().displayImage(mContext, healthShopItemBean.getIconPath(), mIv);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ItemViewHolder.class);
                            // Unlike the other two branches, this one opens the page through
                            // GoToH5PageUtils.startWithReferer and passes "1" as its third
                            // argument instead of starting BrowserActivity directly.
                            GoToH5PageUtils.startWithReferer(mContext, healthShopItemBean.getCategoryUrl(), "1");
                            MethodInfo.onClickEventEnd();
                        }
                    });
                } catch (Exception e2) {
                }
            }
        }
    }
}
