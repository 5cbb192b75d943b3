package com.tencent.liteav.tuiroom.ui.widget.page;
import android.content.Context; import android.util.AttributeSet;
public class AnchorListView extends MeetingListView { public AnchorListView(Context c, AttributeSet a){super(c,a);} public interface Listener extends MeetingListView.Listener {} }
