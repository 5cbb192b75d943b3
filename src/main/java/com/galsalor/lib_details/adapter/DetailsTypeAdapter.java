/*
 * Renders an article details page as a RecyclerView of mixed rows. Each ItemBean carries an
 * item_type integer that getItemViewType returns as the view type, onCreateViewHolder maps it to a
 * layout and an inner holder class, and onInitView casts the recycled holder back and calls its
 * bind method. The holders share adapter state: mContext, the live item list from getList(), the
 * flag given at construction, the openComment setting and a DetailsMainActivityViewModel taken
 * from the hosting activity. The comment holders use that view model to send likes, publish reply
 * targets and request and receive child-comment pages. Localized labels come from
 * LocalCacheUtils.getLanguageKVSName, and a string resource is used whenever that returns an empty
 * value.
 */
package com.galsalor.lib_details.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.DetailsVideoViewHolder;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.comment.PostAddCommentBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.databinding.ItemDetailsAbstractBinding;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.view.AuthorTagsUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_details.adapter.view_holder.DatailsRecommendedViewHolder;
import com.galsalor.lib_details.adapter.view_holder.DetailsAbstractViewHolder;
import com.galsalor.lib_details.adapter.view_holder.DetailsArticleViewHolder;
import com.galsalor.lib_details.adapter.view_holder.DetailsImageViewHolder;
import com.galsalor.lib_details.adapter.view_holder.DetailsVideoImageBannerViewHolder;
import com.galsalor.lib_details.adapter.view_holder.ImageCommunityBannerViewHolder;
import com.galsalor.lib_details.adapter.view_holder.ImageCommunityIntroduceViewHolder;
import com.galsalor.lib_details.adapter.view_holder.ImageCommunityVerticalViewHolder;
import com.galsalor.lib_details.adapter.view_holder.NewDetailsTopicViewHolder;
import com.galsalor.lib_details.bean.DetailsPagerImagesBean;
import com.galsalor.lib_details.bean.DetailsRecommendedBean;
import com.galsalor.lib_details.bean.detail.AnnexBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_details.bean.detail.RelDocsBean;
import com.galsalor.lib_details.databinding.ItemCommentsMoreBinding;
import com.galsalor.lib_details.databinding.ItemDetailsAdvertisementBinding;
import com.galsalor.lib_details.databinding.ItemDetailsAnnexBinding;
import com.galsalor.lib_details.databinding.ItemDetailsArticleBinding;
import com.galsalor.lib_details.databinding.ItemDetailsAuthorBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCommentBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCommentEmptyBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCommentTitleBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCompanyBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCopyrightBinding;
import com.galsalor.lib_details.databinding.ItemDetailsGoodRecommendedBinding;
import com.galsalor.lib_details.databinding.ItemDetailsHeadAdvBinding;
import com.galsalor.lib_details.databinding.ItemDetailsHeadBinding;
import com.galsalor.lib_details.databinding.ItemDetailsJournalBinding;
import com.galsalor.lib_details.databinding.ItemDetailsNotSubscribedBinding;
import com.galsalor.lib_details.databinding.ItemDetailsRecommendedBinding;
import com.galsalor.lib_details.databinding.ItemDetailsRelDocsBinding;
import com.galsalor.lib_details.databinding.ItemDetailsTailAdvBinding;
import com.galsalor.lib_details.databinding.ItemDetailsTitleRvBinding;
import com.galsalor.lib_details.databinding.ItemDetailsTopicBinding;
import com.galsalor.lib_details.databinding.ItemDetailsVideoImageBannerBinding;
import com.galsalor.lib_details.databinding.ItemFixedAdvertisingBinding;
import com.galsalor.lib_details.databinding.ItemImageCommunityBannerBinding;
import com.galsalor.lib_details.databinding.ItemImageCommunityIntroduceBinding;
import com.galsalor.lib_details.databinding.ItemImageCommunityVerticalBinding;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;
import com.evrevex.imagezoom.util.ImageZoom;
import com.xujiaji.happybubble.BubbleDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 详情的多布局适配器
 */
public  class DetailsTypeAdapter extends BaseRecyclerAdapter<ItemBean> {


    /**
     * View model scoped to the hosting activity through ViewModelProvider, so every adapter built
     * on the same activity gets the same instance, including the nested adapter created by
     * DetailsTitleRvViewHolder. Comment holders call its like and child-comment requests and
     * observe its child-comment LiveData.
     */
    DetailsMainActivityViewModel viewModel;
    /**
     * Activity kept separately from mContext so the video, image and banner holders and the reply
     * adapter receive a FragmentActivity.
     */
    private FragmentActivity activity;
    /**
     * Reply permission passed down to comment rows and to their nested reply adapters. The value
     * "0" hides the reply button. Any other value that StringUtil.isNotNull accepts shows it. The
     * default empty string changes nothing, so the button keeps the visibility it already had.
     */
    private String openComment="";
    /**
     * Mode value fixed for this adapter's lifetime. It is handed to the article, image and banner
     * holders, and the head holder hides its author row when it equals 2. The nested source-list
     * adapter is always built with 0.
     */
    int flag;

    /**
     * The activity must be a FragmentActivity because it serves both as the base adapter's context
     * and as the ViewModelStoreOwner for the shared view model.
     */
    public DetailsTypeAdapter(FragmentActivity activity,int flag) {
        super(activity);
        this.activity=activity;
        this.flag=flag;
         viewModel = new ViewModelProvider(this.activity).get(DetailsMainActivityViewModel.class);

    }


    /**
     * 绑定viewHolder
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder recyclerViewHolder, ItemBean bean, final int position) {




        // Each branch reads the type again through getItemViewType, which returns the bound item's
        // item_type. The cast in each branch must match the holder class that onCreateViewHolder
        // built for that same type, or a ClassCastException follows. Type 11 has no branch because
        // CommentsEmptyViewHolder fills its only text in its constructor.
        if (this.getItemViewType(position)==21){//head adv
            final DetailsHeadAdvViewHolder holder= (DetailsHeadAdvViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }else if(this.getItemViewType(position)==0){//标题
            final DetailsHeadViewHolder holder= (DetailsHeadViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }else if (this.getItemViewType(position)==25){//信息卡片
            final DetailsCompanyViewHolder holder= (DetailsCompanyViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }
        else if (this.getItemViewType(position)==3){//文章
            final DetailsArticleViewHolder holder = (DetailsArticleViewHolder) recyclerViewHolder;
            holder.init(mContext,bean, position);

        }

        else if (this.getItemViewType(position)==4){//作者
            final DetailsAuthorViewHolder holder=(DetailsAuthorViewHolder) recyclerViewHolder;
            holder.initView(bean);

        }else if (this.getItemViewType(position)==5){//广告
            final DetailsAdvertisementViewHolder holder=(DetailsAdvertisementViewHolder) recyclerViewHolder;
            holder.initView(bean);

        }else if (this.getItemViewType(position)==6||this.getItemViewType(position)==8||this.getItemViewType(position)==19||this.getItemViewType(position)==28){//评论标题
            final DetailsTitleViewHolder holder = (DetailsTitleViewHolder) recyclerViewHolder;
            holder.initView(position);

        }else if (this.getItemViewType(position)==35){//带来源标题
            final DetailsTitleRvViewHolder holder = (DetailsTitleRvViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }else if (this.getItemViewType(position)==9){
            // Type 9 rows get a holder from INewsService, so only the BaseViewHolder init contract
            // is known here.
            final BaseViewHolder holder=(BaseViewHolder) recyclerViewHolder;
            holder.init(mContext,bean, position);

        }  else if (this.getItemViewType(position)==10){//版权信息
            final DetailsCopyrightViewHolder holder=(DetailsCopyrightViewHolder) recyclerViewHolder;
            holder.initView(bean);

        }else if (this.getItemViewType(position)==7){//评论
            final DetailsCommentViewHolder holder=(DetailsCommentViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }else if (this.getItemViewType(position)==22){//底部广告
            final DetailsTailAdvViewHolder holder=(DetailsTailAdvViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }else if (this.getItemViewType(position)==2){
            //视频
            final DetailsVideoViewHolder holder=(DetailsVideoViewHolder) recyclerViewHolder;
            // Video and image holders are given the activity instead of mContext.
            holder.init(activity,bean, position);

        }else if (this.getItemViewType(position)==17){
            //图集
            final DetailsImageViewHolder holder=(DetailsImageViewHolder) recyclerViewHolder;
            holder.init(activity,bean, position);

        }else if (this.getItemViewType(position)==23){
            //摘要图集
            final DetailsAbstractViewHolder holder=(DetailsAbstractViewHolder) recyclerViewHolder;
            holder.init(activity,bean,position);

        }else if (this.getItemViewType(position)==24) {
            //固定广告位
            final DetailsFixedAdvertisingViewHolder holder = (DetailsFixedAdvertisingViewHolder) recyclerViewHolder;
            holder.initView(bean, position);

        }else if(this.getItemViewType(position) == 20){
            //好文推荐
            final DatailsRecommendedViewHolder holder=(DatailsRecommendedViewHolder) recyclerViewHolder;
            holder.init(mContext,bean,position);

        }else if (this.getItemViewType(position)==18){
            //没有订阅权限的收费文章
            final  DetailsNotSubscribedViewHolder holder=(DetailsNotSubscribedViewHolder) recyclerViewHolder;
            holder.init(mContext,bean, position);

        }else if (this.getItemViewType(position)==26){
            //附件
            final DetailsAnnexViewHolder holder=(DetailsAnnexViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }else if (this.getItemViewType(position)==36){
            //稿件来源
            final DetailsRelDocsViewHolder holder=(DetailsRelDocsViewHolder) recyclerViewHolder;
            holder.initView(bean);

        }else if (this.getItemViewType(position)==27){
            //新闻策划
            final DetailsJournalViewHolder holder=(DetailsJournalViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }else if (this.getItemViewType(position)==29){
            //新的不带图的专题
            final NewDetailsTopicViewHolder holder=(NewDetailsTopicViewHolder) recyclerViewHolder;
            holder.init(mContext,bean,position);

        }else if (this.getItemViewType(position)==32){
            //订阅版轮播图
            final ImageCommunityBannerViewHolder holder=(ImageCommunityBannerViewHolder) recyclerViewHolder;
            holder.init(mContext,bean,position);

        }else if (this.getItemViewType(position)==33){
            //订阅版简介
            final ImageCommunityIntroduceViewHolder holder=(ImageCommunityIntroduceViewHolder) recyclerViewHolder;
            holder.init(mContext,bean,position);

        }else if (this.getItemViewType(position)==34){
            //图片社区描述小图
            final ImageCommunityVerticalViewHolder holder=(ImageCommunityVerticalViewHolder) recyclerViewHolder;
            holder.init(mContext,bean,position);

        }else if (this.getItemViewType(position)==31){
            //轮播视频
            final DetailsVideoImageBannerViewHolder holder=(DetailsVideoImageBannerViewHolder) recyclerViewHolder;
            holder.init(mContext,bean,position);

        } else if (this.getItemViewType(position)==13){
            //更多评论
            final DetailsCommentMoreViewHolder holder=(DetailsCommentMoreViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }
        else if (this.getItemViewType(position)==-1){
            // Type -1 has no case in onCreateViewHolder, so its holder comes from the base
            // adapter's onCreateViewHolder fallback.
            final EmptyViewHolder holder=(EmptyViewHolder) recyclerViewHolder;
            holder.initView(bean,position);

        }

    }

    /**
     * 创建viewHolder
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder stays null for any view type without a case, which sends that type to the
        // base class at the end of the method.
        BaseRecyclerViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Every layout is inflated with attachToRoot false so the RecyclerView can add the row
        // itself. The binding type chosen here fixes which cast each holder's constructor
        // performs.
        switch (viewType) {


            case 0://标题
                ViewDataBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_head, parent, false);
                holder = new DetailsHeadViewHolder(headBinding);
                break;
            case 21://标题广告
                ViewDataBinding headAdvBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_head_adv, parent, false);
                holder = new DetailsHeadAdvViewHolder(headAdvBinding);
                break;
            case 25://信息卡片
                ViewDataBinding companyBinding=DataBindingUtil.inflate(inflater, R.layout.item_details_company, parent, false);
                holder=new DetailsCompanyViewHolder(companyBinding);
                break;
            case 4://作者
                ViewDataBinding authorBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_author, parent, false);
                holder = new DetailsAuthorViewHolder(authorBinding);
                break;
            case 5://广告
                ViewDataBinding advertisementBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_advertisement, parent, false);
                holder = new DetailsAdvertisementViewHolder(advertisementBinding);
                break;
            case 6://评论标题
            case 8:
            case 19:
            case 28:
                ViewDataBinding commentTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment_title, parent, false);
                holder = new DetailsTitleViewHolder(commentTitleBinding);
                break;
            case 9:
                // The article list row is built by the news module's service and not from a layout
                // in this module. The third argument 1 is passed through unchanged.
                holder = JGServiceFactory.getInstance().getService(INewsService.class).getArticleViewHolder(mContext,parent,1);
                break;

            case 10://版权信息
                ViewDataBinding copyrightBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_copyright, parent, false);
                holder = new DetailsCopyrightViewHolder(copyrightBinding);
                break;
            case 7://评论
                ViewDataBinding commentBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment, parent, false);
                holder = new DetailsCommentViewHolder(commentBinding);
                break;
            case 11://空评论
                ViewDataBinding commentEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment_empty, parent, false);
                holder = new CommentsEmptyViewHolder(commentEmptyBinding);
                break;
            case 2://视频
                ItemDetailsVideoBinding videoBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_video, parent, false);
                holder = new DetailsVideoViewHolder(videoBinding);
                break;
            case 3://文章
                ItemDetailsArticleBinding articleBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_article, parent, false);
                // The article holder gets the adapter flag so its rendering follows the same mode
                // as the rest of the page.
                holder = new DetailsArticleViewHolder(articleBinding,flag);
                break;
            case 17://图集
                // The image-gallery type reuses the video layout and binding, paired with
                // DetailsImageViewHolder and the flag.
                ItemDetailsVideoBinding detailsVideoBinding=DataBindingUtil.inflate(inflater, R.layout.item_details_video, parent, false);
                holder=new DetailsImageViewHolder(detailsVideoBinding,flag);
                break;

            case 22://底部广告
                ViewDataBinding tail_adv_binding = DataBindingUtil.inflate(inflater, R.layout.item_details_tail_adv, parent, false);
                holder = new DetailsTailAdvViewHolder(tail_adv_binding);
                break;
            case 23://摘要可预览
                ItemDetailsAbstractBinding AbstractBinding=DataBindingUtil.inflate(inflater, R.layout.item_details_abstract, parent, false);
                // The abstract holder receives the adapter's list itself, so it sees rows added or
                // removed later.
                holder=new DetailsAbstractViewHolder(AbstractBinding,getList());
                break;
            case 24://固定广告位
                ItemFixedAdvertisingBinding itemFixedAdvertisingBinding=DataBindingUtil.inflate(inflater, R.layout.item_fixed_advertising, parent, false);
                holder=new DetailsFixedAdvertisingViewHolder(itemFixedAdvertisingBinding);
                break;
            case 20://好文推荐
                ItemDetailsGoodRecommendedBinding itemDetailsGoodRecommendedBinding=DataBindingUtil.inflate(inflater, R.layout.item_details_good_recommended,parent,false);
                holder=new DatailsRecommendedViewHolder(itemDetailsGoodRecommendedBinding);
                break;
            case 18://没有订阅权限的收费文章
                ItemDetailsNotSubscribedBinding notSubscribedBinding=DataBindingUtil.inflate(inflater, R.layout.item_details_not_subscribed, parent, false);
                holder= new  DetailsNotSubscribedViewHolder(notSubscribedBinding);
                 break;
            case 26://附件
                ItemDetailsAnnexBinding annexBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_annex, parent, false);
                holder = new DetailsAnnexViewHolder(annexBinding);
                break;
            case 36://稿件来源
                ViewDataBinding relDocsBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_rel_docs, parent, false);
                holder = new DetailsRelDocsViewHolder(relDocsBinding);
                break;
            case 27://新闻策划
                ItemDetailsJournalBinding detailsJournalBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_journal, parent, false);
                holder = new DetailsJournalViewHolder(detailsJournalBinding);
                break;
            case 35://带来源标题
                ViewDataBinding titleRvBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_title_rv, parent, false);
                holder = new DetailsTitleRvViewHolder(titleRvBinding);
                break;
            case 29://新的不带图的专题
                ItemDetailsTopicBinding itemDetailsTopicBinding=DataBindingUtil.inflate(inflater,R.layout.item_details_topic,parent,false);
                holder=new NewDetailsTopicViewHolder(itemDetailsTopicBinding);
                break;
            case 31://轮播视频
                ItemDetailsVideoImageBannerBinding itemDetailsVideoImageBannerBinding=DataBindingUtil.inflate(inflater, R.layout.item_details_video_image_banner, parent, false);
                // The video and image banner is the only holder here that gets both the activity
                // and the flag at creation.
                holder=new DetailsVideoImageBannerViewHolder(itemDetailsVideoImageBannerBinding,activity,flag);
                break;
            case 32://订阅版轮播图
                ItemImageCommunityBannerBinding itemImageCommunityBannerBinding=DataBindingUtil.inflate(inflater, R.layout.item_image_community_banner, parent, false);
                holder=new ImageCommunityBannerViewHolder(itemImageCommunityBannerBinding);
                break;
            case 33://订阅版简介
                ItemImageCommunityIntroduceBinding itemImageCommunityIntroduceBinding=DataBindingUtil.inflate(inflater, R.layout.item_image_community_introduce, parent, false);
                holder=new ImageCommunityIntroduceViewHolder(itemImageCommunityIntroduceBinding);
                break;
            case 34://图片社区描述小图
                ItemImageCommunityVerticalBinding itemImageCommunityVerticalBinding=DataBindingUtil.inflate(inflater, R.layout.item_image_community_vertical, parent, false);
                holder=new ImageCommunityVerticalViewHolder(itemImageCommunityVerticalBinding);
                break;
            case 13://更多评论
                ItemCommentsMoreBinding itemCommentsMoreBinding=DataBindingUtil.inflate(inflater,R.layout.item_comments_more,parent,false);
                holder=new DetailsCommentMoreViewHolder(itemCommentsMoreBinding);
                break;
        }
        // Unknown types, including -1, are created by the base adapter instead.
        if (holder == null) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }



    @Override
    public int getItemViewType(int position) {
        // The view type is just the item_type stored in each ItemBean. The same integers are what
        // ItemUtil searches for elsewhere in this file, for example 26 for attachments, 21 for
        // head ads, 15 for the reply "more" button and 16 for reply rows.
        return getItem(position).getItem_type();
    }

    /**
     * 标题
     */
    class DetailsHeadViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        /**
         * Binding for the title block, which holds the title, the author and date line, the follow
         * button, the premium label and the abstract.
         */
        ItemDetailsHeadBinding mBinding;
        /**
         * Last DetailsBean bound. The follow and author-row click lambdas read this field when the
         * user taps, not when the row is bound.
         */
        private DetailsBean detailsCommonBean;

        public DetailsHeadViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsHeadBinding) view;

        }


        /**
         * Font sizes and the long-press copy are applied on every bind before the bean is checked,
         * so they take effect even when the row has no DetailsBean. The rest of the method formats
         * the title, author line, date line and abstract, and wires the author navigation.
         */
        public void initView(ItemBean bean, final int position) {
            FontSizeUtils.setTitle(mBinding.tvTitle);
            FontSizeUtils.setAbstract(mBinding.tvAbstract);
            FontSizeUtils.setAuthorAddDate(mBinding.tvAuthorAddDate);
            FontSizeUtils.setAuthorOther(mBinding.tvAuthorOther);
            FontSizeUtils.setItem(mContext,mBinding.itemLl);
            // Typeface handling runs only when the cached language is Chinese. For other languages
            // the sizes set just above are the only font changes.
            if(LocalCacheUtils.isChinese(mContext)) {
                if (FontSizeUtils.getFontMode()) {
                    //字号模式
                    FontSizeUtils.setDefaultht(mBinding.tvTitle, true);
                } else {
                    //美字模式
                    FontSizeUtils.setTitleFont(mBinding.tvTitle);
                }
                FontSizeUtils.setContentFont(mBinding.tvAuthorFollow);
                FontSizeUtils.setContentFont(mBinding.tvAbstract);
                FontSizeUtils.setDefaultht(mBinding.tvAuthorAddDate,false);
                FontSizeUtils.setDefaultht(mBinding.tvAuthorOther,false);
                FontSizeUtils.setDefaultht(mBinding.isSubscribedText,false);
                FontSizeUtils.setContentFont(mBinding.tvAbstract);
            }
            //获取颜色用来展示
            String format = getColorHexString();
            //详情标题长按复制
            mBinding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                // Copies the title's displayed text to the clipboard under the label "label".
                // getText() returns the already rendered text, so HTML tags and colouring are not
                // included. Returning true consumes the long press so no click follows.
                @Override
                public boolean onLongClick(View view) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("label", mBinding.tvTitle.getText().toString());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showShort(mContext, "复制成功!");
                    return true;
                }
            });
            // The flag is fixed per adapter, so every head row in an adapter built with 2 hides
            // its author and date block.
            if (flag==2){
                mBinding.titleDetailLl.setVisibility(View.GONE);
            }

            // An object that is not a DetailsBean, null included, skips all of the content binding
            // below, and the row keeps whatever text a recycled holder last showed.
            if (bean.getObject() instanceof DetailsBean) {
                detailsCommonBean = (DetailsBean) bean.getObject();
                if(detailsCommonBean==null){
                    itemView.setVisibility(View.GONE);
                    return;
                }
                // A recycled holder may have been hidden by an earlier bind, so it is made visible
                // again before being filled.
                if (itemView.getVisibility()==View.GONE){
                    itemView.setVisibility(View.VISIBLE);
                }
                // The VIP icon is always hidden in this holder.
                mBinding.ivVip.setVisibility(View.GONE);
                if (TextUtils.isEmpty(detailsCommonBean.getTitle())) {
                    mBinding.tvTitle.setVisibility(View.GONE);
                } else {
                    //换掉搜索的标签
                    String title = StringUtil.searchHitsToFont(detailsCommonBean.getTitle(), format)
                            .replace("\\n","<br>").replace("\n","<br>");
                    // The title is stored as HTML. Search hits arrive as span tags with class
                    // jg-search, and the replaces turn them into font tags coloured with the theme
                    // colour, which Html.fromHtml can render. For example, <span
                    // class="jg-search">k</span> becomes <font color="#RRGGBB">k</font>. Only the
                    // tags are rewritten, not the visible text between them. Both a literal
                    // backslash-n and a real newline become <br>,
                    // because fromHtml would otherwise fold them into spaces.
                    mBinding.tvTitle.setText(Html.fromHtml(title));
                }

                //详情上下线处理
                if (!TextUtils.isEmpty(detailsCommonBean.getOnline())) {
                    // An online value of "0" marks the article as offline. The author row and the
                    // abstract are hidden, and the early return skips the date line and both click
                    // listeners.
                    if (detailsCommonBean.getOnline().equals("0")) {
                            mBinding.titleDetailLl.setVisibility(View.GONE);
                            mBinding.rlAbstract.setVisibility(View.GONE);
                         return;
                        }
                    }

                // Collects the second meta line: the date, then an optional paper period and an
                // optional read count, all joined into tvAuthorOther.
                StringBuffer time = new StringBuffer();
                //第一个作者+日期
                StringBuffer authorAddDate = new StringBuffer();
                // The author line puts the original tag, coloured with the theme colour and
                // followed by a space, before the author name. For tag T and name N it becomes
                // "<font color='#RRGGBB'>T</font> N". Either part may be missing, and the line is
                // empty when both are.
                if (detailsCommonBean.getTopAuthor() != null) {

                    if (!TextUtils.isEmpty(detailsCommonBean.getTopAuthor().getOriginalTag())){
                        authorAddDate.append(
                                "<font color='"+ format+"'>" +detailsCommonBean.getTopAuthor().getOriginalTag() +
                                        "</font> ");
                    }


                    if (!TextUtils.isEmpty(detailsCommonBean.getTopAuthor().getAuthorName())) {
                        authorAddDate.append(
                                detailsCommonBean.getTopAuthor().getAuthorName());
                    }
                }
                //如果作者或者来源为空就不显示
                if (TextUtils.isEmpty(authorAddDate.toString())) {
                    // With neither a tag nor a name, the line is hidden instead of showing an
                    // empty row.
                    mBinding.tvAuthorAddDate.setVisibility(View.GONE);
                } else {
                    mBinding.tvAuthorAddDate.setVisibility(View.VISIBLE);
                    //换掉搜索的标签
                    String l = StringUtil.searchHitsToFont(authorAddDate.toString(), format);
                    // Search-hit markup in the name goes through the same conversion as the title,
                    // then Html.fromHtml renders the tag colour and any hits.
                    mBinding.tvAuthorAddDate.setText(Html.fromHtml(
                            l
                    ));
                }

                //第二个事件+点赞+关注
                if (detailsCommonBean.getTopAuthor() != null && detailsCommonBean.getTopAuthor().getShowFocus().equals("1")) {
                    // The follow button appears only when the top author exists and showFocus is
                    // "1". Its text falls back to the resource when the cached translation is
                    // empty.
                    String followText = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                    mBinding.tvAuthorFollow.setText(TextUtils.isEmpty(followText) ? mContext.getString(R.string.text_common_follow) : followText);
                    mBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvAuthorFollow.setVisibility(View.GONE);
                }
                // Any subscription flag other than "0" shows the premium-only label.
                if (!detailsCommonBean.getSubscriptionAlreadyFlag().equals("0")) {
                    String premiumText = LocalCacheUtils.getLanguageKVSName("videoLive", "premium_only");
                    mBinding.isSubscribedText.setText(TextUtils.isEmpty(premiumText) ? mContext.getString(R.string.text_premium_only) : premiumText);
                    mBinding.isSubscribedText.setVisibility(View.VISIBLE);
                } else mBinding.isSubscribedText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(detailsCommonBean.getTime())) {
                    //是否是纸上用户
                    if (detailsCommonBean.getPayType().equals("0")) {
                        // When payType is "0" the time is cut to its first 10 characters and
                        // followed by the paper period between two localized labels. A
                        // 19-character time becomes its first 10 characters, then " ", label one,
                        // the period value and label two. Shorter times are used whole.
                        if(detailsCommonBean.getTime().length()>10){
                            time.append(detailsCommonBean.getTime().substring(0,10));
                        }else{
                            time.append(detailsCommonBean.getTime());
                        }
                        String paperNum1Text = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                        time.append(" "+(TextUtils.isEmpty(paperNum1Text) ? mContext.getString(R.string.text_paper_num1) : paperNum1Text));
                        time.append(detailsCommonBean.getElectronicPeriods());
                        String paperNum2Text = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                        time.append((TextUtils.isEmpty(paperNum2Text) ? mContext.getString(R.string.text_paper_num2) : paperNum2Text));
                    } else {
                        // Any other payType shows the full time string with no period.
                        time.append(detailsCommonBean.getTime());

                    }
                }

                //阅读数
                if (!TextUtils.isEmpty(detailsCommonBean.getReadAmount())) {
                    // The read count is appended unless the control state for
                    // "article_read_number" is on. The result looks like "<date> <read
                    // label>：1234", with a full-width colon after the label.
                    if(!LocalCacheUtils.getControlState("article_read_number")) {
                        String epaperReadText = LocalCacheUtils.getLanguageKVSName("mall", "epaper_read");
                        time.append(" " + (TextUtils.isEmpty(epaperReadText) ? mContext.getString(R.string.text_epaper_read) : epaperReadText) + "：");
                        time.append(detailsCommonBean.getReadAmount());
                    }
                }

                // Set unconditionally, so the line is empty when there is no time and no read
                // count.
                mBinding.tvAuthorOther.setText(time.toString());
                // The abstract shows only when it is non-empty and the article style is either
                // empty or anything but "1".
                if (!TextUtils.isEmpty(detailsCommonBean.getAbstractX()) &&
                        (TextUtils.isEmpty(detailsCommonBean.getArticleStyle())?true:
                                !detailsCommonBean.getArticleStyle().equals("1"))
                            ) {
                    // The abstract's search hits are converted inline. `<span
                    // class="jg-search">k</span>` first becomes `<font
                    // color="jg-search">k</font>`, then the class name is replaced with the theme
                    // colour, which gives `<font color="#RRGGBB">k</font>`. The `<span class=`
                    // replacement must run before the bare `<span` one, or the class attribute
                    // would survive inside the font tag.
                    mBinding.rlAbstract.setVisibility(View.VISIBLE);
                    //换掉搜索的标签
                    Spanned text = Html.fromHtml(
                            detailsCommonBean.getAbstractX()
                                    .replace("<span class=", "<font color=").replace("<span", "<font").replace("</span", "</font")
                                    .replace("jg-search", format)
                    );
                    mBinding.tvAbstract.setText(text);
                } else {
                    mBinding.rlAbstract.setVisibility(View.GONE);
                }

                // Following is delegated to the base adapter's item-view listener, which gets the
                // bean and this holder's view type. It fires only when the top author has a
                // non-empty id.
                mBinding.tvAuthorFollow.setOnClickListener(v -> {
                    if (detailsCommonBean.getTopAuthor() != null) {
                        if (!TextUtils.isEmpty(detailsCommonBean.getTopAuthor().getAuthorId())) {
                            mOnItemViewClickListener.onItemViewClick(null, position,
                                    getItemViewType(), detailsCommonBean);
                        }
                    }
                });

                // A tap on the author row opens a profile. A non-empty dataType takes priority and
                // is passed on as is. Otherwise authorType picks the target screen and the type
                // code sent with the author id.
                mBinding.titleDetailLl.setOnClickListener(v -> {

                    if (detailsCommonBean.getTopAuthor() != null) {
                        if (!TextUtils.isEmpty(detailsCommonBean.getTopAuthor().getAuthorId())) {
                            if (!TextUtils.isEmpty(detailsCommonBean.getTopAuthor().getDataType())) {
                                //包含dataType时按类型跳转
                                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsTypeActivity(mContext,
                                        detailsCommonBean.getTopAuthor().getAuthorId(),
                                        detailsCommonBean.getTopAuthor().getDataType());

                            } else {
                                // authorType decides the screen. "author", "guest", "observer",
                                // "economist" and "brand" open the author screen with codes "0",
                                // "2", "3", "4" and "5". "column" and "companyColumn" open their
                                // own screens. Unlisted values use the two-argument author
                                // overload.
                                switch (detailsCommonBean.getTopAuthor().getAuthorType()) {
                                    case "author":
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsCommonBean.getTopAuthor().getAuthorId(), "0");
                                        break;
                                    case "column":
                                        //专栏跳转
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(mContext, detailsCommonBean.getTopAuthor().getAuthorId());
                                        break;
                                    case "company":
                                        // The company case passes an empty first argument and the
                                        // view model's news id, not the author id.
                                        JGServiceFactory.getInstance().getService(IActionService.class).startCompanyDetailActivity(mContext,"",viewModel.getNewsId());
                                        break;
                                    case "economist":
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsCommonBean.getTopAuthor().getAuthorId(), "4");
                                        break;
                                    case "observer":
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsCommonBean.getTopAuthor().getAuthorId(), "3");
                                        break;
                                    case "brand":
                                        //品牌号跳转接口
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsCommonBean.getTopAuthor().getAuthorId(), "5");
                                        break;
                                    case "guest":
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsCommonBean.getTopAuthor().getAuthorId(), "2");
                                        break;
                                    case "org":
                                        // The "org" type only writes a warning log and opens
                                        // nothing.
                                        Log.w("ftx","org事业部");
                                        break;
                                    case "companyColumn":
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(mContext,  detailsCommonBean.getTopAuthor().getAuthorId());
                                        break;
                                    default:
                                        //作者 跳转
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, detailsCommonBean.getTopAuthor().getAuthorId());
                                        break;
                                }
                            }
                        }
                    }

                });
            }
        }
    }



    /**
     * 信息卡片专属版
     */
    class DetailsCompanyViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        /**
         * Binding for the company information card. The second field holds the DetailsBean whose
         * company record and uuid the edit launch uses.
         */
        ItemDetailsCompanyBinding mBinding;
        private DetailsBean detailsCommonBean;
        public DetailsCompanyViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsCompanyBinding) view;
        }

        /**
         * Fills the company name, intro and short name from the bean's company record and shows
         * the right edit icon. getCompany() is used without a null check, so type 25 rows need a
         * DetailsBean that has a company.
         */
        public void initView(ItemBean bean, final int position){
            FontSizeUtils.setTitle(mBinding.nameTv);
            FontSizeUtils.setContext(mBinding.shotNameTv);
            FontSizeUtils.setContext(mBinding.companyIntrTv);
            FontSizeUtils.setContext(mBinding.introTv);
            if (bean.getObject() instanceof DetailsBean) {
                detailsCommonBean = (DetailsBean) bean.getObject();
                if(detailsCommonBean==null){
                    itemView.setVisibility(View.GONE);
                    return;
                }
                DetailsBean.CompanyBean actionCompanyBean=detailsCommonBean.getCompany();
                // With no image, both the background image and the intro heading are hidden.
                if (TextUtils.isEmpty(actionCompanyBean.getImage())){
                    mBinding.bgImg.setVisibility(View.GONE);
                    mBinding.companyIntrTv.setVisibility(View.GONE);
                }else {
                    mBinding.bgImg.setVisibility(View.VISIBLE);
                    mBinding.companyIntrTv.setVisibility(View.VISIBLE);
                    ImageUtils.setImage(mContext,actionCompanyBean.getImage(),mBinding.bgImg);
                }

                mBinding.nameTv.setText(TextUtils.isEmpty(actionCompanyBean.getName())?"":actionCompanyBean.getName());
                // This check always sets companyIntrTv and runs after the image check, so that
                // heading's final visibility depends only on whether an intro exists.
                if (TextUtils.isEmpty(actionCompanyBean.getIntro())){
                    mBinding.introTv.setVisibility(View.GONE);
                    mBinding.companyIntrTv.setVisibility(View.GONE);
                }else {
                    mBinding.introTv.setVisibility(View.VISIBLE);
                    mBinding.companyIntrTv.setVisibility(View.VISIBLE);
                    mBinding.introTv.setText(actionCompanyBean.getIntro());
                }

                // An edit value of 0 hides both edit icons. Otherwise exactly one shows: the icon
                // next to the short name when one exists, and the standalone icon when it does
                // not.
                if (actionCompanyBean.getEdit()==0 ){
                    mBinding.editShotImg.setVisibility(View.GONE);
                    mBinding.editShotNameImg.setVisibility(View.GONE);
                }else {
                    if (!TextUtils.isEmpty(actionCompanyBean.getShortName())){
                        mBinding.editShotNameImg.setVisibility(View.VISIBLE);
                        mBinding.editShotImg.setVisibility(View.GONE);
                    }else {
                        mBinding.editShotNameImg.setVisibility(View.GONE);
                        mBinding.editShotImg.setVisibility(View.VISIBLE);
                    }
                }

                // The short-name row shows only when a short name exists.
                if (!TextUtils.isEmpty(actionCompanyBean.getShortName())){
                    mBinding.shotNameLl.setVisibility(View.VISIBLE);
                    mBinding.shotNameTv.setText(actionCompanyBean.getShortName());
                }else {
                    mBinding.shotNameLl.setVisibility(View.GONE);
                }

                // Both edit icons open the same edit screen with the company uuid, the article
                // uuid and the company's full and short names, read when the icon is tapped.
                mBinding.editShotImg.setOnClickListener(v->{
                    JGServiceFactory.getInstance().getService(IActionService.class).startEditCompanyActivity(
                            mContext,actionCompanyBean.getUuid(),
                            detailsCommonBean.getUuid(),actionCompanyBean.getFullName(),actionCompanyBean.getShortName());
                });

                mBinding.editShotNameImg.setOnClickListener(v->{
                    JGServiceFactory.getInstance().getService(IActionService.class).startEditCompanyActivity(
                            mContext,actionCompanyBean.getUuid(),
                            detailsCommonBean.getUuid(),actionCompanyBean.getFullName(),actionCompanyBean.getShortName());
                });
            }
        }
    }

    /**
     * 作者
     */
    class DetailsAuthorViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        /**
         * Binding for the author card shown below the article.
         */
        ItemDetailsAuthorBinding mBinding;
        public DetailsAuthorViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsAuthorBinding) view;
        }

        /**
         * Without a DetailsBean that has an author with a non-empty name, the row is hidden and
         * sized to nothing. Otherwise the size is restored and the name, intro, tags and avatar
         * are filled.
         */
        private void initView(ItemBean bean) {
            DetailsBean detailsCommonBean=null;
            if (bean.getObject() instanceof DetailsBean) {
                detailsCommonBean = (DetailsBean) bean.getObject();
            }

            // The item's layout params are changed in place and then restored, because this holder
            // can be recycled between hidden and visible rows.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (detailsCommonBean==null||detailsCommonBean.getAuthorObject()==null||TextUtils.isEmpty(detailsCommonBean.getAuthorObject().getName())){
                itemView.setVisibility(View.GONE);
                // Both dimensions drop to 0 along with GONE, so the empty author row leaves no gap
                // in the list. The visible path later sets WRAP_CONTENT and MATCH_PARENT on the
                // same params object.
                params.height= 0;
                params.width= 0;
                itemView.setLayoutParams(params);
                return;

            }else {
                mBinding.item.setVisibility(View.VISIBLE);
            }
            //设置字号
            FontSizeUtils.setItem(mContext,mBinding.item);
            //有附件时调整上边距
            List<Integer> ll= ItemUtil.getIndexList(26,getList());
            // When the adapter holds any attachment row, which is item type 26, the author card
            // gets a 22dp top margin, converted to pixels for the screen density.
            if (ll!=null&&ll.size()>0){
                RecyclerView.LayoutParams item_params = (RecyclerView.LayoutParams) mBinding.item.getLayoutParams();
                item_params.topMargin=DensityUtil.dip2px(mContext,22F);
                mBinding.item.setLayoutParams(item_params);
            }
                params.height= RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width= RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);


                String image = "";
                if (detailsCommonBean.getAuthorObject() != null) {
                // The name is wrapped in a SpannableString so it can be drawn at 16dp in bold. The
                // true flag makes AbsoluteSizeSpan read 16 as dip. Both spans cover index 0 up to
                // the name length, so a 4-character name is styled over [0, 4).
                StringBuffer author = new StringBuffer("" + detailsCommonBean.getAuthorObject().getName());
                SpannableString ss = new SpannableString(author);
                ss.setSpan(new AbsoluteSizeSpan(16, true), 0, detailsCommonBean.getAuthorObject().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, detailsCommonBean.getAuthorObject().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvAuthorName.setText(ss);
                mBinding.tvDescribe.setText(detailsCommonBean.getAuthorObject().getIntroduce());
                image = detailsCommonBean.getAuthorObject().getImage();
                AuthorTagsUtils.setTag(mContext,mBinding.authorTagLl,detailsCommonBean.getAuthorObject().getTagNames());
            }
            // The avatar is loaded after the branch, so an author without an image reaches
            // setHeadImage with the empty string set above.
            ImageUtils.setHeadImage(mContext, image, mBinding.ivHeader);


        }
    }


    /**
     * 广告位
     */
    class DetailsAdvertisementViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemDetailsAdvertisementBinding mBinding;
        public DetailsAdvertisementViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsAdvertisementBinding) view;
        }

        /**
         * The bean is not read. The banner image always comes from the fixed argument passed here.
         */
        private void initView(ItemBean bean) {

            //图片待定
            ImageUtils.setImage(mContext, "", mBinding.ivAdvertisement);

        }
    }


    /**
     * 评论标题
     */
    class DetailsTitleViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemDetailsCommentTitleBinding mBinding;
        public DetailsTitleViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsCommentTitleBinding) view;
        }

        /**
         * The title text is read through getItem(position) from the adapter list, not from a
         * passed-in bean. A null object hides the row and sizes it to nothing, and any other
         * object must be a String or the cast below throws.
         */
        private void initView(int position) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)mBinding.getRoot().getLayoutParams();
            if (getItem(position).getObject()==null){
                mBinding.getRoot().setVisibility(View.GONE);
                params.height= 0;
                params.width= 0;
                mBinding.getRoot().setLayoutParams(params);
                return;
            }
            params.height= RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width= RecyclerView.LayoutParams.MATCH_PARENT;
            mBinding.getRoot().setVisibility(View.VISIBLE);
            mBinding.getRoot().setLayoutParams(params);
            String text = (String) getItem(position).getObject();
            mBinding.tvName.setText(String.valueOf(text));
            FontSizeUtils.setItem(mContext,mBinding.itemLl);
        }
    }

    /**
     * 带来源标题
     */
    class DetailsTitleRvViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemDetailsTitleRvBinding mBinding;
        public DetailsTitleRvViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsTitleRvBinding) view;
        }

        /**
         * Shows a fixed "来源" heading over a nested list of source documents. The row is hidden and
         * sized to nothing when the object is null or its relDocs list is null or empty. The null
         * check on the object comes first in the condition, so the cast result is never
         * dereferenced when the object is null.
         */
        private void initView(ItemBean bean,int position) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)mBinding.getRoot().getLayoutParams();
            DetailsBean detailsVideoBean = (DetailsBean) bean.getObject();
            if (bean.getObject()==null||detailsVideoBean.getRelDocs()==null||detailsVideoBean.getRelDocs().size()==0){
                mBinding.getRoot().setVisibility(View.GONE);
                params.height= 0;
                params.width= 0;
                mBinding.getRoot().setLayoutParams(params);
                return;
            }
            params.height= RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width= RecyclerView.LayoutParams.MATCH_PARENT;
            mBinding.getRoot().setVisibility(View.VISIBLE);
            mBinding.getRoot().setLayoutParams(params);
            String text = "来源";
            mBinding.tvName.setText(String.valueOf(text));
            FontSizeUtils.setItem(mContext,mBinding.itemLl);
            // A new nested DetailsTypeAdapter with flag 0 is built on every bind. mContext must be
            // a FragmentActivity, and the nested adapter shares this adapter's view model because
            // both use the same activity.
            DetailsTypeAdapter mDetailsTypeAdapter = new DetailsTypeAdapter((FragmentActivity) mContext,0);
            mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.rv.setAdapter(mDetailsTypeAdapter);
            //获取稿件来源
            for (int i=0;i<detailsVideoBean.getRelDocs().size();i++){
                // Each source document becomes a type 36 row, which the nested adapter binds with
                // DetailsRelDocsViewHolder.
                ItemBean itemBean=new ItemBean(36,detailsVideoBean.getRelDocs().get(i));
                mDetailsTypeAdapter.add(itemBean);
            }

        }
    }

    /**
     * 版权信息
     */
    class DetailsCopyrightViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemDetailsCopyrightBinding mBinding;
        public DetailsCopyrightViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsCopyrightBinding) view;
        }

        private void initView(ItemBean bean) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)mBinding.getRoot().getLayoutParams();
            FontSizeUtils.setItem(mContext,mBinding.item);
            if (bean.getObject()==null){
                mBinding.getRoot().setVisibility(View.GONE);
                params.height= 0;
                params.width= 0;
                mBinding.getRoot().setLayoutParams(params);
                return;
            }
            params.height= RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width= RecyclerView.LayoutParams.MATCH_PARENT;
            mBinding.getRoot().setVisibility(View.VISIBLE);

            if (bean.getObject() instanceof  DetailsBean) {
                DetailsBean detailsCopyright = (DetailsBean) bean.getObject();
                mBinding.tvCopyright.setText(TextUtils.isEmpty(detailsCopyright.getCopyright()) ?
                        detailsCopyright.getMsg() :
                        detailsCopyright.getCopyright());

            }
        }
    }

    /**
     * 评论
     */
    class DetailsCommentViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        /**
         * Binding for one top-level comment, with its nested list of replies.
         */
        ItemDetailsCommentBinding mBinding;
        /**
         * Comment bound last. The like, reply, more and observer lambdas read it through this
         * field.
         */
        private CommentListBean.CommentList commentBean;
        /**
         * PageNum and first belong to the holder, not the comment; PageNum is reset on each bind.
         */
        private int PageNum=0;
        private boolean first=false;
        /**
         * Observer this holder last registered on the view model's child-comment LiveData, kept so
         * a rebind can unregister it before adding a new one.
         */
        private Observer childCommentObserver;

        public DetailsCommentViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsCommentBinding) view;
        }

        /**
         * Records the observer in childCommentObserver and returns it unchanged, so an observer
         * can be stored and registered in one expression.
         */
        private <T> Observer<T> keepChildCommentObserver(Observer<T> observer) {
            childCommentObserver = observer;
            return observer;
        }

        /**
         * The avatar, nick, text, time and like count come from the comment. When it has replies
         * or preview replies, a new reply adapter is built with the previews and a "more" button,
         * and this holder listens for the next child-comment page.
         */
        private void initView(ItemBean bean,int position) {
            PageNum=0;
            if (bean.getObject() instanceof CommentListBean.CommentList) {
                commentBean = (CommentListBean.CommentList) bean.getObject();
            }
            //设置字号
            FontSizeUtils.setItem(mContext,mBinding.item);
            ImageUtils.setHeadImage(mContext, commentBean.getAvatar(), mBinding.ivHeader);
            if (StringUtil.isNotNull(commentBean.getNick())) {
                mBinding.tvName.setText(String.valueOf(commentBean.getNick()));
            }
            mBinding.tvContent.setText(String.valueOf(commentBean.getText()));
            // The created time must match "yyyy-MM-dd HH:mm:ss". On a parse failure the date view
            // is empty.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // getTime() is turned into a decimal string of epoch milliseconds before
            // DateFormatUtils.getTimeStatus formats it as a relative time.
            try {
                mBinding.tvData.setText("");
                Long date = simpleDateFormat.parse(commentBean.getCreated()).getTime();
                mBinding.tvData.setText(DateFormatUtils.getTimeStatus(date + "", mContext));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //表示点赞多少次
            mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(Integer.valueOf(commentBean.getThumbs()), "PY"));
            // The like view's selected state mirrors whether the current user has already liked
            // the comment.
            mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());

            // Visitors are sent to login by checkUser and the tap stops there. Otherwise the like
            // is toggled on screen before the request is sent: 5 likes not yet liked become 6 and
            // liked, and a second tap returns to 5. Then the view model is asked to record the
            // like for this comment id.
            mBinding.tvLikeCount.setOnClickListener(v -> {
                if (checkUser()) return;
                int count=0;
               if (commentBean.isUserThumb()){
                   count=commentBean.getThumbs()-1;
                   commentBean.setUserThumb(false);
               }else {
                   count=commentBean.getThumbs()+1;
                   commentBean.setUserThumb(true);
               }
                commentBean.setThumbs(count);
                mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(Integer.valueOf(commentBean.getThumbs()), "PY"));
                mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
                viewModel.requestCommentLike(commentBean.getId());
            });

            //是否允许回复
            if (StringUtil.isNotNull(openComment)){
                // Only the exact value "0" hides the reply button.
                if (openComment.equals("0")){
                    mBinding.tvComment.setVisibility(View.GONE);
                }else {
                    mBinding.tvComment.setVisibility(View.VISIBLE);
                }
            }
            // Starting a reply publishes a PostAddCommentBean with this comment's id, empty text
            // and the commenter's nick through the view model's LiveData, for whatever observes it
            // on the screen.
            mBinding.tvComment.setOnClickListener(v -> {
                PostAddCommentBean postAddCommentBean=new PostAddCommentBean(commentBean.getId(),"");
                postAddCommentBean.setName(String.valueOf(commentBean.getNick()));
                viewModel.getPostAddCommentBean().setValue(postAddCommentBean);
            });

            // The reply area opens when the server reports any replies or the comment carries
            // preview replies.
            if (commentBean.getReplies() > 0 || (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0)) {
                mBinding.rvCommentRefer.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.rvCommentRefer.setLayoutManager(linearLayoutManager);
                // A new reply adapter is built on each bind, so reply rows and the "more" text
                // from a previous comment never carry over.
                DetailsCommentReperAdapter mCommonDetailsCommentReperAdapter = new DetailsCommentReperAdapter(activity);
                mCommonDetailsCommentReperAdapter.setOpenComment(openComment);
                mBinding.rvCommentRefer.setAdapter(mCommonDetailsCommentReperAdapter);
                if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                    // Each preview is inserted at index 0, so the previews appear in reverse
                    // order: a list a, b, c shows as c, b, a.
                    for (int i = 0; i < commentBean.getCommentList().size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(16);
                        itemBean.setObject(commentBean.getCommentList().get(i));
                        mCommonDetailsCommentReperAdapter.add(0, itemBean);
                    }

                }
                // A single type 15 button is appended after the previews, with text made of expand
                // label one, the reply count and label two. With 12 replies that is
                // "<label1>12<label2>".
                if (commentBean.getReplies() > 0) {
                    if (!ItemUtil.isExists(15, mCommonDetailsCommentReperAdapter.getList())) {
                        String showMoreText1 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore1");
                        String showMoreText2 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore2");
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(15);
                        itemBean.setObject((TextUtils.isEmpty(showMoreText1) ? mContext.getString(R.string.text_common_expand_1) : showMoreText1)+commentBean.getReplies()+(TextUtils.isEmpty(showMoreText2) ? mContext.getString(R.string.text_comments_show_more_2) : showMoreText2));
                        mCommonDetailsCommentReperAdapter.add(itemBean);
                    }

                }

                // The button's current text decides what a tap does. If it equals the collapse
                // label, the reply list is reset. Any other text requests the next page of
                // replies.
                mCommonDetailsCommentReperAdapter.setOnItemMoreClickListener(new DetailsCommentReperAdapter.OnItemMoreClickListener() {
                    @Override
                    public void onItemMoreClick(int commentReferPosition) {
                        String collapseText = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                        String showMoreText1 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore1");
                        String showMoreText2 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore2");
                        //点击收起
                        if (mCommonDetailsCommentReperAdapter.getItem(commentReferPosition).getObject().equals(TextUtils.isEmpty(collapseText) ? mContext.getString(R.string.text_common_collapse) : collapseText)) {

                            // Collapsing sets the page counter back to 0, removes every type 16
                            // reply row, adds the previews again, still in reverse order, and
                            // restores the button's count text.
                            PageNum=0;
                            if (ItemUtil.isExists(16, mCommonDetailsCommentReperAdapter.getList())) {
                                ItemUtil.clearCurrentList(16, mCommonDetailsCommentReperAdapter.getList());
                                mCommonDetailsCommentReperAdapter.notifyDataSetChanged();

                                if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                                    for (int i = 0; i < commentBean.getCommentList().size(); i++) {
                                        ItemBean itemBean = new ItemBean();
                                        itemBean.setItem_type(16);
                                        itemBean.setObject(commentBean.getCommentList().get(i));
                                        mCommonDetailsCommentReperAdapter.add(0, itemBean);
                                    }

                                }
                                // The button is found again by its type, since the rows before it
                                // have just been rebuilt.
                                int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                mCommonDetailsCommentReperAdapter.getItem(index).setObject((TextUtils.isEmpty(showMoreText1) ? mContext.getString(R.string.text_common_expand_1) : showMoreText1)+commentBean.getReplies()+(TextUtils.isEmpty(showMoreText2) ? mContext.getString(R.string.text_comments_show_more_2) : showMoreText2));
                                mCommonDetailsCommentReperAdapter.notifyItemChanged(index);

                            }

                        } else {
                            // Expanding sets first so that only this holder accepts the next
                            // result. It asks for page PageNum with size "20". The first argument
                            // is "5" when the view model's flag is 3 and "1" otherwise. The last
                            // argument is the id of the first preview reply, or "" when there are
                            // no previews.
                            if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                                first=true;
                                if (viewModel.getFlag()==3){
                                    viewModel.requestChildCommentList("5",PageNum+"","20",commentBean.getId(),commentBean.getCommentList().get(0).getId());
                                }else {
                                    viewModel.requestChildCommentList("1",PageNum+"","20",commentBean.getId(),commentBean.getCommentList().get(0).getId());
                                }
                            }else{
                                first=true;
                                if (viewModel.getFlag()==3){
                                    viewModel.requestChildCommentList("5",PageNum+"","20",commentBean.getId(),"");
                                }else {
                                    viewModel.requestChildCommentList("1",PageNum+"","20",commentBean.getId(),"");
                                }
                            }
                            // PageNum counts pages received by this holder: the first click asks
                            // for "0", the next for "1", a failed page is asked for again, and so
                            // on until a collapse resets it.
                        }
                    }
                });


                // The old observer has to be removed first. A rebound holder would otherwise keep
                // stacking observers on the same LiveData and handle each result several times.
                if (childCommentObserver != null) {
                    viewModel.getChildCommentList().removeObserver(childCommentObserver);
                }
                // mContext must be a DetailsMainActivity, because it is used as the lifecycle
                // owner and LiveData drops the observer when that activity is destroyed.
                viewModel.getChildCommentList().observe((DetailsMainActivity) mContext, keepChildCommentObserver(stringCommentListBeanMap -> {

                    // Every bound comment holder registers its own observer on the same LiveData,
                    // so each one receives every child-comment result. Only the holder whose
                    // button started the request, whose comment id the result carries, consumes
                    // it. The first flag is cleared right away so a later re-emission is not
                    // applied twice.
                    if (stringCommentListBeanMap.containsKey(commentBean.getId())&&first){
                        first=false;
                        // A result map for this comment without a "success" entry is treated as
                        // failed. first is already cleared and PageNum stays where it was.
                        if (!stringCommentListBeanMap.containsKey("success"))return;
                        PageNum++;
                        CommentListBean commentListBean=stringCommentListBeanMap.get("success");
                        String collapseText = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                        if (commentListBean.getCommentList() != null && commentListBean.getCommentList().size() != 0 ) {
                            // A full page of 20 or more switches the button to "show more". A
                            // shorter or empty page switches it to the collapse label, so the next
                            // tap collapses. A page of 20 keeps the list expandable, and a page of
                            // 7 ends it.
                            if (commentListBean.getCommentList().size() >= 20) {
                                String showMoreText = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore");
                                //表示后面可能还有数据并且按钮处于展开状态
                                int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                mCommonDetailsCommentReperAdapter.getItem(index).setObject(TextUtils.isEmpty(showMoreText) ? mContext.getString(com.galsalor.lib_common.R.string.text_comments_show_more) : showMoreText);
                                mCommonDetailsCommentReperAdapter.notifyItemChanged(index);

                            } else {
                                //表示就没有数据了
                                int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                mCommonDetailsCommentReperAdapter.getItem(index).setObject(TextUtils.isEmpty(collapseText) ? mContext.getString(R.string.text_common_collapse) : collapseText);
                                mCommonDetailsCommentReperAdapter.notifyItemChanged(index);
                            }
                        } else {
                            int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                            mCommonDetailsCommentReperAdapter.getItem(index).setObject(TextUtils.isEmpty(collapseText) ? mContext.getString(R.string.text_common_collapse) : collapseText);
                            mCommonDetailsCommentReperAdapter.notifyItemChanged(index);
                            //没有返回信息就证明没数据了
                        }
                        // Adding rows stops when the returned page has no list.
                        if (mCommonDetailsCommentReperAdapter == null || commentListBean.getCommentList() == null)return;
                        // The button index is read once, and each matching reply is inserted at
                        // that same index. Later replies therefore land above earlier ones and the
                        // button moves down: x, y returned shows y, x and then the button. Replies
                        // whose parentId differs from this comment's id are skipped.
                        int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                        for (int i = 0; i < commentListBean.getCommentList().size(); i++) {
                            if (commentBean.getId().equals(commentListBean.getCommentList().get(i).getParentId())){
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(16);
                                itemBean.setObject(commentListBean.getCommentList().get(i));
                                mCommonDetailsCommentReperAdapter.add(index, itemBean);
                            }


                        }

                    }
                }));
            } else {
                // A comment with no replies and no previews hides the nested list.
                mBinding.rvCommentRefer.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 尾部广告
     */
    class DetailsTailAdvViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        /**
         * Binding for the footer ad. The bean field is read by the click, tag and dialog lambdas
         * after binding.
         */
        ItemDetailsTailAdvBinding mBinding;
        DetailsBean.FooterAdsBean footerAdsBean;
        public DetailsTailAdvViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsTailAdvBinding) view;
        }

        /**
         * Binds a footer ad from a FooterAdsBean. A null object returns before anything is set.
         * isCloseAdv true keeps the ad block visible, and the close dialog's confirm sets it to
         * false.
         */
        private void initView(ItemBean bean, int position) {
            footerAdsBean= (DetailsBean.FooterAdsBean) bean.getObject();
            if (footerAdsBean == null) {
                return;
            }
            if(footerAdsBean.isCloseAdv()){
                mBinding.llAdv.setVisibility(View.VISIBLE);
            }else{
                mBinding.llAdv.setVisibility(View.GONE);
            }
            FontSizeUtils.setItem(mContext,mBinding.llAdv);
            // The image and the title are set only when present. The title view is made visible
            // here but never hidden in this holder.
            if (StringUtil.isNotNull(footerAdsBean.getImagePath())) {
                ImageUtils.setRoundImageWithDefault(mContext,footerAdsBean.getImagePath(),0, mBinding.advIcon);
            }
            if (StringUtil.isNotNull(footerAdsBean.getTitle())) {
                mBinding.advName.setVisibility(View.VISIBLE);
                mBinding.advName.setText(footerAdsBean.getTitle());
            }
            // Tapping the image opens the ad. With inside "1" it is routed inside the app by link
            // type, id, image path and title. Any other non-empty inside value opens imageUrl in
            // the external browser with the uuid. A missing inside value does nothing.
            mBinding.advIcon.setOnClickListener(v -> {
                if (footerAdsBean != null && StringUtil.isNotNull(footerAdsBean.getInside())) {
                    if (footerAdsBean.getInside().equals("1")) {
                        JumpUtils.adJump(mContext,footerAdsBean.getAdLinkType(),footerAdsBean.getId(),footerAdsBean.getImagePath(),footerAdsBean.getTitle());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(mContext,footerAdsBean.getImageUrl(),footerAdsBean.getUuid());
                    }
                }
            });
            String simiHideAdvText = LocalCacheUtils.getLanguageKVSName("headline", "advertisement");
            mBinding.tvAdvShowtag.setText(TextUtils.isEmpty(simiHideAdvText) ? mContext.getString(R.string.text_advertisement) : simiHideAdvText);

            // The "advertisement" tag, which also opens the close dialog, shows only when showTag
            // is "1".
            if(footerAdsBean.getShowTag().equals("1")) {
                mBinding.tvAdvShowtag.setVisibility(View.VISIBLE);
            }else{
                mBinding.tvAdvShowtag.setVisibility(View.GONE);
            }

            // The link type picks a badge: "5" shows the video icon, "6" the live status strip,
            // "7" a topic tag on a red background and "8" an activity tag on a green one. Other
            // values leave these three views as they were.
            switch (footerAdsBean.getAdLinkType()){
                case "5":
                    //视频
                    mBinding.llLiveing.setVisibility(View.GONE);
                    mBinding.tvAdType.setVisibility(View.GONE);
                    mBinding.iconVideoStatus.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    //直播
                    mBinding.llLiveing.setVisibility(View.VISIBLE);
                    mBinding.tvAdType.setVisibility(View.GONE);
                    mBinding.iconVideoStatus.setVisibility(View.GONE);
                    break;
                case "7":
                    //专题
                    mBinding.tvAdType.setVisibility(View.VISIBLE);
                    mBinding.llLiveing.setVisibility(View.GONE);
                    mBinding.iconVideoStatus.setVisibility(View.GONE);
                    String topicText =  LocalCacheUtils.getLanguageKVSName("headline", "topic");
                    mBinding.tvAdType.setText(TextUtils.isEmpty(topicText) ? mContext.getString(R.string.text_topic) : topicText);
                    mBinding.tvAdType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_corners_bb1010_0_100_100_0));
                    break;
                case "8":
                    //活动
                    mBinding.iconVideoStatus.setVisibility(View.GONE);
                    mBinding.llLiveing.setVisibility(View.GONE);
                    mBinding.tvAdType.setVisibility(View.VISIBLE);
                    String activityText =  LocalCacheUtils.getLanguageKVSName("headline", "activity");
                    mBinding.tvAdType.setText(TextUtils.isEmpty(activityText) ? mContext.getString(R.string.text_activity) : activityText);
                    mBinding.tvAdType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_corners_44aba8));
                    break;
            }

            // The media status chooses the live strip's background, icon and localized text. In
            // this holder the strip's visibility is set only by the link-type switch above, so a
            // status alone does not show it.
            if (!TextUtils.isEmpty(footerAdsBean.getMediaStatus())){
                if (footerAdsBean.getMediaStatus().equals("ONLINE_LIVE")){
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_liveing,mBinding.ivLiveing);
                    String opening = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(opening) ? mContext.getString(R.string.text_live_now) : opening);
                }else if (footerAdsBean.getMediaStatus().equals("REPLAY")){
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_live_playback,mBinding.ivLiveing);
                    String replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_replay) : replay);
                }else if (footerAdsBean.getMediaStatus().equals("RESERVE")){
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_live_order,mBinding.ivLiveing);
                    String reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(reserve) ? mContext.getString(R.string.text_reserve) : reserve);
                }else if (footerAdsBean.getMediaStatus().equals("END_LIVE")){
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_live_overing,mBinding.ivLiveing);
                    String end_live = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(end_live) ? mContext.getString(R.string.text_ended) : end_live);
                }
            }

            // Tapping the tag opens a bubble dialog under it with two reasons and a confirm
            // button. Confirm starts disabled and dimmed, and picking either reason highlights it,
            // greys out the other and enables confirm. The reason chosen changes only the styling,
            // since confirm does the same thing for both.
            mBinding.tvAdvShowtag.setOnClickListener(view -> {

                View contentView = View.inflate(mContext, R.layout.news_adv_close_dialog, null);

                BubbleDialog bubbleDialog = new BubbleDialog(mContext);
                //设置dialog宽高
                bubbleDialog.addContentView(contentView);
                // -1 and -2 are the platform values for MATCH_PARENT width and WRAP_CONTENT
                // height.
                bubbleDialog.setLayout(-1, -2, 30);
                bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
                bubbleDialog.setClickedView(mBinding.tvAdvShowtag);
                bubbleDialog.show();
                TextView not_interested = contentView.findViewById(R.id.not_interested);
                TextView direct_closing = contentView.findViewById(R.id.direct_closing);
                TextView determine = contentView.findViewById(R.id.determine);
                TextView tv_complaint = contentView.findViewById(R.id.tv_complaint);
                TextView tv_close_reason = contentView.findViewById(R.id.tv_close_reason);
                String complaintText = LocalCacheUtils.getLanguageKVSName("headline", "complaint");
                tv_complaint.setText(TextUtils.isEmpty(complaintText) ? mContext.getString(R.string.text_complaint) : complaintText);
                String confirmText = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                determine.setText(TextUtils.isEmpty(confirmText) ? mContext.getString(R.string.text_common_confirm) : confirmText);
                String just_close = LocalCacheUtils.getLanguageKVSName("headline", "just_close");
                direct_closing.setText(TextUtils.isEmpty(just_close) ? mContext.getString(R.string.text_just_close) : just_close);
                String not_interested_string = LocalCacheUtils.getLanguageKVSName("headline", "not_interested");
                not_interested.setText(TextUtils.isEmpty(not_interested_string) ? mContext.getString(R.string.text_not_interested) : not_interested_string);
                String close_reason = LocalCacheUtils.getLanguageKVSName("headline", "close_reason");
                tv_close_reason.setText(TextUtils.isEmpty(close_reason) ? mContext.getString(R.string.text_close_reason) : close_reason);
                // An alpha of 64 out of 255 draws the disabled confirm at about a quarter of full
                // opacity. Picking a reason raises it to 255.
                determine.getBackground().setAlpha(64);
                determine.setEnabled(false);
                not_interested.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        not_interested.setBackgroundResource(R.drawable.bg_corners_fbe2e4_e);
                        not_interested.setTextColor(not_interested. getResources().getColor(R.color.red_d6000f));
                        direct_closing.setBackgroundResource(R.drawable.bg_corners_f7f7f7_4);
                        direct_closing.setTextColor(direct_closing. getResources().getColor(R.color.color_newsflash_item_narrate));
                        determine.getBackground().setAlpha(255);
                        determine.setEnabled(true);
                    }
                });

                direct_closing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        direct_closing.setBackgroundResource(R.drawable.bg_corners_fbe2e4_e);
                        direct_closing.setTextColor(direct_closing. getResources().getColor(R.color.red_d6000f));
                        not_interested.setBackgroundResource(R.drawable.bg_corners_f7f7f7_4);
                        not_interested.setTextColor(not_interested. getResources().getColor(R.color.color_newsflash_item_narrate));
                        determine.getBackground().setAlpha(255);
                        determine.setEnabled(true);
                    }
                });

                determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming marks the ad closed, removes its row through
                        // ItemUtil.NewclearCurrentList using the position captured at bind time,
                        // refreshes the whole adapter, shows a thank-you toast and closes the
                        // dialog.
                        footerAdsBean.setCloseAdv(false);
                        ItemUtil.NewclearCurrentList(position,  getList());
                        DetailsTypeAdapter.this.notifyDataSetChanged();
                        ToastUtil.showToast("感谢反馈，将减少类似广告推荐");
                        bubbleDialog.dismiss();
                    }
                });
            });
        }
    }
    /**
     * 标题广告
     */

    class DetailsHeadAdvViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        /**
         * Binding and bean for the ad above the title. The click and dialog lambdas read the bean
         * field when tapped.
         */
        ItemDetailsHeadAdvBinding mBinding;
        DetailsBean.HeadAdsBean headads;
        public DetailsHeadAdvViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsHeadAdvBinding) view;
        }

        /**
         * Like the footer ad, but the live strip's visibility follows the media status: it shows
         * for the four known statuses and hides when the status is empty. An empty object returns
         * before the click handlers are set.
         */
        private void initView(ItemBean bean, int position) {
            if(bean.getObject() != null){
                headads= (DetailsBean.HeadAdsBean) bean.getObject();
            }
            if (headads == null) return;
            if (headads != null && StringUtil.isNotNull(headads.getImagePath())) {
                ImageUtils.setImage(mContext,headads.getImagePath(),mBinding.advIcon);
            }

            mBinding.advIcon.setOnClickListener(v -> {
                if (headads!= null && StringUtil.isNotNull(headads.getInside())) {
                    if (headads.getInside().equals("1")) {
                        JumpUtils.adJump(mContext,headads.getAdLinkType(),headads.getId(),headads.getImagePath(),headads.getTitle());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(mContext,headads.getImageUrl(),headads.getUuid());
                    }
                }
            });
            String simiHideAdvText = LocalCacheUtils.getLanguageKVSName("headline", "advertisement");
            mBinding.tvAdvShowtag.setText(TextUtils.isEmpty(simiHideAdvText) ? mContext.getString(R.string.text_advertisement) : simiHideAdvText);

            // The tag shows only when showTag is "1". It is also the only way into the close
            // dialog.
            if(headads.getShowTag().equals("1")) {
                mBinding.tvAdvShowtag.setVisibility(View.VISIBLE);
            }else{
                mBinding.tvAdvShowtag.setVisibility(View.GONE);
            }


            // Each known media status sets the strip visible with its own background, icon and
            // localized label. A status outside those four leaves the strip unchanged.
            if (!TextUtils.isEmpty(headads.getMediaStatus())){
                if (headads.getMediaStatus().equals("ONLINE_LIVE")){
                    mBinding.llLiveing.setVisibility(View.VISIBLE);
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_liveing,mBinding.ivLiveing);
                    String opening = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(opening) ? mContext.getString(R.string.text_live_now) : opening);
                }else if (headads.getMediaStatus().equals("REPLAY")){
                    mBinding.llLiveing.setVisibility(View.VISIBLE);
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_live_playback,mBinding.ivLiveing);
                    String replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_replay) : replay);
                }else if (headads.getMediaStatus().equals("RESERVE")){
                    mBinding.llLiveing.setVisibility(View.VISIBLE);
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_live_order,mBinding.ivLiveing);
                    String reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(reserve) ? mContext.getString(R.string.text_reserve) : reserve);
                }else if (headads.getMediaStatus().equals("END_LIVE")){
                    mBinding.llLiveing.setVisibility(View.VISIBLE);
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                    ImageUtils.setImage(mContext,R.mipmap.icon_live_overing,mBinding.ivLiveing);
                    String end_live = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(end_live) ? mContext.getString(R.string.text_ended) : end_live);
                }
            }else{
                mBinding.llLiveing.setVisibility(View.GONE);
            }

            // Same close dialog as the footer ad: two mutually exclusive reasons, and confirm is
            // enabled only after one is picked.
            mBinding.tvAdvShowtag.setOnClickListener(view -> {
                View contentView = View.inflate(mContext, R.layout.news_adv_close_dialog, null);

                BubbleDialog bubbleDialog = new BubbleDialog(mContext);
                //设置dialog宽高
                bubbleDialog.addContentView(contentView);
                bubbleDialog.setLayout(-1, -2, 30);
                bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
                bubbleDialog.setClickedView(mBinding.tvAdvShowtag);
                bubbleDialog.show();
                TextView not_interested = contentView.findViewById(R.id.not_interested);
                TextView direct_closing = contentView.findViewById(R.id.direct_closing);
                TextView determine = contentView.findViewById(R.id.determine);
                TextView tv_complaint = contentView.findViewById(R.id.tv_complaint);
                TextView tv_close_reason = contentView.findViewById(R.id.tv_close_reason);

                String complaintText = LocalCacheUtils.getLanguageKVSName("headline", "complaint");
                tv_complaint.setText(TextUtils.isEmpty(complaintText) ? mContext.getString(R.string.text_complaint) : complaintText);
                String confirmText = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                determine.setText(TextUtils.isEmpty(confirmText) ? mContext.getString(R.string.text_common_confirm) : confirmText);
                String just_close = LocalCacheUtils.getLanguageKVSName("headline", "just_close");
                direct_closing.setText(TextUtils.isEmpty(just_close) ? mContext.getString(R.string.text_just_close) : just_close);
                String not_interested_string = LocalCacheUtils.getLanguageKVSName("headline", "not_interested");
                not_interested.setText(TextUtils.isEmpty(not_interested_string) ? mContext.getString(R.string.text_not_interested) : not_interested_string);
                String close_reason = LocalCacheUtils.getLanguageKVSName("headline", "close_reason");
                tv_close_reason.setText(TextUtils.isEmpty(close_reason) ? mContext.getString(R.string.text_close_reason) : close_reason);


                not_interested.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        not_interested.setBackgroundResource(R.drawable.bg_corners_fbe2e4_e);
                        not_interested.setTextColor(not_interested. getResources().getColor(R.color.red_d6000f));
                        direct_closing.setBackgroundResource(R.drawable.bg_corners_f7f7f7_4);
                        direct_closing.setTextColor(direct_closing. getResources().getColor(R.color.color_newsflash_item_narrate));

                        determine.getBackground().setAlpha(255);
                        determine.setEnabled(true);
                    }
                });

                direct_closing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        direct_closing.setBackgroundResource(R.drawable.bg_corners_fbe2e4_e);
                        direct_closing.setTextColor(direct_closing. getResources().getColor(R.color.red_d6000f));
                        not_interested.setBackgroundResource(R.drawable.bg_corners_f7f7f7_4);
                        not_interested.setTextColor(not_interested. getResources().getColor(R.color.color_newsflash_item_narrate));

                        determine.getBackground().setAlpha(255);
                        determine.setEnabled(true);
                    }
                });


                // Confirm is dimmed and disabled after its listeners exist but before any reason
                // is picked.
                determine.getBackground().setAlpha(64);
                determine.setEnabled(false);
                determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Closing removes every type 21 row by type, not by position, and then
                        // refreshes the whole list.
                        headads.setCloseAdv(false);
                        ItemUtil.clearCurrentList(21, getList());

                        DetailsTypeAdapter.this.notifyDataSetChanged();
                        ToastUtil.showToast("感谢反馈，将减少类似广告推荐");
                        bubbleDialog.dismiss();
                    }
                });
            });

        }
    }


    /**
     * 固定广告位
     */
    class DetailsFixedAdvertisingViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        /**
         * Binding for a fixed ad that is just an image.
         */
        ItemFixedAdvertisingBinding mBinding;

        public DetailsFixedAdvertisingViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemFixedAdvertisingBinding) view;
        }

        /**
         * The image URL bound last, read by the tap handler to open the zoom view.
         */
        String fixAdImg;

        /**
         * The item object must be a String URL. An empty one returns before loading and keeps any
         * image and listener already bound. A tap opens that URL in the zoomable image viewer.
         */
        private void initView(ItemBean bean, final int position) {
            fixAdImg = (String) bean.getObject();
            if (TextUtils.isEmpty(fixAdImg)) return;
            ImageUtils.setNormalImage(mContext, fixAdImg, mBinding.ivCover);
            mBinding.ivCover.setOnClickListener(view -> {
                ImageZoom.show(mContext, fixAdImg);
            });
        }
    }

    /**
     * 检查是否是游客身份
     */
    public boolean checkUser() {
        // The user counts as a visitor when the stored customer uuid contains "tourists". A
        // login-request event with code 55000 is then posted on the default EventBus, and true
        // tells the caller to stop.
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")){
            //請先登錄
            EventBus.getDefault().post(new MessageEventEntity(true,"",55000));
            return true;
        }
        return false;
    }

    /**
     * 返回十六进制颜色值
     */
    public String getColorHexString() {
        // The alpha byte of the theme colour is masked off and the rest printed as six upper-case
        // hex digits after "#". A colour of 0x80FF0000 gives "#FF0000", and 0xFF00000A keeps its
        // leading zeros as "#00000A". The result is used as a font colour in HTML strings.
        return String.format("#%06X", (0xFFFFFF& ContextCompat.getColor(mContext,R.color.mainColor)));
    }

    /**
     * Attachment row. Type 0 shows the attachment icon to the left of the title, any other type
     * the link icon. A null AnnexBean returns and leaves the row as recycled.
     */
    class DetailsAnnexViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        ItemDetailsAnnexBinding mBinding;
        private AnnexBean annexBean;
        public DetailsAnnexViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsAnnexBinding) view;
        }

        private void initView(ItemBean bean, int position){
            annexBean = (AnnexBean) bean.getObject();
            if (annexBean==null){
                return;
            }
            if (annexBean.getType()==0){
                mBinding.tvAnnex.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_annex),null,null,null);
            }else {
                mBinding.tvAnnex.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_link),null,null,null);
            }

            mBinding.tvAnnex.setText(annexBean.getTitle());
        }
    }

    /**
     * 稿件来源
     */
    class DetailsRelDocsViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        ItemDetailsRelDocsBinding mBinding;

        public DetailsRelDocsViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsRelDocsBinding) view;
        }

        /**
         * Source document row. The index is shown as text and the title beside it, and tapping the
         * row opens the document URL in the in-app web page with the title. Objects that are not a
         * RelDocsBean leave the row unbound.
         */
        private void initView(ItemBean bean){
            if (bean.getObject() instanceof RelDocsBean){
                RelDocsBean relDocsBean = (RelDocsBean)bean.getObject();
                mBinding.index.setText(""+relDocsBean.getIndex());
                mBinding.title.setText(relDocsBean.getTitle());

                mBinding.item.setOnClickListener(v -> {
                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext, relDocsBean.getUrl(),relDocsBean.getTitle());
                });

            }


        }
    }

    /**
     * Callback contract carrying comment text, a type code and a row position.
     */
    public interface OnCommentListener {

        /**
         * 评论回调
         */
        void OnCommentCallback(String text, int type, int postion);

    }

    /**
     * 新闻策划
     */

    class DetailsJournalViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        /**
         * Binding for the news-planning row and the image list bound last.
         */
        ItemDetailsJournalBinding mBinding;
        List<DetailsPagerImagesBean> list;

        public DetailsJournalViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsJournalBinding) view;
        }

        /**
         * The item object must be a list of DetailsPagerImagesBean. With five or more images, the
         * first five fill the five slots and the rest are ignored. With fewer, only the first
         * three slots are used, and slots two and three are pulled inward by a negative 77.5dp
         * margin. Three images fill slots one to three with those margins, and a fourth of four is
         * not shown.
         */
        private void initView(ItemBean bean, int position) {
             list = (ArrayList)bean.getObject();
            if (list==null){
                return;
            }
            // Both tip labels are localized with resource fallbacks on every bind, even before the
            // images are placed.
            String wzxq_tip2 = LocalCacheUtils.getLanguageKVSName("headline", "wzxq_tip2");
            mBinding.tvWzxqTip2.setText(TextUtils.isEmpty(wzxq_tip2)?mContext.getString(R.string.text_wzxq_tip2):wzxq_tip2);
            String wzxq_tip1 = LocalCacheUtils.getLanguageKVSName("headline", "wzxq_tip1");
            mBinding.tvWzxqTip1.setText(TextUtils.isEmpty(wzxq_tip1)?mContext.getString(R.string.text_wzxq_tip1):wzxq_tip1);
            if (list.size()>=5){
                for (int i=0;i<list.size();i++){
                    DetailsPagerImagesBean pagerImagesBean = list.get(i);
                    switch (i){
                        case 0:
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalOne);
                            break;
                        case 1:
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalTwo);
                            break;
                        case 2:
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalThree);
                            break;
                        case 3:
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalFour);
                            break;
                        case 4:
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalFive);
                            break;
                    }

                }
            }else {

                for (int i=0;i<list.size();i++){
                    DetailsPagerImagesBean pagerImagesBean = list.get(i);
                    switch (i){
                        case 0:
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalOne);
                            break;
                        case 1:
                            RelativeLayout.LayoutParams params1= (RelativeLayout.LayoutParams) mBinding.ivJournalTwo.getLayoutParams();
                            params1.leftMargin=DensityUtil.dip2px(mContext,-77.5F);
                            mBinding.ivJournalTwo.setLayoutParams(params1);
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalTwo);
                            break;
                        case 2:
                            RelativeLayout.LayoutParams params2= (RelativeLayout.LayoutParams) mBinding.ivJournalThree.getLayoutParams();
                            params2.rightMargin=DensityUtil.dip2px(mContext,-77.5F);
                            mBinding.ivJournalThree.setLayoutParams(params2);
                            ImageUtils.setImage(mContext,pagerImagesBean.getImageUrl(),mBinding.ivJournalThree);
                            break;
                    }

                }

            }

        }
    }

    /**
     * 空评论
     */
    class CommentsEmptyViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemDetailsCommentEmptyBinding mBinding;
        public CommentsEmptyViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemDetailsCommentEmptyBinding) view;
            // The "no comments" text is set once when the holder is built, because onInitView has
            // no branch for type 11.
            String noData = LocalCacheUtils.getLanguageKVSName("common", "comments_noData");
            mBinding.tvCommentsNoData.setText(TextUtils.isEmpty(noData) ? mContext.getString(R.string.text_comments_no_data) : noData);
        }
    }

    /**
     * Recommendation row. relationType selects the badges: "Article" shows a charge label, "Vid" a
     * pay icon and a play icon, and "Live" a status icon.
     */
    class DetailsRecommendedViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        ItemDetailsRecommendedBinding mBinding;

        public DetailsRecommendedViewHolder(ViewDataBinding view) {
            super(view);
            mBinding=(ItemDetailsRecommendedBinding)view;
        }

        private void initView(ItemBean bean){

            if (bean.getObject() instanceof DetailsRecommendedBean){

                FontSizeUtils.setItem(mContext,mBinding.item);
                DetailsRecommendedBean recommendedBean=(DetailsRecommendedBean)bean.getObject();
                mBinding.tvRecommendedTitle.setText(recommendedBean.getTitle());
                ImageUtils.setRoundCornerImage(mContext,recommendedBean.getImage(),mBinding.ivHeader);
                if (!TextUtils.isEmpty(recommendedBean.getRelationType())){
                    //判断是否是文章类型
                    if (recommendedBean.getRelationType().equals("Article")){

                        // A charge that is non-empty and not "0" shows the paid label. Type
                        // "ePaper" picks the e-paper label and any other non-empty type the column
                        // label. Free articles hide both the label and the VIP icon.
                        if (!TextUtils.isEmpty(recommendedBean.getCharge()) && !recommendedBean.getCharge().equals("0")){
                            //判断是否是收费文章
                            if (!recommendedBean.getCharge().equals("0")){
                                mBinding.tvCharge.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(recommendedBean.getType())){
                                    String fufei_szb = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                                    String fufei_zl = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                                    mBinding.tvCharge.setText(recommendedBean.getType().equals("ePaper") ? (TextUtils.isEmpty(fufei_szb) ? mContext.getString(R.string.text_fufei_szb) : fufei_szb) : (TextUtils.isEmpty(fufei_zl) ? mContext.getString(R.string.text_fufei_zl) : fufei_zl));
                                }

                            }else {
                                //非收费文章隐藏
                                mBinding.tvCharge.setVisibility(View.GONE);
                            }
                        }else {
                            mBinding.tvCharge.setVisibility(View.GONE);
                            mBinding.iconVip.setVisibility(View.GONE);
                        }

                        //不需要显示播放图标
                        mBinding.ivPlay.setVisibility(View.GONE);
                        mBinding.ivLive.setVisibility(View.GONE);

                        //判断是否是视频
                    }else if (recommendedBean.getRelationType().equals("Vid")){

                        // A video gets the pay icon only when its play info has at least one tag.
                        if (recommendedBean.getVideoPlayInfo()!=null){
                            if (recommendedBean.getVideoPlayInfo().getTags()!=null&&recommendedBean.getVideoPlayInfo().getTags().size()>0){

                              mBinding.ivVideoPay.setImageResource(R.mipmap.icon_video_pay);
                              mBinding.ivVideoPay.setVisibility(View.VISIBLE);

                            }else {
                                mBinding.ivVideoPay.setVisibility(View.GONE);
                            }
                        }else {
                            mBinding.ivVideoPay.setVisibility(View.GONE);
                        }

                        mBinding.ivPlay.setVisibility(View.VISIBLE);

                        //判断是否是直播
                    }else if (recommendedBean.getRelationType().equals("Live")){
                        mBinding.ivPlay.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(recommendedBean.getMediaStatus())){

                            // A live status chooses the icon. Only REPLAY also checks the
                            // play-info tags for the pay icon, and any status string ends with the
                            // icon shown.
                            switch (recommendedBean.getMediaStatus()){
                                case "ONLINE_LIVE":
                                    mBinding.ivLive.setImageResource(R.mipmap.icon_live);
                                    break;
                                case "REPLAY":
                                    if (recommendedBean.getVideoPlayInfo()!=null){
                                        if (recommendedBean.getVideoPlayInfo().getTags()!=null&&recommendedBean.getVideoPlayInfo().getTags().size()>0){

                                            mBinding.ivVideoPay.setImageResource(R.mipmap.icon_video_pay);
                                            mBinding.ivVideoPay.setVisibility(View.VISIBLE);

                                        }else {
                                            mBinding.ivVideoPay.setVisibility(View.GONE);
                                        }
                                    }else {
                                        mBinding.ivVideoPay.setVisibility(View.GONE);
                                    }
                                    mBinding.ivLive.setImageResource(R.mipmap.icon_video_playback);
                                    break;
                                case "RESERVE":
                                    mBinding.ivLive.setImageResource(R.mipmap.icon_reservation_live);
                                    break;
                                case "END_LIVE":
                                    mBinding.ivLive.setImageResource(R.mipmap.icon_live_end);
                                    break;
                            }


                        }
                        mBinding.ivLive.setVisibility(View.VISIBLE);
                    }

                }
            }

        }
    }

    /**
     * 更多评论
     */
    class DetailsCommentMoreViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        /**
         * Binding for the "more comments" row. annexBean is not read by this holder.
         */
        ItemCommentsMoreBinding  mBinding;
        private AnnexBean annexBean;
        public DetailsCommentMoreViewHolder(ViewDataBinding view) {
            super(view);
            mBinding = (ItemCommentsMoreBinding) view;
        }

        /**
         * A cached translation gets "  >" appended, so "More" becomes "More  >". The resource
         * fallback is used as it is.
         */
        private void initView(ItemBean bean, int position){
            String morePj = LocalCacheUtils.getLanguageKVSName("headline", "more_pj");
            mBinding.tvMorePj.setText(TextUtils.isEmpty(morePj) ? mContext.getString(R.string.text_more_pj)
                    : morePj+"  >");
        }
    }
    /**
     * Stored for comment rows bound later. Rows already on screen keep their reply button state
     * until they are bound again.
     */
    public void setOpenComment(String openComment) {
        this.openComment = openComment;
    }
}
