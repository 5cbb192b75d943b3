/*
 * Supplies a FlowLayout with one image card for each QuestionPictureVideoBean in the list passed
 * to the constructor. createView inflates item_flow_layout and sizes the image and its CardView
 * from the bean's pixel dimensions, capped at 238 dp. It then loads the bean's remote paths into
 * the image. getItemCount and getItem read the same list.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.view.FlowLayout;

import java.util.List;

public class ImgFlowLayoutAdapter extends FlowLayoutAdapter {

    private List<QuestionPictureVideoBean> dataList;
    private int mCheckedPosition = -1;

    public ImgFlowLayoutAdapter(List<QuestionPictureVideoBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public View createView(final Context context, FlowLayout parent, int position) {
        View view = XMLParseInstrumentation.inflate(context, R.layout.item_flow_layout, null);
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        CardView cardView = view.findViewById(R.id.cardView);
        ViewGroup.LayoutParams ivCoverLayoutParams = ivCover.getLayoutParams();
        ViewGroup.LayoutParams cardViewLayoutParams = cardView.getLayoutParams();

        // A width above 238 dp, converted to pixels, gives both views a square of that size: at
        // density 2, an image 600 px wide becomes 476 x 476 whatever its height. Otherwise the
        // bean's own width and height are used, so 300 x 200 stays 300 x 200.
        if (dataList.get(position).getImageWidth() > DensityUtil.dip2px(context, 238)) {
            ivCoverLayoutParams.width = DensityUtil.dip2px(context,238);
            // The int is cast to float, has 0.5 added and is cast back, so the height equals the
            // width.
            ivCoverLayoutParams.height = (int) ((DensityUtil.dip2px(context,238) * 1.0f) + 0.5f);
            cardViewLayoutParams.width = DensityUtil.dip2px(context,238);
            cardViewLayoutParams.height = (int) ((DensityUtil.dip2px(context,238) * 1.0f) + 0.5f);
        } else {
            ivCoverLayoutParams.width = dataList.get(position).getImageWidth();
            ivCoverLayoutParams.height = dataList.get(position).getImageHeight();
            cardViewLayoutParams.width = dataList.get(position).getImageWidth();
            cardViewLayoutParams.height = dataList.get(position).getImageHeight();
        }


        ivCover.setLayoutParams(ivCoverLayoutParams);
        cardView.setLayoutParams(cardViewLayoutParams);
        ImageUtils.homeCategoryImage(context, dataList.get(position).getRemotePaths(), ivCover);

        return view;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, but getItem has no such check.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, and adding 0.5 before truncation
     * gives 5.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void autoSizeImageViewHeight(Context context, ImageView imageView, int width) {
        if (context == null || imageView == null) return;
        // A width below 1 falls back to the screen width in pixels. The view is then made square
        // at that width, and a null context or view returns without any change.
        if (width < 1)
            width = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = width;
        imageView.setLayoutParams(lp);
    }
}
