/*
 * Drives a RecyclerView list of category names and highlights one selected row. The selected index
 * starts from the constructor value and moves through setCurrentPosition, which rebinds the whole
 * list so the old row loses its highlight and the new one gains it. Data arrives only through
 * setData, and until then the list reports no rows. A tap on a row notifies the ItemClickListener
 * first and then moves the selection to that row.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.FollowCategoryRvHolder> {
    private final String TAG = "CategoryRecyclerAdapter";
    private Context context;
    private List<ProductCategoryNamesBean> mList;

    /**
     * Compared with each bound position; an index outside the list highlights no row.
     */
    private int currentIndex;//当前选中项，改变字体粗细和颜色；

    private ItemClickListener itemClickListener;

    CategoryRecyclerAdapter(Context mContext, int currentIndex) {
        this.context = mContext;
        this.currentIndex = currentIndex;
    }

    /**
     * 分类列表点击事件
     */
    public void setOnListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FollowCategoryRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached to it, because RecyclerView adds the row view
        // itself.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.category_rv_item, parent, false);
        return new FollowCategoryRvHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowCategoryRvHolder holder, int position) {
        ProductCategoryNamesBean bean = mList.get(position);
        holder.follow_category_tv.setText(bean.getCategoryName());

        // Selection is shown three ways at once: selected state, fake-bold paint and a color
        // resource. The else branch resets all three, because holders are reused for other
        // positions.
        if (this.currentIndex == position) {
            holder.follow_category_tv.setSelected(true);
            holder.follow_category_tv.getPaint().setFakeBoldText(true);
            holder.follow_category_tv.setTextColor(context.getResources().getColor(R.color.red_d610));
        } else {
            holder.follow_category_tv.setSelected(false);
            holder.follow_category_tv.getPaint().setFakeBoldText(false);
            holder.follow_category_tv.setTextColor(context.getResources().getColor(R.color.night_2A));
        }

        // A click handler is set only when a listener exists at bind time; rows bound before
        // setOnListener get no handler until they are bound again.
        if (itemClickListener != null) {
            holder.follow_category_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, CategoryRecyclerAdapter.class);
                    if (itemClickListener != null) {
                        // The listener gets the tapped position and bean before the highlight
                        // moves; setCurrentPosition then redraws every row.
                        itemClickListener.onClick(position, mList.get(position));
                    }
                    setCurrentPosition(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }

    public synchronized void setCurrentPosition(int index) {
        currentIndex = index;
        // notifyDataSetChanged rebinds every row, not only the old and new selected rows.
        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference, not copied, so later changes to it show only after another
     * notify call.
     */
    public void setData(List<ProductCategoryNamesBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the same list the adapter holds, or null before setData.
     */
    public List<ProductCategoryNamesBean> getList() {
        return mList;
    }

    class FollowCategoryRvHolder extends RecyclerView.ViewHolder {

        private LinearLayout follow_category_ll;//item外层布局
        private TextView follow_category_tv;//每个item的显示文本
        private View selectFlag;

        FollowCategoryRvHolder(View view) {
            super(view);

            follow_category_ll = view.findViewById(R.id.follow_category_ll);
            follow_category_tv = view.findViewById(R.id.follow_category_tv);
            selectFlag = view.findViewById(R.id.select_flag);
        }
    }
}
