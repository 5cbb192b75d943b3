/*
 * Binds an ActionBean into a home-list card. The card sizes a 16:9 cover from the screen width,
 * which differs by pubType. It shows video, live and applied badges from counts and status, and
 * renders the name as HTML. When the action has related awards, it fills a nested list of them.
 * Taps on a related award reach the caller's OnItemViewClickListener with the award object.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionListRelatedAdapter;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.databinding.ActionItemHomeBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ViewHolder extends BaseViewHolder<ActionItemHomeBinding> {
    /**
     * Optional; when unset, related-award taps are ignored.
     */
    protected OnItemViewClickListener mOnItemViewClickListener;
    public ViewHolder(@NonNull ActionItemHomeBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        ActionBean object = null;
        if(itemBean.getObject() instanceof ActionBean){
            object = (ActionBean) itemBean.getObject();
        }
        // Any other object type leaves the card untouched.
        if(object == null){
            return;
        }

        int imageWidth = 0 ;
        // pubType 3 cards are inset by 15dp on the left, top and right, so the cover is 30dp
        // narrower than the screen; other cards span the full width with no padding.
        if(object.getPubType() == 3){
            imageWidth = ScreenUtil.getScreenWidth(context)- DensityUtil.dip2px(context, 30);
            dataBinding.ivCoverLl.setPadding(SystemUtil.dp2px(context,15),SystemUtil.dp2px(context,15),SystemUtil.dp2px(context,15),0);
        }else{
            imageWidth = ScreenUtil.getScreenWidth(context)- DensityUtil.dip2px(context, 0);
            dataBinding.ivCoverLl.setPadding(0,0,0,0);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
        // 9:16 of the width with integer division: a 1080px full-width card gives 9720 / 16 =
        // 607px.
        params.height = (imageWidth*9/16);
        dataBinding.ivStatus.setVisibility(object.getVideoCount() > 0 ? View.VISIBLE:View.GONE);
        String alreadyApply = LocalCacheUtils.getLanguageKVSName("activity","applied");
        // Uses the cached localized label when available, otherwise the bundled string.
        dataBinding.tvAlreadyApply.setText(TextUtils.isEmpty(alreadyApply)?context.getString(R.string.text_applied):alreadyApply);
        // Only signUpStatus 1 shows the applied badge.
        dataBinding.rlApplied.setVisibility(object.getSignUpStatus() == 1?View.VISIBLE:View.GONE);
        // The live badge appears whenever liveCount is positive, with the same
        // localized-or-bundled fallback for its text.
        if(object.getLiveCount() > 0){
            dataBinding.llLiveing.setVisibility(View.VISIBLE);
            String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive","liveNow");
            dataBinding.tvStatus.setText(TextUtils.isEmpty(liveNow)?context.getString(R.string.text_live_now):liveNow);
        }else{
            dataBinding.llLiveing.setVisibility(View.GONE);
        }
        if(object.getPubType() == 3){
            ImageUtils.setBannerImage(context, object.getVisualImg(), dataBinding.ivCover);
            dataBinding.tvTitle.setGravity(Gravity.LEFT);
        }else{
            ImageUtils.setImage(context, object.getVisualImg(), dataBinding.ivCover);
            dataBinding.tvTitle.setGravity(Gravity.CENTER);
        }
        // The name passes through searchHitsToFont with a red color, and the result is parsed as
        // HTML so its markup is rendered.
        String title = StringUtil.searchHitsToFont(object.getName(), "#d6000f");
        dataBinding.tvTitle.setText(Html.fromHtml(title));
        //设置相关奖项的显示
        if(object.getRelAwards() != null && object.getRelAwards().size()>0){
            dataBinding.relatedRv.setVisibility(View.VISIBLE);
    
            // More than four related awards scroll horizontally with an 11dp left inset; four or
            // fewer fill one grid row with one column per award, e.g. 3 awards give a 3-span grid.
            if(object.getRelAwards().size() > 4){
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.relatedRv.setLayoutManager(layoutManager);
                dataBinding.relatedRv.setPadding(SystemUtil.dp2px(context,11),0,0,0);
            }else{
                GridLayoutManager layoutManager = new GridLayoutManager(context,object.getRelAwards().size());
                dataBinding.relatedRv.setLayoutManager(layoutManager);
                dataBinding.relatedRv.setPadding(0,0,0,0);
            }
            
            // A fresh adapter on every bind keeps awards from the previous row out of this one.
            ActionListRelatedAdapter relatedAdapter = new ActionListRelatedAdapter(context);
            dataBinding.relatedRv.setAdapter(relatedAdapter);
            for(ActionBean actionAwardBean: object.getRelAwards()){
                relatedAdapter.add(new ItemBean(0,actionAwardBean));
            }
            // A final copy is needed because object is reassigned above and so cannot be captured
            // by the anonymous listener.
            final ActionBean finalActionBean = object;
            relatedAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                    if(mOnItemViewClickListener != null){
                        // Reports the tapped index, type 0 and the related award at that index.
                        mOnItemViewClickListener.onItemViewClick(position,0, finalActionBean.getRelAwards().get(position));
                    }
                }
            });
        }else{
            dataBinding.relatedRv.setVisibility(View.GONE);
        }
    }

     public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener){
        this.mOnItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Implemented by the screen to react to taps inside a card; type distinguishes tap sources,
     * and only 0 is sent here.
     */
    public interface OnItemViewClickListener {
        void onItemViewClick(int position, int type, Object bean);
    }

}
