/*
 * Lists block records, one row per BlockEntity, each with a serial label and a block of hash text.
 * The total string is passed once to the constructor and shared by every row as the denominator of
 * the serial label.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.entity.BlockEntity;

import java.util.List;

public class NFTHashAdapter extends RecyclerView.Adapter<NFTHashAdapter.InvoiceItemViewHolder> {

    private List<BlockEntity> blockEntityList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private String total;

    public void setOnItemClickListener(ItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public NFTHashAdapter(Context context, List<BlockEntity> blockEntityList, String total) {
        this.mContext = context;
        this.blockEntityList = blockEntityList;
        this.total = total;
    }

    @Override
    public InvoiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.nft_hash_item, null);
        return new InvoiceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InvoiceItemViewHolder holder, int position) {
        String serialNo = blockEntityList.get(position).getSerialNo();
        // With serial "3" and total "100" the label reads "3/100". A null or empty serial shows
        // only "100".
        if (serialNo != null && !serialNo.isEmpty()) {
            holder.nftNumber.setText(serialNo + "/" + total);
        } else {
            holder.nftNumber.setText(total);
        }
        // The hash is the first line, and each chain entry is added on its own line below it. A
        // null chain list leaves only the hash. For hash "ab12" and chains ["c1","c2"] the text is
        // "ab12\nc1\nc2".
        StringBuilder sb = new StringBuilder(blockEntityList.get(position).getHash());
        if (blockEntityList.get(position).getChains() != null) {
            for (String chain: blockEntityList.get(position).getChains()) {
                sb.append("\n" + chain);
            }
        }
        holder.hashCode.setText(sb.toString());
    }

    @Override
    public int getItemCount() {
        return blockEntityList.size();
    }

    public class InvoiceItemViewHolder extends RecyclerView.ViewHolder {

        TextView nftNumber;
        TextView hashCode;
        public InvoiceItemViewHolder(View view) {
            super(view);
            nftNumber = view.findViewById(R.id.nft_number);
            hashCode = view.findViewById(R.id.hash_code);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
