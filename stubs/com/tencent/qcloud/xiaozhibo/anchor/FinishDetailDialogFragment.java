// Stand-in for the live component's FinishDetailDialogFragment (com.tencent.qcloud.xiaozhibo.anchor):
// the summary after a live ends (the "time", "heartCount" and "totalMemberCount" arguments); its
// button closes the screen.
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class FinishDetailDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String message = "直播时长：" + args.getString("time", "")
                + "\n获赞数量：" + args.getString("heartCount", "")
                + "\n观看人数：" + args.getString("totalMemberCount", "");
        return new AlertDialog.Builder(getActivity())
                .setTitle("直播已结束")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dismissAllowingStateLoss();
                    getActivity().finish();
                })
                .create();
    }
}
