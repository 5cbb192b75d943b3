/*
 * Shows a list of work-report dates in which one date at a time can be expanded, which inserts a
 * single detail row right below it. The flags expanding and expandPosition are changed by date-row
 * clicks and reset by setModels, and they drive getItemCount, getItemViewType and the index shift
 * in onBindViewHolder, so all three must agree on them. The detail row is either an editable form
 * or a read-only view. Each form shows a static map image with numbered markers for the date's
 * work points and a nested WorkAllPointAdapter list. User actions in the detail row are not
 * handled here but passed to the OnItemClickListener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

public class WorkLogAllAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the first parent in onCreateViewHolder. The view-holder constructors and the
     * Glide calls read it, so it must be set before any holder is built.
     */
    private Context context;

    private final int TYPE_DATE = 0;
    private final int TYPE_EDIT = 1;
    private final int TYPE_DATA = 2;

    /**
     * Fixed at construction. When false, the detail row is always the read-only TYPE_DATA view.
     */
    private boolean canEdit;
    private boolean expanding = false;
    /**
     * Both the data index and the layout position of the expanded date, since every row up to and
     * including it maps one to one to the list. It is -1 whenever expanding is false.
     */
    private int expandPosition = -1;
    /**
     * Shared by every edit holder. The status label toggles it, and each bind reads it to enable
     * or disable the text field.
     */
    private boolean contentEditable = false;
    private List<WorkReportModel> models = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * One-shot flag set by setChildDiseditable. The next edit-row bind makes the point list
     * read-only and then clears the flag.
     */
    private boolean tempPointEdit = false;

    public WorkLogAllAdapter(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set only once, and before any holder constructor below runs, because those constructors
        // build their layout managers from it.
        if (context == null) {
            context = parent.getContext();
        }

        View view;
        // getItemViewType returns only the three types handled here, so the default branch is not
        // reached through this adapter's own type mapping.
        switch (viewType) {
            case TYPE_DATE:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_date, parent, false);
                return new DateViewHolder(view);
            case TYPE_EDIT:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_all_edit, parent, false);
                return new EditLogViewHolder(view);
            case TYPE_DATA:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_all_data, parent, false);
                return new LogViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_DATE:
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                // Rows below the expanded detail row are shifted by one
                WorkReportModel dateModel = models.get(expanding && (expandPosition < position) ?
                        (position - 1) : position);
                dateViewHolder.tvDate.setText(dateModel.date);
                // Marks only the expanded date row as selected. While collapsed, expandPosition is
                // -1, so no row matches.
                dateViewHolder.itemView.setSelected(position == expandPosition);
                break;
            case TYPE_EDIT:
                EditLogViewHolder editViewHolder = (EditLogViewHolder) holder;
                // The detail row always belongs to the expanded date, whose data index equals
                // expandPosition.
                WorkReportModel editModel = models.get(expandPosition);
                // The map image is shown only when the date has at least one work point.
                if (editModel.details != null && editModel.details.size() > 0) {
                    editViewHolder.map.setVisibility(View.VISIBLE);
                    Glide.with(context).load(formatUrl(editModel)).into(editViewHolder.map);
                } else {
                    editViewHolder.map.setVisibility(View.GONE);
                }
                // A label is looked up from the language cache. An empty result falls back to the
                // string resource.
                String saveStatus = LocalCacheUtils.getLanguageKVSName("common", "common_save");
                editViewHolder.tvStatus.setText(contentEditable ?
                        (TextUtils.isEmpty(saveStatus) ? context.getString(R.string.text_common_save) : saveStatus) :
                        "\u7f16\u8f91");
                editViewHolder.adapter.setModel(editModel);

                // The flag is cleared here, so only the first edit-row bind after
                // setChildDiseditable(true) applies the lock.
                if (tempPointEdit) {
                    editViewHolder.adapter.setEditable(false);
                    tempPointEdit = false;
                }

                editViewHolder.etContent.setEnabled(contentEditable);
                editViewHolder.etContent.setHint(contentEditable && TextUtils.isEmpty(editViewHolder.etContent.getText()) ? "\u8bf7\u586b\u5199\u5de5\u4f5c\u65e5\u5fd7" : "");
                // A missing work log shows as an empty field.
                editViewHolder.etContent.setText(editModel.workLog != null ? editModel.workLog.workLog : "");
                break;
            case TYPE_DATA:
                LogViewHolder logViewHolder = (LogViewHolder) holder;
                WorkReportModel logModel = models.get(expandPosition);

                // Without a work log, the read-only row shows a fixed placeholder literal.
                logViewHolder.tvContent.setText(logModel.workLog != null ?
                        logModel.workLog.workLog : "\u672a\u8bb0\u5f55\u5de5\u4f5c\u65e5\u5fd7");

                // The map and the point list are shown or hidden together, depending on whether
                // the date has points.
                if (logModel.details != null && logModel.details.size() > 0) {
                    logViewHolder.map.setVisibility(View.VISIBLE);
                    logViewHolder.recyclerView.setVisibility(View.VISIBLE);
                    logViewHolder.adapter.setModel(logModel);

                    Glide.with(context).load(formatUrl(logModel)).into(logViewHolder.map);
                } else {

                    logViewHolder.map.setVisibility(View.GONE);
                    logViewHolder.recyclerView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An expanded date adds one detail row
        return expanding ? models.size() + 1 : models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row right after the expanded date shows its details; only the first date can be edited
        if (!expanding) {
            return TYPE_DATE;
        } else {
            // Example: with expandPosition 3, position 4 is the detail row and every other
            // position is TYPE_DATE.
            if (position == (expandPosition + 1)) {
                if (!canEdit) {
                    return TYPE_DATA;
                }
                // Position 1 can be the detail row only when expandPosition is 0. Example: with
                // canEdit true, position 1 is TYPE_EDIT when models[0] has no work log or its
                // status is "0" or "3"; otherwise it is TYPE_DATA.
                return position == 1 && (models.get(0).workLog == null ||
                        TextUtils.equals(models.get(0).workLog.status, "0") ||
                        TextUtils.equals(models.get(0).workLog.status, "3")) ?
                        TYPE_EDIT : TYPE_DATA;
            } else {
                return TYPE_DATE;
            }
        }
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen. The
     * expansion state is kept across the reset unless the expanded date no longer exists.
     */
    public void setModels(List<WorkReportModel> models) {
        this.models.clear();
        this.models.addAll(models);
        // Example: expanded at 4 with a new list of 3 items collapses. Expanded at 2 stays
        // expanded and now shows the new item at index 2.
        if (expandPosition >= this.models.size()) {
            expanding = false;
            expandPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Passing true makes the next edit-row bind lock the point list. Passing false only clears a
     * pending request and refreshes.
     */
    public void setChildDiseditable(boolean diseditable){
        this.tempPointEdit=diseditable;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a static map URL with one numbered marker per work point.
     */
    private String formatUrl(WorkReportModel model) {
        // With no point list, the result is an empty URL.
        if (model.details == null) {
            return "";
        }

        StringBuilder url = new StringBuilder("https://restapi.amap.com/v3/staticmap" +
                "?key=AMAP_API_KEY_PLACEHOLDER" +
                "&markers=");
        // Example: points with longitude 120.1, latitude 30.2 and longitude 120.3, latitude 30.4
        // append "large,0xFF0000,1:120.1,30.2|large,0xFF0000,2:120.3,30.4|". The first number of
        // each marker is its 1-based position.
        for (int i = 0; i < model.details.size(); i++) {
            WorkReportModel.WorkPointModel pointModel = model.details.get(i);
            url.append("large,0xFF0000,").append(i + 1).append(":")
                    .append(pointModel.longitude).append(",").append(pointModel.latitude).append("|");
        }

        // Drop the trailing separator
        return url.substring(0, url.length() - 1);
    }

    /**
     * Date row. Its click handler moves, opens or closes the single expansion.
     */
    private class DateViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;

        DateViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_work_date_date);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkLogAllAdapter.class);
                    // Worked cases with date 2 expanded and its detail at layout 3. Clicking
                    // layout 1 moves the expansion to data index 1. Clicking layout 2 collapses
                    // it. Clicking layout 5 expands data index 4, because layout 5 shows
                    // models[4].
                    if (expanding) {
                        // A date above the expanded one keeps its index, since no detail row sits
                        // before it.
                        if (expandPosition > getLayoutPosition()) {
                            expandPosition = getLayoutPosition();
                        } else if (expandPosition == getLayoutPosition()) {
                            // Clicking the expanded date collapses it
                            expanding = false;
                            expandPosition = -1;
                        } else {
                            // The detail row sits above this one, so its data index is one less
                            expandPosition = getLayoutPosition() - 1;
                        }
                    } else {
                        expanding = true;
                        expandPosition = getLayoutPosition();
                    }
                    // A full refresh is needed because the detail row moves and the row count may
                    // change.
                    notifyDataSetChanged();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Editable detail form. Its listeners read and write the adapter's shared state and forward
     * actions to the adapter's listener; nothing is forwarded while that listener is null.
     */
    private class EditLogViewHolder extends RecyclerView.ViewHolder {

        private final ImageView map;
        private final TextView tvStatus;
        private final EditText etContent;
        private final TextView tvRest;
        private final TextView tvClose;
        private final WorkAllPointAdapter adapter;

        EditLogViewHolder(View itemView) {
            super(itemView);

            map = itemView.findViewById(R.id.map_work_all);
            RecyclerView recyclerView = itemView.findViewById(R.id.rv_work_all);
            tvStatus = itemView.findViewById(R.id.tv_work_edit_status);
            etContent = itemView.findViewById(R.id.et_work_edit);
            tvRest = itemView.findViewById(R.id.tv_work_rest);
            tvClose = itemView.findViewById(R.id.tv_work_close);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new WorkAllPointAdapter(true);
            recyclerView.setAdapter(adapter);

            // Point add and edit requests from the nested list are passed on unchanged.
            adapter.setItemClickListener(new WorkAllPointAdapter.OnItemClickListener() {
                @Override
                public void itemAddPoint() {
                    if (listener != null) {
                        listener.childAddPoint();
                    }
                }

                @Override
                public void itemEditPoint(WorkReportModel.WorkPointModel model) {
                    if (listener != null) {
                        listener.childEditPoint(model);
                    }
                }
            });

            String editSave = LocalCacheUtils.getLanguageKVSName("mall", "edit");
            tvStatus.setText(TextUtils.isEmpty(editSave) ? context.getString(R.string.text_edit):editSave);
            // Reads the shared flag, so a holder created while editing starts enabled.
            etContent.setEnabled(contentEditable);

            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkLogAllAdapter.class);
                    // Toggling the shared flag affects every edit holder on its next bind, not
                    // just this one.
                    contentEditable = !contentEditable;
                    String saveStatus = LocalCacheUtils.getLanguageKVSName("common", "common_save");
                    String editStatus = LocalCacheUtils.getLanguageKVSName("mall", "edit");

                    tvStatus.setText(contentEditable ?
                            (TextUtils.isEmpty(saveStatus) ? context.getString(R.string.text_common_save) : saveStatus) :
                            (TextUtils.isEmpty(editStatus) ? context.getString(R.string.text_edit) : editStatus));
                    etContent.setEnabled(contentEditable);

                    // Leaving edit mode saves the content
                    if (listener != null && !contentEditable) {
                        listener.childSaveContent(etContent.getText().toString());
                    }
                    MethodInfo.onClickEventEnd();
                }
            });

            tvRest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkLogAllAdapter.class);
                    if (listener != null) {
                        listener.childRest();
                    }
                    MethodInfo.onClickEventEnd();
                }
            });

            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkLogAllAdapter.class);
                    if (listener != null) {
                        listener.childOffDuty();
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Read-only detail row: the map, the work log text and a point list built as non-editable.
     */
    private class LogViewHolder extends SortAdapter.ViewHolder {

        private final ImageView map;
        private final TextView tvContent;
        private final RecyclerView recyclerView;
        private final WorkAllPointAdapter adapter;

        LogViewHolder(View itemView) {
            super(itemView);

            map = itemView.findViewById(R.id.map_work_all);
            tvContent = itemView.findViewById(R.id.et_work_edit);
            recyclerView = itemView.findViewById(R.id.rv_work_all);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new WorkAllPointAdapter(false);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Callbacks for detail-row actions. The adapter invokes them only when a listener has been
     * set.
     */
    public interface OnItemClickListener {
        void childAddPoint();

        void childEditPoint(WorkReportModel.WorkPointModel model);

        void childSaveContent(String content);

        void childRest();

        void childOffDuty();
    }
}
