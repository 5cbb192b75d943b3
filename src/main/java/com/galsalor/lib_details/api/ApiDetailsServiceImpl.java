/*
 * Builds explicit intents that open the details screen or the PDF preview screen, implementing
 * IDetailsService so other modules can launch them without referring to the activities. Each
 * overload of startDetailsMainActivity packs a different set of extras and starts
 * DetailsMainActivity at once. These range from a bare id with a FLAG to a full article snapshot
 * copied out of an IArticleBean. Nothing is kept between calls, and the extra key strings are what
 * tie each caller to the screen that reads them, so a key renamed here must be renamed where it is
 * read.
 */
package com.galsalor.lib_details.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_details.activity.PdfPreviewActivity;

import java.io.Serializable;

public class ApiDetailsServiceImpl implements IDetailsService {

    /**
     * Opens the details screen for a plain news id with FLAG fixed at 0. It differs from the
     * (news_id, FLAG) overload called with 0 only in carrying a caller-supplied title.
     */
    @Override
    public void startDetailsMainActivity(Context context, String news_id, String title) {
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtra("news_id", news_id);
        intent.putExtra("title", title);
        intent.putExtra("FLAG", 0);
        context.startActivity(intent);
    }

    /**
     * The title extra is always an empty string here, so the receiver finds "" under title rather
     * than a missing key.
     */
    @Override
    public void startDetailsMainActivity(Context context, String news_id, int FLAG) {
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtra("news_id", news_id);
        intent.putExtra("title", "");
        intent.putExtra("FLAG", FLAG);
        context.startActivity(intent);
    }

    /**
     * No title extra is put, so a reader calling getStringExtra("title") gets null, not "". The
     * community bean travels whole under the key imageCommunityBean.
     */
    @Override
    public void startDetailsMainActivity(Context context, String news_id, int FLAG, ImageCommunityBean imageCommunityBean) {
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtra("news_id", news_id);
        intent.putExtra("FLAG", FLAG);
        intent.putExtra("imageCommunityBean", imageCommunityBean);

        context.startActivity(intent);
    }

    /**
     * Same extras as the (news_id, FLAG) overload, plus an int location.
     */
    @Override
    public void startDetailsMainActivity(Context context, String news_id, int FLAG, int location) {
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtra("news_id", news_id);
        intent.putExtra("title", "");
        intent.putExtra("FLAG", FLAG);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    /**
     * Forwards a bundle built by the caller unchanged, so the caller must use the same keys the
     * other overloads write.
     */
    @Override
    public void startDetailsMainActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到图文详情页面
     */
    @Override
    public void startDetailsMainActivity(Context context, IArticleBean articleBean, String channelId) {
        Bundle bundle = new Bundle();
        // The value from StringUtil.isIntegerAddOne is written back into the caller's bean unless
        // it equals "0", so this call modifies articleBean. It runs before the bundle is filled,
        // so the read extra below carries the rewritten value.
        String read = StringUtil.isIntegerAddOne(articleBean.getRead());
        if (!read.equals("0")) {
            articleBean.setRead(read);
        }
        bundle.putString("news_id", articleBean.getId());
        bundle.putString("posterIcon", articleBean.getPosterIcon());
        bundle.putString("channel_id", channelId);
        // Each optional text field is normalised so that null or empty becomes "", and the
        // receiver never sees null under these keys.
        bundle.putString("common_article_tittle", TextUtils.isEmpty(articleBean.getTitle()) ? "" : articleBean.getTitle());
        bundle.putString("common_article_time", TextUtils.isEmpty(articleBean.getPublishedDate()) ? "" : articleBean.getPublishedDate());
        bundle.putString("common_article_original", TextUtils.isEmpty(articleBean.getOriginalType()) ? "" : articleBean.getOriginalType());
        bundle.putString("common_article_author_name", TextUtils.isEmpty(articleBean.getAuthor()) ? "" : articleBean.getAuthor());
        bundle.putString("common_article_read", TextUtils.isEmpty(articleBean.getRead()) ? "" : articleBean.getRead());
        // A non-empty cover from imageObj wins, then the bean's plain image, then "". For example,
        // imageObj null and image "a.jpg" gives a.jpg.
        if (articleBean.getImageObj() != null && !TextUtils.isEmpty(articleBean.getImageObj().getCover())) {//单图
            bundle.putString("common_article_img", articleBean.getImageObj().getCover());
        } else {
            bundle.putString("common_article_img", TextUtils.isEmpty(articleBean.getImage()) ? "" : articleBean.getImage());
        }
        bundle.putString("common_article_abstract", TextUtils.isEmpty(articleBean.getAbstractX()) ? "" : articleBean.getAbstractX());
        bundle.putString("common_article_charge", TextUtils.isEmpty(articleBean.getCharge()) ? "" : articleBean.getCharge());
        bundle.putString("common_article_style", TextUtils.isEmpty(articleBean.getArticleStyle()) ? "" : articleBean.getArticleStyle());
        bundle.putString("common_article_show_video", TextUtils.isEmpty(articleBean.getShowVideo()) ? "" : articleBean.getShowVideo());
        // Author, labels and cover list are added only when present, and lists only when
        // non-empty, so the receiver must treat a missing key as none. The casts succeed only if
        // the runtime list objects are Serializable; otherwise a ClassCastException is thrown.
        if (articleBean.getTopAuthor() != null)
            bundle.putSerializable("common_article_top_author", articleBean.getTopAuthor());
        if (articleBean.getLabels() != null && articleBean.getLabels().size() > 0)
            bundle.putSerializable("common_article_labels", (Serializable) articleBean.getLabels());
        if (articleBean.getCoverList() != null && articleBean.getCoverList().size() > 0)
            bundle.putSerializable("common_article_cover_list", (Serializable) articleBean.getCoverList());
        // For a DetailsRecommendedBean, getFileId always returns null, so this puts "". Its
        // getCoverList is null too, so the cover list key above is skipped.
        bundle.putString("common_article_file_id", !TextUtils.isEmpty(articleBean.getFileId()) ? (articleBean.getFileId()) : "");
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * No FLAG extra is set, so the receiver's getIntExtra default applies rather than 0.
     */
    @Override
    public void startDetailsMainActivity(Context context, String news_id, String title, String keyword) {
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtra("news_id", news_id);
        intent.putExtra("keyword", keyword);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The title is stored under the key index, not title, so the PDF screen must read it from
     * index.
     */
    @Override
    public void startPdfPreviewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, PdfPreviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("index", title);
        context.startActivity(intent);
    }
}
