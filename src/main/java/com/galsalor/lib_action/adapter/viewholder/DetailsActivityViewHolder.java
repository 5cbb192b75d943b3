/*
 * Binds one activity row, a CommonBean, in one of two layouts. The card layout shows a cover, a
 * title and a group name; the word-list layout shows grouped first and second titles. The layout
 * is chosen from the award style in ActionColorUtil and from whether the row's item type is 81.
 * Both layouts read itemBeanList to find where the run of type-81 rows starts and ends, so
 * setItemBeanList must be called before init.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;

import java.util.List;

import net.center.blurview.ShapeBlurView;

/**
 * 活动详情 - 活动
 */
public class DetailsActivityViewHolder extends BaseViewHolder<ItemActionDetailsReviewBinding> {

    private List<ItemBean> itemBeanList;

    public void setItemBeanList(List<ItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    public DetailsActivityViewHolder(ItemActionDetailsReviewBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(final Context context, final ItemBean item, final int position) {
        // Any payload other than a CommonBean leaves the row as previously bound.
        CommonBean object = null;
        if (item.getObject() instanceof CommonBean) {
            object = (CommonBean) item.getObject();
        } else return;

        if (object == null) return;

        // && binds tighter than ||, so the card layout is used when the style is neither word_list
        // nor group_list, or when the row type is not 81. For style word_list and type 81 both
        // sides are false, so the word list is used; for any other style with type 81 the card is
        // used.
        if (!ActionColorUtil.getInstance().getRelAwardStyle().equals("word_list")
                && !ActionColorUtil.getInstance().getRelAwardStyle().equals("group_list")
                || item.getItem_type() != 81) {
            dataBinding.wordListLl.setVisibility(View.GONE);
            dataBinding.cardListLl.setVisibility(View.VISIBLE);

            ImageUtils.setRoundCorner4Image(context, object.getImage(), dataBinding.ivCover);

            dataBinding.tvTitle.setText(object.getTitle());
            ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTitle, "activity");

            if (!TextUtils.isEmpty(object.getGroupName())) {
                dataBinding.tvGroupName.setText(object.getGroupName());
                dataBinding.tvGroupName.setVisibility(View.VISIBLE);
                ActionColorUtil.getInstance().setWhiteColor70(context, dataBinding.tvGroupName, "activity");
            } else {
                dataBinding.tvGroupName.setVisibility(View.GONE);
            }
        } else {
            // The tip is hidden first so a recycled row does not keep it; it is shown again below
            // for one row only.
            dataBinding.tvTip.setVisibility(View.GONE);
            dataBinding.wordListLl.setVisibility(View.VISIBLE);
            dataBinding.cardListLl.setVisibility(View.GONE);

            // Group header: it is shown only when the row starts a new first title, so consecutive
            // rows with the same first title show it once.
            if (!TextUtils.isEmpty(object.getFirstTitle()) && isShow(position, 1)) {
                dataBinding.tvFirstTitle.setVisibility(View.VISIBLE);
                dataBinding.tvFirstTitle.setText(object.getFirstTitle());
                //word_list 样式下获取该类型首项的下标
                int lastIndex = ItemUtil.getIndex(81, itemBeanList);
                // lastIndex here holds the index from getIndex, the same row that isShow treats as
                // the first type-81 row. The tip appears only there, only in word_list style, and
                // only when a tip text is set.
                if (ActionColorUtil.getInstance().getRelAwardStyle().equals("word_list") &&
                        position == lastIndex && !TextUtils.isEmpty(ActionColorUtil.getInstance().getActivityTip())) {
                    dataBinding.tvTip.setVisibility(View.VISIBLE);
                    dataBinding.tvTip.setText(ActionColorUtil.getInstance().getActivityTip());
                }
            } else {
                dataBinding.tvFirstTitle.setVisibility(View.GONE);
            }

            // A second title also reappears when the first title changed, even if the second title
            // itself is the same.
            if (!TextUtils.isEmpty(object.getTwoTitle()) && isShow(position, 2)) {
                dataBinding.tvTwoTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTwoTitle.setText(object.getTwoTitle());
            } else {
                dataBinding.tvTwoTitle.setVisibility(View.GONE);
            }

            //内容
            if (!TextUtils.isEmpty(object.getTitle())) {
                dataBinding.tvName.setVisibility(View.VISIBLE);
                dataBinding.tvName.setText(object.getTitle());

                ShapeBlurView.build(context)//模糊构造器
                        .setBlurMode(0)//模糊模式
                        .setBlurRadius(25f)//模糊半径值
                        .setCornerRadius(0, 50)//圆角
                        .setBorderWidth(1f)
                ;
            } else {
                dataBinding.tvName.setVisibility(View.GONE);
            }

            // Colours are applied to all three texts, hidden ones included, so they are right when
            // a recycled row shows them.
            ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvName, "activity");
            ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTwoTitle, "activity");
            ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvFirstTitle, "activity");
        }

        //判断是否显示分割线
        int lastIndex = ItemUtil.getLastIndex(81, itemBeanList);
        if (position == lastIndex) {
            dataBinding.line.setVisibility(View.VISIBLE);
        } else {
            dataBinding.line.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true for the first type-81 row. Otherwise it compares this row's title at the given
     * level (1 first, 2 second) and the levels above it with the previous row's. The previous row
     * must hold a CommonBean, and its title may be null.
     */
    private boolean isShow(int position, int type) {
        int indexStart = ItemUtil.getIndex(81, itemBeanList);
        if (indexStart == position) return true;
        CommonBean commonBeanLast = (CommonBean) itemBeanList.get(position - 1).getObject();
        CommonBean commonBean = (CommonBean) itemBeanList.get(position).getObject();
        // Example: the previous row has first title A and second title X, and this row has A and
        // Y. Level 1 gives false, so the first title is hidden; level 2 gives true, so Y is shown.
        if (type == 1) {
            return !TextUtils.equals(commonBeanLast.getFirstTitle(), commonBean.getFirstTitle());
        } else {
            return !TextUtils.equals(commonBeanLast.getFirstTitle(), commonBean.getFirstTitle())
                    || !TextUtils.equals(commonBeanLast.getTwoTitle(), commonBean.getTwoTitle());
        }
    }
}
