/*
 * Lists contacts in a RecyclerView, grouped under sticky letter headers through
 * StickyHeaderAdapter. Each row shows the real name, the mobile number and a checkbox mirroring
 * the bean's isIschecked flag. Header ids and header text both come from the first character of
 * getLetters. Row taps and checkbox changes go to two separate listener interfaces with the row's
 * bean. updateList swaps in a new list, and getPositionForSection finds the first row for a letter
 * so a side index can scroll to it.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;

import java.util.List;

public class ContactsAdapter  extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> implements StickyHeaderAdapter<ContactsAdapter.HeaderHolder>  {
    private LayoutInflater mInflater;
    private List<UserInfoBean> namelist;
    private OnItemClickListener onItemClickListener;
    private OnCbItemClickListener onCbItemClickListener;



    public void setOnCbItemClickListener(OnCbItemClickListener onCbItemClickListener) {
        this.onCbItemClickListener = onCbItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ContactsAdapter(Context context, List<UserInfoBean> namelist) {
        mInflater = LayoutInflater.from(context);
        this.namelist = namelist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_clientdetection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(namelist.get(position).getRealName());
        holder.tvPhone.setText(namelist.get(position).getMobile());
        // Position and bean are stored before setChecked below on purpose. If the recycled
        // checkbox's state differs from the bean's flag, setChecked fires the holder's listener,
        // and that listener must report the newly bound bean and position.
        holder.position=position;
        holder.mhbBean= namelist.get(position);
        holder.cb.setChecked(namelist.get(position).isIschecked());

    }

    @Override
    public int getItemCount() {
        return namelist.size();
    }

    /**
     * The header id is the first character of getLetters(), so rows with the same letter share an
     * id regardless of the order in which positions are asked.
     */
    @Override
    public long getHeaderId(int position) {
        // Requires getLetters to be non-empty. The char widens to a long, so every "A…" row gets
        // header id 65 and falls under one header.
        char first = namelist.get(position).getLetters().charAt(0);
        return first;
    }

    public void updateList(List<UserInfoBean> namelist) {
        this.namelist = namelist;
        notifyDataSetChanged();
    }
    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_contacts_head, parent, false));
    }
    @Override
    public void onBindHeaderViewHolder(HeaderHolder vh, int position) {
        // Shows the same character the header id is built from, so a header's text always matches
        // the group it heads.
        vh.header.setText(namelist.get(position).getLetters()
                .charAt(0) + "");
    }

    /**
     * Scans from the top and returns the first row whose initial equals c, or -1 if none does. For
     * letters A, B, B, asking for 'B' returns 1.
     */
    public int getPositionForSection(char c) {
        for (int index = 0; index < getItemCount(); index++) {
            char first = namelist.get(index).getLetters().charAt(0);
            if (first == c) {
                return index;
            }
        }
        return -1;
    }


    static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.tv_view);
        }
    }
    /**
     * Keeps the position and bean of the latest bind so both listeners report the item the row
     * currently shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        TextView tvPhone;
        LinearLayout mll_parent;
        CheckBox   cb;
        public  int position;
        UserInfoBean mhbBean;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            mll_parent.setOnClickListener(this);
            cb  = itemView.findViewById(R.id.cb_client);
            // Fires for user taps and also for setChecked during a bind whenever the state
            // changes. onCbItemClickListener must therefore be set before rows are bound. A
            // checked box reports the row position; an unchecked one reports -1.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        onCbItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    }else{
                        onCbItemClickListener.onItemClick(mll_parent,mhbBean,-1);
                    }

                }
            });
        }

        @Override
        public void onClick(View v) {
            // ll_parent is the only view registered with this handler, so it is the only case
            // handled.
            switch (v.getId()){
                case R.id.ll_parent:
                    onItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    break;
            }

        }
    }
    //点击
    public interface OnItemClickListener {
        void onItemClick(View view, Object item,int position);
    }
/**
 * Receives checkbox changes with the row's bean; position is the row index when checked and -1
 * when unchecked.
 */
public interface OnCbItemClickListener {
    void onItemClick(View view, Object item,int position);
}
}
