/*
 * Turns a list of ItemBean rows into RecyclerView rows for activity detail and agenda screens,
 * choosing a data-binding layout and view holder from each row's item type. onCreateViewHolder
 * first reduces any type above 1000 by integer division by 100, then inflates the matching layout
 * and builds its holder. onInitView later checks the same type groups, casts the holder back to
 * the class built for it and calls its init with the inherited context, the item and the position.
 * Some holders also get the adapter's current list, the inherited click listeners, the view model,
 * the handler or the mode. The type 4 meeting holder is also published through a static field that
 * follows the activity lifecycle.
 */
package com.galsalor.lib_action.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DeatilsArticleAndReportViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DeatilsCaseViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsActivityAwardsGroupListViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsActivityAwardsListChartViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsActivityAwardsListRotationViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsActivityViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAgendaPlaceViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardSmallTitleViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardsListItemViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardsListViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardsProcessViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardsShowFiltrateViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardsShowViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsAwardsTitleViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsBannerImageViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsGuestBannerViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsGuestViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsImageViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsIntroductionViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsIpcViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsMeetingViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsMoreViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsMultiTitleViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrgViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrganizeViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsPicDateViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsPicDetailViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsQrViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsReviewViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsSmallTitleViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsTitleViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsTopicViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsVideoNewBannerViewHolder;
import com.galsalor.lib_action.adapter.viewholder.SelectAwardsShowViewHolder;
import com.galsalor.lib_action.databinding.ItemActionAgendaPlaceBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardSmallTitleBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsListBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsProcessBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsShowBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsShowFiltrateBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsTitleBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBannerBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsSmallTitleBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsTitleBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsArticleBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsGroupListBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsListChartBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsListRotationBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsBannerImageBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsCaseBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsImageBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsIntroductionBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsIpcBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsMoreBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrgBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsQrBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBinding;
import com.galsalor.lib_action.databinding.ItemActionEmptyBinding;
import com.galsalor.lib_action.databinding.ItemActionMultiPicDetailBinding;
import com.galsalor.lib_action.databinding.ItemActionMultiPicTitleBinding;
import com.galsalor.lib_action.databinding.ItemActionMultiTitleBinding;
import com.galsalor.lib_action.databinding.ItemActionVoteAwardsShowBinding;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBannerBinding;
import com.galsalor.lib_action.view_model.IActionDetailsViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;

/**
 * 活动明细、议程适配器
 */
public class ActionDetailsAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Stays 0 with the three-argument constructor, and is read only when holders for types 50, 51,
     * 52, 84 and 92 are created.
     */
    private int mode = 0;
    /**
     * Handed to each meeting holder at creation, and its lifecycle is observed once for each type
     * 4 holder created.
     */
    private MBaseActivity activity;
    /**
     * Handed only to meeting holders at creation.
     */
    private Handler handler;

    /**
     * 会议室view
     */
    public static DetailsMeetingViewHolder meetingViewHolder;
    /**
     * Handed only to the candidate holders for types 66 and 67 at creation.
     */
    private IActionDetailsViewModel viewModel;

    /**
     * Stays null until setAdapterListener is called, and is passed to the type 4 holder every time
     * one is bound.
     */
    private DetailsMeetingViewHolder.OnTitleAdapterListener adapterListener;

    /**
     * Call before the list is bound for meeting rows to get this listener on their first bind,
     * since onInitView is the only place it is passed on. Rows already on screen get it on their
     * next bind.
     */
    public void setAdapterListener(DetailsMeetingViewHolder.OnTitleAdapterListener listener) {
        this.adapterListener = listener;
    }

    public ActionDetailsAdapter(MBaseActivity activity, IActionDetailsViewModel viewModel, Handler handler) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    /**
     * Same as the three-argument constructor, plus the mode passed to the award-result holders.
     */
    public ActionDetailsAdapter(MBaseActivity activity, IActionDetailsViewModel viewModel, Handler handler, int mode) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        this.handler = handler;
        this.mode = mode;
    }

    private String text;

    /**
     * 空数据ViewHolder
     */
    private class ActionEmptyViewHolder extends BaseRecyclerViewHolder {
        /**
         * Cast from the generic binding in the constructor, so this holder must be built from the
         * item_action_empty layout, as case -1 does.
         */
        ItemActionEmptyBinding mBinding;

        /**
         * Used only for type -1. Any binding that is not an ItemActionEmptyBinding fails at the
         * cast with ClassCastException.
         */
        public ActionEmptyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (ItemActionEmptyBinding) viewDataBinding;
        }

        /**
         * Shows the row's object as the tip and sets the empty-search icon again on every bind, so
         * a reused holder never keeps another image. The object must be a String or null. Any
         * other type throws at the cast.
         */
        public void initView(final ItemBean item, int position) {
            // Starts blank, so a row with a null object shows an empty tip.
            String text = "";
            if (item.getObject() != null) {
                text = (String) item.getObject();
            }
            mBinding.tvTips.setText(text);
            mBinding.icon.setImageResource(R.mipmap.search_empty);
        }


    }


    /**
     * Binds a row by casting the holder to the class that onCreateViewHolder built for the same
     * type and calling its init. getItemViewType returns the raw item type, so only the three
     * getItemViewTypeSelect checks, for 16, 107 and 109, match on the reduced value. For example,
     * item type 1650 reduces to 16 and reaches DetailsTitleViewHolder. A row whose type matches no
     * branch, such as one whose holder came from the base adapter's fallback, gets no init call.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Each test reads the item's type again through getItemViewType. No type appears in two
        // branches, so the order of the branches does not change which holder is chosen.
        if (getItemViewType(position) == 0) {//图文
            ((DetailsImageViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 1) {//视频
            ((DetailsVideoNewBannerViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 2 || getItemViewType(position) == 62 || getItemViewType(position) == 65) {// 标题
            ((DetailsIntroductionViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 3) { // 嘉宾列表轮播
            ((DetailsGuestViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 35) { // 嘉宾banner
            ((DetailsBannerImageViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 33 || getItemViewType(position) == 34) { // 嘉宾列表轮播
            ((DetailsGuestBannerViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 4) { // 会议室view
            // The listener is set on every bind before init, so a recycled meeting holder always
            // carries the adapter's current listener, even one set after the holder was created.
            DetailsMeetingViewHolder vh = (DetailsMeetingViewHolder) holder;
            vh.setAdapterListener(adapterListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 15 || getItemViewType(position) == 11 || getItemViewType(position) == 12 || getItemViewType(position) == 61 || getItemViewType(position) == 64 || getItemViewType(position) == 13 || getItemViewType(position) == 14 || getItemViewType(position) == 83 || getItemViewTypeSelect(position) == 16 ||
                getItemViewType(position) == 18 || getItemViewType(position) == 87 || getItemViewType(position) == 80 || getItemViewType(position) == 93 || getItemViewType(position) == 17 || getItemViewType(position) == 37 || getItemViewType(position) == 98 || getItemViewType(position) == 40 || getItemViewType(position) == 47 || getItemViewType(position) == 49 || getItemViewType(position) == 56 || getItemViewType(position) == 57
                || getItemViewType(position) == 60 || getItemViewType(position) == 24) {//大标题
            ((DetailsTitleViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 53) { // 小标题
            ((DetailsSmallTitleViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 58) { // 奖项小标题
            ((DetailsAwardSmallTitleViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 106 || getItemViewTypeSelect(position) == 107 || getItemViewType(position) == 125) { // 议程内容、文章内容、报告内容
            ((DeatilsArticleAndReportViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 143) { // 多条数据(图片）
            // Like the other clickable rows below, this holder gets the inherited item-view click
            // listener before init on every bind.
            DetailsPicDetailViewHolder vh = (DetailsPicDetailViewHolder) holder;
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 38 || getItemViewType(position) == 46 || getItemViewType(position) == 99 || getItemViewType(position) == 100) { // 案例、症例病例、讲师、评委
            ((DeatilsCaseViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 41) { // 奖项标题
            ((DetailsAwardsTitleViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 48) { // 奖项流程（流程条、文件包）
            ((DetailsAwardsProcessViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 54 || getItemViewType(position) == 85) { // 结果查询
            // Types 54 and 85 share this filter holder, which gets the click listener before init.
            DetailsAwardsShowFiltrateViewHolder vh = (DetailsAwardsShowFiltrateViewHolder) holder;
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 50 || getItemViewType(position) == 51 || getItemViewType(position) == 92 || getItemViewType(position) == 52 || getItemViewType(position) == 84) { // 结果查询
            ((DetailsAwardsShowViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 91 || getItemViewType(position) == 90) { // 结果查询
            ((SelectAwardsShowViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 66) { // 候选人
            ((DetailsAwardsListViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 67) { // 候选人列表项
            ((DetailsAwardsListItemViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 19) { // 手术回顾
            ((DetailsReviewViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 88) { // 前瞻一号
            ((DetailsTopicViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 81) { // 见闻录
            // Gets the adapter's whole current list on every bind, before init, so it sees rows
            // changed since the holder was created.
            DetailsActivityViewHolder vh = (DetailsActivityViewHolder) holder;
            vh.setItemBeanList(getList());
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 95) { // 奖项分面板
            // Types 95, 94 and 97 follow the same order: current list, then click listener, then
            // init.
            DetailsActivityAwardsGroupListViewHolder vh = (DetailsActivityAwardsGroupListViewHolder) holder;
            vh.setItemBeanList(getList());
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 94) { // 奖项详情
            // Award chart row, set up like the group list above.
            DetailsActivityAwardsListChartViewHolder vh = (DetailsActivityAwardsListChartViewHolder) holder;
            vh.setItemBeanList(getList());
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 97) { // 奖项详情
            // Award rotation row, set up like the two above.
            DetailsActivityAwardsListRotationViewHolder vh = (DetailsActivityAwardsListRotationViewHolder) holder;
            vh.setItemBeanList(getList());
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 10) { // 日程内容项
            ((DetailsOrganizeViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 23) { // 主办单位
            ((DetailsOrgViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 21) { // 合作单位、申请人、中奖单位
            ((DetailsIpcViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 22) { // 二维码
            ((DetailsQrViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 36) { // 多个标题组合
            // The multi-title row gets the click listener before init.
            DetailsMultiTitleViewHolder vh = (DetailsMultiTitleViewHolder) holder;
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 96) { // 议程场次
            // Each agenda venue row gets the click listener before init.
            DetailsAgendaPlaceViewHolder vh = (DetailsAgendaPlaceViewHolder) holder;
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 45) { // 礼品包
            // The gift-package row gets the click listener before init.
            DetailsPicDateViewHolder vh = (DetailsPicDateViewHolder) holder;
            vh.setOnItemClickListener(mOnItemViewClickListener);
            vh.init(mContext, item, position);
        } else if (getItemViewType(position) == 108 || getItemViewTypeSelect(position) == 109 || getItemViewType(position) == 20 ||
                getItemViewType(position) == 89 || getItemViewType(position) == 82 || getItemViewType(position) == 144 || getItemViewType(position) == 39 || getItemViewType(position) == 110 || getItemViewType(position) == 55 || getItemViewType(position) == 86 || getItemViewType(position) == 59 || getItemViewType(position) == 126) { // 查看更多
            ((DetailsMoreViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == -1) { //空
            ((ActionEmptyViewHolder) holder).initView(item, position);
        }
    }

    /**
     * Builds one holder per reduced type. Types that share a case share a layout and holder class,
     * and most holders are returned through vh at the end. The type 4 case returns directly.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int mViewType) {
        // Stays null for a type no case handles, which sends creation to the base adapter at the
        // end.
        BaseRecyclerViewHolder vh = null;
        // Only this copy is reduced. The parameter keeps the raw type that RecyclerView passed in.
        int viewType = mViewType;
        // Types above 1000 lose their last two decimal digits, so 5399 becomes 53 and 10900
        // becomes 109. Exactly 1000 is kept and matches no case.
        if (viewType > 1000) {
            viewType = viewType / 100;
        }
        // All layouts below are inflated with attachToRoot false, so RecyclerView attaches the
        // item views itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            // Empty-data or load-failure row, bound through ActionEmptyViewHolder.initView.
            case -1: //空数据或加载失败
                ItemActionEmptyBinding viewEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_empty, parent, false);
                vh = new ActionEmptyViewHolder(viewEmptyBinding);
                break;
            case 0:
                ItemActionDetailsImageBinding imageBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_image, parent, false);
                vh = new DetailsImageViewHolder(imageBinding);
                break;
            case 1:
                ItemDetailsVideoNewBannerBinding videoNewBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_video_new_banner, parent, false);
                vh = new DetailsVideoNewBannerViewHolder(videoNewBannerBinding);
                break;
            // Types 2, 62 and 65 share the introduction layout and holder.
            case 2: // 标题文字
            case 62:
            case 65:
                ItemActionDetailsIntroductionBinding introductionBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_introduction, parent, false);
                vh = new DetailsIntroductionViewHolder(introductionBinding);
                break;
            case 3: // 嘉宾列表轮播
                ItemActionDeatilsGuestBinding guestBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_guest, parent, false);
                vh = new DetailsGuestViewHolder(guestBinding);
                break;
            case 35: // 嘉宾banner
                ItemActionDetailsBannerImageBinding guestBannerImageBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_banner_image, parent, false);
                vh = new DetailsBannerImageViewHolder(guestBannerImageBinding);
                break;
            // Types 33 and 34 share the guest banner holder. Type 35 uses a separate image-banner
            // layout.
            case 33: // 嘉宾列表轮播
            case 34: // 嘉宾列表轮播
                ItemActionDeatilsGuestBannerBinding guestBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_guest_banner, parent, false);
                vh = new DetailsGuestBannerViewHolder(guestBannerBinding);
                break;
            case 4: // 会议室view
                ItemActionDetailsMeetingBinding meetingBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_meeting, parent, false);
                // The meeting holder is also stored in the static field and returned at once. Each
                // new type 4 holder replaces the earlier one. The field is set to this holder again
                // when its activity resumes, and cleared when that activity is destroyed, so it
                // does not keep a closed screen reachable through the class.
                final DetailsMeetingViewHolder meetingHolder = new DetailsMeetingViewHolder(activity, meetingBinding, handler);
                meetingViewHolder = meetingHolder;
                // A new observer is added to the activity's lifecycle for every type 4 holder
                // created. If several exist, each writes its own holder on resume, so the field
                // ends with whichever observer runs last.
                activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        // Resuming makes this holder the published one again, even if another
                        // adapter replaced it while the screen was in the background.
                        if (event == Lifecycle.Event.ON_RESUME) {
                            meetingViewHolder = meetingHolder;
                        } else if (event == Lifecycle.Event.ON_DESTROY && meetingViewHolder == meetingHolder) {
                            meetingViewHolder = null;
                        }
                    }
                });
                // Returns the holder just stored in the static field without going through the vh
                // fallback.
                return meetingViewHolder;
            // The largest shared group. Every type listed here uses the plain title layout and
            // DetailsTitleViewHolder, so adding a title type needs a case here and a matching
            // check in onInitView.
            case 15:// 简单文字配图
            case 11:// 学术委员会
            case 12: // 合作企业
            case 13: // 评审委员会
            case 14: // 主办单位
            case 16: // an文章
            case 18: // an添加参会人员
            case 83:
            case 87: // an选择活动载体
            case 93:
            case 80:
            case 17: // an选择看点位置
            case 37: // 限时优惠
            case 98:
            case 40: // 一起去
            case 56: // 选择案例
            case 57: //案例征集
            case 60: // 中奖企业
            case 61: // 主办单位
            case 64: // 传奇人物
            case 24: // 中奖信息
            case 47: // 测评内容
            case 49: // 活动提醒
                ItemActionDeatilsTitleBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_title, parent, false);
                vh = new DetailsTitleViewHolder(titleBinding);
                break;
            // The case holder is given the adapter's list at creation, not on each bind.
            case 46: // 评委
            case 38: // 评委
            case 99: // 讲师
            case 100: // 讲师
                ItemActionDetailsCaseBinding caseBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_case, parent, false);
                vh = new DeatilsCaseViewHolder(caseBinding, getList());
                break;
            case 53: // 小标题
                ItemActionDeatilsSmallTitleBinding smallTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_small_title, parent, false);
                vh = new DetailsSmallTitleViewHolder(smallTitleBinding);
                break;
            case 58: // 奖项小标题
                ItemActionDeatilsAwardSmallTitleBinding awardSmallTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_award_small_title, parent, false);
                vh = new DetailsAwardSmallTitleViewHolder(awardSmallTitleBinding);
                break;
            // Report, agenda-article and article rows share one article layout and holder.
            case 125: // 报告
            case 106: // 议程文章
            case 107: // 文章
                ItemActionDetailsArticleBinding articleBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_article, parent, false);
                vh = new DeatilsArticleAndReportViewHolder(articleBinding);
                break;
            // Also given the list at creation. Its click listener is set in onInitView instead.
            case 143: // 多条数据(图片）
                ItemActionMultiPicDetailBinding multiPicDetailBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_multi_pic_detail, parent, false);
                vh = new DetailsPicDetailViewHolder(multiPicDetailBinding, getList());
                break;
            case 41: // 奖项标题
                ItemActionDeatilsAwardsTitleBinding awardsTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_awards_title, parent, false);
                vh = new DetailsAwardsTitleViewHolder(awardsTitleBinding);
                break;
            case 48: // 奖项流程（流程条、文件包）
                ItemActionDeatilsAwardsProcessBinding awardsProcessBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_awards_process, parent, false);
                vh = new DetailsAwardsProcessViewHolder(awardsProcessBinding);
                break;
            // Result-filter rows for types 54 and 85 get their click listener only when bound.
            case 54: // 结果查询
            case 85: // an投票结果查询
                ItemActionDeatilsAwardsShowFiltrateBinding awardsShowFiltrateBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_awards_show_filtrate, parent, false);
                vh = new DetailsAwardsShowFiltrateViewHolder(awardsShowFiltrateBinding);
                break;
            // This is the only holder that receives mode. It also gets the inherited item click
            // listener, the list and the item-view click listener, all at creation.
            case 50:
            case 51: // 结果查询
            case 92: // 结果查询
            case 52: // 结果查询
            case 84: // 结果查询
                ItemActionDeatilsAwardsShowBinding awardsShowBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_awards_show, parent, false);
                vh = new DetailsAwardsShowViewHolder(awardsShowBinding, mOnItemClickListener, getList(), mode);
                ((DetailsAwardsShowViewHolder) vh).setOnItemViewClickListener(mOnItemViewClickListener);
                break;
            // Vote result rows get the same listeners and list as the award-result rows, but no
            // mode.
            case 90: // an投票结果查询
            case 91: // 结果查询
                ItemActionVoteAwardsShowBinding voteAwardsShowBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_vote_awards_show, parent, false);
                vh = new SelectAwardsShowViewHolder(voteAwardsShowBinding, mOnItemClickListener, getList());
                ((SelectAwardsShowViewHolder) vh).setOnItemViewClickListener(mOnItemViewClickListener);
                break;
            // Types 66 and 67 inflate the same awards list layout but build different holders,
            // both with the view model and the item-view click listener.
            case 66: // 候选人整体内容
                ItemActionDeatilsAwardsListBinding awardsListBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_awards_list, parent, false);
                vh = new DetailsAwardsListViewHolder(awardsListBinding, viewModel);
                ((DetailsAwardsListViewHolder) vh).setOnItemViewClickListener(mOnItemViewClickListener);
                break;
            case 67: // 候选人单项列表
                ItemActionDeatilsAwardsListBinding awardsListItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_awards_list, parent, false);
                vh = new DetailsAwardsListItemViewHolder(awardsListItemBinding, viewModel);
                ((DetailsAwardsListItemViewHolder) vh).setOnItemViewClickListener(mOnItemViewClickListener);
                break;
            // Types 19, 88 and 81 all inflate the review layout, and each gets its own holder
            // class.
            case 19: // review 内容
                ItemActionDetailsReviewBinding reviewBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_review, parent, false);
                vh = new DetailsReviewViewHolder(reviewBinding);
                break;
            case 88: // 前瞻一号内容
                ItemActionDetailsReviewBinding topicBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_review, parent, false);
                vh = new DetailsTopicViewHolder(topicBinding);
                break;
            case 81: // 见闻录
                ItemActionDetailsReviewBinding activityBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_review, parent, false);
                vh = new DetailsActivityViewHolder(activityBinding);
                break;
            // These three award holders get the list and click listener only in onInitView, not at
            // creation.
            case 95: // 奖项分面板
                ItemActionDetailsAwardsGroupListBinding awardsGroupListBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_awards_group_list, parent, false);
                vh = new DetailsActivityAwardsGroupListViewHolder(awardsGroupListBinding);
                break;
            case 94: // 奖项详情
                ItemActionDetailsAwardsListChartBinding awardsListChartBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_awards_list_chart, parent, false);
                vh = new DetailsActivityAwardsListChartViewHolder(awardsListChartBinding);
                break;
            case 97: // 奖项详情
                ItemActionDetailsAwardsListRotationBinding awardsListRotationBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_awards_list_rotation, parent, false);
                vh = new DetailsActivityAwardsListRotationViewHolder(awardsListRotationBinding);
                break;
            case 10: // 日程内容
                ItemActionDetailsOrganizeBinding organizeBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_organize, parent, false);
                vh = new DetailsOrganizeViewHolder(organizeBinding);
                break;
            case 23: // 支持单位名单
                ItemActionDetailsOrgBinding orgBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_org, parent, false);
                vh = new DetailsOrgViewHolder(orgBinding);
                break;
            case 21: // ipc
                ItemActionDetailsIpcBinding ipcBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_ipc, parent, false);
                vh = new DetailsIpcViewHolder(ipcBinding);
                break;
            case 22: // 二维码
                ItemActionDetailsQrBinding qrBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_qr, parent, false);
                vh = new DetailsQrViewHolder(qrBinding);
                break;
            case 36: // 多个标题组合
                ItemActionMultiTitleBinding multiTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_multi_title, parent, false);
                vh = new DetailsMultiTitleViewHolder(multiTitleBinding);
                break;
            case 96: // 议程场次
                ItemActionAgendaPlaceBinding placeBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_agenda_place, parent, false);
                vh = new DetailsAgendaPlaceViewHolder(placeBinding);
                break;
            case 45: // 礼品包
                ItemActionMultiPicTitleBinding picTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_multi_pic_title, parent, false);
                vh = new DetailsPicDateViewHolder(picTitleBinding);
                break;
            // Every "view more" style type listed here, including report type 126, shares the more
            // layout and DetailsMoreViewHolder.
            case 126: // 报告
            case 108: // 查看更多
            case 109: // 查看更多
            case 110: // 查看更多
            case 144: // 文章查看更多
            case 20: // 查看更多
            case 82: // 查看更多
            case 89: // 查看更多
            case 39: // 查看更多
            case 55: // 查看更多
            case 86: // an查看更多
            case 59: // 查看更多
                ItemActionDetailsMoreBinding moreBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_more, parent, false);
                vh = new DetailsMoreViewHolder(moreBinding);
                break;
        }
        // The fallback receives the reduced type, so the base adapter sees 53 rather than 5399 for
        // a reduced value.
        return vh == null ? super.onCreateViewHolder(parent, viewType) : vh;
    }

    /**
     * Returns the raw item type. RecyclerView passes this value to onCreateViewHolder and keeps a
     * separate recycling pool for each value, so 16 and 1650 are pooled apart even though both get
     * a title holder.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    /**
     * Applies the same division by 100 as onCreateViewHolder, for example 10799 to 107. onInitView
     * uses it only for types 16, 107 and 109.
     */
    public int getItemViewTypeSelect(int position) {
        int viewType = getItem(position).getItem_type();
        if (viewType > 1000) {
            viewType = viewType / 100;
        }
        return viewType;
    }
}
