// Stand-in for the meeting room component's PagerSnapHelper (com.tencent.liteav.tuiroom.ui.widget.page):
// hands on to RecyclerView's own PagerSnapHelper.
package com.tencent.liteav.tuiroom.ui.widget.page;

public class PagerSnapHelper extends androidx.recyclerview.widget.PagerSnapHelper {
}
