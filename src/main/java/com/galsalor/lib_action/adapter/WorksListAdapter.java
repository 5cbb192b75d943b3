/*
 * Renders a mixed list of ItemBean rows whose item_type picks both layout and holder: 1 and 3 are
 * text titles, 2 award works, 4 a grid of user avatars, 5 user works with scores, 6 an activity
 * group with its reports. Any other type is built by the base adapter's onCreateViewHolder, and -1
 * and -2 bind through EmptyViewHolder and NoDataViewHolder. Each holder checks the wrapped
 * object's class before binding and leaves the row as it was on a mismatch. Award work rows
 * inspect their neighbours to choose header and separator, and report delete and show taps through
 * OnViewClickListener.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AwardBean;
import com.galsalor.lib_action.bean.AwardGroupListDetailBean;
import com.galsalor.lib_action.databinding.ItemListWorksBinding;
import com.galsalor.lib_action.databinding.ItemListWorksUserBinding;
import com.galsalor.lib_action.databinding.ItemWorksGroupDetailBinding;
import com.galsalor.lib_action.databinding.ItemWorksHeadBinding;
import com.galsalor.lib_action.databinding.ItemWorksTitleBinding;
import com.galsalor.lib_action.databinding.ItemWorksTitleNameBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;

public class WorksListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * flag 1 makes every award work row end with fiveLine regardless of its neighbours; 0 lets the
     * neighbours decide.
     */
    private int flag = 0;

    // 1 shows the work number label, any other value shows "资料"
    private int awardsType = 1;

    /**
     * Uses flag 0 and awardsType 1.
     */
    public WorksListAdapter(Context context) {
        super(context);
    }

    public WorksListAdapter(Context context, int flag, int awardsType) {
        super(context);
        this.flag = flag;
        this.awardsType = awardsType;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int index) {
        // The cast in each branch must match the holder onCreateViewHolder built for the same
        // type, or a ClassCastException follows; types outside these eight are not bound here.
        if (getItemViewType(index) == 1) {
            ((TitleViewHolder) holder).initView(itemBean, index);
        } else if (getItemViewType(index) == 2) {
            ((WorksViewHolder) holder).initView(itemBean, index);
        } else if (getItemViewType(index) == 5) {
            ((WorksUserViewHolder) holder).initView(itemBean, index);
        } else if (getItemViewType(index) == 6) {
            ((GroupViewHolder) holder).initView(itemBean, index);
        } else if (getItemViewType(index) == 3) {
            ((TitleNameViewHolder) holder).initView(itemBean, index);
        } else if (getItemViewType(index) == 4) {
            ((HeadViewHolder) holder).initView(itemBean, index);
        } else if (getItemViewType(index) == -1) {
            ((EmptyViewHolder) holder).initView(itemBean, index);
        } else if (getItemViewType(index) == -2) {
            ((NoDataViewHolder) holder).initView(itemBean, index);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types with no case, such as -1 or -2, leave holder null and are handed to the base
        // adapter.
        ViewDataBinding binding = null;
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case 1: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_works_title, parent, false);
                holder = new TitleViewHolder(binding);
                break;
            }
            case 2: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_list_works, parent, false);
                holder = new WorksViewHolder(binding);
                break;
            }
            case 3: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_works_title_name, parent, false);
                holder = new TitleNameViewHolder(binding);
                break;
            }
            case 4: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_works_head, parent, false);
                holder = new HeadViewHolder(binding);
                break;
            }
            case 5: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_list_works_user, parent, false);
                holder = new WorksUserViewHolder(binding);
                break;
            }
            case 6: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_works_group_detail, parent, false);
                holder = new GroupViewHolder(binding);
                break;
            }
            default:
                break;
        }
        if (holder == null) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read straight from the item, so each item must carry a type that
        // onCreateViewHolder or the base adapter can build.
        return getItem(position).getItem_type();
    }

    protected OnViewClickListener mOnViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    /**
     * clickId 0 is delete and passes the work's uuid as id; clickId 1 is the show toggle and
     * passes the whole AwardBean after its status was flipped.
     */
    public interface OnViewClickListener {
        void onItemClick(Object id, int pos, int clickId);
    }

    // Award work row: award title, number, cover, delete and show toggle
    class WorksViewHolder extends BaseRecyclerViewHolder {
        ItemListWorksBinding mBinding = null;

        public WorksViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListWorksBinding) binding;
        }

        private void initView(ItemBean itemBean, int pos) {

            // A type-2 item whose object is not an AwardBean keeps whatever a recycled holder last
            // showed.
            if (!(itemBean.getObject() instanceof AwardBean)) {
                return;
            }

            // Each label uses the cached language text when non-empty and otherwise the bundled
            // string resource; for example awardsType 1, an empty cache and rank 3 give
            // text_work_number followed by 3.
            String number = LocalCacheUtils.getLanguageKVSName("activity", "work_number");
            AwardBean mAwardBean = (AwardBean) itemBean.getObject();
            mBinding.titleText.setText(TextUtils.isEmpty(mAwardBean.getAwardsName()) ? "" : mAwardBean.getAwardsName());
            mBinding.numberText.setText((awardsType == 1
                    ? (TextUtils.isEmpty(number) ? mContext.getString(R.string.text_work_number) : number)
                    : "资料")+ mAwardBean.getRank());
            // showStatus 0 shows the unchecked box and any other value the checked one;
            // showStatusEnable 0 hides the toggle but keeps its space.
            mBinding.showImg.setImageResource(mAwardBean.getShowStatus() == 0 ? R.mipmap.ic_green_cb_no : R.mipmap.ic_green_cb_yes);
            mBinding.showLl.setVisibility(mAwardBean.getShowStatusEnable() == 0 ? View.INVISIBLE : View.VISIBLE);
            ImageUtils.setImage(mContext, mAwardBean.getCoverImg(), mBinding.worksCoverImg);
            mBinding.worksNameText.setText(TextUtils.isEmpty(mAwardBean.getWorksName()) ? "" : mAwardBean.getWorksName());
            mBinding.authorText.setText(TextUtils.isEmpty(mAwardBean.getContestantName()) ? "" : mAwardBean.getContestantName());
            mBinding.schoolText.setText(TextUtils.isEmpty(mAwardBean.getCompanyName()) ? "" : mAwardBean.getCompanyName());
            String delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
            mBinding.deleteText.setText(TextUtils.isEmpty(delete) ? mContext.getString(R.string.text_common_delete) : delete);
            String showWorks = LocalCacheUtils.getLanguageKVSName("activity", "showWorks");
            mBinding.tvShowWorks.setText(TextUtils.isEmpty(showWorks) ? mContext.getString(R.string.text_show_works) : showWorks);

            // pos is captured at bind time, so the callback gets the position this row had when it
            // was last bound.
            mBinding.deleteText.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, WorksViewHolder.class);
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onItemClick(mAwardBean.getUuid(), pos, 0);
                }
                MethodInfo.onClickEventEnd();
            });
            // Only with a listener set, the status is flipped and the row rebound before the
            // listener hears of it; with no listener, tapping changes nothing.
            mBinding.showImg.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, WorksViewHolder.class);
                if (mOnViewClickListener != null) {
                    mAwardBean.setShowStatus(mAwardBean.getShowStatus() == 0 ? 1 : 0);
                    notifyItemChanged(pos);
                    mOnViewClickListener.onItemClick(mAwardBean, pos, 1);
                }
                MethodInfo.onClickEventEnd();
            });

            // The award header shows on the first row of each run of works sharing one awardsUuid:
            // at position 0, after a non-work row, or when the previous work belongs to another
            // award; for awards A, A, B the headers show on rows 0 and 2.
            if (0 == pos) {
                mBinding.rlTitleWorkRl.setVisibility(View.VISIBLE);
                mBinding.oneLine.setVisibility(View.VISIBLE);
            } else {

                // A type-2 neighbour is cast without a check, so type-2 rows must always wrap an
                // AwardBean.
                if (getItem(pos - 1).getItem_type() != 2) {
                    mBinding.rlTitleWorkRl.setVisibility(View.VISIBLE);
                    mBinding.oneLine.setVisibility(View.VISIBLE);
                } else {
                    AwardBean mAwardBeanL = (AwardBean) getItem(pos - 1).getObject();
                    if (mAwardBean.getAwardsUuid().equals(mAwardBeanL.getAwardsUuid())) {
                        mBinding.rlTitleWorkRl.setVisibility(View.GONE);
                    } else {
                        mBinding.rlTitleWorkRl.setVisibility(View.VISIBLE);
                    }
                }
            }

            // fiveLine closes a group and oneLine divides works within one award. Flag 1 always
            // closes; otherwise the last row, a following non-AwardBean, or a following work of
            // another award closes, and only a next work with the same awardsUuid gets oneLine.
            // This step also overrides the oneLine set in the header step above.
            if (flag == 1) {
                mBinding.fiveLine.setVisibility(View.VISIBLE);
                mBinding.oneLine.setVisibility(View.GONE);
            } else {
                if (pos == getItemCount() - 1) {
                    mBinding.fiveLine.setVisibility(View.VISIBLE);
                    mBinding.oneLine.setVisibility(View.GONE);
                } else {
                    // Any object after this row that is not an AwardBean, null included, ends the
                    // group.
                    if (!(getItem(pos + 1).getObject() instanceof AwardBean)) {
                        mBinding.fiveLine.setVisibility(View.VISIBLE);
                        mBinding.oneLine.setVisibility(View.GONE);
                    } else {
                        AwardBean mAwardBeanB = (AwardBean) getItem(pos + 1).getObject();
                        if (mAwardBean.getAwardsUuid().equals(mAwardBeanB.getAwardsUuid())) {
                            mBinding.fiveLine.setVisibility(View.GONE);
                            mBinding.oneLine.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.fiveLine.setVisibility(View.VISIBLE);
                            mBinding.oneLine.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // An empty obtain type clears the text so a recycled row does not keep the previous
            // award's status.
            mBinding.awardStatusText.setText(TextUtils.isEmpty(mAwardBean.getObtainType()) ? "" : mAwardBean.getObtainType());
        }
    }

    // Work row with cover, name and score
    class WorksUserViewHolder extends BaseRecyclerViewHolder {
        ItemListWorksUserBinding mBinding = null;

        public WorksUserViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListWorksUserBinding) binding;
        }

        private void initView(ItemBean itemBean, int pos) {

            if (!(itemBean.getObject() instanceof AwardBean)) {
                return;
            }

            AwardBean mAwardBean = (AwardBean) itemBean.getObject();
            ImageUtils.setImage(mContext, mAwardBean.getCoverImg(), mBinding.worksCoverImg);
            mBinding.worksNameText.setText(TextUtils.isEmpty(mAwardBean.getWorksName()) ? "" : mAwardBean.getWorksName());
            // An empty or null score shows the localized no-rate label in black_99; otherwise the
            // score text appears in red_1.
            if (TextUtils.isEmpty(mAwardBean.getScore())) {
                String noRate = LocalCacheUtils.getLanguageKVSName("activity", "noRate");
                mBinding.scoreText.setText(TextUtils.isEmpty(noRate) ? mContext.getString(R.string.text_no_rate) : noRate);
                mBinding.scoreText.setTextColor(mContext.getResources().getColor(R.color.black_99));
            } else {
                mBinding.scoreText.setText(mAwardBean.getScore());
                mBinding.scoreText.setTextColor(mContext.getResources().getColor(R.color.red_1));
            }
            // The video badge appears only when worksVideo is exactly 1.
            mBinding.videoImg.setVisibility(mAwardBean.getWorksVideo() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Single-string title row for type 1; non-String objects are skipped, leaving a recycled row's
     * old text.
     */
    class TitleViewHolder extends BaseRecyclerViewHolder {
        ItemWorksTitleBinding mBinding = null;


        public TitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemWorksTitleBinding) binding;

        }

        private void initView(ItemBean itemBean, int pos) {
            if (!(itemBean.getObject() instanceof String)) {
                return;
            }
            String titleString = (String) itemBean.getObject();
            mBinding.titleText.setText(TextUtils.isEmpty(titleString) ? "" : titleString);
        }
    }

    /**
     * Same binding as TitleViewHolder over the item_works_title_name layout, used for type 3.
     */
    class TitleNameViewHolder extends BaseRecyclerViewHolder {
        ItemWorksTitleNameBinding mBinding = null;


        public TitleNameViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemWorksTitleNameBinding) binding;

        }

        private void initView(ItemBean itemBean, int pos) {
            if (!(itemBean.getObject() instanceof String)) {
                return;
            }
            String titleString = (String) itemBean.getObject();
            mBinding.titleText.setText(TextUtils.isEmpty(titleString) ? "" : titleString);
        }
    }

    class HeadViewHolder extends BaseRecyclerViewHolder {
        ItemWorksHeadBinding mBinding = null;

        public HeadViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemWorksHeadBinding) binding;
        }

        /**
         * Lays the users out four per row on an 8-span grid, each user taking 2 spans, and
         * balances a short last row either by widening it or by padding it with null items.
         */
        private void initView(ItemBean itemBean, int pos) {

            // Only a List is accepted; its elements are passed as they are to the child adapter.
            if (!(itemBean.getObject() instanceof List)) {
                return;
            }

            List userList = (List) itemBean.getObject();

            // A new child adapter and layout manager are built on every bind, so rebinding
            // replaces the grid rather than adding to it.
            ActionWorksUserHeadAdapter adapterUser = new ActionWorksUserHeadAdapter(mContext);

            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 8);
            int count = userList.size();
            int mod = userList.size() % 4;
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            // Widen or pad the last row so incomplete rows of 4 are laid out evenly
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // mod 1: the lone last user fills the row at 8 spans, so 5 users give
                    // 2,2,2,2,8. mod 3: the loop below pads the last three with a null on each
                    // side, landing at adapter indices count-3 and count+1 with 1 span each, so 7
                    // users end in a row of 1,2,2,2,1. Every other index takes 2 spans.
                    switch (mod) {
                        case 1:
                            return i == count - 1 ? 8 : 2;
                        case 3:
                            if (i == count + 1) {
                                return 1;
                            } else {
                                return i == count - 3 ? 1 : 2;
                            }
                        default:
                            return 2;
                    }
                }
            });

            mBinding.headRv.setLayoutManager(layoutManager);
            mBinding.headRv.setAdapter(adapterUser);
            // Padding items are ItemBeans with a null object. mod 2 puts one before the
            // second-last user and one after the last, so 6 users end in null, user, user, null at
            // 2 spans each; mod 3 pads the last three as traced above; mod 0 and 1 add users only.
            for (int m = 0; m < userList.size(); m++) {
                int size = count - m;
                switch (mod) {
                    case 2:
                        if (size == 2) {
                            adapterUser.add(new ItemBean(0, null));
                            adapterUser.add(new ItemBean(0, userList.get(m)));
                        } else if (size == 1) {
                            adapterUser.add(new ItemBean(0, userList.get(m)));
                            adapterUser.add(new ItemBean(0, null));
                        } else {
                            adapterUser.add(new ItemBean(0, userList.get(m)));
                        }
                        break;
                    case 3:
                        if (size == 3) {
                            adapterUser.add(new ItemBean(0, null));
                            adapterUser.add(new ItemBean(0, userList.get(m)));
                        } else if (size == 1) {
                            adapterUser.add(new ItemBean(0, userList.get(m)));
                            adapterUser.add(new ItemBean(0, null));
                        } else {
                            adapterUser.add(new ItemBean(0, userList.get(m)));
                        }
                        break;
                    default:
                        adapterUser.add(new ItemBean(0, userList.get(m)));
                        break;
                }
            }
        }
    }

    class GroupViewHolder extends BaseRecyclerViewHolder {
        ItemWorksGroupDetailBinding mBinding = null;

        public GroupViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemWorksGroupDetailBinding) binding;
        }

        private void initView(ItemBean itemBean, int pos) {

            if (!(itemBean.getObject() instanceof AwardGroupListDetailBean)) {
                return;
            }

            // Shows the activity name and lists each report of the group vertically through a
            // fresh ActionWorksGroupAdapter per bind, each report wrapped as an ItemBean of type
            // 0.
            AwardGroupListDetailBean awardGroupListDetailBean = (AwardGroupListDetailBean) itemBean.getObject();

            ActionWorksGroupAdapter actionWorksGroupAdapter = new ActionWorksGroupAdapter(mContext);

            mBinding.titleText.setText(TextUtils.isEmpty(awardGroupListDetailBean.getActivityName()) ? "" : awardGroupListDetailBean.getActivityName());
            mBinding.headRv.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.headRv.setAdapter(actionWorksGroupAdapter);
            for (int m = 0; m < awardGroupListDetailBean.getReportList().size(); m++) {
                actionWorksGroupAdapter.add(new ItemBean(0, awardGroupListDetailBean.getReportList().get(m)));
            }
        }
    }
}
