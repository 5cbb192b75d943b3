// Stand-in for the meeting room component's RemoteUserListView (com.tencent.liteav.tuiroom.ui.remote):
// the anchors' member panel, which is the meeting member panel without the document links.
package com.tencent.liteav.tuiroom.ui.remote;

import android.content.Context;
import android.util.AttributeSet;

public class RemoteUserListView extends MeetingUserListView {

    public RemoteUserListView(Context context) {
        super(context);
    }

    public RemoteUserListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface RemoteUserListCallback extends MeetingUserListView.RemoteUserListCallback {
        /** The anchors' panel has no document links. */
        @Override
        default void onUserDocClick(String url) {
        }
    }
}
