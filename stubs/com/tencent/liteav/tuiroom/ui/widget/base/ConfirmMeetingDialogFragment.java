package com.tencent.liteav.tuiroom.ui.widget.base; public class ConfirmMeetingDialogFragment extends android.app.DialogFragment {}
