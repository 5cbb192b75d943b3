/*
 * Shows a list of topic images as rounded-corner cards; tapping a card opens the zoom viewer on
 * the whole set, starting at that card. The card shows each bean's getImage value, while the
 * viewer gets each bean's getViewimage value, so the two can differ.
 */
package com.galsalor.lib_topic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.bean.TopicImageBean;
import com.evrevex.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder>{

    /**
     * Stored by reference, not copied, so the caller's later changes show only after the adapter
     * is notified.
     */
    private List<TopicImageBean> mCardBeanList;//获取到的数据源
    private Context mContext;

    public CardAdapter(List<TopicImageBean> mCardBeanList, Context mContext) {
        this.mCardBeanList = mCardBeanList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same card layout, whatever viewType is.
        View v = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_new_topic_banner_node, parent, false);
        return new CardHolder(v);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, @SuppressLint("RecyclerView") int position) {
        //获取数据源中这一个位置的数据s
        TopicImageBean bean = mCardBeanList.get(position);
        ImageUtils.setRoundCornerImage(mContext, bean.getImage(), holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {//点击出现图片查看器
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CardAdapter.class);
                // Rebuilt on each click from the whole data set, with the position from binding as
                // the start index: tapping the third of five cards opens the viewer at index 2.
                List<String> listurl = new ArrayList<>();
                for (int i = 0; i < mCardBeanList.size(); i++) {
                    listurl.add(mCardBeanList.get(i).getViewimage());
                }
                ImageZoom.show(mContext, position, listurl);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCardBeanList.size();//返回数据源的大小
    }

    static class CardHolder extends  RecyclerView.ViewHolder{
        ImageView img;
        TextView title;
        public CardHolder(View view){
            super(view);
            img = view.findViewById(R.id.iv_cover);
        }
    }

}
