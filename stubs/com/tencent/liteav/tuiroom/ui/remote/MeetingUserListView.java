package com.tencent.liteav.tuiroom.ui.remote;
import android.content.Context; import android.util.AttributeSet; import android.widget.FrameLayout;
public class MeetingUserListView extends FrameLayout { public MeetingUserListView(Context c, AttributeSet a){super(c,a);} }
