/*
 * Shows a list of SignUpCategory entries held in the public lists field, each with a name, an
 * image-based check mark and a divider. Entries whose self-bought flag is "1" are drawn greyed
 * with a fixed icon and ignore taps. The other entries show a checked or unchecked icon from their
 * checked flag and forward taps to the item listener. The adapter only reports taps; the caller
 * flips the flag and rebinds to show the change.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class SignUpAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Both getItemCount and onBindViewHolder read this list directly, not the base adapter's
     * items.
     */
    public List<SignUpCategory> lists;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public SignUpAdapter(Context context, List<SignUpCategory> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.signup_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final MyViewHolder signUpHolder = (MyViewHolder) holder;
            signUpHolder.position = position;
            final SignUpCategory ofBean = lists.get(position);
            signUpHolder.signUpCategory = ofBean;

            signUpHolder.name.setText(ofBean.getTitleName());
            signUpHolder.checkBtn.setChecked(ofBean.isIschecked());

            // The CheckBox stays hidden; the check_def image shows the state instead.
            signUpHolder.check_def.setVisibility(View.VISIBLE);
            signUpHolder.checkBtn.setVisibility(View.GONE);

            // The flag is compared as a string; null, empty or any value other than "1" falls to
            // the selectable branch.
            if (!TextUtils.isEmpty(ofBean.getMySelfHaveBuyFlag()) && ofBean.getMySelfHaveBuyFlag().equals("1")) {
                signUpHolder.name.setTextColor(mContext.getResources().getColor(R.color.night_BF_A7));
                signUpHolder.check_def.setImageResource(R.mipmap.ic_def_select_en);
                // A listener is still set here, so a recycled view cannot keep the forwarding
                // listener from an earlier selectable row.
                signUpHolder.mll_parent.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, SignUpAdapter.class);
                    MethodInfo.onClickEventEnd();
                });
            } else {
                signUpHolder.name.setTextColor(mContext.getResources().getColor(R.color.night_2F));
                signUpHolder.check_def.setImageResource(ofBean.isIschecked() ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
                signUpHolder.mll_parent.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, SignUpAdapter.class);
                    if (onItemClickListener != null) {
                        // Passes a null view and the position captured at this bind, not the live
                        // adapter position.
                        onItemClickListener.onItemClick(null, ofBean, position);
                    }
                    MethodInfo.onClickEventEnd();
                });
            }
            // The divider is hidden only under the last row. It is set both ways because views are
            // recycled.
            if (position == (getItemCount() - 1)) {
                signUpHolder.line_v.setVisibility(View.GONE);
            } else {
                signUpHolder.line_v.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public int position;
        LinearLayout mll_parent;
        CheckBox checkBtn;
        TextView name;
        SignUpCategory signUpCategory;
        View line_v;
        ImageView check_def;

        public MyViewHolder(View view) {
            super(view);
            mll_parent = view.findViewById(R.id.ll_parent);
            name = view.findViewById(R.id.name);
            line_v = view.findViewById(R.id.line_v);
            check_def = view.findViewById(R.id.check_def);
            checkBtn = view.findViewById(R.id.check_btn);
        }
    }

    /**
     * The view argument is always null in this adapter's calls.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object bean, int position);
    }
}
