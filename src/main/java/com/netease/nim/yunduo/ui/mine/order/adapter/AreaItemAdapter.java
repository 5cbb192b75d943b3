/*
 * Lists areas grouped under letter headers. The header shows only on the first row of each run of
 * equal letters. Tapping an area's name reports its position to the registered listener. The
 * grouping compares each row with the one before it, so it is correct only when the list is
 * already sorted by letter.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.Area;

import java.util.List;

public class AreaItemAdapter extends RecyclerView.Adapter<AreaItemAdapter.OrderListViewHolder> {

    private final Context mContext;
    /**
     * Held as passed in. It is expected to be ordered by getLetter for the headers to group
     * correctly.
     */
    private List<Area> areaList;


    //自定义点击事件接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    //点击事件绑定方法
    public void setOnItemClickListener(ItemClickListener l) {
        this.mItemClickListener = l;
    }

    public AreaItemAdapter(Context context, List<Area> list) {
        this.mContext = context;
        this.areaList = list;
    }

    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.area_item_listview, null);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        String currentString = areaList.get(position).getLetter();
        String preview = "";
        // Row 0 compares against the empty string, so its header shows whenever its letter is
        // non-empty. For letters A, A, B, rows 0 and 2 show "A" and "B", and row 1 hides its
        // header.
        if (position >= 1) {
            preview = areaList.get(position - 1).getLetter();
        }
        // 根据前后排序的第一个字母是否相同来区分，将相同的分在一组
        if (!TextUtils.equals(currentString, preview)) {
            holder.areaLetter.setVisibility(View.VISIBLE);
            holder.areaLetter.setText(currentString);
        } else {
            holder.areaLetter.setVisibility(View.GONE);
        }
        holder.areaName.setText(areaList.get(position).getName());
        // The click listener is attached only if one is set when the row binds. Rows bound earlier
        // get it only after a rebind.
        if (mItemClickListener != null) {
            holder.areaName.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, AreaItemAdapter.class);
                // The position is the one captured at bind time.
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView areaLetter;
        TextView areaName;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            areaLetter = itemView.findViewById(R.id.area_letter);
            areaName = itemView.findViewById(R.id.area_name);
        }
    }


}
