/*
 * A RecyclerView adapter that shows meeting members as square tiles, each one fifth of the usable
 * screen width. It picks one of two holders per row from the member's isSelf flag. Each bind gives
 * the member's RoomVideoView the tile's container through setWaitBindGroup, clears that container,
 * and sets the avatar, role and media indicators. Taps go to a single ListCallback: the self tile
 * uses a click listener, and other tiles send touches through a GestureDetector. That detector
 * reads the userId kept on the adapter, which every OtherViewHolder shares.
 */
package com.tencent.liteav.tuiroom.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.tuiroom.R;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.ui.utils.SystemUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeetingMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG                  = MeetingMemberListAdapter.class.getSimpleName();
    /**
     * Public string keys for use by other classes; the payload overload of onBindViewHolder here
     * never reads them.
     */
    public static final  String VIDEO_CHANGE         = "video_change";
    public static final  String VOLUME               = "volume";
    public static final  String QUALITY              = "quality";
    /**
     * View types that getItemViewType returns and onCreateViewHolder branches on.
     */
    private static final int    TYPE_SELF            = 0;
    private static final int    TYPE_OTHER           = 1;

    /**
     * Kept by reference as the constructor received it, so callers that change it must notify the
     * adapter before the next size or position lookup.
     */
    private List<MemberEntity> list;
    private Context            context;
    private int                width;
    private static final int   DISTANCE = 63;

    /**
     * The context is cast to Activity to read the screen width, so any other Context type throws
     * ClassCastException. Width is (screen − 18dp − 45dp) / 5 with integer division; on a 1080px
     * screen at density 3 that is (1080 − 54 − 135) / 5 = 178px per tile.
     */
    public MeetingMemberListAdapter(Context context, List<MemberEntity> list) {
        this.context = context;
        this.list = list;

        // 屏幕宽度减去两侧边距后五等分
        width = ((SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 18) - SystemUtil.dp2px(context, 45))/5);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params, which are then overwritten to make each tile a width-by-width square.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuiroom_item_meeting_rv_member, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        if (viewType == TYPE_SELF) {
            return new SelfViewHolder(itemView);
        }else {
            return new OtherViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: " + position);
        // The first tile gets no left padding and every later one gets 1dp, leaving a thin gap
        // between neighbours.
        holder.itemView.setPadding(position==0 ? 0 : SystemUtil.dp2px(context, 1), 0, 0, 0);
        if (holder instanceof OtherViewHolder) {
            MemberEntity model = list.get(position);
            ((OtherViewHolder) holder).bind(model);
        }else if (holder instanceof SelfViewHolder) {
            MemberEntity model = list.get(position);
            ((SelfViewHolder) holder).bind(model);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; a non-empty list leaves the holder as it is
        // in this method.
        if (payloads == null || payloads.size() == 0) {
            // Then we don't have any requested payloads so update the whole view holder
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is treated as another member and gets TYPE_OTHER.
        MemberEntity memberEntity = list.get(position);
        if (memberEntity != null && memberEntity.isSelf()) {
            return TYPE_SELF;
        }
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the local user's tile; its bind hides the per-user info group and shows either
     * the master or the self label.
     */
    public class SelfViewHolder extends RecyclerView.ViewHolder {
        protected ImageView      bottomImg;
        private RelativeLayout   rlContent;
        private TextView         mUserNameTv;
        private ImageView        mUserSignal;
        private CircleImageView  mUserHeadImg;
        private FrameLayout      mVideoContainer;
        private RoomVideoView    mViewVideo;
        private ImageView        mIvMaster;
        private ImageView        imgApply;
        private MemberEntity     mMemberEntity;
        protected TextView       selfText;
        protected TextView       masterText;
        private LinearLayout     user_info_group;
        protected View           mTalkView;

        public SelfViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        public MemberEntity getMemberEntity() {
            return mMemberEntity;
        }

        public FrameLayout getVideoContainer() {
            return mVideoContainer;
        }

        public RoomVideoView getViewVideo() {
            return mViewVideo;
        }

        /**
         * Maps quality levels 3, 2 and 1 to signal icons; any other value, such as 0 or 4, hides
         * the signal view.
         */
        public void setQuality(int quality) {
            if (quality == 0x3) {
                mUserSignal.setVisibility(View.VISIBLE);
                mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_3);
            } else if (quality == 0x2) {
                mUserSignal.setVisibility(View.VISIBLE);
                mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_2);
            } else if (quality == 0x1) {
                mUserSignal.setVisibility(View.VISIBLE);
                mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_1);
            } else {
                mUserSignal.setVisibility(View.GONE);
            }
        }

        /**
         * Passing true shows the talk indicator and restarts a 2-second hide timer; removing the
         * pending callback first means repeated calls extend the timer rather than queue several.
         * Passing false hides it at once, but a timer already posted still runs later.
         */
        public void setVolume(boolean talk) {
            mTalkView.setVisibility(talk ? View.VISIBLE : View.GONE);
            if (talk) {
                mTalkView.removeCallbacks(mRunnable);
                mTalkView.postDelayed(mRunnable, 2000);
            }
        }

        public void hideTalkView(){
            mTalkView.setVisibility(View.GONE);
        }

        /**
         * When the timer fires it hides the indicator and sets the member's talk flag back to
         * false, so the model matches what the tile shows.
         */
        private Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                mTalkView.setVisibility(View.GONE);
                if (mMemberEntity != null) {
                    mMemberEntity.setTalk(false);
                }
            }
        };

        public void removeVideoView() {
            mVideoContainer.removeAllViews();
        }

        /**
         * A recycled holder may still show another member's video, so the video view is pointed at
         * this container first and the container is then emptied. Video availability decides
         * whether the container or the avatar with its dark backdrop is visible.
         */
        public void bind(final MemberEntity model) {
            mMemberEntity = model;
            mUserNameTv.setText(model.getUserName());
            bottomImg.setBackgroundColor(Color.parseColor("#333333"));
            ImageLoader.loadImage(context, mUserHeadImg, model.getUserAvatar(), R.drawable.tuiroom_head);
            mMemberEntity.getRoomVideoView().setWaitBindGroup(mVideoContainer);
            mVideoContainer.removeAllViews();
            if (model.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserHeadImg.setVisibility(View.GONE);
                bottomImg.setVisibility(View.GONE);
            }else {
                mVideoContainer.setVisibility(View.GONE);
                mUserHeadImg.setVisibility(View.VISIBLE);
                bottomImg.setVisibility(View.VISIBLE);
            }
            if (model.getRole() == TUIRoomCoreDef.Role.MASTER){
                masterText.setVisibility(View.VISIBLE);
                selfText.setVisibility(View.GONE);
            }else {
                selfText.setVisibility(View.VISIBLE);
                masterText.setVisibility(View.GONE);
            }

            // Other tiles show voice and video icons in this group, but the self tile hides it.
            user_info_group.setVisibility(View.GONE);

            // A new listener is set on every bind so the click reports the member bound last, not
            // the one bound when the holder was created.
            rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.w("ftx", String.format("点击条目 my userId:%s ", model.getUserId()));
                    if (mListener != null) {
                        mListener.onItemClick(model.getUserId());
                    }
                }
            });
        }

        private void initView(View itemView) {
            rlContent = itemView.findViewById(R.id.rl_content);
            mUserNameTv = itemView.findViewById(R.id.tv_user_name);
            mUserHeadImg = itemView.findViewById(R.id.img_user_head);
            mVideoContainer = itemView.findViewById(R.id.fl_container);
            mUserSignal = itemView.findViewById(R.id.img_signal);
            mTalkView = itemView.findViewById(R.id.talk_view);
            mIvMaster = itemView.findViewById(R.id.img_master);
            imgApply = itemView.findViewById(R.id.img_apply);
            selfText = itemView.findViewById(R.id.self_text);
            masterText = itemView.findViewById(R.id.master_text);
            user_info_group = itemView.findViewById(R.id.user_info_group);
            bottomImg = itemView.findViewById(R.id.bottom_img);
        }
    }

    /**
     * Holder for remote members' tiles; it shows voice and video state icons, the master label and
     * the apply marker, and it routes taps through a gesture detector instead of a click listener.
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder {
        protected ImageView      bottomImg;
        private RelativeLayout   rlContent;
        private TextView         mUserNameTv;
        private FrameLayout      mVideoContainer;
        private CircleImageView  mUserHeadImg;
        private ImageView        mUserSignal;
        private ImageView        mIvMaster;
        private ImageView        imgApply;
        private MemberEntity     mMemberEntity;
        protected TextView       selfText;
        protected TextView       masterText;
        private LinearLayout     userInfoGroup;
        protected ImageView      imgVoice;
        protected ImageView      imgVideo;
        protected View           mTalkView;
        /**
         * onSingleTapConfirmed fires only after the detector rules out a double tap, so a double
         * tap never reaches the listener. The callback reads the adapter-level userId, which
         * onTouch sets before it hands over each event.
         */
        private final GestureDetector mSimpleOnGestureListener = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        Log.w("ftx", "onSingleTapConfirmed");

                        if (mListener != null) {
                            mListener.onItemClick(userId);
                        }

                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(final MotionEvent e) {
                        Log.w("ftx", "onDoubleTap");
                        return true;
                    }

                    // Returning true from onDown tells the detector to keep tracking this gesture,
                    // and without it no tap callbacks would fire.
                    @Override
                    public boolean onDown(MotionEvent e) {
                        Log.w("ftx", "onDown");

                        return true;
                    }
                }
        );

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);

            initView(itemView);
        }

        /**
         * Same level-to-icon mapping as the self tile: 3, 2 and 1 show an icon, anything else
         * hides the view.
         */
        public void setQuality(int quality) {
            if (quality == 0x3) {
                mUserSignal.setVisibility(View.VISIBLE);
                mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_3);
            } else if (quality == 0x2) {
                mUserSignal.setVisibility(View.VISIBLE);
                mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_2);
            } else if (quality == 0x1) {
                mUserSignal.setVisibility(View.VISIBLE);
                mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_1);
            } else {
                mUserSignal.setVisibility(View.GONE);
            }
        }

        /**
         * Same timer rule as the self tile: true restarts a 2-second auto-hide, false hides at
         * once without cancelling a pending hide.
         */
        public void setVolume(boolean talk) {
            mTalkView.setVisibility(talk ? View.VISIBLE : View.GONE);
            if (talk) {
                mTalkView.removeCallbacks(mRunnable);
                mTalkView.postDelayed(mRunnable, 2000);

            }
        }

        public void hideTalkView(){
            mTalkView.setVisibility(View.GONE);
        }

        private boolean isPlaying = false;
        /**
         * Unlike the self holder, this bind tolerates a member with no RoomVideoView and skips
         * handing over the container in that case.
         */
        public void bind(final MemberEntity model) {
            mMemberEntity = model;
            Log.d(TAG, "bind: " + mMemberEntity.getUserId() + " mVideoContainer " + mVideoContainer);
            RoomVideoView viewVideo = mMemberEntity.getRoomVideoView();
            if (viewVideo != null) {
                viewVideo.setWaitBindGroup(mVideoContainer);
            }
            mVideoContainer.removeAllViews();

            bottomImg.setBackgroundColor(Color.parseColor("#333333"));
            ImageLoader.loadImage(context, mUserHeadImg, model.getUserAvatar(), R.drawable.tuiroom_head);

            userInfoGroup.setVisibility(View.VISIBLE);
            // Icons follow the current audio and video flags on every bind, because a recycled
            // holder keeps whatever the previous member set.
            imgVoice.setImageResource(model.isAudioAvailable() ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
            imgVideo.setImageResource(model.isVideoAvailable() ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
            selfText.setVisibility(View.GONE);
            if (model.getRole() == TUIRoomCoreDef.Role.MASTER){
                masterText.setVisibility(View.VISIBLE);
            }else {
                masterText.setVisibility(View.GONE);
            }
            // Any non-zero apply flag shows the apply marker, and only zero hides it.
            if (model.getApplyFlag() != 0) {
                imgApply.setVisibility(View.VISIBLE);
            }else {
                imgApply.setVisibility(View.GONE);
            }
            mUserNameTv.setText(model.getUserName());
            // The listener stores this member's id in the shared userId before feeding the event
            // to the detector. The confirmed-tap callback fires later and reports the member
            // touched most recently, and the detector's return value decides whether the touch is
            // consumed.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.w("ftx", String.format("onTouch 点击条目 userId:%s ", model.getUserId()));
                    userId = model.getUserId();
                    return mSimpleOnGestureListener.onTouchEvent(event);
                }
            });
        }

        private Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                mTalkView.setVisibility(View.GONE);
                if (mMemberEntity != null) {
                    mMemberEntity.setTalk(false);
                }
            }
        };

        private void initView(View itemView) {
            rlContent = itemView.findViewById(R.id.rl_content);
            mUserNameTv = itemView.findViewById(R.id.tv_user_name);
            mVideoContainer = itemView.findViewById(R.id.fl_container);
            mUserHeadImg = itemView.findViewById(R.id.img_user_head);
            mUserSignal = itemView.findViewById(R.id.img_signal);
            mIvMaster = itemView.findViewById(R.id.img_master);
            imgApply = itemView.findViewById(R.id.img_apply);
            mTalkView = itemView.findViewById(R.id.talk_view);
            selfText = itemView.findViewById(R.id.self_text);
            masterText = itemView.findViewById(R.id.master_text);
            imgVoice = itemView.findViewById(R.id.img_voice);
            imgVideo = itemView.findViewById(R.id.img_video);
            userInfoGroup = itemView.findViewById(R.id.user_info_group);
            bottomImg = itemView.findViewById(R.id.bottom_img);

        }
    }

    /**
     * With no listener set, or after null is passed here, taps on any tile are ignored.
     */
    public void setListener(ListCallback mListener) {
        this.mListener = mListener;
    }

    private ListCallback mListener;

    /**
     * The callback receives the id of the tapped member, read from the self tile's click or from
     * the shared field for other tiles.
     */
    public interface ListCallback {
        void onItemClick(String userId);
    }

    /**
     * Shared by every OtherViewHolder; it holds the last touched member's id and stays empty until
     * the first touch.
     */
    private String userId="";
}
