/*
 * Adapter for one page of a grid of product cards, taking a slice of a shared list chosen by page
 * index and page size. getCount, getItem, getItemId and getView all map a position on the page to
 * curIndex * pageSize + position in the full list. getView recycles rows through a ViewHolder and
 * fills in the first promotion, the title, a member price, a retail price styled by membership, a
 * background that cycles by position, the image and a click that opens the product page in the
 * browser screen. The span objects and layout parameters are created once in the constructor and
 * reused for every row.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

import me.grantland.widget.AutofitHelper;

/**
 * The type parameter is not enforced: getView casts each element to HomeGoodsBean, so the list
 * must hold those or rows throw ClassCastException.
 */
public class TodayGoodAdapter<T> extends BaseAdapter {

    private final String TAG = "TodayGoodAdapter";
    private LayoutInflater inflater;

    /**
     * The full list for all pages; this adapter shows only the slice for curIndex.
     */
    private List<T> mDatas;
    private Context context;
    private int pageSize;
    private int curIndex;

    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Row backgrounds are picked by position modulo 3, so rows 0, 1, 2, 3 on a page get dark
     * yellow, light grey, light blue, then dark yellow again.
     */
    final int[] BG_COLORS = {R.drawable.shape_dark_yellow_bg_and_border,
            R.drawable.shape_light_grey_bg_and_border,
            R.drawable.shape_light_blue_bg_and_border};


    //    会员价￥ 8888
    private String MEMBER_PRIX = "会员价￥";
    //    零售价￥ 2388
    private String SALES_PRIX = "零售价￥";

    /**
     * Shrinks the member price prefix to 0.6 of the text size; this one instance is applied to
     * every row's text.
     */
    RelativeSizeSpan relativeSizeSpan;
    /**
     * The same 0.6 scaling for the retail price prefix, kept as its own instance.
     */
    RelativeSizeSpan salesPriceSizeSpan;
    /**
     * Strikes through the retail price digits when a member price is shown above them.
     */
    private StrikethroughSpan strikethroughSpan;


    public TodayGoodAdapter(Context context, List<T> mDatas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.context = context;

        // Holds only a top margin, which getView sets each time without attaching it to a view.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeSizeSpan = new RelativeSizeSpan(0.6f);
        salesPriceSizeSpan = new RelativeSizeSpan(0.6f);
        strikethroughSpan = new StrikethroughSpan();
    }


    @Override
    public int getCount() {
        // 如果mDatas的数量 小于 需要显示的，那么就显示 mDatas.size()
        // 如果mDatas的数量 大于 需要显示的，那么就显示 mPageSize
        // 如果是mDatas的数据在最后一屏不够mPageSize个的数量时候
        // 那么就显示剩余的 mDatas.size() -mPageIndex * mPageSize
        int size = mDatas.size() >= (curIndex + 1) * pageSize ? pageSize : mDatas.size()
                - curIndex * pageSize;
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Position 3 on page 1 with pageSize 8 maps to list index 11.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the full list, so it stays unique across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without attaching to the parent; the grid does the attaching, and the tag
            // keeps the holder for reuse.
            convertView = XMLParseInstrumentation.inflate(inflater, R.layout.item_img_desc_text, parent, false);
            holder = new ViewHolder();
            holder.rl_idt_pic = convertView.findViewById(R.id.rl_idt_pic);
            holder.tv_idt_desc = convertView.findViewById(R.id.tv_idt_desc);
            holder.tv_idt_text1 = convertView.findViewById(R.id.tv_idt_text1);
            holder.ll_idt_text_container = convertView.findViewById(R.id.ll_idt_text_container);
            holder.rl_idt_container = convertView.findViewById(R.id.rl_idt_container);
            holder.tv_idt_text2 = convertView.findViewById(R.id.tv_idt_text2);
            holder.promote_container = convertView.findViewById(R.id.promote_container);
            holder.tv_promote_type = convertView.findViewById(R.id.tv_promote_type);
            holder.tv_promote_title = convertView.findViewById(R.id.tv_promote_title);
            // Autofit keeps each price on one line by shrinking the text when it is too wide.
            holder.fit_idt_text1 = AutofitHelper.create(holder.tv_idt_text1).setMaxLines(1);
            //用户显示一行
            holder.fit_idt_text2 = AutofitHelper.create(holder.tv_idt_text2).setMaxLines(1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //获取下标
        int realIndex = curIndex * pageSize + position;

        HomeGoodsBean data = (HomeGoodsBean) mDatas.get(realIndex);

        //决定是否显示活动
        if(data.promotions != null && data.promotions.size() > 0){
            holder.promote_container.setVisibility(View.VISIBLE);
            holder.tv_promote_type.setText(data.promotions.get(0).typeName);
            if(!TextUtils.isEmpty(data.promotions.get(0).groupTitle)){
                holder.tv_promote_title.setVisibility(View.VISIBLE);
                holder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
            }else{
                holder.tv_promote_title.setVisibility(View.GONE);
            }
        }else{
            holder.promote_container.setVisibility(View.GONE);
        }
        //1 设置行desc
        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.tv_idt_desc.setTextSize(12);
            holder.tv_idt_desc.setText(data.getTitle());
        } else {
            // Cleared on an empty title so a recycled row does not show the previous product's
            // title.
            holder.tv_idt_desc.setText("");
        }
        //2 设置行text_container
        //setMarginBottom高度，字间距强制一致
        holder.ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
        //会员
        if (data.isMember()) {
            holder.tv_idt_text1.setVisibility(View.VISIBLE);
            String price = data.getPrice();
            if (!TextUtils.isEmpty(price)) {
                // Example: price "88" gives "会员价￥88"; characters 0 to 4 (the prefix) are drawn at
                // 0.6 size and 4 to 6 in bold.
                SpannableString spannableString = new SpannableString(MEMBER_PRIX + price);
                holder.tv_idt_text1.setTextSize(15);
                // The autofit maximum is set along with the text size so shrinking never grows the
                // text past 15sp.
                holder.fit_idt_text1.setMaxTextSize(15);
                holder.tv_idt_text1.setPadding(0, 0, 0, 0);

                spannableString.setSpan(relativeSizeSpan, 0, MEMBER_PRIX.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, MEMBER_PRIX.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tv_idt_text1.setText(spannableString);
            }
            // Text1 is hidden for non-members, so the member price row only appears when
            // isMember() is true.
            holder.tv_idt_text1.setEllipsize(null);
        } else {
            //未登录
            holder.tv_idt_text1.setVisibility(View.GONE);
        }
        //零售价 未登录和已登录会员
        holder.tv_idt_text2.setVisibility(View.VISIBLE);
        holder.tv_idt_text2.setPadding(0, 0, 0, 0);
        if (!TextUtils.isEmpty(data.getUnityPrice())) {
            // Members see a four character "零售价￥" prefix, others only "￥", so the span offsets
            // below follow preStr's length, 4 or 1.
            String preStr = data.isMember() ? SALES_PRIX : "￥";

            SpannableString spannableString = new SpannableString(preStr + data.getUnityPrice());
            spannableString.setSpan(salesPriceSizeSpan, 0, preStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, preStr.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (data.isMember()) {
                // For members the retail price is struck through, grey and capped at 12sp under
                // the member price; for others it is the main price, red and 15sp.
                spannableString.setSpan(strikethroughSpan, preStr.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //说明有会员价，零售价 字要变小很多
                holder.tv_idt_text2.setTextColor(context.getResources().getColor(R.color.black_4));
                holder.tv_idt_text2.setTextSize(12);
                holder.fit_idt_text2.setMaxTextSize(12);
            } else {
                holder.tv_idt_text2.setTextSize(15);
                holder.fit_idt_text2.setMaxTextSize(15);
                holder.tv_idt_text2.setTextColor(context.getResources().getColor(R.color.red_4));
            }
            holder.tv_idt_text2.setText(spannableString);
        } else {
            // An empty retail price clears the text so a recycled row shows nothing stale.
            holder.tv_idt_text2.setText("");
        }


        //4 设置行container
        //setMarginTop 高度，字间距强制一致
        holder.rl_idt_container.setPadding(DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 12));
        // Uses the position on the page, not the index in the full list, so every page starts with
        // the same colour.
        holder.rl_idt_container.setBackground(context.getResources().getDrawable(BG_COLORS[position % BG_COLORS.length]));


        //3 设置行pic
        String url = data.getImgUrl();
        // An empty image URL skips loading and leaves the ImageView as it was.
        if (!TextUtils.isEmpty(url)) {
            ImageUtils.setNormalImage(context, url, holder.rl_idt_pic);
        }

        //为了找到占位点，用来获取和商品描述的距离
        layoutParams.setMargins(0, DensityUtil.dip2px(context, 13), 0, 0);

        //为了找到占位点，用来获取和norm正中间相对的处理
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        lp.setMargins(0, DensityUtil.dip2px(context, 5), 0, 0);

        // A new listener is set on each bind, so a recycled row opens the product it shows now.
        holder.rl_idt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TodayGoodAdapter.class);
                Intent intent = new Intent(context, BrowserActivity.class);
                // The product id is joined into the path and referer=2 is appended as the query.
                String url = "https://mall.example/api/front/product/toProduct/" + data.getId()+"?referer=2";
                intent.putExtra("param_url", url);
                context.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });

        return convertView;
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        ImageView rl_idt_pic;
        TextView tv_idt_desc;
        TextView tv_idt_text1;
        LinearLayout ll_idt_text_container;
        RelativeLayout rl_idt_container;
        TextView tv_idt_text2;
        LinearLayout promote_container;
        TextView tv_promote_type;
        TextView tv_promote_title;
        AutofitHelper fit_idt_text1;
        AutofitHelper fit_idt_text2;
    }

}
