package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.io.File;
import java.util.List;

import org.devio.takephoto.model.TImage;

/**
 * Holder for one cell of an image picker grid that holds up to nine TImage items. A cell shows
 * either a chosen image, loaded from its compressed path, with a delete button, or the upload icon
 * for the add slot. With fewer than nine images the code treats position listBase.size() as the
 * add slot; with nine, every position is an image. Taps go to the itemClickByPosition callback,
 * and deletion removes the item from the adapter's shared list in place.
 */
public class ReportSelectPicHolder extends SuperRcvHolder<TImage> {
    private itemClickByPosition itemClickByPosition;
    ImageView img;
    ImageView del;
    private final RequestOptions requestOptions;

    public ReportSelectPicHolder(View view, itemClickByPosition itemClickByPosition) {
        super(view);
        this.itemClickByPosition = itemClickByPosition;
        img = view.findViewById(R.id.pic_report_select);
        del = view.findViewById(R.id.pic_report_delect);
        //默认图如不设，图片加载失败会显示error图片
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    @Override
    public void assignDatasAndEvents(Activity context, int position, boolean isSelected, boolean isShowAnimation, List<TImage> listBase, SuperRcvAdapter adapter) {

        // Every cell forwards its tap with its position, both real images and the add slot; the
        // callback decides whether to add or to view.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSelectPicHolder.class);
                itemClickByPosition.addOrLookPic(position);
                MethodInfo.onClickEventEnd();
            }
        });

        if (listBase.size() > 0) {
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ReportSelectPicHolder.class);
                    // The item is removed from the shared list and the grid refreshed before the
                    // callback runs, so the callback sees the list already shortened.
                    listBase.remove(position);
                    adapter.notifyDataSetChanged();
                    itemClickByPosition.delItem(position);
                    MethodInfo.onClickEventEnd();
                }
            });
            // With nine images there is no add slot, so every position is a real image with delete
            // shown.
            if (listBase.size() == 9) {
                String path = listBase.get(position).getCompressPath();
                del.setVisibility(View.VISIBLE);

                Glide.with(context).load(new File(path))
                        .apply(requestOptions)
                        .into(img);
            } else {
                // For example, with three images positions 0 to 2 show images and position 3 shows
                // the upload icon with delete hidden. The delete listener is still attached there
                // but cannot be tapped while hidden.
                if (position == listBase.size()) {
                    del.setVisibility(View.GONE);
                    Glide.with(context).load(R.mipmap.icon_upload_report)
                            .apply(requestOptions)
                            .into(img);
                } else {
                    String path = listBase.get(position).getCompressPath();
                    del.setVisibility(View.VISIBLE);
                    Glide.with(context).load(new File(path))
                            .apply(requestOptions)
                            .into(img);
                }

            }

        } else {
            // With an empty list the only cell is the add slot, so delete is hidden and no
            // listener is set on it.
            Glide.with(context).load(R.mipmap.icon_upload_report)
                    .apply(requestOptions)
                    .into(img);
            del.setVisibility(View.GONE);

        }

    }

    /**
     * Contract with the screen: addOrLookPic gets the tapped position, delItem the position that
     * was just removed.
     */
    public interface itemClickByPosition {
        void addOrLookPic(int position);

        void delItem(int position);
    }
}
