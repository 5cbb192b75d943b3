// Stand-in for the live component's TCUserAvatarListAdapter (com.tencent.qcloud.xiaozhibo.common.widget):
// the row of viewers' head images, newest first, without the pusher and without repeats.
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;

import java.util.LinkedList;

import de.hdodenhof.circleimageview.CircleImageView;

public class TCUserAvatarListAdapter extends RecyclerView.Adapter<TCUserAvatarListAdapter.AvatarViewHolder> {
    private static final int MAX_SHOWN = 50;

    private final Context mContext;
    private final String mPusherId;
    private final LinkedList<TCSimpleUserInfo> mUsers = new LinkedList<>();

    public TCUserAvatarListAdapter(Context context, String pusherId) {
        mContext = context;
        mPusherId = pusherId;
    }

    /** Adds the viewer at the front; false when it is the pusher or already shown. */
    public boolean addItem(TCSimpleUserInfo user) {
        if (user.userid == null || user.userid.equals(mPusherId)) return false;
        for (TCSimpleUserInfo shown : mUsers) {
            if (user.userid.equals(shown.userid)) return false;
        }
        mUsers.addFirst(user);
        if (mUsers.size() > MAX_SHOWN) mUsers.removeLast();
        notifyDataSetChanged();
        return true;
    }

    public void removeItem(String userId) {
        for (TCSimpleUserInfo shown : mUsers) {
            if (shown.userid.equals(userId)) {
                mUsers.remove(shown);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
        CircleImageView image = new CircleImageView(mContext);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = size / 8;
        image.setLayoutParams(params);
        return new AvatarViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        Glide.with(mContext).load(mUsers.get(position).avatar).into((CircleImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    static class AvatarViewHolder extends RecyclerView.ViewHolder {
        AvatarViewHolder(CircleImageView itemView) {
            super(itemView);
        }
    }
}
