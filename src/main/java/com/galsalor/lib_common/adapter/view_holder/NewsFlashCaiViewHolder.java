/*
 * Binds one news-flash list row from an INewsFlashBean and wires its buttons. init fills the views
 * from the bean and picks rich-text or HTML rendering and the bottom bar from the type fixed at
 * construction. It also applies switches read from IMainService and LocalCacheUtils. Like and
 * collection clicks flip the state locally, then call requestLike or requestCollection, which post
 * through the holder's single BaseHttpRequest and write the returned count into the bean. The bean
 * field is shared state: handlers read it when they fire, and request callbacks compare against
 * it, because the holder can be rebound while a request is pending.
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.INewsFlashBean;
import com.galsalor.lib_common.databinding.ItemNewsFlashCaiBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.textview.ImageGetterUtils;
import com.galsalor.lib_common.utils.textview.PTagHandler;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NewsFlashCaiViewHolder extends BaseViewHolder<ItemNewsFlashCaiBinding> {


    /**
     * Layout mode fixed at construction. 2 renders the content as rich text with no line limit;
     * every other value uses HTML with a two- or three-line limit. 0 and 1 show the action menu,
     * and every other value, 2 included, shows the bottom time line instead.
     */
    private int type;

    /**
     * One helper per holder, reused by every like and collection request this holder sends.
     */
    private BaseHttpRequest baseHttpRequest;

    public NewsFlashCaiViewHolder(ItemNewsFlashCaiBinding dataBinding, int type) {
        super(dataBinding);
        this.type = type;
        // On a new holder the field is still null here, so this always creates the helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Bean of the item currently shown. init replaces it, and request callbacks compare their
     * captured bean against it by reference to tell whether the holder still shows that item.
     */
    INewsFlashBean groupAlertsBean = null;
    /**
     * Comment switch value, where "1" shows the comment group. As a field it survives rebinds, so
     * when IMainService is unavailable the value from an earlier bind, or the initial "1", is
     * used.
     */
    private String comment = "1";

    /**
     * 初始化ViewHolder
     *
     * @param context
     * @param bean
     * @param position
     */
    @Override
    public void init(final Context context, ItemBean bean, int position) {
        // When the item's object is not an INewsFlashBean, the field keeps whatever an earlier
        // bind stored and binding goes on with that; the method returns early only if no bean has
        // ever been bound.
        if (bean.getObject() instanceof INewsFlashBean) {
            groupAlertsBean = (INewsFlashBean) bean.getObject();
        }
        if (groupAlertsBean == null) return;

        // Shows the six characters at indices 10 to 15 of the publish time, so any non-empty
        // string shorter than 16 characters throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(groupAlertsBean.getPublishTimeStr()))
            dataBinding.tvTime.setText(groupAlertsBean.getPublishTimeStr().substring(10, 16));

        // The first item of a day gets the formatted day header and hides the divider line; every
        // other item hides the header and shows the line.
        if (groupAlertsBean.isFrist()) {
            dataBinding.tvDay.setText(DateFormatUtils.formatDateToChinese(groupAlertsBean.getPublishTimeStr()));
            dataBinding.tvDay.setVisibility(View.VISIBLE);
            dataBinding.line.setVisibility(View.GONE);
        } else {
            dataBinding.tvDay.setVisibility(View.GONE);
            dataBinding.line.setVisibility(View.VISIBLE);
        }

        // The run of spaces is part of the displayed text, so the title always starts indented by
        // their width.
        String title = "           ";

        dataBinding.tvTitle.setText(title + groupAlertsBean.getArticleTitle());

        PTagHandler pTagHandler = new PTagHandler();
        // Type 2 renders the content through RichText, which loads images itself; the cache
        // directory is set up before the render is started.
        if (type == 2) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(groupAlertsBean.getContent());
            RichText.initCacheDir(context);
            RichText.from(stringBuffer.toString())
                    .bind(this)
                    .showBorder(false)
                    .autoPlay(true)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(dataBinding.tvNarration);

        } else {

            StringBuffer stringBuffer = new StringBuffer();
            Log.w("ftx", "groupAlertsBean.getContent() = " + groupAlertsBean.getContent());
            stringBuffer.append(groupAlertsBean.getContent());
            Log.w("ftx", "stringBuffer.toString() = " + stringBuffer.toString());
            // Other types parse the content as HTML, with images loaded through ImageGetterUtils
            // into the same TextView; no tag handler is passed.
            dataBinding.tvNarration.setText(Html.fromHtml(stringBuffer.toString(), Html.FROM_HTML_MODE_COMPACT, ImageGetterUtils.getImageGetter(context, dataBinding.tvNarration), null));

        }

        // The attachment row is shown if either count is positive, and each label below decides
        // its own visibility; for example, 2 files and 0 links shows the row with only the file
        // label.
        if (groupAlertsBean.getFileCount() > 0 || groupAlertsBean.getLinkCount() > 0) {
            dataBinding.llAnnex.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llAnnex.setVisibility(View.GONE);
        }

        if (groupAlertsBean.getFileCount() > 0) {
            dataBinding.tvAnnex.setText(groupAlertsBean.getFileCount() + "个附件");
            dataBinding.tvAnnex.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvAnnex.setVisibility(View.GONE);
        }

        if (groupAlertsBean.getLinkCount() > 0) {
            dataBinding.tvLink.setText(groupAlertsBean.getLinkCount() + "个链接");
            dataBinding.tvLink.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvLink.setVisibility(View.GONE);
        }


        // The service lookup is repeated for the call; if it returns null, comment keeps its
        // previous value.
        if (JGServiceFactory.getInstance().getService(IMainService.class) != null)
            comment = JGServiceFactory.getInstance().getService(IMainService.class).getSwitch("comment");
        if (comment.equals("1")) {
            dataBinding.commentLl.setVisibility(View.VISIBLE);
        } else {
            dataBinding.commentLl.setVisibility(View.GONE);
        }
        // A true "article_praise" control state hides the whole like group.
        if (LocalCacheUtils.getControlState("article_praise")) {
            dataBinding.llLike.setVisibility(View.GONE);
        } else {
            dataBinding.llLike.setVisibility(View.VISIBLE);
        }
        // Type 2 is skipped so rich content keeps its full height; HTML content is cut to two
        // lines when the attachment row takes space and to three otherwise.
        if (type != 2) {
            if (groupAlertsBean.getLinkCount() > 0 || groupAlertsBean.getFileCount() > 0) {
                dataBinding.tvNarration.setMaxLines(2);
            } else {
                dataBinding.tvNarration.setMaxLines(3);
            }
        }

        //如果显示则显示数字信息
        dataBinding.commentNumberText.setText(groupAlertsBean.getCommentAmount());
        // The counts are set even when they will be hidden below, so visibility alone decides what
        // the user sees.
        dataBinding.likeNumberText.setText(groupAlertsBean.getPraiseAmount());
        dataBinding.collectionNumberText.setText(groupAlertsBean.getCollectAmount());
        dataBinding.shareNumberText.setText(groupAlertsBean.getShareAmount());

        // Sums the character lengths of the four count strings, with empty or null ones adding
        // nothing; "12345", "1234", "123" and "4567" give 16, which is above 15, while lengths 4,
        // 3, 2 and 5 give 14.
        int numberCount = 0;

        if (!TextUtils.isEmpty(groupAlertsBean.getCommentAmount())) {
            numberCount += groupAlertsBean.getCommentAmount().length();
        }
        if (!TextUtils.isEmpty(groupAlertsBean.getPraiseAmount())) {
            numberCount += groupAlertsBean.getPraiseAmount().length();
        }
        if (!TextUtils.isEmpty(groupAlertsBean.getCollectAmount())) {
            numberCount += groupAlertsBean.getCollectAmount().length();
        }
        if (!TextUtils.isEmpty(groupAlertsBean.getShareAmount())) {
            numberCount += groupAlertsBean.getShareAmount().length();
        }
        // Long counts shrink the right margins of the comment, like and collection groups from 22
        // dp to 10 dp, but only while "news_flash_num" is on, since otherwise the numbers are
        // hidden anyway. The share group's margin is never changed.
        if (numberCount > 15 && LocalCacheUtils.getControlState("news_flash_num")) {
            LinearLayout.LayoutParams commentParams = (LinearLayout.LayoutParams) dataBinding.commentLl.getLayoutParams();
            commentParams.rightMargin = DensityUtil.dip2px(context, 10);
            dataBinding.commentLl.setLayoutParams(commentParams);

            LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) dataBinding.llLike.getLayoutParams();
            likeParams.rightMargin = DensityUtil.dip2px(context, 10);
            dataBinding.llLike.setLayoutParams(likeParams);

            LinearLayout.LayoutParams collectionParams = (LinearLayout.LayoutParams) dataBinding.ollectionLl.getLayoutParams();
            collectionParams.rightMargin = DensityUtil.dip2px(context, 10);
            dataBinding.ollectionLl.setLayoutParams(collectionParams);

        } else {
            LinearLayout.LayoutParams commentParams = (LinearLayout.LayoutParams) dataBinding.commentLl.getLayoutParams();
            commentParams.rightMargin = DensityUtil.dip2px(context, 22);
            dataBinding.commentLl.setLayoutParams(commentParams);

            LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) dataBinding.llLike.getLayoutParams();
            likeParams.rightMargin = DensityUtil.dip2px(context, 22);
            dataBinding.llLike.setLayoutParams(likeParams);

            LinearLayout.LayoutParams collectionParams = (LinearLayout.LayoutParams) dataBinding.ollectionLl.getLayoutParams();
            collectionParams.rightMargin = DensityUtil.dip2px(context, 22);
            dataBinding.ollectionLl.setLayoutParams(collectionParams);

        }
        // With "news_flash_num" on, each number is shown only if its string is non-empty; with it
        // off, all four are hidden.
        if (LocalCacheUtils.getControlState("news_flash_num")) {

            if (groupAlertsBean.getCommentAmount() == null || groupAlertsBean.getCommentAmount().equals("")) {
                dataBinding.commentNumberText.setVisibility(View.GONE);

            } else {
                dataBinding.commentNumberText.setVisibility(View.VISIBLE);

            }

            if (groupAlertsBean.getPraiseAmount() == null || groupAlertsBean.getPraiseAmount().equals("")) {
                dataBinding.likeNumberText.setVisibility(View.GONE);
            } else {
                dataBinding.likeNumberText.setVisibility(View.VISIBLE);
            }

            if (groupAlertsBean.getCollectAmount() == null || groupAlertsBean.getCollectAmount().equals("")) {
                dataBinding.collectionNumberText.setVisibility(View.GONE);
            } else {
                dataBinding.collectionNumberText.setVisibility(View.VISIBLE);
            }

            if (groupAlertsBean.getShareAmount() == null || groupAlertsBean.getShareAmount().equals("")) {
                dataBinding.shareNumberText.setVisibility(View.GONE);
            } else {
                dataBinding.shareNumberText.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.commentNumberText.setVisibility(View.GONE);
            dataBinding.likeNumberText.setVisibility(View.GONE);
            dataBinding.collectionNumberText.setVisibility(View.GONE);
            dataBinding.shareNumberText.setVisibility(View.GONE);
        }

        // Only "1" selects the button; an empty state or any other value leaves it unselected.
        if (!TextUtils.isEmpty(groupAlertsBean.getPraiseState())) {
            dataBinding.btnLike.setSelected(groupAlertsBean.getPraiseState().equals("1"));
        } else {
            dataBinding.btnLike.setSelected(false);
        }

        if (!TextUtils.isEmpty(groupAlertsBean.getCollectionState())) {
            dataBinding.btnCollection.setSelected(groupAlertsBean.getCollectionState().equals("1"));
        } else {
            dataBinding.btnCollection.setSelected(false);
        }

        // Any type other than 0 and 1 swaps the action menu for a time line.
        if (type == 0 || type == 1) {
            dataBinding.llMenu.setVisibility(View.VISIBLE);
            dataBinding.tvBottomTime.setVisibility(View.GONE);
        } else {
            dataBinding.llMenu.setVisibility(View.GONE);
            dataBinding.tvBottomTime.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            // Builds month (characters 5 and 6), the month sign, the day from
            // DateFormatUtils.toDay, the day sign and the characters at indices 10 to 15. Unlike
            // the header time above, it does not check for empty, so the publish time must be at
            // least 16 characters here.
            stringBuffer.append(groupAlertsBean.getPublishTimeStr().substring(5, 7)).append("月")
                    .append(DateFormatUtils.toDay(groupAlertsBean.getPublishTimeStr())).append("日  ")
                    .append(groupAlertsBean.getPublishTimeStr().substring(10, 16));
            dataBinding.tvBottomTime.setText(stringBuffer.toString());
        }

        // Opens the details screen from the field's bean at click time; the bundle matches the
        // item click below except for the extra "commentJump" flag.
        dataBinding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("news_id", groupAlertsBean.getArticleUuid());
                // Missing text values are sent as empty strings, and the cover key is added only
                // when a cover exists, so readers must handle its absence.
                bundle.putString("common_article_tittle", TextUtils.isEmpty(groupAlertsBean.getArticleTitle()) ? "" : groupAlertsBean.getArticleTitle());
                bundle.putString("common_article_time", TextUtils.isEmpty(groupAlertsBean.getPublishTimeStr()) ? "" : groupAlertsBean.getPublishTimeStr());
                bundle.putString("common_article_original", TextUtils.isEmpty(groupAlertsBean.getOriginalType()) ? "" : groupAlertsBean.getOriginalType());
                bundle.putString("common_article_author_name", TextUtils.isEmpty(groupAlertsBean.getAuthor()) ? "" : groupAlertsBean.getAuthor());
                if (groupAlertsBean.getImageObj() != null && !TextUtils.isEmpty(groupAlertsBean.getImageObj().getCover())) {
                    bundle.putString("common_article_img", groupAlertsBean.getImageObj().getCover());
                }
                bundle.putString("common_article_abstract", TextUtils.isEmpty(groupAlertsBean.getAbstractX()) ? "" : groupAlertsBean.getAbstractX());
                bundle.putString("common_article_charge", "0");
                bundle.putString("common_article_style", TextUtils.isEmpty(groupAlertsBean.getArticleStyle()) ? "" : groupAlertsBean.getArticleStyle());
                bundle.putString("common_article_show_video", "0");
                bundle.putString("commentJump", "1");

                if (groupAlertsBean.getLabels() != null && groupAlertsBean.getLabels().size() > 0) {
                    // The cast succeeds only when the label list's runtime class implements
                    // Serializable; otherwise the click throws ClassCastException.
                    bundle.putSerializable("common_article_labels", (Serializable) groupAlertsBean.getLabels());
                }
                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, bundle);
            }
        });
        dataBinding.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist users get no action: the check returns before any state or request
                // changes.
                if (SystemCheckUtils.checkUserIsTourists())
                    return;
                // Any non-empty state other than "0" counts as already liked, so the click switches it off.
                // The button and bean change at once, before the request. The visible count
                // changes only when the server replies.
                if (TextUtils.isEmpty(groupAlertsBean.getPraiseState()) || groupAlertsBean.getPraiseState().equals("0")) {
                    dataBinding.btnLike.setSelected(true);
                    groupAlertsBean.setPraiseState("1");
                    requestLike(groupAlertsBean.getArticleUuid(), 1);
                } else {
                    dataBinding.btnLike.setSelected(false);
                    groupAlertsBean.setPraiseState("0");
                    requestLike(groupAlertsBean.getArticleUuid(), 0);
                }
            }
        });
        dataBinding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemCheckUtils.checkUserIsTourists())
                    return;
                // Same toggle as for likes: "0" or empty means not collected, and any other value means
                // collected. The state flips locally first, and the count comes from the reply.
                if (TextUtils.isEmpty(groupAlertsBean.getCollectionState()) || groupAlertsBean.getCollectionState().equals("0")) {
                    dataBinding.btnCollection.setSelected(true);
                    groupAlertsBean.setCollectionState("1");
                    requestCollection(groupAlertsBean.getArticleUuid(), 1);
                } else {
                    dataBinding.btnCollection.setSelected(false);
                    groupAlertsBean.setCollectionState("0");
                    requestCollection(groupAlertsBean.getArticleUuid(), 0);
                }
            }
        });
        dataBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemCheckUtils.checkUserIsTourists())
                    return;
                // Opens the share board for the article, then registers listeners on both
                // services. Each listener raises the share count by one through
                // StringUtil.isIntegerAddOne and shows it, using the bean in the field when the
                // listener fires.
                JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(context, groupAlertsBean.getArticleUuid(), "https://news-api.example/api/homePage/v1/toArticleShare/app", "https://news-api.example/api/homePage/v0/doAppArticleShare/app", "Article");
                JGServiceFactory.getInstance().getService(ISharedService.class).setNewOnViewChangeListener(new OnNewViewChangeListener() {
                    @Override
                    public void OnClick() {
                        groupAlertsBean.setShareAmount(StringUtil.isIntegerAddOne(groupAlertsBean.getShareAmount()));
                        dataBinding.shareNumberText.setText(groupAlertsBean.getShareAmount());
                    }
                });
                // The main-service listener is registered only when that service is available; the
                // shared-service lookups above are not checked.
                if (JGServiceFactory.getInstance().getService(IMainService.class) != null)
                JGServiceFactory.getInstance().getService(IMainService.class).setNewOnViewChangeListener(new OnNewViewChangeListener() {
                    @Override
                    public void OnClick() {
                        groupAlertsBean.setShareAmount(StringUtil.isIntegerAddOne(groupAlertsBean.getShareAmount()));
                        dataBinding.shareNumberText.setText(groupAlertsBean.getShareAmount());
                    }
                });
            }
        });


        // This final local shadows the field, so the item click handler keeps the bean from this
        // bind call. The button handlers above read the field when clicked, and the request
        // callbacks keep the bean that was bound when the request was sent.
        final INewsFlashBean groupAlertsBean = this.groupAlertsBean;
        // Item click opens the same details screen as the comment button, without "commentJump",
        // using the bean captured by the final local.
        dataBinding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("news_id", groupAlertsBean.getArticleUuid());
                bundle.putString("common_article_tittle", TextUtils.isEmpty(groupAlertsBean.getArticleTitle()) ? "" : groupAlertsBean.getArticleTitle());
                bundle.putString("common_article_time", TextUtils.isEmpty(groupAlertsBean.getPublishTimeStr()) ? "" : groupAlertsBean.getPublishTimeStr());
                bundle.putString("common_article_original", TextUtils.isEmpty(groupAlertsBean.getOriginalType()) ? "" : groupAlertsBean.getOriginalType());
                bundle.putString("common_article_author_name", TextUtils.isEmpty(groupAlertsBean.getAuthor()) ? "" : groupAlertsBean.getAuthor());
                if (groupAlertsBean.getImageObj() != null && !TextUtils.isEmpty(groupAlertsBean.getImageObj().getCover())) {
                    bundle.putString("common_article_img", groupAlertsBean.getImageObj().getCover());
                }
                bundle.putString("common_article_abstract", TextUtils.isEmpty(groupAlertsBean.getAbstractX()) ? "" : groupAlertsBean.getAbstractX());
                bundle.putString("common_article_charge", "0");
                bundle.putString("common_article_style", TextUtils.isEmpty(groupAlertsBean.getArticleStyle()) ? "" : groupAlertsBean.getArticleStyle());
                bundle.putString("common_article_show_video", "0");

                if (groupAlertsBean.getLabels() != null && groupAlertsBean.getLabels().size() > 0) {
                    bundle.putSerializable("common_article_labels", (Serializable) groupAlertsBean.getLabels());
                }
                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, bundle);
            }
        });
    }

    /**
     * Posts a like change for the article; callers pass type 1 to like and 0 to unlike. The count
     * in the reply, not a local increment, becomes the new praise amount.
     */
    public void requestLike(String articleUnid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", articleUnid);
        map.put("type", type);
        map.put("dataType", "article");
        map.put("mediaType", "4");
        // Captures the bean bound when the request starts, so the reply updates that item even if
        // the holder is rebound meanwhile.
        final INewsFlashBean bean = groupAlertsBean;
        baseHttpRequest.sendPostData("https://news-api.example/api/homePage/v0/identityOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                // Reads "count" from the reply's data parsed as JSON and stores it as a string; if
                // the key is absent, getString returns null and that is stored.
                JSONObject jsStr = JSONObject.parseObject(response.getData());
                String count = jsStr.getString("count");
                bean.setPraiseAmount(count);
                // The text view changes only if the holder still shows the same bean object;
                // otherwise only the bean changes, and the new count appears when that item is
                // bound again.
                if (bean == groupAlertsBean)
                    dataBinding.likeNumberText.setText(bean.getPraiseAmount());
            }

            // A failure does nothing, so the button and the state flipped before the request stay
            // as set, and the count keeps its old value.
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Mirrors requestLike for collections: type 1 collects and 0 removes. The returned count
     * becomes the collect amount and is shown only while the same bean is still bound.
     */
    public void requestCollection(String articleUnid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", articleUnid);
        map.put("type", type);
        map.put("dataType", "article");
        map.put("mediaType", "4");
        // Same capture as in requestLike, so a late reply updates the item that sent it.
        final INewsFlashBean bean = groupAlertsBean;
        baseHttpRequest.sendPostData("https://news-api.example/api/homePage/v0/collectionOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                JSONObject jsStr = JSONObject.parseObject(response.getData());
                String count = jsStr.getString("count");
                bean.setCollectAmount(count);
                if (bean == groupAlertsBean)
                    dataBinding.collectionNumberText.setText(bean.getCollectAmount());
            }

            // On failure the collection button and state stay flipped, and the visible count does
            // not change.
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }
}
