/*
 * Shows one block per report category, each with a nested vertical list run by a
 * NewReportChildAdapter. Every holder builds its own child adapter once and gives it the current
 * listener, and each bind only sets the title and the child models. Because the listener is handed
 * over when holders are created, setOnItemClickListener must be called before rows are made, or
 * earlier holders keep the old value.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.ui.report_new.adapter.NewReportChildAdapter;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

/**
 * The other (product) reports, one block per category: its name over its products, whose action
 * buttons go to the listener.
 */
public class NewReportListAdapter extends RecyclerView.Adapter<NewReportListAdapter.CategoryHolder> {

    private final Context context;
    /**
     * Null until setModels is called, and getItemCount then returns 0.
     */
    private List<ReportOtherModel.CategoryModel> models;
    private NewReportChildAdapter.OnChildItemClickListener listener;

    public NewReportListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(NewReportChildAdapter.OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public void setModels(List<ReportOtherModel.CategoryModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_new_report_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        ReportOtherModel.CategoryModel model = models.get(position);
        holder.title.setText(model.getCategoryName());
        // The holder's existing child adapter is reused, and only its models are replaced for this
        // category.
        holder.adapter.setModels(model.getList());
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's context and listener.
     */
    class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final NewReportChildAdapter adapter;

        CategoryHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            RecyclerView list = itemView.findViewById(R.id.rv_report_child);
            list.setLayoutManager(new LinearLayoutManager(context));
            // Turning off nested scrolling lets the inner list move with the outer list instead of
            // scrolling on its own.
            list.setNestedScrollingEnabled(false);
            adapter = new NewReportChildAdapter(context);
            // The listener is copied into the child adapter at this moment. Setting a new one
            // later reaches only holders created afterwards.
            adapter.setOnChildItemListener(listener);
            list.setAdapter(adapter);
        }
    }
}
