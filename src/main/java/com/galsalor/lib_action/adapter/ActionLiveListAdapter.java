/*
 * Binds a list of ItemBean rows to a RecyclerView of live-stream cards plus a footer. Each item's
 * item_type picks the row kind: 32 builds a live card through ViewHolder and 31 builds a footer
 * through FooterViewHolder. onCreateViewHolder inflates the layout for that type, and onInitView
 * casts the holder back and calls its initView. The live card sizes its cover from the screen
 * width and styles its badge from the ActionLiveListBean status string. Every label is read from
 * LocalCacheUtils first and falls back to a string resource when the cached value is empty.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.ActionLiveListBean;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ActionLiveListAdapter extends BaseRecyclerAdapter<ItemBean> {


    public ActionLiveListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // 32: live item, 31: footer
        if (getItemViewType(position) == 32) {
            ((ViewHolder) holder).initView(data, position);

        } else if (getItemViewType(position) == 31) {
            ((FooterViewHolder) holder).initView(data, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 31 and 32 produce a holder, so getItemViewType must yield one of them
        // for every item in the list.
        BaseRecyclerViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case 31:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_live_video_footer, parent, false);
                holder = new FooterViewHolder(view);
                break;
            case 32:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_live_video, parent, false);
                holder = new ViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the data, so the list contents decide where the footer
        // appears; the item at position must not be null.
        return getItem(position).getItem_type();
    }

    /**
     * Holds the live card's views, looked up once per inflated row and reused on every rebind.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        RelativeLayout rlRoot;
        ImageView ivCover;
        ImageView ivLiveing;
        LinearLayout llLiveing;
        TextView tvWatchCount;
        TextView partNameText;
        ImageView ivHeader;
        TextView tvName;
        TextView tvStatus;
        TextView tvVideoTitle;

        public ViewHolder(View view) {
            super(view);
            rlRoot = view.findViewById(R.id.rl_root);
            ivCover = view.findViewById(R.id.iv_cover);
            ivLiveing = view.findViewById(R.id.iv_liveing);
            llLiveing = view.findViewById(R.id.ll_liveing);
            tvWatchCount = view.findViewById(R.id.tv_watch_count);
            partNameText = view.findViewById(R.id.part_name_text);
            ivHeader = view.findViewById(R.id.iv_header);
            tvName = view.findViewById(R.id.tv_name);
            tvStatus = view.findViewById(R.id.tv_status);
            tvVideoTitle = view.findViewById(R.id.tv_video_title);
        }

        private void initView(ItemBean data, int position) {
            // The card is two fifths of the screen width minus 35dp of margins. For example,
            // 1080px wide at density 3 gives (1080 - 105) * 2 / 5 = 390, and then 390 * 10 / 7 =
            // 557 after integer truncation, a 7:10 portrait card.
            int width = ((ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 35.0F)) * 2) / 5;
            int height = (width * 10) / 7;
            // Only the height is written back, and the cast needs ivCover's parent to be a
            // RelativeLayout. The root gets the same height so the card is exactly as tall as its
            // cover.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            layoutParams.height = height;
            rlRoot.getLayoutParams().height = height;
            // getObject() must hold an ActionLiveListBean, and getStatus() must not be null,
            // because equals is called on it.
            ActionLiveListBean ylListBean = (ActionLiveListBean) data.getObject();
            if (ylListBean.getStatus().equals("live")){
                tvWatchCount.setVisibility(View.VISIBLE);
                llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                String views = LocalCacheUtils.getLanguageKVSName("videoLive","views4");
                // An empty audience amount is shown as "0" before formatting, and the views suffix
                // comes from the cache or from text_views4.
                tvWatchCount.setText(RelativeNumberFormatTool.relativeNumberFormat(TextUtils.isEmpty(ylListBean.getAudienceAmount()) ? "0" :
                        ylListBean.getAudienceAmount(), "PY") + (TextUtils.isEmpty(views) ? mContext.getString(R.string.text_views4) : views));
                ImageUtils.setImage(mContext,R.mipmap.icon_liveing,ivLiveing);
                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive","liveNow");
                tvStatus.setText(TextUtils.isEmpty(liveNow) ? mContext.getString(R.string.text_live_now) : liveNow);
                partNameText.setVisibility(View.GONE);
            }else if (ylListBean.getStatus().equals("replay")){
                llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                tvWatchCount.setVisibility(View.VISIBLE);
                String views = LocalCacheUtils.getLanguageKVSName("videoLive","views4");
                tvWatchCount.setText(RelativeNumberFormatTool.relativeNumberFormat(ylListBean.getPlayAmount(), "PY") + (TextUtils.isEmpty(views) ? mContext.getString(R.string.text_views4) : views));
                ImageUtils.setImage(mContext,R.mipmap.icon_live_playback,ivLiveing);
                String replay = LocalCacheUtils.getLanguageKVSName("videoLive","replay");
                tvStatus.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_replay) : replay);
                partNameText.setVisibility(View.VISIBLE);
                partNameText.setText(TextUtils.isEmpty(ylListBean.getPartName()) ? "" : ylListBean.getPartName());

            }else if (ylListBean.getStatus().equals("appointment")){
                llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                tvWatchCount.setVisibility(View.GONE);
                ImageUtils.setImage(mContext,R.mipmap.icon_live_order,ivLiveing);
                String reserve = LocalCacheUtils.getLanguageKVSName("videoLive","reserve");
                tvStatus.setText(TextUtils.isEmpty(reserve) ? mContext.getString(R.string.text_reserve): reserve);
                partNameText.setVisibility(View.GONE);
            }


            // A status other than live, replay or appointment changes none of the badge views, so
            // a recycled holder keeps the previous row's badge. The fields below are set for every
            // status, with a null or empty nickname or title shown as empty text.
            ImageUtils.setHeadImage(mContext,ylListBean.getImageUrl(),ivHeader);
            tvName.setText(TextUtils.isEmpty(ylListBean.getNickName()) ? "" : ylListBean.getNickName());
            tvVideoTitle.setText(!TextUtils.isEmpty(ylListBean.getTitle()) ? ylListBean.getTitle() : "");

            ImageUtils.setRoundCorner8Image(mContext,ylListBean.getCoverUrl(),ivCover);
        }
    }

    class FooterViewHolder extends BaseRecyclerViewHolder {
        private TextView tvContent;
        public FooterViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }

        private void initView(ItemBean data, int position) {
            String viewMoreTip = LocalCacheUtils.getLanguageKVSName("activity","viewMore_tip");
            // Stored text can carry a literal backslash followed by n, and replace turns each such
            // two-character pair into a real line break.
            tvContent.setText(((TextUtils.isEmpty(viewMoreTip) ? mContext.getString(R.string.text_view_more_tip) : viewMoreTip).replace("\\n", "\n")));
        }
    }
}
