/*
 * Full-size panel showing one room member: their video, avatar, name, audio and video state, and a
 * master label. bind fills it from a MemberEntity and moves that member's video view into this
 * panel's container. The back button reports the bound user's id to the BackCallback and hides the
 * panel, so bind must have run before the button is pressed.
 */
package com.tencent.liteav.tuiroom.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.tuiroom.R;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.ui.MemberEntity;
import com.tencent.liteav.tuiroom.ui.RoomVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShowUserView extends RelativeLayout {

    protected TextView       mUserNameTv;
    protected FrameLayout    mVideoContainer;
    protected CircleImageView mUserHeadImg;
    protected ImageView      mUserSignal;
    protected ImageView      mIvMaster;

    protected TextView       selfText;
    protected TextView       masterText;
    protected ImageView      imgVoice;
    protected ImageView      imgVideo;
    protected ImageView      bottomImg;
    protected View           mUserInfoGroup;
    protected View           mTalkView;

    private Context          mContext;

    private MemberEntity     mMemberEntity;


    public ShowUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.tuiroom_anchor_show_user_view, this);
        mContext = context;
        initView();
    }

    private void initView() {
        mUserNameTv = findViewById(R.id.tv_user_name);
        mVideoContainer = findViewById(R.id.fl_container);
        mUserHeadImg = findViewById(R.id.img_user_head);
        bottomImg = findViewById(R.id.bottom_img);
        mUserSignal = findViewById(R.id.img_signal);
        mIvMaster = findViewById(R.id.img_master);

        selfText = findViewById(R.id.self_text);
        masterText = findViewById(R.id.master_text);
        imgVoice = findViewById(R.id.img_voice);
        imgVideo = findViewById(R.id.img_video);
        mUserInfoGroup = findViewById(R.id.user_info_group);
        mTalkView = findViewById(R.id.talk_view);
        // Moves the user info block up from the bottom edge by 168dp and in from the left by 16dp.
        // The cast requires its layout params to be RelativeLayout params.
        LayoutParams layoutParams = (LayoutParams) mUserInfoGroup.getLayoutParams();
        layoutParams.bottomMargin = SizeUtils.dp2px(168);
        layoutParams.leftMargin = SizeUtils.dp2px(16);
        mUserInfoGroup.setLayoutParams(layoutParams);
        findViewById(R.id.user_back_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ShowUserView.class);
                if (mListener != null) {
                    // The click reads mMemberEntity, so a listener-triggered back press before
                    // bind would have no entity to read.
                    mListener.onItemClick(mMemberEntity.getUserId());
                }
                // The panel hides itself after the callback runs, whether or not a listener is
                // set.
                setVisibility(View.GONE);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public void bind(MemberEntity memberEntity) {
        mMemberEntity = memberEntity;
        RoomVideoView videoView = mMemberEntity.getRoomVideoView();
        if (videoView != null) {
            // The video view is given this container as its wait-bind group before the container
            // is cleared, and refreshParent is called only after the clear. The sequence depends
            // on that order.
            videoView.setWaitBindGroup(mVideoContainer);
        }
        // Clears any view left from an earlier bind so only the current member's video occupies
        // the container.
        mVideoContainer.removeAllViews();
        if (videoView != null) {
            videoView.refreshParent();
            videoView.requestLayout();
        }

        bottomImg.setBackgroundColor(Color.parseColor("#333333"));
        ImageLoader.loadImage(mContext, mUserHeadImg, memberEntity.getUserAvatar(), R.drawable.tuiroom_head);
        mUserNameTv.setText(memberEntity.getUserName());

        // Icons reflect the entity's availability flags at bind time only; later changes need
        // another bind.
        imgVoice.setImageResource(memberEntity.isAudioAvailable() ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
        imgVideo.setImageResource(memberEntity.isVideoAvailable() ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);


        mUserInfoGroup.setVisibility(View.VISIBLE);
        selfText.setVisibility(View.GONE);
        imgVideo.setVisibility(View.VISIBLE);
        imgVoice.setVisibility(View.VISIBLE);
        mUserNameTv.setVisibility(View.VISIBLE);
        // The master label is shown only for Role.MASTER; self text is always hidden in this view.
        masterText.setVisibility(memberEntity.getRole() == TUIRoomCoreDef.Role.MASTER ? VISIBLE : GONE);
    }


    public interface BackCallback {
        void onItemClick(String userId);
    }

    private BackCallback mListener;

    public void setListener(BackCallback listener) {
        mListener = listener;
    }
}
