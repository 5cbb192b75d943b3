/*
 * Binds an awards row that holds a CommonBean with two levels of children. rv1 shows the first
 * level as a horizontal list, and rv2 shows the children of the selected first-level item. The
 * first-level adapter reports each item's width through its item-view listener. When the last item
 * reports and the summed widths fit the screen, rv1 is padded so the row sits centred, and flag
 * and centredObject record that for later binds. Picking a first-level item rebuilds the second
 * level, and picking a second-level item passes a list to mOnItemClickListener with item type 18.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionAwardsGroupListOneAdapter;
import com.galsalor.lib_action.adapter.ActionAwardsGroupListTwoAdapter;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsGroupListBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.SystemUtil;

import java.util.List;

/**
 * 活动详情 - 奖项group list
 */
public class DetailsActivityAwardsGroupListViewHolder extends BaseViewHolder<ItemActionDetailsAwardsGroupListBinding> {

    private List<ItemBean> itemBeanList;

    public void setItemBeanList(List<ItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    /**
     * Set from outside; it receives the item type 18 events with a list payload from both levels.
     * While null, selections still change but nothing is reported.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;

    /**
     * 1 after rv1 has been centred for centredObject, 0 otherwise; init reads it to decide whether
     * to keep or undo that state.
     */
    private int flag = 0;

    /**
     * rv1's padding from the inflated layout, in left, top, right, bottom order, kept so the
     * centring padding can be undone when this holder binds another item.
     */
    private final int[] rv1Padding;

    /**
     * Compared by identity, not equals, so only the same CommonBean instance counts as already
     * centred.
     */
    private CommonBean centredObject;

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public DetailsActivityAwardsGroupListViewHolder(ItemActionDetailsAwardsGroupListBinding dataBinding) {
        super(dataBinding);
        rv1Padding = new int[]{dataBinding.rv1.getPaddingLeft(), dataBinding.rv1.getPaddingTop(),
                dataBinding.rv1.getPaddingRight(), dataBinding.rv1.getPaddingBottom()};
    }

    @Override
    public void init(final Context context, ItemBean item, final int position) {
        // Any other payload becomes null. It still passes the flag check, so centring is undone,
        // and then the method returns.
        final CommonBean object;
        if (item.getObject() instanceof CommonBean) {
            object = (CommonBean) item.getObject();
        } else
            object = null;

        // Once the row has been centred below, flag is 1. A later bind of the same item keeps the
        // lists, padding and selection built then; another item restores the layout padding and
        // gets lists of its own.
        if (flag == 1) {
            if (object == centredObject) return;
            flag = 0;
            dataBinding.rv1.setPadding(rv1Padding[0], rv1Padding[1], rv1Padding[2], rv1Padding[3]);
        }

        if (object == null) return;

        if (object.getChildren() != null && object.getChildren().size() > 0) {

            final ActionAwardsGroupListOneAdapter adapter = new ActionAwardsGroupListOneAdapter(context);
            dataBinding.rv1.setAdapter(adapter);
            adapter.setList(object.getChildren());

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            //设置为横向的布局
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.rv1.setLayoutManager(layoutManager);

            // Hidden until enough widths have been reported to know whether the row gets centred,
            // so it does not first show unpadded and then jump.
            dataBinding.rv1.setVisibility(View.INVISIBLE);

            // One slot per first-level child; slots not yet reported count as 0 in the sum below.
            final int[] withs = new int[object.getChildren().size()];

            final CommonBean finalReViewBean = object;
            adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
                @Override
                public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int itemType, Object object) {
                    // Here the adapter sends a width in the payload rather than a bean, so the
                    // cast expects an Integer.
                    withs[position] = (int) object;

                    //当前滚动到最后一个的时候
                    //计算总宽度
                    int total = 0;
                    for (int i = 0; i < withs.length; i++) {
                        total += withs[i];
                    }

                    //如果总宽度小于屏幕宽度。则设置外边距的，去除滚动
                    if (total < SystemUtil.getWidthPixels((Activity) context) && position == finalReViewBean.getChildren().size() - 1) {

                        // Equal padding on both sides. For example, a 1080 px screen with widths
                        // 200, 300 and 250 gives a total of 750 and padSize (1080 - 750) / 2 =
                        // 165; top and bottom padding become 0.
                        int padSize = (SystemUtil.getWidthPixels((Activity) context) - total) / 2;
                        dataBinding.rv1.setPadding(padSize, 0, padSize, 0);

                        // Detached so that later width reports cannot change the padding again.
                        adapter.setOnItemViewClickListener(null);

                        dataBinding.rv1.setVisibility(View.VISIBLE);

                        flag = 1;
                        centredObject = finalReViewBean;

                    } else {
                        // A row wider than the screen becomes visible from the fifth report on,
                        // or at the last child's report, with no padding.
                        if (position >= 4 || position == finalReViewBean.getChildren().size() - 1)
                            dataBinding.rv1.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Builds the second level for the first child with type 0, so nothing is reported to
            // the listener on bind.
            setTwoAdapter(object.getChildren().get(0), context);

            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    // Clicking the already selected child does nothing. Another child becomes
                    // selected and its second level is rebuilt with type 1, which also reports a
                    // list.
                    if (position != adapter.getSelectPosition()) {
                        adapter.setSelectPosition(position);
                        setTwoAdapter(object.getChildren().get(position), context, 1);
                    }
                }
            });
        }
    }

    private void setTwoAdapter(CommonBean object, Context context) {
        setTwoAdapter(object, context, 0);
    }

    /**
     * type 0 only builds views; type 1 also reports a list right away. With children, a new
     * adapter replaces rv2's old one, so a selection made there is not carried over.
     */
    private void setTwoAdapter(CommonBean object, Context context, final int type) {
        final List<CommonBean> commonBeanList = object.getChildren();
        if (commonBeanList != null && commonBeanList.size() > 0) {

            dataBinding.rv2.setVisibility(View.VISIBLE);
            dataBinding.line.setVisibility(View.VISIBLE);

            //set二级adapter
            final ActionAwardsGroupListTwoAdapter adapterTwo = new ActionAwardsGroupListTwoAdapter(context);
            adapterTwo.setList(commonBeanList);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            //设置为横向的布局
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.rv2.setLayoutManager(layoutManager);

            dataBinding.rv2.setAdapter(adapterTwo);

            adapterTwo.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    Log.w("ftx", "adapterTwo onItemClick " + position);
                    // Reports only a change of selection, and only when a listener is set; the row
                    // position passed is always 0.
                    if (mOnItemClickListener != null && position != adapterTwo.getSelectPosition()) {
                        adapterTwo.setSelectPosition(position);
                        mOnItemClickListener.onItemViewClick(DetailsActivityAwardsGroupListViewHolder.this, 0,
                                18, commonBeanList.get(position).getList());
                    }
                }
            });

            // After a group switch, the first second-level child's list is reported without any
            // click on it.
            if (type == 1 && mOnItemClickListener != null) {
                mOnItemClickListener.onItemViewClick(DetailsActivityAwardsGroupListViewHolder.this, 0,
                        18, commonBeanList.get(0).getList());
            }
        } else {

            dataBinding.rv2.setVisibility(View.GONE);
            dataBinding.line.setVisibility(View.GONE);

            // Without children, the group's own list is reported instead, but only on a switch and
            // only if it has entries.
            if (object.getList() != null && object.getList().size() > 0 && type == 1) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemViewClick(DetailsActivityAwardsGroupListViewHolder.this, 0,
                            18, object.getList());
                }
            }
        }
    }
}
