/*
 * Binds awards banner pages, each showing a title, a subtitle and either a single cover image or
 * the winners' head images. For every bind setItem derives a content width from the screen width
 * minus 60dp, sizes the main views to that width at a 3:2 ratio, hides the optional views and then
 * picks a layout. When the item has images and winner type 1, heads appear either as a grid of up
 * to nine in a six-span GridLayoutManager sized by getSpanSize, or as one large head above a row
 * of up to five smaller ones. Head clicks are forwarded to the registered OnItemViewClickListener
 * with the page position and the head index.
 */
package com.galsalor.lib_action.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.youth.banner2.adapter.BannerAdapter;

import java.util.List;

public class AwardsRotationBannerAdapter extends BannerAdapter<CommonBean, AwardsRotationBannerAdapter.LiveHolder> {

    private Context mContext;
    private int flag = 0;

    protected OnItemViewClickListener mOnItemViewClickListener;


    /**
     * mContext must be an Activity, because setItem casts it to read the screen width.
     */
    public AwardsRotationBannerAdapter(Context mContext, List<CommonBean> listData) {
        super(listData);
        this.mContext = mContext;
    }

    //返回你自定义的布局，一定不要忘记return
    @Override
    public AwardsRotationBannerAdapter.LiveHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because the RecyclerView attaches item views
        // itself.
        return new LiveHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_action_awards_group_list_rotation, parent, false));
    }

    /**
     * Sets both texts and applies the awardsList white colour through ActionColorUtil before
     * laying out the image area.
     */
    @Override
    public void onBindView(AwardsRotationBannerAdapter.LiveHolder holder, CommonBean data, int position, int size) {

        holder.one.setText(data.getTitle());
        holder.two.setText(data.getSubtitle());
        ActionColorUtil.getInstance().setWhiteColor(mContext, holder.one, "awardsList");
        ActionColorUtil.getInstance().setWhiteColor(mContext, holder.two, "awardsList");
        setItem(data, holder, position);

    }

    private void setItem(CommonBean list, LiveHolder holder, int position) {
        // Example: on a 1080px-wide screen where dp2px gives 180px for 60dp, width is 900 and
        // setView makes the image area 900 by 600.
        int width = SystemUtil.getWidthPixels((Activity) mContext) - SystemUtil.dp2px(mContext, 60);
        setView(width, holder);

        // A recycled holder keeps earlier visibility, so all optional views are hidden before the
        // branch below shows the ones it needs.
        holder.showImg.setVisibility(View.GONE);
        holder.headCv.setVisibility(View.GONE);
        holder.bottomRv.setVisibility(View.GONE);
        holder.videoImg.setVisibility(View.GONE);
        holder.showNumberLl.setVisibility(View.GONE);

        // Head images are used only when the list is non-empty and the winner type is 1; otherwise
        // the single cover from getImage is shown.
        if (list.getImages() != null && list.getImages().size() > 0 && list.getWinnerObjType() == 1) {

            // Mode 1 lays up to nine heads out in a grid; any other mode shows one large head with
            // a row of smaller ones.
            if (list.getAuthorHeadShowMode() == 1
            ) {

                holder.headCv.setVisibility(View.VISIBLE);
                holder.showImg.setVisibility(View.GONE);

                // A new grid adapter is built on each bind, so heads from a recycled page are not
                // carried over.
                ActionDetailsShowHeadAdapter adapter = new ActionDetailsShowHeadAdapter(mContext, width);
                int count = 0;
                if (list.getImages() != null) {
                    count = list.getImages().size();
                }
                GridLayoutManager gridLayoutManager;

                // Six spans divide evenly by 2 and 3, letting getSpanSize build rows of one, two
                // or three heads.
                gridLayoutManager = new GridLayoutManager(mContext, 6);
                // Counts 3 and 7 use horizontal orientation, where spans split the height instead
                // of the width. Orientation comes from the uncapped count, so ten or more images
                // use vertical while nine are shown.
                if (count == 3 || count == 7) {
                    gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                } else {
                    gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                }

                // The count is capped at 9 to match the number of heads added below.
                int finalCount = Math.min(count, 9);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // position here is the head's index in the grid, not the banner position
                        // used by the click listener below.
                        return AwardsRotationBannerAdapter.this.getSpanSize(position, finalCount);
                    }
                });

                holder.headRv.setLayoutManager(gridLayoutManager);
                holder.headRv.setAdapter(adapter);

                for (int j = 0; j < Math.min(list.getImages().size(), 9); j++) {
                    adapter.add(new ItemBean(1, list.getImages().get(j)));
                }
                // A click reports the banner position, the index i from the inner adapter and an
                // empty string as payload; nothing is sent while no listener is set.
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
                        if (mOnItemViewClickListener != null) {
                            mOnItemViewClickListener.onItemViewClick(position, i,"");
                        }
                    }
                });
            } else {

                holder.headCv.setVisibility(View.GONE);
                holder.showImg.setVisibility(View.VISIBLE);

                // The single head is square at two thirds of the width, overriding the 3:2 height
                // from setView: 600 by 600 for a width of 900.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.showImg.getLayoutParams();
                params.width = width * 2 / 3;
                params.height = width * 2 / 3;
                holder.showImg.setLayoutParams(params);

                if (list.getImages() != null && list.getImages().size() > 0) {

                    ImageUtils.setHeadImage(mContext, list.getImages().get(0), holder.showImg);

                    if (list.getImages().size() > 1) {

                        holder.bottomRv.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.bottomRv.getLayoutParams();
                        bottomParams.width = width * 2 / 3;
                        bottomParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        holder.bottomRv.setLayoutParams(bottomParams);

                        // The inner adapter is given the row width minus 3px.
                        ActionDetailsShowCircleHeadAdapter adapter = new ActionDetailsShowCircleHeadAdapter(mContext, bottomParams.width - 3);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        holder.bottomRv.setLayoutManager(layoutManager);
                        // RTL layout direction makes the horizontal row fill from the right edge.
                        holder.bottomRv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        holder.bottomRv.setAdapter(adapter);
                        // Starts at index 1 because the first image is already the large head; the
                        // bound of 6 adds at most five, so eight images give heads 1 to 5.
                        for (int j = 1; j < Math.min(list.getImages().size(), 6); j++) {
                            adapter.add(new ItemBean(1, list.getImages().get(j)));
                        }

                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {

                                if (mOnItemViewClickListener != null) {
                                    mOnItemViewClickListener.onItemViewClick(position, i,"");
                                }
                            }
                        });

                    } else {
                        holder.bottomRv.setVisibility(View.GONE);
                    }

                } else {
                    holder.showImg.setImageResource(R.mipmap.icon_default_head_male);
                    holder.bottomRv.setVisibility(View.GONE);
                }
            }
        } else {
            // Non-head items show the item's own image at the setView size of width by two thirds
            // of width.
            holder.showImg.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner4DefImage(mContext, list.getImage(), holder.showImg);
        }
    }

    /**
     * Sizes the image, its container, the card and the grid to width by width*2/3. Each cast must
     * match the layout type of the view's parent, or getLayoutParams would fail with
     * ClassCastException.
     */
    private void setView(int width, LiveHolder holder) {

        RelativeLayout.LayoutParams paramsTemp = (RelativeLayout.LayoutParams) holder.showImg.getLayoutParams();
        paramsTemp.width = width;
        paramsTemp.height = width * 2 / 3;
        holder.showImg.setLayoutParams(paramsTemp);


        LinearLayout.LayoutParams rlTemp = (LinearLayout.LayoutParams) holder.showRl.getLayoutParams();
        rlTemp.width = width;
        rlTemp.height = width * 2 / 3;
        holder.showRl.setLayoutParams(rlTemp);

        RelativeLayout.LayoutParams cvTemp = (RelativeLayout.LayoutParams) holder.headCv.getLayoutParams();
        cvTemp.width = width;
        cvTemp.height = width * 2 / 3;
        holder.headCv.setLayoutParams(cvTemp);

        FrameLayout.LayoutParams rvTemp = (FrameLayout.LayoutParams) holder.headRv.getLayoutParams();
        rvTemp.width = width;
        rvTemp.height = width * 2 / 3;
        holder.headRv.setLayoutParams(rvTemp);

    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        mOnItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Holds the views of one awards page, looked up once when the row is inflated.
     */
    class LiveHolder extends RecyclerView.ViewHolder {

        ImageView showImg;
        CardView headCv;
        RecyclerView bottomRv;
        RecyclerView headRv;
        ImageView videoImg;
        LinearLayout showNumberLl;
        TextView one;
        TextView two;
        TextView showNumberText;
        RelativeLayout showRl;

        public LiveHolder(View view) {

            super(view);
            showImg = view.findViewById(R.id.show_img);
            headCv = view.findViewById(R.id.head_cv);
            bottomRv = view.findViewById(R.id.bottom_rv);
            headRv = view.findViewById(R.id.head_rv);
            videoImg = view.findViewById(R.id.video_img);
            showNumberLl = view.findViewById(R.id.show_number_ll);
            one = view.findViewById(R.id.one);
            two = view.findViewById(R.id.two);
            showNumberText = view.findViewById(R.id.show_number_text);
            showRl = view.findViewById(R.id.show_rl);

        }
    }

    /**
     * Returns how many of the six spans the head at position takes in a grid of count heads, so
     * each row sums to six: 2 and 4 use halves, 6 and 9 use thirds, 5 puts two halves over three
     * thirds, 8 gives two rows of thirds then a row of halves. Any other count, including 1, takes
     * all six.
     */
    public int getSpanSize(int position, int count) {
        switch (count) {
            case 2:
                return 6 / 2;
            case 3:
                // With the horizontal layout chosen for 3, the first head fills a whole column and
                // the other two share the next.
                if (position == 0) {
                    return 6;
                } else {
                    return 3;
                }
            case 4:
                return 6 / 2;
            case 5:
                if (position == 0 || position == 1) {
                    return 3;
                } else {
                    return 2;
                }
            case 6:
                return 6 / 3;
            case 7:
                // With the horizontal layout chosen for 7, the first four heads form two columns
                // of two and the last three share a third column.
                if (position == 0 || position == 1 || position == 2 || position == 3) {
                    return 3;
                } else {
                    return 6 / 3;
                }
            case 8:
                if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5) {
                    return 6 / 3;
                } else {
                    return 3;
                }
            case 9:
                return 6 / 3;
            default:
                return 6;
        }
    }

    public interface OnItemViewClickListener {
        /**
         * @param position 一级条目位置
         * @param subPos   二级条目位置
         * @param obj      回传数据
         */
        void onItemViewClick(int position, int subPos, Object obj);
    }
}
