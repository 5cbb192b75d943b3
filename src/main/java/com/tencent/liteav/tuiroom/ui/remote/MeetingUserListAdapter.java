/*
 * Shows the meeting member list, with one row per RemoteEntity giving the avatar, the name, audio
 * and video state, doc and speak badges and a role label. setMemberList swaps the backing list and
 * redraws every row. Each ViewHolder.bind reads the adapter-wide owner flag, so only an owner gets
 * working mute and kick buttons. Clicks on these buttons, and on the highlighted doc and speak
 * badges, go out through OnItemClickListener as user ids or page URLs.
 */
package com.tencent.liteav.tuiroom.ui.remote;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.tuiroom.R;
import com.tencent.liteav.tuiroom.ui.RemoteEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MeetingUserListAdapter extends RecyclerView.Adapter<MeetingUserListAdapter.ViewHolder> {
  private static final String TAG = MeetingUserListAdapter.class.getSimpleName();

  /**
   * Starts empty so getItemCount is 0 before setMemberList runs; the list passed later is kept by
   * reference, not copied.
   */
  private List<RemoteEntity>    mList            = new ArrayList<>();
  private Context               mContext;
  private OnItemClickListener   mOnItemClickListener;
  /**
   * Read only during bind; setOwner does not notify, so rows already on screen keep the old owner
   * state until they are bound again.
   */
  private boolean               mIsOwner;

  public MeetingUserListAdapter(Context context, OnItemClickListener listener) {
    mContext = context;
    mOnItemClickListener = listener;
  }

  /**
   * The list must be non-null because getItemCount and onBindViewHolder use it directly;
   * notifyDataSetChanged rebinds all rows, which also applies any owner change made earlier.
   */
  public void setMemberList(List<RemoteEntity> mList) {
    this.mList = mList;
    this.notifyDataSetChanged();
  }

  public void setOwner(boolean owner) {
    mIsOwner = owner;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
    // only so the row's layout params resolve.
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuiroom_item_meeting_user_list, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RemoteEntity entity = mList.get(position);
    holder.bind(mContext, entity, mOnItemClickListener);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  /**
   * A non-static inner class, so bind can read the adapter's mIsOwner directly.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    private CircleImageView        mHeadImg;
    private TextView               mUserNameTv;
    private TextView               typeTv;
    private TextView               speak;
    private TextView               doc;
    private LinearLayout           itemLl;
    private AppCompatImageButton   mAudioImg;
    private AppCompatImageButton   mVideoImg;
    private AppCompatImageButton   mKickUser;

    public ViewHolder(View itemView) {
      super(itemView);
      initView(itemView);
    }

    private void initView(View itemView) {
      mHeadImg = itemView.findViewById(R.id.img_head);
      mUserNameTv = itemView.findViewById(R.id.tv_user_name);
      typeTv = itemView.findViewById(R.id.type_tv);
      speak = itemView.findViewById(R.id.speak);
      doc = itemView.findViewById(R.id.doc);
      itemLl = itemView.findViewById(R.id.item_ll);
      mAudioImg = itemView.findViewById(R.id.img_audio);
      mVideoImg = itemView.findViewById(R.id.img_video);
      mKickUser = itemView.findViewById(R.id.img_kick_user);
    }

    public void bind(Context context, RemoteEntity model, OnItemClickListener listener) {
      ImageLoader.loadImage(context, mHeadImg, model.userAvatar, R.drawable.tuiroom_head);
      mUserNameTv.setText(model.userName);
      mAudioImg.setSelected(model.isAudioAvailable);
      mVideoImg.setSelected(model.isVideoAvailable);
      // Holders are recycled, so the old button listeners are cleared first; otherwise a row bound
      // after setOwner(false) could keep an owner's mute or kick action.
      mAudioImg.setOnClickListener(null);
      mVideoImg.setOnClickListener(null);
      mKickUser.setOnClickListener(null);
      if (mIsOwner) {
        mAudioImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The id gets a "kill_" prefix when audio is currently on, asking for a mute; for
            // example, user u1 with audio on sends "kill_u1", and with audio off sends plain "u1".
            String muteVoiceUserId = model.isAudioAvailable ?  "kill_" + model.userId : model.userId;
            listener.onMuteAudioClick(muteVoiceUserId);
          }
        });
        mVideoImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Same toggle rule as audio, based on the current video state.
            String muteVideoUserId = model.isVideoAvailable ? "kill_" + model.userId : model.userId;
            listener.onMuteVideoClick(muteVideoUserId);
          }
        });
        mKickUser.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onKickUserClick(model.userId);
          }
        });
      }

      // Recycled holders must not keep the previous member's doc/speak listeners
      doc.setOnClickListener(null);
      speak.setOnClickListener(null);
      // Without a userInfoEntity both badges are drawn grey and stay unclickable, because their
      // listeners were cleared just above.
      if (null != model.userInfoEntity) {
        // A flag of exactly "1" gets the red background and text, and any other value gets grey.
        doc.setBackgroundResource(model.userInfoEntity.haveUploadFileFlag.equals("1") ? R.drawable.tuiroom_bg_ff30_4: R.drawable.tuiroom_bg_99_4);
        doc.setTextColor(model.userInfoEntity.haveUploadFileFlag.equals("1") ? Color.parseColor("#FF3000") : Color.parseColor("#999999"));

        speak.setBackgroundResource(model.userInfoEntity.speakFlag.equals("1") ? R.drawable.tuiroom_bg_ff30_4: R.drawable.tuiroom_bg_99_4);
        speak.setTextColor(model.userInfoEntity.speakFlag.equals("1") ? Color.parseColor("#FF3000") : Color.parseColor("#999999"));

        // A doc click is wired only when the flag is "1", so grey badges never fire.
        if (model.userInfoEntity.haveUploadFileFlag.equals("1")) {
          doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onUserDocClick(model.userInfoEntity.toJumpFileListPageUrl);
            }
          });
        }
        if (model.userInfoEntity.speakFlag.equals("1")) {
          speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The speak badge uses the same onUserDocClick callback and passes the speak-info
              // page URL in place of the file-list URL.
              listener.onUserDocClick(model.userInfoEntity.toJumpSpeakInfoListPageUrl);
            }
          });
        }
      } else {
        doc.setBackgroundResource(R.drawable.tuiroom_bg_99_4);
        doc.setTextColor(Color.parseColor("#999999"));

        speak.setBackgroundResource(R.drawable.tuiroom_bg_99_4);
        speak.setTextColor(Color.parseColor("#999999"));
      }
      // Row clicks are consumed without further action
      itemLl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
      // The kick button is shown to owners here, but the master branch below hides it again, so
      // the master's row never offers a kick.
      mKickUser.setVisibility(mIsOwner ? View.VISIBLE : View.GONE);
      // The master check comes first, so a member who is both master and self shows the master
      // label.
      if (model.isMaster) {
        typeTv.setVisibility(View.VISIBLE);
        typeTv.setText("主持人");
        typeTv.setBackgroundColor(Color.parseColor("#E9B05D"));
        mKickUser.setVisibility(View.GONE);
      } else {
        if (model.isSelf) {
          typeTv.setVisibility(View.VISIBLE);
          typeTv.setText("我");
          typeTv.setBackgroundColor(Color.parseColor("#9FC070"));
        } else {
          typeTv.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Mute callbacks receive the possibly "kill_"-prefixed id, kick receives the raw user id, and
   * onUserDocClick receives a page URL.
   */
  public interface OnItemClickListener {

    void onMuteAudioClick(String userId);

    void onMuteVideoClick(String userId);

    void onKickUserClick(String userId);

    void onUserClick(String userId);

    void onUserDocClick(String url);
  }
}
