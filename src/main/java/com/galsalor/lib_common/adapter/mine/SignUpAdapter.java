/*
 * Shows sign-up categories as RecyclerView rows, each with a title, a check icon and a divider,
 * read from the public list of SignUpCategory models. onBindViewHolder greys out a row and ignores
 * taps on it when its buy flag is "1". Otherwise it draws the checked or unchecked icon from the
 * model and passes taps to the registered OnItemClickListener. The adapter only reads the checked
 * state, so the listener has to update the model and refresh the adapter before the icon changes.
 */
package com.galsalor.lib_common.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseAdapter;
import com.galsalor.lib_common.bean.mine.SignUpCategory;

import java.util.List;

public class SignUpAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * getItemCount and onBindViewHolder read this list directly, so editing or replacing it needs
     * a matching notify call; a null list makes getItemCount throw.
     */
    public List<SignUpCategory> lists;
    private OnItemClickListener onItemClickListener;

    public SignUpAdapter(Context context, List<SignUpCategory> list) {
        super(context);
        this.mContext = context;
        this.lists = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.signup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding, such as a failed cast or an index out of range, is printed
        // and swallowed, and the row keeps whatever the recycled holder showed before.
        try {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.position = position;
            SignUpCategory model = lists.get(position);
            myViewHolder.signUpCategory = model;
            myViewHolder.name.setText(model.getTitleName());
            myViewHolder.checkBtn.setChecked(model.isIschecked());

            // The image check_def is the visible selection mark; the CheckBox takes the model's
            // state but is always hidden.
            myViewHolder.check_def.setVisibility(View.VISIBLE);
            myViewHolder.checkBtn.setVisibility(View.GONE);
            // The flag is compared as the string "1"; any other value, null or empty, leaves the
            // row selectable.
            if (!TextUtils.isEmpty(model.getMySelfHaveBuyFlag()) && model.getMySelfHaveBuyFlag().equals("1")){//如果已经购买过，则不能再选择
                myViewHolder.name.setTextColor(Color.parseColor("#BFBFBF"));
                myViewHolder.check_def.setImageResource(R.mipmap.ic_def_select_en);
                // An empty listener replaces any listener left from an earlier bind of this
                // recycled holder, so a bought row cannot trigger selection.
                myViewHolder.mll_parent.setOnClickListener(v -> {
                });
            }else{
                myViewHolder.name.setTextColor(Color.parseColor("#2F2F2F"));
                myViewHolder.check_def.setImageResource(model.isIschecked()? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
                myViewHolder.mll_parent.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        // The listener receives null as the view and the model as the object;
                        // position is the value captured at bind time and goes stale if items move
                        // without a rebind.
                        onItemClickListener.onItemClick(null, model, position);
                    }
                });
            }


            // Only the last row hides its divider; with 5 items, position 4 shows no line.
            if (position==getItemCount()-1){
                myViewHolder.line_v.setVisibility(View.GONE);
            }else{
                myViewHolder.line_v.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Caches the row's views, which are looked up once when the layout is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public int position;
        LinearLayout mll_parent;
        TextView name;
        SignUpCategory signUpCategory;
        View line_v;
        CheckBox checkBtn;
        ImageView check_def;//选择后下面的判断符
        public MyViewHolder(View itemView) {
            super(itemView);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            name = itemView.findViewById(R.id.name);
            line_v = itemView.findViewById(R.id.line_v);
            checkBtn = itemView.findViewById(R.id.check_btn);
            check_def = itemView.findViewById(R.id.check_def);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object obj, int position);
    }
}
