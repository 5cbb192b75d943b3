/*
 * Sets up drag handling for a RecyclerView: items start dragging on long press and may move in all
 * four directions, swiping is off, and onMove accepts every move. When a drag ends, clearView
 * keeps the released view where it sits on screen and reports those screen coordinates to the
 * optional OnItemDragListener.
 */
package com.cyleto.video.timeline.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.cyleto.video.timeline.adapter.AudioBgFrameAdapter;

import java.util.List;

public class AudioFrameItemTouchHelper extends ItemTouchHelper.Callback {
    private final AudioBgFrameAdapter adapter;
    /**
     * 数据列表
     */
    private final List<ItemBean> dataList;
    /**
     * 事件监听
     */
    private final OnItemDragListener dragListener;

    /**
     * The listener may be null, since clearView checks it before calling.
     */
    public AudioFrameItemTouchHelper(AudioBgFrameAdapter adapter, List<ItemBean> dataList, OnItemDragListener listener) {
        this.adapter = adapter;
        this.dataList = dataList;
        this.dragListener = listener;
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //设置拖拽方向
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;//设置侧滑方向，但此监听我们不是用侧滑，因此为0。
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true; // 长按可拖动
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false; // 禁用滑动删除
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = viewHolder1.getBindingAdapterPosition();
        // Returning true tells ItemTouchHelper the move onto the target item was accepted.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Runs after super clears the drag state. The view is then placed at its on-screen coordinates
     * less the list's, and the on-screen coordinates are passed to the listener.
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        View releasedView = viewHolder.itemView;
        int[] location = new int[2];
        // Read after super has reset the drag state, so this is where the view sits once released.
        releasedView.getLocationOnScreen(location);
        int locationX = location[0];
        int locationY = location[1];
        int[] parentLocation = new int[2];
        recyclerView.getLocationOnScreen(parentLocation);
        // Converts screen to list coordinates: a view at screen x 540 in a list at screen x 40
        // gets setX(500), and y is handled the same way.
        releasedView.setX(locationX - parentLocation[0]);
        releasedView.setY(locationY - parentLocation[1]);
        if (dragListener != null) {
            dragListener.onItemDragEnd(0, locationX, locationY);
        }
    }


    /**
     * x and y arrive as screen coordinates, not relative to the list.
     */
    public interface OnItemDragListener {
        void onItemDragEnd(int index, int x, int y);
    }
}
