/*
 * Builds a mixed ESG page in a single RecyclerView, where each ItemBean's item_type picks both the
 * layout and the holder. getItemViewType reads that code, onCreateViewHolder maps codes 0 to 9 to
 * a binding and holder, and onInitView casts the recycled holder back by the same code and calls
 * its init. Code 0 is a banner carousel handled by the inner BannerViewHoler, which turns a list
 * of NewBannerBean into Info slides and routes taps to an in-app jump or an external browser. The
 * two switch maps must stay in step: a code added to one and not the other leads to a failed cast
 * or no holder for that row.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.view_holder.ArticleViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgCoverViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgIndexViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgMenuViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgSDGsViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgTableJumpViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgTableViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgWebViewHolder;
import com.galsalor.lib_news.adapter.view_holder.news.NewsAdvertisementViewHolder;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.databinding.ItemBannerBinding;
import com.galsalor.lib_news.databinding.ItemEsgCoverBinding;
import com.galsalor.lib_news.databinding.ItemEsgIndexBinding;
import com.galsalor.lib_news.databinding.ItemEsgMenuBinding;
import com.galsalor.lib_news.databinding.ItemEsgSdgsBinding;
import com.galsalor.lib_news.databinding.ItemEsgTableBinding;
import com.galsalor.lib_news.databinding.ItemEsgTableJumpBinding;
import com.galsalor.lib_news.databinding.ItemEsgWebBinding;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBinding;

import java.util.ArrayList;
import java.util.List;

public class EsgAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Host activity, handed only to the type-3 table holders.
     */
    private MBaseActivity activity;

    /**
     * Use this constructor when the list can contain type-3 table rows, so that their holders
     * receive the activity.
     */
    public EsgAdapter(Context context, MBaseActivity activity) {

        super(context);
        this.activity=activity;

    }

    /**
     * Leaves activity null, which is what type-3 holders then receive.
     */
    public EsgAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean vo, int position) {
        // Each branch casts to the holder class that onCreateViewHolder built for the same code;
        // for example, code 8 was created as EsgTableJumpViewHolder, so it is cast back to that
        // here. A code not listed here binds nothing.
        if (getItemViewType(position) == 0) {
            BannerViewHoler viewHoler = (BannerViewHoler) holder;
            viewHoler.initView(vo, position);
        }else if (getItemViewType(position) == 3){
            EsgTableViewHolder esgTableViewHolder = (EsgTableViewHolder) holder;
            esgTableViewHolder.init(mContext,vo,position);
        }else if (getItemViewType(position) == 8){
            EsgTableJumpViewHolder esgTableJumpViewHolder = (EsgTableJumpViewHolder) holder;
            esgTableJumpViewHolder.init(mContext,vo,position);
        }else if (getItemViewType(position) == 5){
            EsgSDGsViewHolder esgSDGsViewHolder = (EsgSDGsViewHolder) holder;
            esgSDGsViewHolder.init(mContext,vo,position);
        }else if (getItemViewType(position) == 2){
            EsgIndexViewHolder esgIndexViewHolder = (EsgIndexViewHolder) holder;
            esgIndexViewHolder.init(mContext,vo,position);
        }else if (getItemViewType(position) == 6){
            EsgMenuViewHolder esgMenuViewHolder = (EsgMenuViewHolder) holder;
            esgMenuViewHolder.init(mContext,vo,position);
        }else if (getItemViewType(position) == 1){
            EsgCoverViewHolder esgCoverViewHolder = (EsgCoverViewHolder) holder;
            esgCoverViewHolder.init(mContext,vo,position);
        }
        else if (getItemViewType(position) == 7){
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
            articleViewHolder.init(mContext,vo,position);
        }
        else if (getItemViewType(position) == 9){
            NewsAdvertisementViewHolder newsAdvertisementViewHolder = (NewsAdvertisementViewHolder) holder;
            newsAdvertisementViewHolder.init(mContext,vo,position);
        }
        else if (getItemViewType(position) == 4){
            EsgWebViewHolder esgWebViewHolder = (EsgWebViewHolder) holder;
            esgWebViewHolder.init(mContext,vo,position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for any view type that has no case below.
        BaseRecyclerViewHolder holder=null;
        // Type codes: 0 banner, 1 cover, 2 index, 3 table, 4 web, 5 SDGs, 6 menu, 7 news article,
        // 8 table jump, 9 advertisement.
        switch (viewType){
            case 0:
                ItemBannerBinding itemBinding0 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_banner,
                        viewGroup,
                        false);
                holder = new BannerViewHoler(itemBinding0);
                break;
            case 1:
                ItemEsgCoverBinding itemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_esg_cover,
                        viewGroup,
                        false);

                holder = new EsgCoverViewHolder(itemBinding1);
                break;
            case 2:
                ItemEsgIndexBinding itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_esg_index,
                        viewGroup,
                        false);

                holder = new EsgIndexViewHolder(itemBinding2);
                break;
            case 3:
                ItemEsgTableBinding itemBinding3 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_esg_table,
                        viewGroup,
                        false);

                // Only the table holder is given the activity, taken from whichever constructor
                // built this adapter.
                holder = new EsgTableViewHolder(itemBinding3,activity);
                break;
            case 8:
                ItemEsgTableJumpBinding itemBinding8 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_esg_table_jump,
                        viewGroup,
                        false);

                holder = new EsgTableJumpViewHolder(itemBinding8);
                break;
            case 4:
                ItemEsgWebBinding itemBinding4 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_esg_web,
                        viewGroup,
                        false);

                holder = new EsgWebViewHolder(itemBinding4);
                break;
            case 5:
                ItemEsgSdgsBinding itemBinding5 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_esg_sdgs,
                        viewGroup,
                        false);

                holder = new EsgSDGsViewHolder(itemBinding5);
                break;

            case 6:
                ItemEsgMenuBinding itemBinding6 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_esg_menu,
                        viewGroup,
                        false);

                holder = new EsgMenuViewHolder(itemBinding6);
                break;
            case 7:
                ItemNewsInformationBinding itemBinding7 = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_news_information,
                        viewGroup,
                        false);
                holder = new ArticleViewHolder(itemBinding7);
                break;
            case 9:
                NewsItemAdvertisementBinding advertisementBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.news_item_advertisement,
                        viewGroup,
                        false);

                holder = new NewsAdvertisementViewHolder(advertisementBinding);
                break;

                default:
                    break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The position-to-type lookup that both onCreateViewHolder and onInitView depend on.
        return getItem(position).getItem_type();
    }


    /**
     * Holds one carousel row; the Info slides it builds and the NewBannerBean list it keeps share
     * the same order, so a slide index is also a bean index.
     */
    class BannerViewHoler extends BaseRecyclerViewHolder {

        /**
         * Reused for every bind, so it is cleared before new slides are added.
         */
        ArrayList banner = new ArrayList<>();
        ItemBannerBinding mBinding;


        public BannerViewHoler(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemBannerBinding) binding;
        }

        private void initView(ItemBean itemBean, int position) {
            // Only an ArrayList payload replaces the bean list; any other payload keeps the list
            // from this holder's earlier bind.
            if(itemBean.getObject() instanceof ArrayList){
                homeNewNewBannerBean = (ArrayList<NewBannerBean>)itemBean.getObject();
            }
            // A holder that has never received a list returns before touching the banner view.
            if(homeNewNewBannerBean==null) return;
            banner.clear();
            for(int i=0; i<homeNewNewBannerBean.size();i++){
                NewBannerBean entity = homeNewNewBannerBean.get(i);
                banner.add(new Info(entity.getTitle(),entity.getImagePath()));
            }

            // Banner width is the screen width less 30dp; e.g. a 1080px screen at density 3 gives
            // 1080 - 90 = 990px.
            int screenWidth = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.homeBanner.getLayoutParams();
            // Sets a 2:1 shape, so the 990px width above gives a height of 495px.
            layoutParams.height = screenWidth / 2;
            mBinding.homeBanner.setLayoutParams(layoutParams);
            // With exactly one slide, both the indicators and auto-cycling are turned off; with
            // zero or two or more they stay on.
            mBinding.homeBanner.setIsIndicators(banner.size() == 1 ? false : true);
            mBinding.homeBanner.setWheel(banner.size() == 1 ? false : true);
            mBinding.homeBanner.setIndicators(R.drawable.banner_selector_indicator,
                    R.drawable.banner_unselector_indicator);
            // The carousel calls getView for each Info to build its page and onImageClick when a
            // page is tapped.
            mBinding.homeBanner.setData(banner, new CycleViewPager.ImageCycleViewListener() {
                @Override
                public void onImageClick(Info info, int position, View imageView) {
                    //统计
                    NewBannerBean bannerBean = homeNewNewBannerBean.get(position);
                    // The tapped position indexes the bean list directly, which works because
                    // slides were added in list order; the ad id is saved before any navigation.
                    RecordUtils.saveAdUuid(mContext, bannerBean.getId());
                    // An inside flag of "1" opens the target in the app through adJump with the
                    // link type, id, image and title.
                    if (bannerBean.getInside().equals("1")) {
                        JumpUtils.adJump(mContext, bannerBean.getAdLinkType(), bannerBean.getId(),
                                bannerBean.getImagePath(), bannerBean.getTitle());
                    } else {
                        // Any other inside value opens imageUrl in an external browser through the
                        // main service, passing the bean's uuid.
                        JGServiceFactory.getInstance().getService(IMainService.class).
                                startBrowserExternal(mContext, bannerBean.getImageUrl(), bannerBean.getUuid());
                    }
                }

                @Override
                public View getView(Info info) {
                    // Inflated with no parent, so the page is attached by the carousel later.
                    RelativeLayout view = (RelativeLayout)LayoutInflater.from(mContext)
                            .inflate(R.layout.news_banner_image, null);
                    ImageView translucentBg = new ImageView(mContext);
                    ImageUtils.setBannerImage1(mContext,R.mipmap.news_icon_translucent,translucentBg);
                    // Inserted at child index 1 so the translucent overlay draws above the first
                    // child and below the ones after it.
                    view.addView(translucentBg,1,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    ImageView iv_cover = view.findViewById(R.id.iv_cover);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    ImageUtils.setBannerImage1(mContext,info.getUrl(),iv_cover);
                    // Titles are parsed as HTML, so markup in a title is rendered instead of shown
                    // as text.
                    tv_title.setText(Html.fromHtml(info.getTitle()));
                    return view;
                }
            });
        }

        /**
         * Survives recycling and is what onImageClick reads, so it must match the slides set in
         * the latest initView.
         */
        private ArrayList<NewBannerBean> homeNewNewBannerBean;
        List<NewBannerBean> urls;
    }

}
