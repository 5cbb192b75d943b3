// Stand-in for the meeting room component's AnchorListView (com.tencent.liteav.tuiroom.ui.widget.page):
// the anchors' video list, which is the meeting list view of the same package under this name.
package com.tencent.liteav.tuiroom.ui.widget.page;

import android.content.Context;
import android.util.AttributeSet;

public class AnchorListView extends MeetingListView {

    public AnchorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Listener extends MeetingListView.Listener {
    }
}
