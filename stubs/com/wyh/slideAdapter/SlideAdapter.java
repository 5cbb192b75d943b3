// Stand-in for SlideAdapter (com.wyh.slideAdapter), which no registry serves: builds a RecyclerView
// adapter from a list, a row layout and an ItemBind, with an optional gap (dp) below each row.
package com.wyh.slideAdapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SlideAdapter<T> extends RecyclerView.Adapter<ItemView> {
    private final List<T> data;
    private int layoutRes;
    private int paddingDp;
    private ItemBind<T> itemBind;

    private SlideAdapter(List<T> data) {
        this.data = data;
    }

    public static <T> SlideAdapter<T> load(List<T> data) {
        return new SlideAdapter<>(data);
    }

    public SlideAdapter<T> item(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** The gap below each row, in dp. */
    public SlideAdapter<T> padding(int paddingDp) {
        this.paddingDp = paddingDp;
        return this;
    }

    public SlideAdapter<T> bind(ItemBind<T> itemBind) {
        this.itemBind = itemBind;
        return this;
    }

    /** Shows the list in recyclerView (as a vertical list unless it already has a layout manager). */
    public SlideAdapter<T> into(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (paddingDp > 0) {
            final int gap = (int) (paddingDp * recyclerView.getResources().getDisplayMetrics().density);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(0, 0, 0, gap);
                }
            });
        }
        recyclerView.setAdapter(this);
        return this;
    }

    @NonNull
    @Override
    public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemView(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemView holder, int position) {
        if (itemBind != null) itemBind.onBind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
