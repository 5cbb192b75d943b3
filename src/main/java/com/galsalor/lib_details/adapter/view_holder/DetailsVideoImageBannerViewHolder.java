/*
 * Binds a list of DetailsBean into a horizontal, auto-playing banner of video and image items, and
 * opens a zoomable gallery when an image item is clicked. The holder keeps one
 * DetailsVideoImageBannerAdapter for its whole life. The first non-empty bind attaches a
 * horizontal layout manager and creates the adapter, and each later bind clears it and adds the
 * new items. An empty or null list hides the whole row.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.utils.textview.HtmlImgUtil;
import com.galsalor.lib_details.adapter.DetailsVideoImageBannerAdapter;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_details.databinding.ItemDetailsVideoImageBannerBinding;
import com.evrevex.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能描述:视频、图片横向列表，支持左右滑动
 */
public class DetailsVideoImageBannerViewHolder extends BaseViewHolder<ItemDetailsVideoImageBannerBinding> {

    /**
     * Created on the first non-empty bind and reused on every later bind; it is cleared there,
     * never replaced.
     */
    private DetailsVideoImageBannerAdapter adapter;
    /**
     * Handed to the adapter only when the adapter is created, so changing it later does not reach
     * an existing adapter.
     */
    int flag;
    private FragmentActivity activity;

    public DetailsVideoImageBannerViewHolder(@NonNull ItemDetailsVideoImageBannerBinding dataBinding,FragmentActivity activity,int flag) {
        super(dataBinding);
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public void init(Context context, ItemBean object, int position) {
        List<DetailsBean> detailsBeanList = (List<DetailsBean>) object.getObject() ;
        if (detailsBeanList != null && detailsBeanList.size()>0) {
            // A row hidden by an earlier empty bind of this recycled holder is shown again here.
            if(dataBinding.getRoot().getVisibility() == View.GONE){
                dataBinding.getRoot().setVisibility(View.VISIBLE);
            }
            FontSizeUtils.setItem( context, dataBinding.itemLl);
            FontSizeUtils.setItem( dataBinding.lineV);

            if (adapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.banner.setLayoutManager(linearLayoutManager);

                adapter = new DetailsVideoImageBannerAdapter(activity,flag,dataBinding.banner);
                dataBinding.banner.setAdapter(adapter);
            } else {
                adapter.clear();
            }
            // A single item has nothing to cycle through, so auto play is paused. Any other count
            // resumes it, undoing a pause left from an earlier bind.
            if(detailsBeanList.size() == 1){
                dataBinding.banner.pauseAutoPlay();
            }else {
                dataBinding.banner.resumeAutoPlay();
            }
            for (int i = 0; i < detailsBeanList.size(); i++) {
                ItemBean item = new ItemBean();
                item.setObject(detailsBeanList.get(i));
                // Type 2 is used only when the item has a file id and its showVideo value is the
                // string "0". Every other item, including one with no file id, becomes type 17,
                // the only type the click handler reacts to.
                if (!TextUtils.isEmpty(detailsBeanList.get(i).getFileId()) && detailsBeanList.get(i).getShowVideo().equals("0")) {
                    item.setItem_type(2);
                } else {
                    item.setItem_type(17);
                }
                adapter.add(item);
            }

            // This parses only the first item's content into the shared HtmlImgUtil instance. The
            // click handler works on a copy of that list taken for this bind.
            List<String> parsedImgList = new ArrayList<>();
            if (!TextUtils.isEmpty(detailsBeanList.get(0).getContent())) {
                HtmlImgUtil.getInstance().getImgList(detailsBeanList.get(0).getContent());
                if (HtmlImgUtil.getInstance().getHtmlImg() != null) {
                    parsedImgList.addAll(HtmlImgUtil.getInstance().getHtmlImg());
                }
            }
            adapter.setOnItemClickListener((holder, position1) -> {
                if (adapter.getItemViewType(position1) == 17) {

                    List<String> htmlImgList = new ArrayList<>(parsedImgList);
                    // With nothing parsed, the gallery is each item's image in list order. For
                    // example, with three items and no content, a click on position 1 opens image
                    // 1 of those three.
                    if (htmlImgList == null||htmlImgList.size() <= 0) {
                        htmlImgList = new ArrayList<>();
                        for (int a = 0; a < detailsBeanList.size(); a++) {
                            htmlImgList.add(a, detailsBeanList.get(a).getImage());
                        }
                    }else {
                        // When parsed images exist, each item image that differs from the first
                        // parsed URL is inserted at that item's index in the list.
                        for (int a = 0; a < detailsBeanList.size(); a++) {
                            if (!htmlImgList.get(0).equals(detailsBeanList.get(a).getImage())) {
                                htmlImgList.add(a, detailsBeanList.get(a).getImage());
                            }
                        }
                    }
                    // The clicked adapter position is the starting index into the list built
                    // above.
                    ImageZoom.show(context, position1, htmlImgList);
                }

            });
        }else {
            dataBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
