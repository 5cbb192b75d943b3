/*
 * Binds the guest section of an action details page as an auto-looping banner with a gallery
 * effect. Tapping a banner page opens that guest's author details. For item type 34, a horizontal
 * strip replaces the dot indicator, and the banner and strip keep one selected guest in sync
 * through each GuestBean's select flag: a page change marks that index and scrolls the strip, and
 * a strip tap marks the tapped index and moves the banner. For any other type, a styled dot
 * indicator is attached instead.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.adapter.ActionDetailsAdapter;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBannerBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.SystemUtil;
import com.youth.banner2.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class DetailsGuestBannerViewHolder extends BaseViewHolder<ItemActionDeatilsGuestBannerBinding> {
    public DetailsGuestBannerViewHolder(ItemActionDeatilsGuestBannerBinding itemView) {
        super(itemView);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // When the item's object is not a List, including null, the empty list is kept. The cast
        // does not check the element type.
        List<GuestBean> guestBeans = new ArrayList<>();
        if (itemBean.getObject() instanceof List) {
            guestBeans = (List<GuestBean>) itemBean.getObject();
        }
        if (guestBeans == null)// 没有嘉宾时，
        {
            return;
        }
        // The context must be an ActionDetailsActivity for this cast to succeed. Outside type 34
        // this adapter stays empty.
        ActionDetailsAdapter adapter = new ActionDetailsAdapter((ActionDetailsActivity) context, null, null);
        List<GuestBean> finalGuestBeans = guestBeans;
        dataBinding.guestBanner.setAdapter(new GuestBannerAdapter(context, guestBeans), true)
                .setBannerGalleryEffect(71, 71, 5, 1.f)
                .setBannerRound(0f).isAutoLoop(true)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The guard makes page changes a no-op while the strip adapter has fewer
                        // rows than the position. That always holds outside type 34, where the
                        // adapter stays empty.
                        if (adapter != null && adapter.getItemCount() > position) {
                            for (int i = 0; i < finalGuestBeans.size(); i++) {
                                // Only the guest at the selected position is flagged. Each row is
                                // redrawn so the previous highlight clears.
                                finalGuestBeans.get(i).setSelect(i == position);
                                adapter.notifyItemChanged(i);
                            }
                            // 同步移动twoRl的位置
                            dataBinding.twoRl.scrollToPosition(position);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOnBannerListener((data, position1) -> {
                    // The author screen opens only when the service lookup returns an instance.
                    // The guest is picked by the banner's reported position.
                    if (JGServiceFactory.getInstance().getService(IAuthorService.class) != null) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context, finalGuestBeans.get(position1).getUuid(), "2");
                    }
                });
        if (itemBean.getItem_type() == 34) {
            dataBinding.indicator.setVisibility(View.GONE);
            dataBinding.twoRl.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.twoRl.setLayoutManager(linearLayoutManager);
            dataBinding.twoRl.setAdapter(adapter);
            for (int i = 0; i < guestBeans.size(); i++) {
                // The first guest starts selected. Each guest becomes a strip row of item type 35.
                guestBeans.get(i).setSelect(i == 0);
                adapter.add(new ItemBean(35, guestBeans.get(i)));
            }
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    for (int i = 0; i < finalGuestBeans.size(); i++) {
                        finalGuestBeans.get(i).setSelect(i == position);
                        adapter.notifyItemChanged(i);
                    }
                    // 将选中项同步到Banner
                    int next = position + 1;
                    next = next < adapter.getItemCount() ? next : 0;
                    dataBinding.guestBanner.setCurrentItem(next);
                }
            });
        } else {
            dataBinding.indicator.setVisibility(View.VISIBLE);
            dataBinding.twoRl.setVisibility(View.GONE);
            // The dot indicator is drawn with equal 5dp normal and selected widths and 5dp
            // spacing, so only color marks the current page.
            dataBinding.guestBanner.setIndicator(dataBinding.indicator, false)
                    .setIndicatorNormalColorRes(R.color.black_d3)
                    .setIndicatorSelectedColorRes(R.color.red_d6)
                    .setIndicatorSpace(SystemUtil.dp2px(context, 5))
                    .setIndicatorNormalWidth(SystemUtil.dp2px(context, 5))
                    .setIndicatorSelectedWidth(SystemUtil.dp2px(context, 5));
        }
    }

}
