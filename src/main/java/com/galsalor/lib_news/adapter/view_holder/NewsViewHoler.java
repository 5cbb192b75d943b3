/*
 * Binds a home-feed row that shows a news banner image and a flipper cycling through flash-news
 * titles. The list in the ItemBean is split into pages of up to three titles, and each page is
 * inflated from item_news_flash_text and added to the ViewFlipper. Each title opens
 * DetailsMainActivity with its news id, and the banner opens NewsFlashActivity, both through
 * ARouter. Every call to initView clears the flipper and rebuilds it, so the same holder can be
 * rebound to new data.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.news.NewsFlashPicUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.NewsFlashBean;
import com.galsalor.lib_news.databinding.ItemNewsBinding;
import com.galsalor.lib_news.databinding.ItemNewsFlashTextBinding;

import java.util.List;

public class NewsViewHoler extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    ItemNewsBinding mBinding;
    private FragmentActivity activity;

    List<NewsFlashBean> newsFlashBeans;

    int totalItems = 10;
    int batchSize = 3;
    int currentCycle = 0;//第一轮

    /**
     * The binding is cast to ItemNewsBinding, so this holder only works with views built from that
     * layout.
     */
    public NewsViewHoler(ViewDataBinding binding, FragmentActivity activity) {
        super(binding);
        mBinding = (ItemNewsBinding) binding;
        this.activity = activity;
    }

    /**
     * Hides the row and returns early when the list is null or empty; otherwise it makes sure the
     * row is visible again, because a recycled holder may still be hidden from an earlier empty
     * bind.
     */
    public void initView(Context context, ItemBean object, int position) {
        if (object.getObject() == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // This is an unchecked cast, so a list of another element type would only fail later, at
        // the get() calls below.
        newsFlashBeans = (List<NewsFlashBean>) object.getObject();

        if (newsFlashBeans == null || newsFlashBeans.size() == 0) {
            itemView.setVisibility(View.GONE);
            return;
        } else {
            if (itemView.getVisibility() == View.GONE)
                itemView.setVisibility(View.VISIBLE);
        }


        // NewsFlashPicUtils supplies the banner picture for ivNews.
        NewsFlashPicUtils.getInstance().setHomePic(mBinding.ivNews);

        mBinding.ivNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转
                ARouter.getInstance().jumpActivity("com.galsalor.lib_news_flash.activity.NewsFlashActivity", null);
            }
        });
        // Clearing the flipper first keeps pages from an earlier bind from piling up alongside the
        // new ones.
        mBinding.viewFlipper.removeAllViews();
        // 3条数据
        for (int i = 0; i < newsFlashBeans.size(); i += 3) {
            // Each step of three makes one page. For example, 7 items give pages at i = 0, 3 and
            // 6, and the last page fills only tvNewsFlash1, because indices 7 and 8 fail the size
            // checks.
            ItemNewsFlashTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_news_flash_text, null, false);

            //////////////// 第一条
            NewsFlashBean newsFlashBean = newsFlashBeans.get(i);
            binding.tvNewsFlash1.setText(newsFlashBean.getTitle());
            // The listener captures this page's own bean, so each title opens the details screen
            // for its own id under the key news_id.
            binding.tvNewsFlash1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", newsFlashBean.getId());
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                }
            });

            //////////////// 第二条
            if ((i + 1) < newsFlashBeans.size()) {
                // The second and third slots are filled only when their index is inside the list,
                // which avoids an IndexOutOfBoundsException on a short last page.
                NewsFlashBean newsFlashBean1 = newsFlashBeans.get(i + 1);
                binding.tvNewsFlash2.setText(newsFlashBean1.getTitle());
                binding.tvNewsFlash2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", newsFlashBean1.getId());
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                    }
                });
            }


            //////////////////// 第三条
            if ((i + 2) < newsFlashBeans.size()) {
                // Same pattern as the second slot, offset by two.
                NewsFlashBean newsFlashBean2 = newsFlashBeans.get(i + 2);
                binding.tvNewsFlash3.setText(newsFlashBean2.getTitle());
                binding.tvNewsFlash3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", newsFlashBean2.getId());
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                    }
                });
            }
            // The page is attached to the flipper here, and the flipper is then set to start
            // flipping on its own. After the loop it is given a 3000 ms interval and started.
            mBinding.viewFlipper.addView(binding.getRoot());
            //设置自动轮播
            mBinding.viewFlipper.setAutoStart(true);
        }

        //设置轮播间隔时间
        mBinding.viewFlipper.setFlipInterval(3000);
        //开启轮播
        mBinding.viewFlipper.startFlipping();
    }
}
