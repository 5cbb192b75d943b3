/*
 * Binds product comments into rows showing the author, a SKU label, the text, up to three
 * pictures, a like count and a thumb icon. A like is two-step: tapping the thumb on a row not yet
 * liked calls the item listener, and the caller then calls setCurrentClickPos. That records the
 * position so the next bind raises the count by one and shows the red thumb. currentClickPosList
 * keeps tapped positions red and not tappable until setDatas replaces the list and clears them.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AllCommentAdapter extends RecyclerView.Adapter<AllCommentAdapter.AllCommentViewHolder>{

    private Context context;
    private List<ProdCommentDetailBean> datas;
    /**
     * goodState value meaning not yet liked: such rows show the gray thumb and accept a tap.
     */
    private static final String UN_ZAN = "0";

    //点赞,点击过,变成不可点击
    private List<Integer> currentClickPosList;
    /**
     * Position whose count still has to be raised on its next bind; set to -1 once applied.
     */
    private int currentClickPos;
    private RequestManager glide;
    private ItemClickListener itemClickListener;
    /**
     * Resource text put before each row's SKU.
     */
    private String COLOR_CLASSIFY;

    public AllCommentAdapter(Context context, List<ProdCommentDetailBean> datas) {
        this.context = context;
        this.datas = datas;
        glide = Glide.with(context);
        currentClickPosList = new ArrayList<>();
        COLOR_CLASSIFY = context.getResources().getString(R.string.colorClassify);
    }

    /**
     * Recorded positions belong to the old list, so they are dropped, or they would mark rows of
     * the new data as liked.
     */
    public void setDatas(List<ProdCommentDetailBean> nDatas) {
        this.datas = nDatas;
        notifyDataSetChanged();
        currentClickPosList.clear();
    }

    /**
     * A position already recorded is not added again and does not reset currentClickPos, so its
     * count cannot rise twice. For example, calling with 2 and then 2 raises a count of 7 only to
     * 8.
     */
    public void setCurrentClickPos(int currentClickPos) {
        if (!currentClickPosList.contains(currentClickPos)) {
            this.currentClickPos = currentClickPos;
            currentClickPosList.add(currentClickPos);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AllCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater _inflater = LayoutInflater.from(context);
        View view = !(_inflater instanceof LayoutInflater)?_inflater.inflate(R.layout.item_comment_whit_picture, parent,false):XMLParseInstrumentation.inflate(_inflater,R.layout.item_comment_whit_picture, parent,false);
        return new AllCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllCommentViewHolder viewHolder, int position) {
        // A null entry leaves the recycled row showing whatever it was last bound to.
        ProdCommentDetailBean bean = datas.get(position);
        if (null == bean) return;
        String customerName = bean.getCustomerName();
        if (TextUtils.isEmpty(customerName)) {
            customerName = "";
        }
        viewHolder.tv_icwp_text1.setText(customerName);

        String sku = bean.getProductSku();
        if (TextUtils.isEmpty(sku)) {
            sku = "";
        }
        viewHolder.tv_icwp_text2.setText(COLOR_CLASSIFY + sku);

        String text3 = bean.getTextContent();
        if (TextUtils.isEmpty(text3)) {
            text3 = "";
        }
        viewHolder.tv_icwp_text3.setText(text3);
        // "a.jpg,b.jpg" splits into two entries and the third slot gets null; a single name fills
        // slot 0 only; beyond three names the rest are ignored.
        String[] picList = new String[3];
        if (!TextUtils.isEmpty(bean.getPicture())) {
            if (bean.getPicture().contains(",")) {
                picList = bean.getPicture().split(",");
            } else {
                picList[0] = bean.getPicture();
            }
        }
        // The array is three nulls when there is no picture, so the container shows anyway; only a
        // string of bare commas splits to length 0, and then visibility is left as it was.
        if (picList.length > 0) {
            viewHolder.ll_icwp_picture_container.setVisibility(View.VISIBLE);
        }
        // Every slot gets a load call, null where missing, so Glide replaces any earlier request
        // on a recycled view.
        for (int i = 0; i < 3; i++) {
            String pic = i < picList.length ? picList[i] : null;
            if (i == 0) {
                glide.load(pic).into(viewHolder.imgv_icwp_picture2);
            } else if (1 == i) {
                glide.load(pic).into(viewHolder.imgv_icwp_picture3);
            } else if (2 == i) {
                glide.load(pic).into(viewHolder.imgv_icwp_picture4);
            }
        }

        // 点赞状态
        if (currentClickPosList.contains(position)) {
            if (currentClickPos == position) {
                bean.setGoodNumber(bean.getGoodNumber() + 1);
                currentClickPos = -1;
            }
            viewHolder.imgv_icwp_useful.setBackground(context.getResources().getDrawable(R.mipmap.icon_thumb_red));
        } else {
            if (TextUtils.equals(UN_ZAN, bean.getGoodState())) {
                viewHolder.imgv_icwp_useful.setBackground(context.getResources().getDrawable(R.mipmap.icon_thumb_gray));
            } else {
                viewHolder.imgv_icwp_useful.setBackground(context.getResources().getDrawable(R.mipmap.icon_thumb_red));
            }
        }
        // Set after the possible increment, so the raised count is shown in the same bind.
        viewHolder.tv_icwp_text4.setText(String.valueOf(bean.getGoodNumber()));
        viewHolder.imgv_icwp_useful.setOnClickListener(v -> {MethodInfo.onClickEventEnter(v,AllCommentAdapter.class);
            // Uses the holder's position at tap time rather than the bound position, and only
            // forwards taps on rows that are not recorded and are still in the not-liked state.
            if (!currentClickPosList.contains(viewHolder.getAdapterPosition())) {
                if (TextUtils.equals(UN_ZAN, bean.getGoodState())) {
                    if (null != itemClickListener) {
                        itemClickListener.onClick(viewHolder.getAdapterPosition(), bean);
                    }
                }
            }MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return null == datas? 0: datas.size();
    }

    /**
     * Looks up each row's views once per holder so binds reuse them.
     */
    public static class AllCommentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_icwp_text1,tv_icwp_text2,tv_icwp_text3,tv_icwp_text4;
        private ImageView imgv_icwp_useful;
        private ImageView imgv_icwp_picture2,imgv_icwp_picture3,imgv_icwp_picture4;
        private LinearLayout ll_icwp_picture_container;

        public AllCommentViewHolder(View itemView) {
            super(itemView);
            tv_icwp_text1 = itemView.findViewById(R.id.tv_icwp_text1);
            tv_icwp_text2 = itemView.findViewById(R.id.tv_icwp_text2);
            tv_icwp_text3 = itemView.findViewById(R.id.tv_icwp_text3);
            tv_icwp_text4 = itemView.findViewById(R.id.tv_icwp_text4);
            imgv_icwp_useful = itemView.findViewById(R.id.imgv_icwp_useful);

            ll_icwp_picture_container =itemView.findViewById(R.id.ll_icwp_picture_container);
            imgv_icwp_picture2 = itemView.findViewById(R.id.imgv_icwp_picture2);
            imgv_icwp_picture3 = itemView.findViewById(R.id.imgv_icwp_picture3);
            imgv_icwp_picture4 = itemView.findViewById(R.id.imgv_icwp_picture4);
        }
    }
}
