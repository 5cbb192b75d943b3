/*
 * Shows a grid or list of function entries, each with an icon, a name and an optional unread
 * count, and passes taps to an ItemClickListener. The caller supplies the list and the context in
 * the constructor and may set the listener before binding; each bind reads one FunctionItemBean by
 * position and fills one holder. A null list is shown as zero items.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

public class MoreFunctionAdapter extends RecyclerView.Adapter<MoreFunctionAdapter.MoreFunctionViewHolder>{

    private Context context;
    /**
     * Kept by reference, not copied; the adapter reads it on every bind and count, so changes made
     * by the caller show up once the adapter is notified.
     */
    private List<FunctionItemBean> functionItemBeans;
    private ItemClickListener itemClickListener;

    public MoreFunctionAdapter(Context context, List<FunctionItemBean> functionItemBeans) {
        this.context = context;
        this.functionItemBeans = functionItemBeans;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MoreFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For any non-null inflater the instanceof test holds, so the row is inflated through
        // XMLParseInstrumentation. The parent is passed as null, so the row is not attached here
        // and its root layout parameters are not applied against the RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if(!(inflater instanceof LayoutInflater )){
            view = inflater.inflate(R.layout.item_top_imgv_bottom_text_gray_bg, null);
        }else{
            view = XMLParseInstrumentation.inflate(inflater, R.layout.item_top_imgv_bottom_text_gray_bg, null);
        }
        return new MoreFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreFunctionViewHolder moreFunctionViewHolder, int i) {
        FunctionItemBean data = functionItemBeans.get(i);
        moreFunctionViewHolder.imgv_itibtgb_top_icon.setBackground(context.getResources().getDrawable(data.getIconRes()));
        // The badge text is capped: a count of 5 shows "5", a count of 150 shows "99+", and 0 or
        // less hides the badge.
        if (data.getMessageCount() > 0) {
            String count = String.valueOf(data.getMessageCount());
            if (data.getMessageCount() > 99)
                count = "99+";
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setText(count);
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setVisibility(View.VISIBLE);
        } else {
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setVisibility(View.GONE);
        }
        moreFunctionViewHolder.tv_itibtgb_bottom_text.setText(data.getName());
        // The click listener is installed only if one was set before this bind; a listener set
        // later reaches only rows bound after that.
        if (itemClickListener != null) {
            moreFunctionViewHolder.cl_itibtgb_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, MoreFunctionAdapter.class);
                    if (itemClickListener != null)
                        itemClickListener.onClick(moreFunctionViewHolder.getAdapterPosition(), data);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return functionItemBeans == null ? 0 : functionItemBeans.size();
    }

    /**
     * Static holder that caches the four views of item_top_imgv_bottom_text_gray_bg once, so
     * binding does not search the layout again.
     */
    public static class MoreFunctionViewHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout cl_itibtgb_container;
        private ImageView imgv_itibtgb_top_icon;
        private TextView tv_itibtgb_bottom_text, tv_itibtgb_top_right_text;

        public MoreFunctionViewHolder(View view) {
            super(view);
            imgv_itibtgb_top_icon = view.findViewById(R.id.imgv_itibtgb_top_icon);
            tv_itibtgb_bottom_text = view.findViewById(R.id.tv_itibtgb_bottom_text);
            cl_itibtgb_container = view.findViewById(R.id.cl_itibtgb_container);
            tv_itibtgb_top_right_text = view.findViewById(R.id.tv_itibtgb_top_right_text);
        }
    }

}
