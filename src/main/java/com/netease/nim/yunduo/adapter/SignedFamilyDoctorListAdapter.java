/*
 * Adapter whose rows are inflated from item_signeddoctor_list. Each holder looks up the photo,
 * name, position, hospital, type and intro views and listens for clicks on the row's parent
 * layout. Binding records the position on the holder and reads the item from the base adapter's
 * mItems as a FamilyDoctorForHomeBean, with any exception printed and swallowed.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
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
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyDoctorForHomeBean;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;

public class SignedFamilyDoctorListAdapter extends BaseAdapter {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public SignedFamilyDoctorListAdapter(Context context) {
        super(context);
        this.mContext = context;

    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.item_signeddoctor_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final MyViewHolder mholder = (MyViewHolder) holder;
            mholder.position = position;
            // Items must be FamilyDoctorForHomeBean; any other type throws ClassCastException into
            // the catch below.
            FamilyDoctorForHomeBean hlBean = (FamilyDoctorForHomeBean) mItems.get(position);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Implements both click interfaces, but only the click listener is registered, on mll_parent.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        LinearLayout mll_parent;
        CheckBox mCb;
        ImageView miv_img;
        TextView mtv_titile, mtv_type, mtv_hospital, mtv_position, mtv_intro;
        ShopCartBean mHbBean;

        public MyViewHolder(View view) {
            super(view);
            miv_img = view.findViewById(R.id.iv_img);
            // The name view tv_name is kept in the field mtv_titile.
            mtv_titile = view.findViewById(R.id.tv_name);
            mtv_position = view.findViewById(R.id.tv_position);
            mtv_hospital = view.findViewById(R.id.tv_hospital);
            mtv_type = view.findViewById(R.id.tv_type);
            mtv_intro = view.findViewById(R.id.tv_intro);
            mll_parent = view.findViewById(R.id.ll_parent);
            mll_parent.setOnClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, SignedFamilyDoctorListAdapter.class);
            // Dispatches on the clicked view's id; the parent layout is the only view registered
            // for clicks.
            switch (view.getId()) {
                case R.id.ll_parent:

                    break;
                default:
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

    }


    /**
     * Callback type for row clicks and long presses, stored through setOnClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object bean);

        boolean onItemLongClick(View view, int position);
    }


}
