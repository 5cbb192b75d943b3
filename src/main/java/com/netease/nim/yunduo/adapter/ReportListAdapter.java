/*
 * Binds a grid of report categories, each with a title, an image loaded through Glide and an
 * optional number badge. A tap on a cell is reported with its bean and bound position. Badge
 * values are kept apart from the category list, in a fixed array of eight strings indexed by row.
 * setCount fills that array and setBadge applies it on each bind.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class ReportListAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    /**
     * Holds badge text by row position. Only indexes 0 to 7 exist, so rows from 8 on never show a
     * badge.
     */
    private String[] counts = new String[8];

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    public List<ReportCatesBean> lists;

    public interface OnItemClickListener {
        void onItemClick(View view, Object hbBean, int position);

    }

    public ReportListAdapter(Context context, List<ReportCatesBean> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.report_gridview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.position = position;
            ReportCatesBean homeMenuMultiBean = lists.get(position);
            viewHolder.mhbBean = homeMenuMultiBean;
            viewHolder.mtv_name.setText(homeMenuMultiBean.getCategoryName());
            String imgString = homeMenuMultiBean.getImgUrl();
            // With a null or empty URL, the logo is shown.
            if (!TextUtils.isEmpty(imgString)) {

                // The placeholder shows while loading. The logo shows when the load fails or the
                // URL is null.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_home_loading)
                        .error(R.mipmap.icon_logo)
                        .fallback(R.mipmap.icon_logo);
                Glide.with(mContext)
                        .load(imgString)
                        .apply(options)
                        .into(viewHolder.miv_img);
            } else {
                // Clearing cancels any load still pending for a recycled view, so an earlier row's
                // image cannot land on this one after the logo is set.
                Glide.with(mContext).clear(viewHolder.miv_img);
                viewHolder.miv_img.setImageResource(R.mipmap.icon_logo);
            }
            setBadge(viewHolder, position < counts.length ? counts[position] : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Positions outside 0 to 7 are ignored. No notify is called, so a new count appears only when
     * that row is next bound.
     */
    public void setCount(int position,String count){
        if(position>=0&&position<8)
        counts[position] = count;
    }

    /**
     * Shows the badge only for a count that parses above zero. "5" shows 5; "0", "-3", null and
     * empty hide it. INVISIBLE keeps the badge's space, so the cell layout does not shift. A
     * non-numeric count throws NumberFormatException, which the catch in onBindViewHolder prints.
     */
    private void setBadge(MyViewHolder holder,String count){
        if(!TextUtils.isEmpty(count)){
            if(Integer.parseInt(count) > 0){
                holder.rl_message.setText(count);
                holder.rl_message.setVisibility(View.VISIBLE);
            }else {
                holder.rl_message.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.rl_message.setVisibility(View.INVISIBLE);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_name;
        TextView mtv_hint;
        TextView mtv_address;
        TextView tv_edit;
        TextView tv_delete;
        View mll_parent;
        ReportCatesBean mhbBean;
        ImageView miv_img;
        private final TextView rl_message;

        public MyViewHolder(View view) {
            super(view);
            miv_img = view.findViewById(R.id.iv_img);
            mll_parent = view.findViewById(R.id.ll_parent);
            mtv_name = view.findViewById(R.id.tv_title);
            rl_message = view.findViewById(R.id.rl_message);
            // Only the ll_parent view is listened to. Its click hands back the bean and position
            // stored at bind time.
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_parent:
                    onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
