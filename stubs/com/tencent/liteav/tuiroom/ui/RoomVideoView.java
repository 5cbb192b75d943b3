package com.tencent.liteav.tuiroom.ui;
import android.content.Context; import android.util.AttributeSet; import android.widget.FrameLayout;
public class RoomVideoView extends FrameLayout { public RoomVideoView(Context c, AttributeSet a){super(c,a);} }
