/*
 * Shows a list of NFTSeq entries, each row with its serial number and a check image that mirrors
 * the entry's isCheck flag. Taps are forwarded by index to an optional ItemClickListener. The
 * adapter never changes the flag itself, so the click handler must update the entry and notify the
 * adapter before the image changes.
 */
package com.netease.nim.yunduo.ui.reportcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.reportcenter.entity.NFTSeq;

import java.util.List;

public class NftSeqItemAdapter extends RecyclerView.Adapter<NftSeqItemAdapter.NftSeqItemViewHolder>{

    private final Context mContext;
    /**
     * Holds the caller's list reference rather than a copy, so edits to that list show here after
     * a notify call.
     */
    private List<NFTSeq> seqList;
    private ItemClickListener mItemClickListener;

    //接口回调
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        // Read only at bind time, so rows bound before this is set get no click handler.
        mItemClickListener = itemClickListener;
    }


    //带入上下文
    public NftSeqItemAdapter(Context mContext, List<NFTSeq> reportList) {
        this.mContext = mContext;
        this.seqList = reportList;
    }

    @Override
    public NftSeqItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.nft_seq_item,null);
        return new NftSeqItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NftSeqItemViewHolder holder, int position) {
        holder.serialNumber.setText(seqList.get(position).getSerialNumber());
        // Both branches set an image, so a recycled holder never keeps the previous row's check
        // state.
        if (seqList.get(position).isCheck()){
            holder.checkBox.setImageResource(R.mipmap.check_checked);
        }else {
            holder.checkBox.setImageResource(R.mipmap.check_unchecked);
        }
        if (mItemClickListener != null){
            holder.itemView.setOnClickListener(v ->{
                MethodInfo.onClickEventEnter(v, NftSeqItemAdapter.class);
                // Passes the position captured when the row was bound, not one looked up at click
                // time.
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return seqList.size();
    }

    class NftSeqItemViewHolder extends RecyclerView.ViewHolder {

        TextView serialNumber;
        ImageView checkBox;

        public NftSeqItemViewHolder(@NonNull View itemView) {
            super(itemView);
            serialNumber = itemView.findViewById(R.id.nft_seq);
            checkBox = itemView.findViewById(R.id.nft_checkbox);
        }


    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
