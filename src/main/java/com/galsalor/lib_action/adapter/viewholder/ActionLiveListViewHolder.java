/*
 * Binds a row that shows a horizontally scrolling strip of live entries. init takes the list
 * carried by the ItemBean, wraps each entry as a type-32 item in a new ActionLiveListAdapter, and
 * appends one type-31 item after them. Tapping a type-32 item converts the whole list to
 * VideoLiveInfoBean objects and passes them, with the tapped position, to the main service.
 * Pulling the strip to the left and releasing opens the live list screen through the same service.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionLiveListAdapter;
import com.galsalor.lib_action.bean.ActionLiveListBean;
import com.galsalor.lib_action.databinding.ActionItemLiveListBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.view.PulToLeftViewGroupl;

import java.util.ArrayList;
import java.util.List;

public class ActionLiveListViewHolder extends BaseViewHolder<ActionItemLiveListBinding> {
    /**
     * Reassigned on every init call, so it holds the entries of the most recent bind.
     */
    List<ActionLiveListBean> actionLiveListBeans = null;

    public ActionLiveListViewHolder(ActionItemLiveListBinding binding) {
        super(binding);
    }

    @Override
    public void init(final Context context, ItemBean bean, int position) {
        // Unchecked cast: the row's ItemBean is expected to carry a List of ActionLiveListBean. A
        // null or empty list returns before any adapter or listener is set.
        actionLiveListBeans = (List<ActionLiveListBean>) bean.getObject();
        if (actionLiveListBeans == null || actionLiveListBeans.size() == 0) {
            return;
        }

        // Captured as a final local so the click listener reads this bind's list even if a later
        // init reassigns the field.
        final List<ActionLiveListBean> boundBeans = actionLiveListBeans;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.liveList.setLayoutManager(linearLayoutManager);

        // A new adapter is created on each bind, so items from an earlier bind are not carried
        // into this one.
        final ActionLiveListAdapter mAdapter = new ActionLiveListAdapter(context);
        dataBinding.liveList.setAdapter(mAdapter);
        // Entries are added in list order, so adapter position i holds actionLiveListBeans index i
        // for every type-32 row.
        for (int i = 0; i < actionLiveListBeans.size(); i++) {
            ItemBean mItemBean = new ItemBean();
            mItemBean.setObject(actionLiveListBeans.get(i));
            mItemBean.setItem_type(32);
            mAdapter.add(mItemBean);
        }
        // trailing item after the live entries
        ItemBean item = new ItemBean();
        item.setItem_type(31);
        // Added at index size, directly after the live entries. With 3 entries, positions 0 to 2
        // are type 32 and position 3 is the type-31 item.
        mAdapter.add(actionLiveListBeans.size(), item);
        //item点击时间
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only type-32 rows react to a click. Skipping the trailing type-31 row also keeps
                // position inside boundBeans' range.
                if (mAdapter.getItemViewType(position) == 32) {
                    List<VideoLiveInfoBean> mlist = new ArrayList<>();
                    ActionLiveListBean mActionLiveListBean = boundBeans.get(position);
                    // Every entry is converted, not only the tapped one, so the started screen
                    // receives the full list plus the tapped entry's position in it.
                    for (ActionLiveListBean mLiveListBean : boundBeans) {
                        VideoLiveInfoBean mVideoLiveInfoBean = new VideoLiveInfoBean();
                        mVideoLiveInfoBean.setId(mLiveListBean.getId());
                        mVideoLiveInfoBean.setLiveId(mLiveListBean.getLiveId());
                        mVideoLiveInfoBean.setAudienceAmount(mLiveListBean.getAudienceAmount());
                        mVideoLiveInfoBean.setImageUrl(mLiveListBean.getImageUrl());
                        mVideoLiveInfoBean.setAuthorDataId(mLiveListBean.getAuthorDataId());
                        mVideoLiveInfoBean.setAuthorId(mLiveListBean.getAuthorId());
                        mVideoLiveInfoBean.setNickName(mLiveListBean.getNickName());
                        mVideoLiveInfoBean.setCoverUrl(mLiveListBean.getCoverUrl());
                        mVideoLiveInfoBean.setTitle(mLiveListBean.getTitle());
                        mVideoLiveInfoBean.setRtmppullUrl(mLiveListBean.getRtmppullUrl());
                        mVideoLiveInfoBean.setPartName(mLiveListBean.getPartName());
                        mVideoLiveInfoBean.setPlayAmount(mLiveListBean.getPlayAmount());
                        mVideoLiveInfoBean.setMediaStatus(mLiveListBean.getMediaStatus());
                        mVideoLiveInfoBean.setImage(mLiveListBean.getImage());
                        mVideoLiveInfoBean.setLiveType(mLiveListBean.getLiveType());
                        mVideoLiveInfoBean.setType(mLiveListBean.getType());
                        mlist.add(mVideoLiveInfoBean);
                    }


                    // position serves as both the adapter position and the index into mlist,
                    // because the live entries fill the first positions in the same order.
                    JGServiceFactory.getInstance().getService(IMainService.class).startMoveSmoothActivity(context, mlist, position);
                }
            }
        });

        dataBinding.pullo.setOnPullToLeftListener(new PulToLeftViewGroupl.OnPullToLeftListener() {
            // Nothing happens while the pull is in progress; only the release acts.
            @Override
            public void onStartToUpload() {
            }

            @Override
            public void onReleaseFingerToUpload() {
                // Releasing after a leftward pull opens the live list screen, then
                // completeToUpload is called on the pull view.
                JGServiceFactory.getInstance().getService(IMainService.class).startLiveListActivity(context);
                dataBinding.pullo.completeToUpload();
            }
        });

    }
}
