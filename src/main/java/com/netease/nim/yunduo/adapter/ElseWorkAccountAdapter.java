/*
 * Lists other work accounts by name, post and company, each with a switch label that opens the
 * activity for that account's type. Rows come from the inherited mItems list and are cast to
 * WorkAccountListBean in onBindViewHolder. The bean is stored on the holder so the click handler
 * can read its type. The switch label comes from the localized cache and falls back to a string
 * resource. The constructor's Context is used both for that fallback string and to start the
 * chosen activity.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.work_account.Work_AreaProductActivity;
import com.netease.nim.yunduo.ui.work_account.Work_AreaProductServiceActivity;
import com.netease.nim.yunduo.ui.work_account.Work_DoctorAdminActivity;
import com.netease.nim.yunduo.ui.work_account.Work_DoctorServiceGeneralActivity;
import com.netease.nim.yunduo.ui.work_account.Work_FamilyDoctorActivity;
import com.netease.nim.yunduo.ui.work_account.Work_FeatureDoctorActivity;
import com.netease.nim.yunduo.ui.work_account.Work_MaternityDoctorActivity;
import com.netease.nim.yunduo.ui.work_account.Work_NationwideProductServiceActivity;
import com.netease.nim.yunduo.ui.work_account.Work_NationwideServiceAdminActivity;
import com.netease.nim.yunduo.ui.work_account.Work_SpecialistDoctorActivity;

public class ElseWorkAccountAdapter extends BaseAdapter {
    /**
     * Reads fallback strings and starts activities from the switch label.
     */
    private Context mContext;
    private OnItemClickListener onClickListener;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ElseWorkAccountAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view;
        // LayoutInflater.from returns a LayoutInflater, so this test is false and the instrumented
        // inflate runs.
        if (!(from instanceof LayoutInflater)) {
            view = from.inflate(R.layout.item_switch_workaccount, parent, false);
        } else {
            view = XMLParseInstrumentation.inflate(from, R.layout.item_switch_workaccount, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder mholder = (MyViewHolder) holder;
            mholder.position = position;
            // Each element of mItems must be a WorkAccountListBean. Otherwise the cast throws and
            // the row is left as it was.
            WorkAccountListBean workAccountListBean = (WorkAccountListBean) mItems.get(position);
            mholder.workAccountListBean = workAccountListBean;
            mholder.mtv_name.setText(workAccountListBean.getName());
            mholder.mtv_post.setText(workAccountListBean.getPost());
            mholder.mtv_company.setText(workAccountListBean.getCompany());
            // Localized switch label, used only when the cache returns a non-empty value.
            String language=LocalCacheUtils.getLanguageKVSName("mine", "mine_ljqh");
            mholder.mtv_switch.setText(TextUtils.isEmpty(language)? mContext.getString(R.string.text_mine_ljqh):language);
        } catch (Exception e) {
            // A failed bind is printed and swallowed, so a recycled holder keeps its previous bean
            // and texts, and a later switch tap acts on that previous bean.
            e.printStackTrace();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, Object bean);

        boolean onItemLongClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        WorkAccountListBean workAccountListBean;
        ImageView mtv_head;
        TextView mtv_name;
        TextView mtv_post;
        TextView mtv_company;
        TextView mtv_switch;

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_head = itemView.findViewById(R.id.img_user_head);
            mtv_name = itemView.findViewById(R.id.tv_name);
            mtv_post = itemView.findViewById(R.id.tv_post);
            mtv_company = itemView.findViewById(R.id.tv_company);
            mtv_switch = itemView.findViewById(R.id.tv_switch);
            // Only the switch label listens for clicks, so the id check in onClick matches every
            // click this holder receives.
            mtv_switch.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, ElseWorkAccountAdapter.class);
            int i = v.getId();
            if (i == R.id.tv_switch) {
                // Type values 2 through 11 each start one activity with a plain intent that
                // carries no extras. Any other value falls through and starts nothing. Each equals
                // call compares against a boxed Integer, so only an Integer type can match.
                if (workAccountListBean.getType().equals(2)) {
                    Intent intent = new Intent(mContext, Work_FamilyDoctorActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(3)) {
                    Intent intent = new Intent(mContext, Work_SpecialistDoctorActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(4)) {
                    Intent intent = new Intent(mContext, Work_FeatureDoctorActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(5)) {
                    Intent intent = new Intent(mContext, Work_MaternityDoctorActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(6)) {
                    Intent intent = new Intent(mContext, Work_DoctorAdminActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(7)) {
                    Intent intent = new Intent(mContext, Work_DoctorServiceGeneralActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(8)) {
                    Intent intent = new Intent(mContext, Work_AreaProductActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(9)) {
                    Intent intent = new Intent(mContext, Work_AreaProductServiceActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(10)) {
                    Intent intent = new Intent(mContext, Work_NationwideProductServiceActivity.class);
                    mContext.startActivity(intent);
                } else if (workAccountListBean.getType().equals(11)) {
                    Intent intent = new Intent(mContext, Work_NationwideServiceAdminActivity.class);
                    mContext.startActivity(intent);
                }

            }
            // Closes the click tracking opened at the start of onClick. It runs on every click,
            // whether or not a branch matched.
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {

            return false;
        }
    }
}
