/*
 * Shows UserInfoBean contacts in a RecyclerView, one row per entry with the real name and mobile
 * number, and maps rows to first-letter sections for an alphabetical index. updateList swaps in a
 * new list and redraws every row. The optional row listener must be set before rows bind, because
 * binding is when it gets attached. Tapping the name alone shows that name in a toast.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; getItemCount and every lookup read it directly, so it must
     * not be null.
     */
    private List<UserInfoBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public SortAdapter(Context context, List<UserInfoBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public SortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent for layout params and false so that the RecyclerView attaches the row
        // itself.
        View view = XMLParseInstrumentation.inflate(mInflater,R.layout.item_clientdetection, parent, false);
        SortAdapter.ViewHolder holder = new SortAdapter.ViewHolder(view);
        holder.tvName = view.findViewById(R.id.tv_name);
        holder.tvPhone = view.findViewById(R.id.tv_phone);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A listener set after a row is bound only takes effect once that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SortAdapter.class);
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        holder.tvName.setText(mData.get(position).getRealName());
        holder.tvPhone.setText(mData.get(position).getMobile());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SortAdapter.class);
                Toast.makeText(mContext,mData.get(position).getRealName(),Toast.LENGTH_SHORT).show();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void updateList(List<UserInfoBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    //根据ListView的当前位置获取分类的首字母Char ,对ExpandableListView不适用
    public int getSectionForPosition(int position) {
        // Returns the first character of the entry's letters as its char code, e.g. "Li" gives 76;
        // an empty string throws.
        return mData.get(position).getLetters().charAt(0);
    }

    //根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置, 对ExpandableListView不适用
    public int getPositionForSection(int section) {
        // Scans from the top, so the first matching row wins. Each entry's first letter is
        // upper-cased before comparing, so section 66 matches letters starting "b" or "B". Returns
        // -1 when no row matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
