package com.tencent.liteav.tuiroom.ui.widget.base; public class ConfirmBottomDialogFragment extends android.app.DialogFragment {}
