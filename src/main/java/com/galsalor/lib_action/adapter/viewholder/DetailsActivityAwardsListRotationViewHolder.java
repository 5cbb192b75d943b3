/*
 * Binds a row whose payload is a List of CommonBean as an auto-looping banner with a gallery
 * effect, plus a view-all button. Card clicks, banner clicks and the view-all click all go to
 * mOnItemClickListener with item type 19. A card click sends that card's selected uuid, while the
 * view-all click sends an empty string. The divider depends on the type of the row above, so
 * setItemBeanList must be called before init.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.AwardsRotationBannerAdapter;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsListRotationBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.youth.banner2.listener.OnBannerListener;

import java.util.List;

/**
 * 活动详情 - 奖项list 轮播
 */
public class DetailsActivityAwardsListRotationViewHolder extends BaseViewHolder<ItemActionDetailsAwardsListRotationBinding> {
    /**
     * Receives every type 19 event; while it is null, clicks do nothing.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;

    private List<ItemBean> itemBeanList;

    public void setItemBeanList(List<ItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    public DetailsActivityAwardsListRotationViewHolder(ItemActionDetailsAwardsListRotationBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void init(final Context context, ItemBean item, final int position) {

        // Any other payload leaves the views as they were bound before.
        if (item.getObject() instanceof List) {

            // Reads the previous row, so this row is expected at position 1 or later. The divider
            // shows only when that row's item type is 94.
            if (itemBeanList.get(position - 1).getItem_type() == 94) {
                dataBinding.line.setVisibility(View.VISIBLE);
            } else {
                dataBinding.line.setVisibility(View.GONE);
            }

            ActionColorUtil.getInstance().setRedColor(context, dataBinding.allText, "awardsList");
            ActionColorUtil.getInstance().setRedColor(context, dataBinding.rightArrow, "awardsList");

            // A localised label from the cache wins; an empty or null result falls back to the
            // bundled string resource.
            String viewAll = LocalCacheUtils.getLanguageKVSName("mall", "view_all");
            dataBinding.allText.setText(TextUtils.isEmpty(viewAll) ? context.getString(R.string.text_view_all) : viewAll);

            // Unchecked cast: the elements are used as CommonBean only when a card is clicked.
            final List<CommonBean> commonBeanList = (List<CommonBean>) item.getObject();
            //设置适配器
            final AwardsRotationBannerAdapter awardsRotationBannerAdapter = new AwardsRotationBannerAdapter(context, commonBeanList);
            // Clicks inside a card's own views and clicks on the banner itself both send the uuid
            // for the given position, so both paths look the same to the listener.
            awardsRotationBannerAdapter.setOnItemViewClickListener(new AwardsRotationBannerAdapter.OnItemViewClickListener() {
                @Override
                public void onItemViewClick(int position, int itemType, Object object) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemViewClick(DetailsActivityAwardsListRotationViewHolder.this, 0,
                                19, commonBeanList.get(position).getSelectedUuid());
                    }
                }
            });
            // A new adapter and new listeners are built on every bind, so the listeners capture
            // this bind's list.
            dataBinding.banner.setAdapter(awardsRotationBannerAdapter, false)
                    .setBannerGalleryEffect(20, 20, 10, 1f)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemViewClick(DetailsActivityAwardsListRotationViewHolder.this, 0,
                                        19, commonBeanList.get(position).getSelectedUuid());
                            }
                        }
                    }).setBannerRound(4f)
                    .isAutoLoop(true);

            //设置从第2个开始滚动
            dataBinding.banner.setCurrentItem(1);
            //全部
            dataBinding.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsActivityAwardsListRotationViewHolder.class);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemViewClick(DetailsActivityAwardsListRotationViewHolder.this, 0,
                                19, "");
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
