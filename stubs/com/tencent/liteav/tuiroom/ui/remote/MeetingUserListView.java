// Stand-in for the meeting room component's MeetingUserListView (com.tencent.liteav.tuiroom.ui.remote),
// which no registry serves: the member panel. A title bar with the member count and a close button,
// the members (MeetingUserListAdapter rows) and, for the host, the mute-all buttons; every action
// goes to the RemoteUserListCallback.
package com.tencent.liteav.tuiroom.ui.remote;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.ui.MemberEntity;
import com.tencent.liteav.tuiroom.ui.RemoteEntity;
import com.tencent.liteav.tuiroom.ui.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class MeetingUserListView extends LinearLayout {
    /** Whether the host has muted everyone's microphone. */
    public boolean mMuteAllAudio;
    private boolean mMuteAllVideo;

    private final List<RemoteEntity> mRemoteList = new ArrayList<>();
    private final MeetingUserListAdapter mAdapter;
    private final TextView mTitle;
    private final LinearLayout mOwnerBar;
    private final Button mMuteAllAudioButton;
    private final Button mMuteAllVideoButton;
    private RemoteUserListCallback mCallback;
    private String mSelfUserId;
    private boolean mKickDisabled;
    private boolean mMuteAudioDisabled;
    private boolean mMuteVideoDisabled;

    public MeetingUserListView(Context context) {
        this(context, null);
    }

    public MeetingUserListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(32, 24, 32, 24);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        titleBar.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView finish = new TextView(context);
        finish.setText("完成");
        finish.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onFinishClick();
        });
        titleBar.addView(finish);
        addView(titleBar);

        mAdapter = new MeetingUserListAdapter(context, new MeetingUserListAdapter.OnItemClickListener() {
            @Override
            public void onMuteAudioClick(String userId) {
                if (mCallback != null && !mMuteAudioDisabled) mCallback.onMuteAudioClick(userId);
            }

            @Override
            public void onMuteVideoClick(String userId) {
                if (mCallback != null && !mMuteVideoDisabled) mCallback.onMuteVideoClick(userId);
            }

            @Override
            public void onKickUserClick(String userId) {
                if (mCallback != null && !mKickDisabled) mCallback.onKickUserClick(userId);
            }

            @Override
            public void onUserClick(String userId) {
                if (mCallback != null) mCallback.onUserClick(userId);
            }

            @Override
            public void onUserDocClick(String url) {
                if (mCallback != null) mCallback.onUserDocClick(url);
            }
        });
        mAdapter.setMemberList(mRemoteList);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mAdapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mOwnerBar = new LinearLayout(context);
        mOwnerBar.setPadding(16, 16, 16, 16);
        mMuteAllAudioButton = new Button(context);
        mMuteAllAudioButton.setOnClickListener(v -> {
            mMuteAllAudio = !mMuteAllAudio;
            updateMuteAudioView();
            if (mCallback == null) return;
            if (mMuteAllAudio) {
                mCallback.onMuteAllAudioClick();
            } else {
                mCallback.onMuteAllAudioOffClick();
            }
        });
        mOwnerBar.addView(mMuteAllAudioButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mMuteAllVideoButton = new Button(context);
        mMuteAllVideoButton.setOnClickListener(v -> {
            mMuteAllVideo = !mMuteAllVideo;
            updateMuteVideoView();
            if (mCallback == null) return;
            if (mMuteAllVideo) {
                mCallback.onMuteAllVideoClick();
            } else {
                mCallback.onMuteAllVideoOffClick();
            }
        });
        mOwnerBar.addView(mMuteAllVideoButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(context);
        confirm.setText("报名信息");
        confirm.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onConfirmButtonClick();
        });
        mOwnerBar.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mOwnerBar);

        updateMuteAudioView();
        updateMuteVideoView();
        updateTitle();
    }

    public void init(String selfUserId, boolean isOwner) {
        mSelfUserId = selfUserId;
        setOwner(isOwner);
    }

    public void setOwner(boolean isOwner) {
        mAdapter.setOwner(isOwner);
        mOwnerBar.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    public void setRemoteUserListCallback(RemoteUserListCallback callback) {
        mCallback = callback;
    }

    public void setRemoteUser(List<MemberEntity> members) {
        mRemoteList.clear();
        for (MemberEntity member : members) {
            mRemoteList.add(toRemote(member));
        }
        changed();
    }

    public void addRemoteUser(MemberEntity member) {
        if (find(member.getUserId()) != null) return;
        mRemoteList.add(toRemote(member));
        changed();
    }

    public void removeRemoteUser(String userId) {
        RemoteEntity entity = find(userId);
        if (entity == null) return;
        mRemoteList.remove(entity);
        changed();
    }

    public void updateRemoteUserAudio(String userId, boolean available) {
        RemoteEntity entity = find(userId);
        if (entity == null) return;
        entity.isAudioAvailable = available;
        changed();
    }

    public void updateRemoteUserVideo(String userId, boolean available) {
        RemoteEntity entity = find(userId);
        if (entity == null) return;
        entity.isVideoAvailable = available;
        changed();
    }

    public void updateRemoteUserInfo(String userId, String userName, String userAvatar, TUIRoomCoreDef.Role role) {
        RemoteEntity entity = find(userId);
        if (entity == null) return;
        entity.userName = userName;
        entity.userAvatar = userAvatar;
        entity.isMaster = role == TUIRoomCoreDef.Role.MASTER;
        changed();
    }

    /** Attaches each member's extra details, matched by its uuid. */
    public void updateRemoteUser(List<UserInfoEntity> infos) {
        for (UserInfoEntity info : infos) {
            RemoteEntity entity = find(info.uuid);
            if (entity != null) entity.userInfoEntity = info;
        }
        changed();
    }

    public void updateMuteAudioView() {
        mMuteAllAudioButton.setText(mMuteAllAudio ? "解除全体静音" : "全体静音");
    }

    private void updateMuteVideoView() {
        mMuteAllVideoButton.setText(mMuteAllVideo ? "解除全体禁画" : "全体禁画");
    }

    public void disableMuteAllAudio(boolean disable) {
        mMuteAllAudioButton.setEnabled(!disable);
    }

    public void disableMuteAllVideo(boolean disable) {
        mMuteAllVideoButton.setEnabled(!disable);
    }

    public void disableKickUser(boolean disable) {
        mKickDisabled = disable;
    }

    public void disableMuteAudio(boolean disable) {
        mMuteAudioDisabled = disable;
    }

    public void disableMuteVideo(boolean disable) {
        mMuteVideoDisabled = disable;
    }

    private RemoteEntity toRemote(MemberEntity member) {
        RemoteEntity entity = new RemoteEntity();
        entity.userId = member.getUserId();
        entity.userName = member.getUserName();
        entity.userAvatar = member.getUserAvatar();
        entity.isSelf = member.isSelf() || (member.getUserId() != null && member.getUserId().equals(mSelfUserId));
        entity.isMaster = member.getRole() == TUIRoomCoreDef.Role.MASTER;
        entity.isVideoAvailable = member.isVideoAvailable();
        entity.isAudioAvailable = member.isAudioAvailable();
        return entity;
    }

    private RemoteEntity find(String userId) {
        if (userId == null) return null;
        for (RemoteEntity entity : mRemoteList) {
            if (userId.equals(entity.userId)) return entity;
        }
        return null;
    }

    private void changed() {
        updateTitle();
        mAdapter.notifyDataSetChanged();
    }

    private void updateTitle() {
        mTitle.setText("成员(" + mRemoteList.size() + ")");
    }

    public interface RemoteUserListCallback extends MeetingUserListAdapter.OnItemClickListener {
        void onFinishClick();

        void onMuteAllAudioClick();

        void onMuteAllAudioOffClick();

        void onMuteAllVideoClick();

        void onMuteAllVideoOffClick();

        /** The host's "sign-up information" button. */
        void onConfirmButtonClick();
    }
}
