/*
 * Adapts a list of VoiceAuditionBean entries to rows that show the sentence text and a play or
 * stop icon chosen from the bean's play flag. The icon is hidden when the bean has no audio URL,
 * so only rows with audio can be tapped. Icon taps pass the row position to the ItemClickListener.
 * The list is held by reference and exposed through getList, so the owning activity changes the
 * play flags on the beans and then calls notifyDataSetChanged.
 */
package com.netease.nim.yunduo.ui.voice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.voice.VoiceAuditionBean;
import com.netease.nim.yunduo.R;

import java.util.List;

public class VoiceAuditionAdapter extends RecyclerView.Adapter<VoiceAuditionAdapter.VoiceAuditionHolder> {
    private final Context mContext;
    /**
     * Kept as the caller's list, not a copy; flag changes made through getList are what
     * onBindViewHolder shows.
     */
    private List<VoiceAuditionBean> list;
    /**
     * onClick calls this without a null check, so it must be set before any icon can be tapped.
     */
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    public VoiceAuditionAdapter(Context mContext, List<VoiceAuditionBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public VoiceAuditionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        if (!(inflater instanceof LayoutInflater)) {
            itemView = inflater.inflate(R.layout.item_voice_audition, parent, false);
        } else {
            itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_voice_audition, parent, false);
        }
        return new VoiceAuditionHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceAuditionHolder holder, int position) {
        holder.name.setText(list.get(position).getText());

        // Play flag false shows the start icon and true shows the stop icon; the flags are set
        // only by the owning activity.
        if(!list.get(position).isPlay()){
            holder.ivCover.setImageResource(R.mipmap.icon_voice_audition_start);
        }else {
            holder.ivCover.setImageResource(R.mipmap.icon_voice_audition_stop);
        }

        // Rows without an audio URL get no icon, so they give no click target.
        if(!TextUtils.isEmpty(list.get(position).getAudioUrl())){
            holder.ivCover.setVisibility(View.VISIBLE);
        }else {
            holder.ivCover.setVisibility(View.GONE);
        }

        // A new listener is attached at every bind because rows are reused; each one reports the
        // position this row was last bound to.
        holder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceAuditionAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public int getItemCount() {
        // List must not be null, because the count is read from it directly.
        return list.size();
    }

    public List<VoiceAuditionBean> getList() {
        return list;
    }

    class VoiceAuditionHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView ivCover;

        public VoiceAuditionHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            ivCover = itemView.findViewById(R.id.iv_cover);
        }
    }

    /**
     * Receives the adapter position of the tapped icon; the receiver decides whether to start or
     * stop playback.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
