/*
 * Turns a list of TopicImageBean into a swipeable card stack, with a theme label above it showing
 * the title of the list's first item. A CardSetting carries the swipe listener. The same list
 * instance goes both to the touch callback, which the card layout manager drives through a
 * ReItemTouchHelper, and to CardAdapter, which renders the cards. Every bind builds all of these
 * objects anew.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.view.card.CardLayoutManager;
import com.galsalor.lib_common.view.card.CardSetting;
import com.galsalor.lib_common.view.card.CardTouchHelperCallback;
import com.galsalor.lib_common.view.card.OnSwipeCardListener;
import com.galsalor.lib_common.view.card.utils.ReItemTouchHelper;
import com.galsalor.lib_topic.adapter.CardAdapter;
import com.galsalor.lib_topic.bean.TopicImageBean;
import com.galsalor.lib_topic.databinding.ItemNewTopicTypeBannerBinding;

import java.util.ArrayList;
import java.util.List;

public class TopicImageBannerViewHolder extends BaseViewHolder<ItemNewTopicTypeBannerBinding> {
    ArrayList banner = new ArrayList();

    public TopicImageBannerViewHolder(ItemNewTopicTypeBannerBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // Unchecked cast. A null object ends the bind.
        List<TopicImageBean> list = (List<TopicImageBean>) itemBean.getObject();
        if (list == null) return;

        CardSetting cardSetting;
        cardSetting = new CardSetting();

        cardSetting.setSwipeListener(new OnSwipeCardListener<TopicImageBean>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float downX, int direction) {

            }

            @Override
            public void onSwipedOut(RecyclerView.ViewHolder viewHolder, TopicImageBean tItem, int direction) {
                // Only left and right swipes refresh the label. Any other direction leaves it
                // unchanged.
                switch (direction) {
                    case ItemTouchHelper.LEFT:
                    case ItemTouchHelper.RIGHT:
                        // The label reads element 0 of the shared list at swipe time, not the
                        // swiped item tItem.
                        dataBinding.tvTheme.setText(list.get(0).getTitle());
                        break;
                }
            }

            @Override
            public void onSwipedClear() {

            }
        });
        // Sets the theme before any swipe happens. An empty list leaves it blank.
        dataBinding.tvTheme.setText(list.isEmpty() ? "" : list.get(0).getTitle());

        // The construction order follows the constructors: the callback feeds the helper, and the
        // helper feeds the layout manager.
        CardTouchHelperCallback callback = new CardTouchHelperCallback(dataBinding.banner, list, cardSetting);
        ReItemTouchHelper touchHelper = new ReItemTouchHelper(callback);
        CardLayoutManager cardLayoutManager = new CardLayoutManager(touchHelper, cardSetting);
        dataBinding.banner.setLayoutManager(cardLayoutManager);
        // The adapter gets the same list instance as the callback, so both work on the same
        // contents.
        CardAdapter cardAdapter = new CardAdapter(list, mContext);
        dataBinding.banner.setAdapter(cardAdapter);
    }
}
