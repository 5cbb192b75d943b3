package com.tencent.liteav.tuiroom.ui.widget.page; public class PagerSnapHelper extends androidx.recyclerview.widget.PagerSnapHelper { }
