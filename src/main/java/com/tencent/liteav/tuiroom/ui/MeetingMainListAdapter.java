/*
 * Drives a RecyclerView grid of square member tiles, one per MemberEntity in the list supplied by
 * the caller. getItemViewType splits the entries into the local user's tile and everyone else's,
 * and each view holder binds its own layout from the same inflated item. Each bind hands the
 * tile's FrameLayout to the member's RoomVideoView and switches between video, avatar and badges.
 * Clicks and taps are reported upward as a user id through the one ListCallback set with
 * setListener. Both holder types can also be driven directly after binding, for signal quality,
 * talking state and the video container.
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

public class MeetingMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final String TAG = MeetingMainListAdapter.class.getSimpleName();

  /**
   * View type codes returned by getItemViewType; onCreateViewHolder maps 0 to SelfViewHolder and
   * every other value to OtherViewHolder.
   */
  private static final int    TYPE_SELF  = 0;
  private static final int    TYPE_OTHER = 1;
  /**
   * Shared by every OtherViewHolder: a touch writes the touched member's id here, and the gesture
   * callback reads it back when the tap is confirmed.
   */
  private              String userId     = "";
  /**
   * Side length in pixels of every tile, so that three tiles fit across the screen.
   */
  private int width;

  private Context             context;
  private List<MemberEntity>  list;
  private ListCallback        mListener;

  public MeetingMainListAdapter(Context context, List<MemberEntity> list) {
    this.context = context;
    this.list = list;
    // The context must be an Activity, or this cast throws ClassCastException. For example, with
    // widthPixels 1080 and dp2px returning 24, width is (1080 - 24) / 3 = 352.
    int widthPixels = SystemUtil.getWidthPixels((Activity) context);
    width = (widthPixels - SystemUtil.dp2px(context, 8)) / 3;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating with the parent but attachToRoot false gives the view layout params, which the
    // next lines need to force a square width by width tile.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuiroom_item_meeting_main_rv_member, parent, false);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = width;
    params.height = width;

    if (viewType == TYPE_SELF) {
      return new SelfViewHolder(view);
    } else {
      return new OtherViewHolder(view);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Log.d(TAG, "onBindViewHolder: " + position);
    // The holder's class, not the list entry, picks which bind runs; the entry at position is then
    // read from the shared list.
    if (holder instanceof OtherViewHolder) {
      MemberEntity model = list.get(position);
      OtherViewHolder viewHolder = (OtherViewHolder) holder;
      viewHolder.bind(model);
    } else if (holder instanceof SelfViewHolder) {
      MemberEntity model = list.get(position);
      SelfViewHolder viewHolder = (SelfViewHolder) holder;
      viewHolder.bind(model);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
    // Only an empty payload list triggers a full rebind. With a payload, such as from
    // notifyItemChanged(position, payload), this method leaves the row unchanged.
    if (payloads == null || payloads.size() == 0) {
      onBindViewHolder(holder, position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // A null entry or one that is not the local user gets TYPE_OTHER.
    MemberEntity model = list.get(position);
    if (model != null && model.isSelf()) {
      return TYPE_SELF;
    } else {
      return TYPE_OTHER;
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public class SelfViewHolder extends RecyclerView.ViewHolder {
    private MemberEntity       mMemberEntity;
    private RelativeLayout     rlContent;
    private FrameLayout        mVideoContainer;
    private TextView           mUserNameTv;
    private ImageView          mUserSignal;
    protected   View               mTalkView;
    private ImageView          mIvMaster;
    private CircleImageView    mUserHeadImg;
    private RoomVideoView      mViewVideo;
    private ImageView          imgApply;
    protected TextView         selfText;
    protected TextView         masterText;
    private LinearLayout       userInfoGroup;
    protected ImageView        bottomImg;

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
     * Values 3, 2 and 1 each show their own signal icon; any other value, such as 0, 4 or a
     * negative, hides the icon.
     */
    public void setQuality(int quality) {
      if (quality == 3) {
        mUserSignal.setVisibility(View.VISIBLE);
        mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_3);
      } else if (quality == 2) {
        mUserSignal.setVisibility(View.VISIBLE);
        mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_2);
      } else if (quality == 1) {
        mUserSignal.setVisibility(View.VISIBLE);
        mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_1);
      } else {
        mUserSignal.setVisibility(View.GONE);
      }
    }

    /**
     * Each true call cancels the pending hide and schedules a new one, so the indicator stays up
     * until 2000 ms after the last true call. A false call hides it at once but leaves any pending
     * hide in place.
     */
    public void setVolume(boolean talking) {
      mTalkView.setVisibility(talking ? View.VISIBLE : View.GONE);
      if (talking) {
        mTalkView.removeCallbacks(mRunnable);
        mTalkView.postDelayed(mRunnable, 2000);
      }
    }

    public void hideTalkView() {
      mTalkView.setVisibility(View.GONE);
    }

    /**
     * Clears the tile's video container without touching the member's visibility state or avatar.
     */
    public void removeVideoView() {
      mVideoContainer.removeAllViews();
    }

    /**
     * The member is stored in the holder so the delayed talk reset and getMemberEntity can reach
     * it after binding.
     */
    public void bind(final MemberEntity model) {
      mMemberEntity = model;
      mUserNameTv.setText(model.getUserName());
      bottomImg.setBackgroundColor(Color.parseColor("#333333"));
      ImageLoader.loadImage(context, mUserHeadImg, model.getUserAvatar(), R.drawable.tuiroom_head);
      // Unlike OtherViewHolder.bind, there is no null check, so the member must already have a
      // RoomVideoView. Clearing the container afterward drops views left by whichever member this
      // recycled holder showed before.
      mMemberEntity.getRoomVideoView().setWaitBindGroup(mVideoContainer);
      mVideoContainer.removeAllViews();
      // 更新头像和视频画面
      if (model.isVideoAvailable()) {
        mVideoContainer.setVisibility(View.VISIBLE);
        mUserHeadImg.setVisibility(View.GONE);
        bottomImg.setVisibility(View.GONE);
      } else {
        mVideoContainer.setVisibility(View.GONE);
        mUserHeadImg.setVisibility(View.VISIBLE);
        bottomImg.setVisibility(View.VISIBLE);
      }

      // The self tile shows exactly one of the two labels: the master label for the MASTER role,
      // otherwise the self label.
      if (model.getRole() == TUIRoomCoreDef.Role.MASTER) {
        masterText.setVisibility(View.VISIBLE);
        selfText.setVisibility(View.GONE);
      } else {
        selfText.setVisibility(View.VISIBLE);
        masterText.setVisibility(View.GONE);
      }

      // The voice and video icon group shows only on other members' tiles; here it is hidden on
      // every bind.
      userInfoGroup.setVisibility(View.GONE);

      // A new listener is set on each bind, capturing this bind's model, so a recycled tile
      // reports the member it currently shows. The listener is read at click time, so a callback
      // set after binding still receives clicks.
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

    /**
     * Scheduled by setVolume; it hides the indicator and clears the talking flag on whichever
     * member is bound when it runs.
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

    private void initView(View v) {
      rlContent = v.findViewById(R.id.rl_content);
      mUserNameTv = v.findViewById(R.id.tv_user_name);
      mUserHeadImg = v.findViewById(R.id.img_user_head);
      mVideoContainer = v.findViewById(R.id.fl_container);
      mUserSignal = v.findViewById(R.id.img_signal);
      mTalkView = v.findViewById(R.id.talk_view);
      mIvMaster = v.findViewById(R.id.img_master);
      imgApply = v.findViewById(R.id.img_apply);
      selfText = v.findViewById(R.id.self_text);
      masterText = v.findViewById(R.id.master_text);
      userInfoGroup = v.findViewById(R.id.user_info_group);
      bottomImg = v.findViewById(R.id.bottom_img);
    }
  }

  /**
   * Tile for a member other than the local user, showing voice and video state icons and an apply
   * badge, with taps handled through a GestureDetector.
   */
  public class OtherViewHolder extends RecyclerView.ViewHolder {
    private MemberEntity        mMemberEntity;
    private   RelativeLayout     rlContent;
    private   TextView           mUserNameTv;
    private   FrameLayout        mVideoContainer;
    private   ImageView          mUserSignal;
    protected ImageView          imgVoice;
    protected ImageView          imgVideo;
    protected ImageView          bottomImg;
    protected View               mTalkView;
    private   CircleImageView    mUserHeadImg;
    private   ImageView          imgApply;
    private   ImageView          mIvMaster;
    protected TextView           selfText;
    protected TextView           masterText;
    private   LinearLayout       userInfoGroup;
    private boolean isPlaying = false;

    public OtherViewHolder(@NonNull View itemView) {
      super(itemView);
      initView(itemView);
    }

    public void setQuality(int quality) {
      if (quality == 3) {
        mUserSignal.setVisibility(View.VISIBLE);
        mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_3);
      } else if (quality == 2) {
        mUserSignal.setVisibility(View.VISIBLE);
        mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_2);
      } else if (quality == 1) {
        mUserSignal.setVisibility(View.VISIBLE);
        mUserSignal.setImageResource(R.drawable.tuiroom_ic_signal_1);
      } else {
        mUserSignal.setVisibility(View.GONE);
      }
    }

    public void setVolume(boolean talking) {
      mTalkView.setVisibility(talking ? View.VISIBLE : View.GONE);
      if (talking) {
        mTalkView.removeCallbacks(mRunnable);
        mTalkView.postDelayed(mRunnable, 2000);
      }
    }

    public void hideTalkView() {
      mTalkView.setVisibility(View.GONE);
    }

    /**
     * The RoomVideoView may be absent here, and the container is cleared whether or not one
     * exists.
     */
    public void bind(final MemberEntity model) {
      mMemberEntity = model;
      Log.d(TAG, "bind: " + mMemberEntity.getUserId() + " mVideoContainer " + mVideoContainer);
      RoomVideoView roomVideoView = mMemberEntity.getRoomVideoView();
      if (roomVideoView != null) {
        roomVideoView.setWaitBindGroup(mVideoContainer);
      }
      mVideoContainer.removeAllViews();
      bottomImg.setBackgroundColor(Color.parseColor("#333333"));
      ImageLoader.loadImage(context, mUserHeadImg, model.getUserAvatar(), R.drawable.tuiroom_head);
      userInfoGroup.setVisibility(View.VISIBLE);
      // The icons show whether the member's audio and video are available; the tile's avatar and
      // container visibility are not changed here.
      imgVoice.setImageResource(model.isAudioAvailable() ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
      imgVideo.setImageResource(model.isVideoAvailable() ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
      selfText.setVisibility(View.GONE);
      if (model.getRole() == TUIRoomCoreDef.Role.MASTER) {
        masterText.setVisibility(View.VISIBLE);
      } else {
        masterText.setVisibility(View.GONE);
      }
      // Any nonzero apply flag, whatever its value, shows the apply badge.
      if (model.getApplyFlag() != 0) {
        imgApply.setVisibility(View.VISIBLE);
      } else {
        imgApply.setVisibility(View.GONE);
      }
      mUserNameTv.setText(model.getUserName());
      // A touch on any part of the tile first records this member's id in the adapter-wide field,
      // then passes the event to the detector. The listener's return value is the detector's,
      // which consumes events it recognizes.
      itemView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          Log.w("ftx", String.format("onTouch 点击条目 userId:%s ", model.getUserId()));
          userId = model.getUserId();
          return mSimpleOnGestureListener.onTouchEvent(event);
        }
      });
    }

    /**
     * Built once per holder from the adapter's context and reused across binds, since the member
     * id comes from the shared field rather than from the detector.
     */
    private final GestureDetector mSimpleOnGestureListener = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        Log.w("ftx", "onSingleTapConfirmed");
        if (mListener != null) {
          mListener.onItemClick(userId);
        }
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        Log.w("ftx", "onDoubleTap");
        return true;
      }

      @Override
      public boolean onDown(MotionEvent e) {
        Log.w("ftx", "onDown");
        return true;
      }
    });

    /**
     * Same delayed reset as the self tile: it hides the indicator and marks the bound member as no
     * longer talking.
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

    private void initView(View v) {
      rlContent = v.findViewById(R.id.rl_content);
      mUserNameTv = v.findViewById(R.id.tv_user_name);
      mVideoContainer = v.findViewById(R.id.fl_container);
      mUserHeadImg = v.findViewById(R.id.img_user_head);
      mUserSignal = v.findViewById(R.id.img_signal);
      mIvMaster = v.findViewById(R.id.img_master);
      imgApply = v.findViewById(R.id.img_apply);
      mTalkView = v.findViewById(R.id.talk_view);
      selfText = v.findViewById(R.id.self_text);
      masterText = v.findViewById(R.id.master_text);
      imgVoice = v.findViewById(R.id.img_voice);
      imgVideo = v.findViewById(R.id.img_video);
      userInfoGroup = v.findViewById(R.id.user_info_group);
      bottomImg = v.findViewById(R.id.bottom_img);
    }
  }

  /**
   * Replaces any earlier callback. Passing null leaves the tiles clickable but reports nothing,
   * since both tile types check for null at click time.
   */
  public void setListener(ListCallback listener) {
    mListener = listener;
  }

  /**
   * Receives the user id of the tile that was clicked or single-tapped.
   */
  public interface ListCallback {
    void onItemClick(String userId);
  }
}
