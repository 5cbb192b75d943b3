package com.tencent.liteav.tuiroom.ui.widget.base; public class TransferMasterDialogFragment extends android.app.DialogFragment {}
