// Stand-in for the meeting room component's TransferMasterDialogFragment
// (com.tencent.liteav.tuiroom.ui.widget.base): lists the members to hand the host role to and
// reports the one picked.
package com.tencent.liteav.tuiroom.ui.widget.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.tencent.liteav.tuiroom.ui.MemberEntity;

import java.util.ArrayList;
import java.util.List;

public class TransferMasterDialogFragment extends DialogFragment {
    private List<MemberEntity> mMemberList = new ArrayList<>();
    private OnTransferListener mOnTransferListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[mMemberList.size()];
        for (int i = 0; i < names.length; i++) {
            MemberEntity member = mMemberList.get(i);
            names[i] = member.getUserName() == null || member.getUserName().isEmpty() ? member.getUserId() : member.getUserName();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("转交主持人")
                .setItems(names, (dialog, which) -> {
                    if (mOnTransferListener != null) {
                        mOnTransferListener.onTransfer(mMemberList.get(which).getUserId());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void setMemberList(List<MemberEntity> memberList) {
        mMemberList = memberList;
    }

    public void setOnTransferListener(OnTransferListener listener) {
        mOnTransferListener = listener;
    }

    public interface OnTransferListener {
        void onTransfer(String userId);
    }
}
