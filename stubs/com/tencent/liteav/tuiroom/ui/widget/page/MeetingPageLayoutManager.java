// Stand-in for the meeting room component's MeetingPageLayoutManager
// (com.tencent.liteav.tuiroom.ui.widget.page): the paged grid of the main area, as RoomPageLayoutManager.
package com.tencent.liteav.tuiroom.ui.widget.page;

public class MeetingPageLayoutManager extends RoomPageLayoutManager {

    public MeetingPageLayoutManager(int rows, int columns, int orientation) {
        super(rows, columns, orientation);
    }

    public interface PageListener extends RoomPageLayoutManager.PageListener {
    }
}
