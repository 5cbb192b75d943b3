/*
 * Shows a list of FunctionItemBean entries as RecyclerView rows, each with an icon drawn as the
 * image view's background and a name. The adapter keeps the list it is given rather than a copy,
 * so changes to that list show only after the caller notifies the adapter. A click on a row is
 * passed to the optional ItemClickListener with the row's current position and the item it was
 * bound with. A divider line shows under every row except the last.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_im.R;

import java.util.List;

public class NewMoreFunctionAdapter extends RecyclerView.Adapter<NewMoreFunctionAdapter.NewMoreFunctionViewHolder> {

    private Context context;
    private List<FunctionItemBean> functionItemBeans;
    private ItemClickListener itemClickListener;

    public NewMoreFunctionAdapter(Context context, List<FunctionItemBean> functionItemBeans) {
        this.context = context;
        this.functionItemBeans = functionItemBeans;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public NewMoreFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout_ attributes on the XML root are
        // ignored and RecyclerView gives the row its default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_top_imgv_bottom_text_gray_bg, null);
        return new NewMoreFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewMoreFunctionViewHolder moreFunctionViewHolder, int position) {
        FunctionItemBean data = functionItemBeans.get(position);
        moreFunctionViewHolder.iv_cover.setBackground(context.getResources().getDrawable(data.getIconRes()));
        moreFunctionViewHolder.tv_name.setText(data.getName());
        // The click handler is attached only if a listener is set at bind time; a listener set
        // later reaches only rows bound after that.
        if (itemClickListener != null) {
            moreFunctionViewHolder.cl_itibtgb_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // This reads the holder's position at click time, which can differ from
                        // the bind-time position (or be -1 once the row is removed), while data
                        // stays the item captured at bind.
                        itemClickListener.onClick(moreFunctionViewHolder.getAdapterPosition(), data);
                    }
                }
            });
        }
        // For example, with 3 items only position 2 matches size == position + 1, so its line is
        // hidden; the else branch shows the line again on a recycled row.
        if (functionItemBeans.size() == position + 1) {
            moreFunctionViewHolder.line.setVisibility(View.GONE);
        } else {
            moreFunctionViewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return functionItemBeans == null ? 0 : functionItemBeans.size();
    }

    public class NewMoreFunctionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_icon;
        private ImageView iv_cover;
        private TextView tv_name;
        private LinearLayout cl_itibtgb_container;
        private View line;

        public NewMoreFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_icon = itemView.findViewById(R.id.ll_icon);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            cl_itibtgb_container = itemView.findViewById(R.id.cl_itibtgb_container);
            line = itemView.findViewById(R.id.line);
        }
    }

}
