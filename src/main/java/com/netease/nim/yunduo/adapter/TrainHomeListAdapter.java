/*
 * Shows training items from a TrainHomeBean list in a RecyclerView: poster, title, description,
 * duration, play count, and either a price or a play label. The list can be replaced with setModel
 * or extended with insertModel, and both redraw every row. A tap on a row looks up the bean at the
 * row's current layout position and passes it to the optional listener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainHomeListAdapter extends BaseAdapter {
    public List<TrainHomeBean> trainList;
    private OnItemClickListener onItemClickListener;
    /**
     * Created once in the constructor and attached to each price string, scaling its first
     * character to 60% size.
     */
    private final RelativeSizeSpan sizeSpan;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public TrainHomeListAdapter(Context mContext, List<TrainHomeBean> lists) {
        super(mContext);
        this.mContext = mContext;
        this.trainList = lists;
        sizeSpan = new RelativeSizeSpan(0.6f);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterCompat = LayoutInflater.from(mContext);
        View view = XMLParseInstrumentation.inflate(layoutInflaterCompat, R.layout.item_train_list, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        TrainHomeBean model = trainList.get(position);
        ImageUtils.setRoundCornerImage(mContext, model.getPoster(), myViewHolder.ivThumb);
        myViewHolder.tvName.setText(model.getTitle());
        myViewHolder.tvDesc.setText(model.getServiceDescription());
        myViewHolder.tvDuration.setText(model.getVideoDuration());
        // The duration text and its icon are hidden together when the duration is null, empty or
        // exactly "0".
        myViewHolder.tvDuration.setVisibility(TextUtils.isEmpty(model.getVideoDuration()) || TextUtils.equals(model.getVideoDuration(), "0") ? View.GONE : View.VISIBLE);
        myViewHolder.ivDuration.setVisibility(TextUtils.isEmpty(model.getVideoDuration()) || TextUtils.equals(model.getVideoDuration(), "0") ? View.GONE : View.VISIBLE);
        // A null or empty play count shows as "0".
        myViewHolder.tvCount.setText(TextUtils.isEmpty(model.getPlayCount()) ? "0" : model.getPlayCount());
        // Shows the play label when the price is null or zero, or when the buy state passes
        // StringUtil.isNotNull and is not "false". For example, price 29.9 with buy state "false"
        // falls to the else branch and shows ￥29.9.
        if (model.getPrice() == null || model.getPrice().doubleValue() == 0 || (StringUtil.isNotNull(model.getBuyState()) && !model.getBuyState().equals("false"))) {
            myViewHolder.tvMoney.setText("立即播放");
        } else {
            SpannableString spannableString = new SpannableString("￥" + model.getPrice());
            // The span covers index 0 to 1, which is only the ￥ sign, so the number keeps full
            // size.
            spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            myViewHolder.tvMoney.setText(spannableString);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so setModel(null) is allowed.
        return trainList != null ? trainList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivThumb;
        private final TextView tvName;
        private final TextView tvDesc;
        private final TextView tvCount;
        private final TextView tvMoney;
        private final TextView tvDuration;
        private final ImageView ivDuration;

        MyViewHolder(View v) {
            super(v);
            ivThumb = v.findViewById(R.id.iv_img);
            tvName = v.findViewById(R.id.tv_name);
            tvDesc = v.findViewById(R.id.tv_describe);
            tvMoney = v.findViewById(R.id.tv_money);
            tvDuration = v.findViewById(R.id.tv_train_duration);
            tvCount = v.findViewById(R.id.tv_count);
            ivDuration = v.findViewById(R.id.iv_train_duration);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, TrainHomeListAdapter.class);
                    if (onItemClickListener != null) {
                        // getLayoutPosition is read at click time rather than captured at bind, so
                        // the bean matches the row as it is currently laid out.
                        onItemClickListener.onItemClick(view, trainList.get(getLayoutPosition()), getLayoutPosition());
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }

    /**
     * Appends to the list already held, creating one if it is null. A list passed in earlier
     * through the constructor or setModel is therefore changed in place.
     */
    public void insertModel(List<TrainHomeBean> list) {
        if (trainList == null) {
            trainList = new ArrayList<>();
        }
        trainList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setModel(List<TrainHomeBean> list) {
        this.trainList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        //点击事件
        void onItemClick(View view, Object data, int position);
    }
}
