package com.tencent.liteav.tuiroom.ui.widget.base; public class ConfirmDialogFragment extends android.app.DialogFragment {}
