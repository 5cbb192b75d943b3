/*
 * Supplies the pages of a guest carousel built on the banner2 BannerAdapter. The constructor
 * derives one pixel width from the screen, onCreateHolder inflates a single item layout, and
 * onBindView uses that width to size each page. A page is either a full poster or a profile card
 * with a square header image, name and intro. BannerHolder looks up the child views once, so each
 * bind only sets sizes, visibility, text and images.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.youth.banner2.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图适配器
 */
public class GuestBannerAdapter extends BannerAdapter<GuestBean, GuestBannerAdapter.BannerHolder> {
    /**
     * Kept for ImageUtils.setImage calls in onBindView, which run after construction.
     */
    private Context mContext;
    private int flag = 0;
    /**
     * Pixel width that every size in onBindView derives from; it is computed once in the
     * constructor, so a screen size change is not picked up by an existing adapter.
     */
    private int screenWidth = 0;
    public GuestBannerAdapter(Context context,List<GuestBean> datas) {
        super(datas);
        mContext = context;
        // Screen width minus 152dp: on a 1080px screen at density 3, 152dp is 456px, leaving
        // 624px.
        screenWidth = ScreenUtil.getScreenWidth(context) - SystemUtil.dp2px(context,152);
    }

    /**
     * Delegates first so screenWidth and mContext are set before flag is stored.
     */
    public GuestBannerAdapter(Context context,List<GuestBean> datas,int flag) {
        this(context,datas);
        this.flag = flag;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int rootId = R.layout.item_action_deatils_guest_banner_img;
        if (inflater instanceof LayoutInflater){
            // Inflated with attachToRoot false because the carousel's RecyclerView adds the item
            // view itself.
            view = XMLParseInstrumentation.inflate(inflater, rootId, parent, false);
        }else {
            view = inflater.inflate(rootId, parent, false);
        }
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder,GuestBean guestBean, int position, int size) {
        RelativeLayout.LayoutParams llParam = (RelativeLayout.LayoutParams) holder.itemRl.getLayoutParams();
        // Portrait 16:9 height from the width with integer division: 624 * 16 / 9 = 9984 / 9 =
        // 1109px.
        llParam.height = screenWidth * 16 / 9;
        holder.itemRl.setLayoutParams(llParam);

        // With no poster URL the page falls back to the profile card built from name, intro and
        // icon.
        if(TextUtils.isEmpty(guestBean.getPoster())){
            holder.detailLl.setVisibility(View.VISIBLE);
            holder.tvName.setText(guestBean.getName());
            holder.tvPosition.setText(guestBean.getIntro());


            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) holder.ivHeader.getLayoutParams();
            // The header is a square as wide as the page and is center-cropped to fill it.
            imageParams.width = screenWidth;
            imageParams.height = screenWidth;
            holder.ivHeader.setLayoutParams(imageParams);
            holder.ivHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The hybrid icon wins when present; otherwise the plain icon URL is loaded.
            String imageUrl = TextUtils.isEmpty(guestBean.getHybridIcon()) ? guestBean.getIcon() : guestBean.getHybridIcon();
            ImageUtils.setImage(mContext, imageUrl, holder.ivHeader);
        }else{
            // Poster pages hide the profile card and give the poster the same height as the page.
            holder.detailLl.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.posterImg.getLayoutParams();
            layoutParams.height = screenWidth * 16 / 9;
            holder.posterImg.setLayoutParams(layoutParams);
            ImageUtils.setImage(mContext,guestBean.getPoster(),holder.posterImg);
        }
    }

    /**
     * Holds the item's child views; posterImg and detailLl are alternated by onBindView depending
     * on whether a poster exists.
     */
    class BannerHolder extends RecyclerView.ViewHolder{
        ImageView posterImg;
        ImageView ivHeader;
        LinearLayout detailLl;
        TextView tvName;
        TextView tvPosition;
        RelativeLayout itemRl;
        public BannerHolder(View view) {
            super(view);
            posterImg = view.findViewById(R.id.poster_img);
            ivHeader = view.findViewById(R.id.iv_header);
            detailLl = view.findViewById(R.id.detail_ll);
            tvName = view.findViewById(R.id.tv_name);
            tvPosition = view.findViewById(R.id.tv_position);
            itemRl = view.findViewById(R.id.item_rl);
        }
    }
}
