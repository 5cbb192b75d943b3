/*
 * Binds an award entry into a recycled list row with a fixed 108dp media area at a 10:7 ratio.
 * Rows whose award has images and winnerObjType 1 show up to nine thumbnails in a six-span grid
 * laid out by getSpanSize. All other rows show one rounded cover image. The text block then
 * follows one of three layouts: awardsType 2 first, winnerObjType 1 next, otherwise the works
 * layout. awardsType 2 rows also get click handlers that open a details screen through
 * IDetailsService. Taps on a grid thumbnail are forwarded to the row-level OnItemClickListener
 * passed to the constructor.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionDetailsShowHeadAdapter;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.databinding.ItemActionVoteAwardsShowBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;

public class SelectAwardsShowViewHolder extends BaseViewHolder<ItemActionVoteAwardsShowBinding> {
    /**
     * Set only through setOnItemViewClickListener.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemViewClickListener;

    /**
     * Receives taps on head-grid thumbnails, always reported with this holder and the row position
     * rather than the thumbnail index.
     */
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Stored from the constructor; init works only from the ItemBean it is given.
     */
    private List<ItemBean> list;
    public SelectAwardsShowViewHolder(@NonNull ItemActionVoteAwardsShowBinding dataBinding, BaseRecyclerAdapter.OnItemClickListener onItemClickListener,List<ItemBean> list) {
        super(dataBinding);
        this.list = list;
        this.mOnItemClickListener = onItemClickListener;
    }

   
    @Override
    public void init(Context context, ItemBean itemBean, final int position) {
        // Rows whose object is not an ActionAwardBean are left exactly as the recycled view last
        // showed them.
        if(itemBean.getObject() instanceof ActionAwardBean){
            ActionAwardBean object = (ActionAwardBean) itemBean.getObject();

            // Sizes and visibilities are reset on every bind because the holder is reused for rows
            // with different award types.
            dataBinding.showNumberLl.setVisibility(View.GONE);
            dataBinding.praiseLl.setVisibility(View.GONE);
            dataBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            dataBinding.contestantTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            dataBinding.companyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            dataBinding.scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            dataBinding.showRl.setVisibility(View.VISIBLE);
            // At density 3 this is 324px, and setView then makes every media container 324 by
            // 226px (324 * 7 / 10 = 226.8, truncated).
            int imageWidth = SystemUtil.dp2px(context, 108);

            setView(imageWidth);
            // The thumbnail grid needs a non-empty image list and winnerObjType 1; otherwise the
            // single cover image is used.
            if (object.getImages() != null && object.getImages().size() > 0 && object.getWinnerObjType()==1){
                ActionDetailsShowHeadAdapter headAdapter = new ActionDetailsShowHeadAdapter(context, imageWidth);
                // At most nine thumbnails are shown, matching the largest count getSpanSize lays
                // out.
                final int count = Math.min(object.getImages().size(), 9);
                GridLayoutManager headLayoutManager = new GridLayoutManager(context, 6);
                // With 3 or 7 images the grid runs horizontally, so spans become rows. For 3, the
                // first image is a full-height column and the other two stack in a second column.
                if (count == 3 || count == 7) {
                    headLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                } else {
                    headLayoutManager.setOrientation(RecyclerView.VERTICAL);
                }
                headLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Captured count keeps the layout fixed to this bind's image total even if
                        // the adapter's size changes later.
                        return SelectAwardsShowViewHolder.getSpanSize(position, count);
                    }
                });
                dataBinding.headRv.setLayoutManager(headLayoutManager);
                // A new adapter and layout manager are created on each bind, so thumbnails from a
                // previous row never carry over.
                dataBinding.headRv.setAdapter(headAdapter);


                for (int i = 0; i < Math.min(object.getImages().size(), 9); i++) {
                    // Same cap as count, so the added items and the span layout agree.
                    headAdapter.add(new ItemBean(1, object.getImages().get(i)));
                }
                headAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int rowPos) {
                        // The outer position is captured from init, so any thumbnail tap reports
                        // the whole row, not rowPos.
                        SelectAwardsShowViewHolder.this.mOnItemClickListener.onItemClick(SelectAwardsShowViewHolder.this, position);
                    }
                });

                dataBinding.headCv.setVisibility(View.VISIBLE);
                dataBinding.showImg.setVisibility(View.GONE);
                dataBinding.bottomRv.setVisibility(View.GONE);
            }else{
                dataBinding.headCv.setVisibility(View.GONE);
                dataBinding.bottomRv.setVisibility(View.GONE);
                dataBinding.showImg.setVisibility(View.VISIBLE);
                // awardsType 2 entries use their own image field; others use the cover image.
                String imageUrl = object.getAwardsType() == 2 ? object.getImage() : object.getCoverImg();
                ImageUtils.setRoundCorner4DefImage(context,imageUrl, dataBinding.showImg);
            }
            // Cleared first so a recycled row that was awardsType 2 does not keep a click handler
            // after rebinding to another type.
            dataBinding.scoreTv.setOnClickListener(null);
            // awardsType 2 is checked before winnerObjType, so an entry matching both gets this
            // layout.
            if(object.getAwardsType() == 2){
                dataBinding.titleTv.setText(object.getContestantName());
                dataBinding.titleTv.setVisibility(View.VISIBLE);
                // Localized label from the cache; when present, ">>" is appended, otherwise the
                // bundled string resource is used as is.
                String language = LocalCacheUtils.getLanguageKVSName("activity","view_cszl");
                dataBinding.checkTv.setText(TextUtils.isEmpty(language) ? context.getString(R.string.text_view_cszl) : language + ">>");
                dataBinding.checkTv.setVisibility(View.VISIBLE);
                dataBinding.scoreTv.setOnClickListener(view1 -> {
                    MethodInfo.onClickEventEnter(view1, SelectAwardsShowViewHolder.class);
                    // The service is looked up and null-checked before opening details, so a
                    // missing provider makes the tap do nothing.
                    if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context,
                                TextUtils.isEmpty(object.getUuid()) ? object.getWorksUuid() : object.getUuid(), 2);
                    }
                    MethodInfo.onClickEventEnd();
                });
                // The check link opens the same details screen as the score text.
                dataBinding.checkTv.setOnClickListener(view1 -> {
                    MethodInfo.onClickEventEnter(view1, SelectAwardsShowViewHolder.class);
                    if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context,
                                TextUtils.isEmpty(object.getUuid()) ? object.getWorksUuid() : object.getUuid(), 2);
                    }
                    MethodInfo.onClickEventEnd();
                });
                dataBinding.videoImg.setVisibility( View.GONE);

                dataBinding.contestantTv.setVisibility(View.GONE);
                dataBinding.companyTv.setVisibility(View.GONE);
            }else if (object.getWinnerObjType()==1) {
                dataBinding.titleTv.setText(object.getContestantName());
                dataBinding.titleTv.setVisibility(View.VISIBLE);
                dataBinding.checkTv.setVisibility(View.GONE);
                dataBinding.videoImg.setVisibility(View.GONE);

                dataBinding.contestantTv.setVisibility(View.GONE);
                // Company text is shown only when non-empty; otherwise the view is collapsed.
                if (TextUtils.isEmpty(object.getCompanyName())) {
                    dataBinding.companyTv.setVisibility(View.GONE);
                } else {
                    dataBinding.companyTv.setVisibility(View.VISIBLE);
                    dataBinding.companyTv.setText(object.getCompanyName());
                }
            }else{
                // Works layout: contestant, company and works name each show only when non-empty,
                // with the works name as title.
                dataBinding.checkTv.setVisibility(View.GONE);

                if (TextUtils.isEmpty(object.getContestantName())) {
                    dataBinding.contestantTv.setVisibility(View.GONE);
                } else {
                    dataBinding.contestantTv.setVisibility(View.VISIBLE);
                    dataBinding.contestantTv.setText(object.getContestantName());
                }
                if (TextUtils.isEmpty(object.getCompanyName())) {
                    dataBinding.companyTv.setVisibility(View.GONE);
                } else {
                    dataBinding.companyTv.setVisibility(View.VISIBLE);
                    dataBinding.companyTv.setText(object.getCompanyName());
                }
                if(TextUtils.isEmpty(object.getWorksName())){
                    dataBinding.titleTv.setVisibility(View.GONE);
                }else{
                    dataBinding.titleTv.setVisibility(View.VISIBLE);
                    dataBinding.titleTv.setText(object.getWorksName());
                }
            }
        }
    }

    
    /**
     * Gives the cover image, its container, the grid card and the grid the same width-by-0.7-width
     * box, each cast to its parent's LayoutParams type.
     */
    private void setView(int imageWidth){
        RelativeLayout.LayoutParams showImgParams = (RelativeLayout.LayoutParams) dataBinding.showImg.getLayoutParams();
        showImgParams.width = imageWidth;
        showImgParams.height = imageWidth * 7 / 10;
        dataBinding.showImg.setLayoutParams(showImgParams);

        LinearLayout.LayoutParams showRlParams = (LinearLayout.LayoutParams) dataBinding.showRl.getLayoutParams();
        showRlParams.width = imageWidth;
        showRlParams.height = imageWidth * 7 / 10;
        dataBinding.showRl.setLayoutParams(showRlParams);

        RelativeLayout.LayoutParams headParams = (RelativeLayout.LayoutParams) dataBinding.headCv.getLayoutParams();
        headParams.width = imageWidth;
        headParams.height = imageWidth * 7 / 10;
        dataBinding.headCv.setLayoutParams(headParams);

        FrameLayout.LayoutParams headRvParams = (FrameLayout.LayoutParams) dataBinding.headRv.getLayoutParams();
        headRvParams.width = imageWidth;
        headRvParams.height = imageWidth * 7 / 10;
        dataBinding.headRv.setLayoutParams(headRvParams);
    }




    /**
     * Stores the view-level listener; replacing it affects later taps.
     */
    public void setOnItemViewClickListener(BaseRecyclerAdapter.OnItemViewClickListener onItemViewClickListener) {
        this.mOnItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Span count (out of 6) for the head image at the given position, depending on the image count.
     */
    public static int getSpanSize(int position, int count) {
        // Span counts are out of 6 per row. For example, 5 images give 3+3 for the first row and
        // 2+2+2 for the second. 8 images give three rows where the first two hold three items of 2
        // and the last holds two items of 3.
        switch (count) {
            case 6:
            case 9:
                return 2;
            case 2:
            case 4:
                return 3;
            case 3:
                return position == 0 ? 6 : 3;
            case 5:
                return (position == 0 || position == 1) ? 3 : 2;
            case 7:
                // Seven images: four half-width items form two rows of two, then three third-width
                // items fill the last row.
                return (position == 0 || position == 1 || position == 2 || position == 3) ? 3 : 2;
            case 8:
                return (position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5) ? 2 : 3;
        }
        // Counts of 1 or outside 2–9 take the full row of 6.
        return 6;
    }
}
