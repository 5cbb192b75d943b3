package com.tencent.liteav.tuiroom.ui.remote;
import android.content.Context; import android.util.AttributeSet; import android.widget.FrameLayout;
public class RemoteUserListView extends FrameLayout { public RemoteUserListView(Context c, AttributeSet a){super(c,a);} }
