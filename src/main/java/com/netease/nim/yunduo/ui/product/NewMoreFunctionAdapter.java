/*
 * Shows a list of function entries, each with an icon, a name, a BadgeView count on the icon area
 * and a divider line below every row except the last. The caller supplies the list and the context
 * in the constructor and may set an ItemClickListener. onBindViewHolder reads one FunctionItemBean
 * per position and fills the holder. The holder is an inner class, so it can use the adapter's
 * context to build its BadgeView. A null list counts as zero items.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;

public class NewMoreFunctionAdapter extends RecyclerView.Adapter<NewMoreFunctionAdapter.NewMoreFunctionViewHolder> {

    private Context context;
    /**
     * Kept by reference; binding and counting read it directly, and the last-row test compares
     * against its current size.
     */
    private List<FunctionItemBean> functionItemBeans;
    private ItemClickListener itemClickListener;

    public NewMoreFunctionAdapter(Context context, List<FunctionItemBean> functionItemBeans) {
        this.context = context;
        this.functionItemBeans = functionItemBeans;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public NewMoreFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For any non-null inflater the instanceof test holds, so the row is inflated through
        // XMLParseInstrumentation with no parent.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if(!(inflater instanceof LayoutInflater )){
            view = inflater.inflate(R.layout.item_new_top_imgv_bottom_text_gray_bg, null);
        }else{
            view = XMLParseInstrumentation.inflate(inflater, R.layout.item_new_top_imgv_bottom_text_gray_bg, null);
        }
        return new NewMoreFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewMoreFunctionViewHolder moreFunctionViewHolder, int i) {
        FunctionItemBean data = functionItemBeans.get(i);
        moreFunctionViewHolder.iv_cover.setBackground(context.getResources().getDrawable(data.getIconRes()));
        // The constructor already creates a BadgeView, so this branch only runs if the field was
        // cleared elsewhere.
        if (moreFunctionViewHolder.badgeView == null){
            moreFunctionViewHolder.badgeView = new BadgeView(context);
        }
        // A positive count attaches the badge to ll_icon with zero margins and sets the number.
        // Any other count hides the badge.
        if (data.getMessageCount() > 0) {
            moreFunctionViewHolder.badgeView.setTargetView(moreFunctionViewHolder.ll_icon);
            moreFunctionViewHolder.badgeView.setBadgeMargin(0,0,0,0);
            moreFunctionViewHolder.badgeView.setBadgeCount(data.getMessageCount());
        } else {
            moreFunctionViewHolder.badgeView.setVisibility(View.GONE);
        }
        moreFunctionViewHolder.tv_name.setText(data.getName());
        // As in the other adapter, the listener is attached only when one is set at bind time, and
        // the position is read at tap time.
        if (itemClickListener != null) {
            moreFunctionViewHolder.cl_itibtgb_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewMoreFunctionAdapter.class);
                    if (itemClickListener != null) {
                        itemClickListener.onClick(moreFunctionViewHolder.getAdapterPosition(), data);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        // The divider is hidden only on the last row: with 4 items, position 3 gives 4 == 3 + 1,
        // so its line is GONE, and rows 0 to 2 show it. Both branches set visibility, so a
        // recycled row never keeps a stale state.
        if (functionItemBeans.size() == i + 1){
            moreFunctionViewHolder.line.setVisibility(View.GONE);
        }else {
            moreFunctionViewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return functionItemBeans == null ? 0 : functionItemBeans.size();
    }

    /**
     * Not static, because it reads the adapter's context to build its BadgeView.
     */
    public class NewMoreFunctionViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout cl_itibtgb_container;
        private ImageView iv_cover;
        private TextView tv_name;
        /**
         * Package-visible so onBindViewHolder can replace it. It is created here, but it is only
         * attached to ll_icon when a positive count is bound.
         */
        BadgeView badgeView;
        private LinearLayout ll_icon;
        private View line;

        public NewMoreFunctionViewHolder(View view) {
            super(view);
            ll_icon = view.findViewById(R.id.ll_icon);
            iv_cover = view.findViewById(R.id.iv_cover);
            tv_name = view.findViewById(R.id.tv_name);
            cl_itibtgb_container = view.findViewById(R.id.cl_itibtgb_container);
            badgeView = new BadgeView(context);
            line = view.findViewById(R.id.line);
        }
    }

}
