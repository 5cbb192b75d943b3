/*
 * Binds one news-flash item to its row views and wires the row's actions. init reads an
 * INewsFlashBean from the ItemBean and fills the date header, title, body, attachment and link
 * counters, comment, like, collection and share counters, and button states, using the
 * constructor's type to choose the layout variant. Like and collection clicks flip the bean's
 * state and the view at once, then call requestLike or requestCollection, whose callbacks write
 * server counts back or undo the flip. The shared groupAlertsBean field ties the click handlers
 * and HTTP callbacks to whichever item the holder shows now.
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.INewsFlashBean;
import com.galsalor.lib_common.databinding.ItemNewsFlashDetailsBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.EnglishDateFormatter;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.textview.ImageGetterUtils;
import com.galsalor.lib_common.utils.textview.PTagHandler;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Row holder whose type picks the variant: 0 or 1 show the action menu, 2 uses the rich-text body
 * and hides llTime, and other values show the bottom time line.
 */
public class NewsFlashViewHolder extends BaseViewHolder<ItemNewsFlashDetailsBinding> {

    //文章详情信息
    INewsFlashBean groupAlertsBean = null;
    /**
     * Persists across binds; init overwrites it only when IMainService is registered, so otherwise
     * it keeps the previous bind's value, starting at "1" (visible).
     */
    private String comment="1";

    /**
     * Layout variant fixed at construction; also read by init's branches.
     */
    private int type;

    /**
     * One request object per holder, shared by requestLike and requestCollection.
     */
    private BaseHttpRequest baseHttpRequest;

    public NewsFlashViewHolder(ItemNewsFlashDetailsBinding dataBinding, int type) {
        super(dataBinding);
        this.type = type;
        if (baseHttpRequest==null)
            baseHttpRequest=new BaseHttpRequest();
    }

    /**
     * Rebuilds every view state on each bind, and sets each visibility in both branches, so
     * nothing left over from a recycled row's earlier item shows through.
     */
    @Override
    public void init(Context context, ItemBean object, int position) {
        // The field is replaced only when the item holds an INewsFlashBean; the early return
        // covers the case where no bean is stored.
        if (object.getObject() instanceof INewsFlashBean)
            groupAlertsBean = (INewsFlashBean) object.getObject();
        if (groupAlertsBean == null)
            return;

        // publishTimeStr must be at least 16 characters, as in "yyyy-MM-dd HH:mm…";
        // substring(10,16) keeps the space plus "HH:mm".
        if (!TextUtils.isEmpty(groupAlertsBean.getPublishTimeStr())) {
            dataBinding.tvTime.setText(groupAlertsBean.getPublishTimeStr().substring(10,16)); // 获取时分
            //获取国家语言名称
            String languageName = SPUtils.getInstance("sp_user").getString("language_name");
            //获取英文简写缩写
            if (!TextUtils.isEmpty(languageName)){
                // A stored language of "zh-Hans" gives the month number plus 月, any other language
                // gives the month abbreviation, and no stored language falls back to the Chinese
                // form.
                if (languageName.equals("zh-Hans")){
                    dataBinding.tvYearAndMonth.setText(DateFormatUtils.toMonth(groupAlertsBean.getPublishTimeStr()) + "月"); // 获取月份
                }else {
                    dataBinding.tvYearAndMonth.setText(DateFormatUtils.getMonthAbbreviation(groupAlertsBean.getPublishTimeStr())); // 获取月份
                }
            }else {
                dataBinding.tvYearAndMonth.setText(DateFormatUtils.toMonth(groupAlertsBean.getPublishTimeStr()) + "月"); // 获取月份
            }
            dataBinding.tvDay.setText(DateFormatUtils.toDay(groupAlertsBean.getPublishTimeStr()));                   // 获取日
        }
        // Only the first item of a date group shows the date card; later items keep its space with
        // INVISIBLE, so rows stay aligned. lineV shows only when that first item is at adapter
        // position 1.
        if (groupAlertsBean.isFrist()) {
            dataBinding.cardDate.setVisibility(View.VISIBLE);
            if (position==1){
                dataBinding.lineV.setVisibility(View.VISIBLE);
            }else {
                dataBinding.lineV.setVisibility(View.GONE);
            }
        } else {
            dataBinding.cardDate.setVisibility(View.INVISIBLE);
            dataBinding.lineV.setVisibility(View.GONE);
        }
        if (type==2){
            dataBinding.llTime.setVisibility(View.GONE);
        }
        dataBinding.tvTitle.setText(groupAlertsBean.getArticleTitle());
        PTagHandler mTagHandler = new PTagHandler();
        // Variant 2 renders the body through RichText with its cache dir initialised first, bound
        // to this holder, with no line cap. Other variants use Html.fromHtml with an image getter
        // on the same TextView.
        if (type==2){
            StringBuffer stringBuffer = new StringBuffer().append(mTagHandler.getHtml(groupAlertsBean.getContent(),1));
            RichText.initCacheDir(context);
            RichText.from(stringBuffer.toString())
                    .bind(NewsFlashViewHolder.this)
                    .showBorder(false)
                    .autoPlay(true)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(dataBinding.tvNarration);
        }else {
            dataBinding.tvNarration.setText(Html.fromHtml(groupAlertsBean.getContent(), Html.FROM_HTML_MODE_COMPACT,
                    ImageGetterUtils.getImageGetter(context, dataBinding.tvNarration), null));
        }

        // The annex row shows when either counter is positive; each label inside then shows or
        // hides on its own.
        if (groupAlertsBean.getFileCount() > 0 || groupAlertsBean.getLinkCount() > 0) {
            dataBinding.llAnnex.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llAnnex.setVisibility(View.GONE);
        }

        if (groupAlertsBean.getFileCount() > 0) {
            String articleTitle  = LocalCacheUtils.getLanguageKVSName("common", "attachments");
            // The count is joined to the label with no separator, so 3 files with label
            // "attachments" shows "3attachments". An empty cached label falls back to the string
            // resource.
            dataBinding.tvAnnex.setText(groupAlertsBean.getFileCount()+(TextUtils.isEmpty(articleTitle)?context.getString(R.string.text_attachments):articleTitle));
            dataBinding.tvAnnex.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvAnnex.setVisibility(View.GONE);
        }

        if (groupAlertsBean.getLinkCount() > 0) {
            String articleTitle = LocalCacheUtils.getLanguageKVSName("headline", "links");
            dataBinding.tvLink.setText(groupAlertsBean.getLinkCount()+(TextUtils.isEmpty(articleTitle)?context.getString(R.string.text_links):articleTitle));
            dataBinding.tvLink.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvLink.setVisibility(View.GONE);
        }
        // Looks up IMainService twice; the null check keeps the second call from running when no
        // implementation is registered.
        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
            comment = JGServiceFactory.getInstance().getService(IMainService.class).getSwitch("comment");
        }

        if (comment.equals("1")) {
            dataBinding.commentLl.setVisibility(View.VISIBLE);
        } else {
            dataBinding.commentLl.setVisibility(View.GONE);
        }
        //设置点赞动态化
        boolean articlePraise = LocalCacheUtils.getControlState("article_praise");
        // The control state inverts visibility: true hides the like group and false shows it.
        if (articlePraise) {
            //false为显示
            dataBinding.llLike.setVisibility(View.GONE);
        } else {
            dataBinding.llLike.setVisibility(View.VISIBLE);
        }
        // Non-rich variants shorten the preview to two lines when an annex row takes space, else
        // three.
        if (type!=2){
            if (groupAlertsBean.getLinkCount() > 0 || groupAlertsBean.getFileCount() > 0) {
                dataBinding.tvNarration.setMaxLines(2);
            } else {
                dataBinding.tvNarration.setMaxLines(3);
            }
        }

        dataBinding.commentNumberText.setText(groupAlertsBean.getCommentAmount());
        dataBinding.likeNumberText.setText(groupAlertsBean.getPraiseAmount());
        dataBinding.collectionNumberText.setText(groupAlertsBean.getCollectAmount());
        dataBinding.shareNumberText.setText(groupAlertsBean.getShareAmount());
        // Adds up the characters of the four counter strings and skips empty or null ones. For
        // "12000", "3500", "480", "9999" the total is 5+4+3+4 = 16.
        int totalLength = 0;
        if (!TextUtils.isEmpty(groupAlertsBean.getCommentAmount())) {
            totalLength += groupAlertsBean.getCommentAmount().length();
        }
        if (!TextUtils.isEmpty(groupAlertsBean.getPraiseAmount())) {
            totalLength += groupAlertsBean.getPraiseAmount().length();
        }
        if (!TextUtils.isEmpty(groupAlertsBean.getCollectAmount())) {
            totalLength += groupAlertsBean.getCollectAmount().length();
        }
        if (!TextUtils.isEmpty(groupAlertsBean.getShareAmount())) {
            totalLength += groupAlertsBean.getShareAmount().length();
        }
        //如果间距设置错误导致控件之间互相压制，临界值为15
        if (totalLength > 15 && LocalCacheUtils.getControlState("news_flash_num")) {
            // Casts assume these groups sit inside a LinearLayout; a different parent layout would
            // throw ClassCastException here.
            LinearLayout.LayoutParams commentParams = (LinearLayout.LayoutParams) dataBinding.commentLl.getLayoutParams();
            commentParams.rightMargin = DensityUtil.dip2px(context, 10f);
            dataBinding.commentLl.setLayoutParams(commentParams);

            LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) dataBinding.llLike.getLayoutParams();
            likeParams.rightMargin = DensityUtil.dip2px(context, 10f);
            dataBinding.llLike.setLayoutParams(likeParams);

            LinearLayout.LayoutParams collectionParams = (LinearLayout.LayoutParams) dataBinding.ollectionLl.getLayoutParams();
            collectionParams.rightMargin = DensityUtil.dip2px(context, 10f);
            dataBinding.ollectionLl.setLayoutParams(collectionParams);
        } else {
            LinearLayout.LayoutParams commentParams = (LinearLayout.LayoutParams) dataBinding.commentLl.getLayoutParams();
            commentParams.rightMargin = DensityUtil.dip2px(context, 22f);
            dataBinding.commentLl.setLayoutParams(commentParams);

            LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) dataBinding.llLike.getLayoutParams();
            likeParams.rightMargin = DensityUtil.dip2px(context, 22f);
            dataBinding.llLike.setLayoutParams(likeParams);

            LinearLayout.LayoutParams collectionParams = (LinearLayout.LayoutParams) dataBinding.ollectionLl.getLayoutParams();
            collectionParams.rightMargin = DensityUtil.dip2px(context, 22f);
            dataBinding.ollectionLl.setLayoutParams(collectionParams);
        }
        //是否显示数量
        boolean articleFlashNum = LocalCacheUtils.getControlState("news_flash_num");
        // When counts are enabled, each number shows only if its string is non-null and non-empty.
        // Otherwise all four stay hidden even though their text was set above.
        if (articleFlashNum){
            //评论数量是不为空或者""
            if (groupAlertsBean.getCommentAmount()!=null&&!groupAlertsBean.getCommentAmount().equals("")){
                dataBinding.commentNumberText.setVisibility(View.VISIBLE);
            }else {
                dataBinding.commentNumberText.setVisibility(View.GONE);
            }
            //点赞数量是不为空或者""
            if (groupAlertsBean.getPraiseAmount()!=null&&!groupAlertsBean.getPraiseAmount().equals("")){
                dataBinding.likeNumberText.setVisibility(View.VISIBLE);
            }else {
                dataBinding.likeNumberText.setVisibility(View.GONE);
            }
            //收藏数量是不为空或者""
            if (groupAlertsBean.getCollectAmount()!=null&&!groupAlertsBean.getCollectAmount().equals("")){
                dataBinding.collectionNumberText.setVisibility(View.VISIBLE);
            }else {
                dataBinding.collectionNumberText.setVisibility(View.GONE);
            }
            //分享数量是不为空或者""
            if (groupAlertsBean.getShareAmount()!=null&&!groupAlertsBean.getShareAmount().equals("")){
                dataBinding.shareNumberText.setVisibility(View.VISIBLE);
            }else {
                dataBinding.shareNumberText.setVisibility(View.GONE);
            }
        }else {
            //false表示删除
            dataBinding.commentNumberText.setVisibility(View.GONE);
            dataBinding.likeNumberText.setVisibility(View.GONE);
            dataBinding.collectionNumberText.setVisibility(View.GONE);
            dataBinding.shareNumberText.setVisibility(View.GONE);
        }


        // Only the exact string "1" marks the button selected; empty, null or any other value
        // leaves it unselected.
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

        // Variants 0 and 1 show the action menu; all others swap it for a bottom timestamp.
        if (type==0||type==1){
            dataBinding.llMenu.setVisibility(View.VISIBLE);
            dataBinding.tvBottomTime.setVisibility(View.GONE);
        }else {
            dataBinding.llMenu.setVisibility(View.GONE);
            dataBinding.tvBottomTime.setVisibility(View.VISIBLE);
            if (LocalCacheUtils.isChinese(context)) {
                // This branch runs whenever type is not 0 or 1. An empty publishTimeStr clears the
                // text; otherwise it must hold at least 16 characters: chars 5..6
                // give the month and 10..15 give " HH:mm".
                if (TextUtils.isEmpty(groupAlertsBean.getPublishTimeStr())) {
                    dataBinding.tvBottomTime.setText("");
                } else {
                    // Builds "MM月d日  HH:mm": substring(5,7) is the month digits, the day comes
                    // from DateFormatUtils, and substring(10,16) starts with a space, so three
                    // spaces in total separate day and time.
                    StringBuffer stringBuffer = new StringBuffer()
                            .append(groupAlertsBean.getPublishTimeStr().substring(5,7)).append("月")
                            .append(DateFormatUtils.toDay(groupAlertsBean.getPublishTimeStr())).append("日  ")
                            .append(groupAlertsBean.getPublishTimeStr().substring(10,16));
                    dataBinding.tvBottomTime.setText(stringBuffer.toString());
                }
            }else {
                // Non-Chinese locales pass the raw string to EnglishDateFormatter, including when
                // it is empty.
                String s = EnglishDateFormatter.convertToEnglishFormat(groupAlertsBean.getPublishTimeStr());
                dataBinding.tvBottomTime.setText(s);
            }
        }
        // Opens the article detail screen with the same extras as the row click, plus commentJump
        // "1". Bean fields are read from groupAlertsBean when the button is clicked.
        dataBinding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler pairs onClickEventEnter with onClickEventEnd, including on early
                // returns.
                MethodInfo.onClickEventEnter(v, NewsFlashViewHolder.class);
                Bundle bundle = new Bundle();
                // Empty text fields are sent as "" rather than left out, while the image and
                // labels keys are added only when present.
                bundle.putString("news_id", groupAlertsBean.getArticleUuid());
                //传递给详情的参数
                bundle.putString("common_article_tittle", TextUtils.isEmpty(groupAlertsBean.getArticleTitle()) ? "" : groupAlertsBean.getArticleTitle());
                bundle.putString("common_article_time", TextUtils.isEmpty(groupAlertsBean.getPublishTimeStr()) ? "" : groupAlertsBean.getPublishTimeStr());
                bundle.putString("common_article_original", TextUtils.isEmpty(groupAlertsBean.getOriginalType()) ? "" : groupAlertsBean.getOriginalType());
                bundle.putString("common_article_author_name", TextUtils.isEmpty(groupAlertsBean.getAuthor()) ? "" : groupAlertsBean.getAuthor());
                if (groupAlertsBean.getImageObj()!=null&&!TextUtils.isEmpty(groupAlertsBean.getImageObj().getCover())) {
                    bundle.putString("common_article_img", groupAlertsBean.getImageObj().getCover());
                }
                bundle.putString("common_article_abstract", TextUtils.isEmpty(groupAlertsBean.getAbstractX()) ? "" : groupAlertsBean.getAbstractX());
                bundle.putString("common_article_charge", "0");
                bundle.putString("common_article_style", TextUtils.isEmpty(groupAlertsBean.getArticleStyle()) ? "" : groupAlertsBean.getArticleStyle());
                bundle.putString("common_article_show_video", "0");
                bundle.putString("commentJump", "1");
                if (groupAlertsBean.getLabels() != null && groupAlertsBean.getLabels().size() > 0) {
                    // The labels list is put as Serializable via a cast, so its runtime type must
                    // implement Serializable.
                    bundle.putSerializable("common_article_labels", (Serializable) groupAlertsBean.getLabels());
                }
                // Assumes IDetailsService is registered; unlike IMainService, the result is not
                // null-checked.
                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, bundle);
                MethodInfo.onClickEventEnd();
            }
        });

        // Like toggle: the view and bean state change before the request is sent, and requestLike
        // reverts them on failure.
        dataBinding.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsFlashViewHolder.class);
                //游客不能点赞
                if(SystemCheckUtils.checkUserIsTourists()){
                    MethodInfo.onClickEventEnd();
                    return;
                }
                //设置点赞效果
                if (TextUtils.isEmpty(groupAlertsBean.getPraiseState()) || groupAlertsBean.getPraiseState().equals("0")) {
                    dataBinding.btnLike.setSelected(true);
                    groupAlertsBean.setPraiseState("1");
                    requestLike(groupAlertsBean.getArticleUuid(),1);
                } else {
                    dataBinding.btnLike.setSelected(false);
                    groupAlertsBean.setPraiseState("0");
                    requestLike(groupAlertsBean.getArticleUuid(),0);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Same optimistic toggle as like, for collection state through requestCollection.
        dataBinding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsFlashViewHolder.class);
                //游客不能收藏
                if(SystemCheckUtils.checkUserIsTourists()){
                    MethodInfo.onClickEventEnd();
                    return;
                }
                //设置收藏效果
                if (TextUtils.isEmpty(groupAlertsBean.getCollectionState()) || groupAlertsBean.getCollectionState().equals("0")) {
                    dataBinding.btnCollection.setSelected(true);
                    groupAlertsBean.setCollectionState("1");
                    requestCollection(groupAlertsBean.getArticleUuid(),1);
                } else {
                    dataBinding.btnCollection.setSelected(false);
                    groupAlertsBean.setCollectionState("0");
                    requestCollection(groupAlertsBean.getArticleUuid(),0);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Tourist users cannot open the share board.
        dataBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsFlashViewHolder.class);
                if(SystemCheckUtils.checkUserIsTourists()){
                    MethodInfo.onClickEventEnd();
                    return;
                }
                //分享信息
                JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(
                        context,
                        groupAlertsBean.getArticleUuid(),
                        "https://news.example/api/homePage/v1/toArticleShare/app",
                        "https://news.example/api/homePage/v0/doAppArticleShare/app",
                        "Article"
                );
                // The listener passes the current share count through StringUtil.isIntegerAddOne,
                // then shows the result on this row.
                JGServiceFactory.getInstance().getService(ISharedService.class).setNewOnViewChangeListener(new OnNewViewChangeListener() {
                    @Override
                    public void OnClick() {
                                    groupAlertsBean.setShareAmount(StringUtil.isIntegerAddOne(groupAlertsBean.getShareAmount()));
                        dataBinding.shareNumberText.setText(groupAlertsBean.getShareAmount());
                    }
                });
                // The same increment listener is registered on IMainService when that service
                // exists.
                if (JGServiceFactory.getInstance().getService(IMainService.class) != null)
                JGServiceFactory.getInstance().getService(IMainService.class).setNewOnViewChangeListener(new OnNewViewChangeListener() {
                    @Override
                    public void OnClick() {
                        groupAlertsBean.setShareAmount(StringUtil.isIntegerAddOne(groupAlertsBean.getShareAmount()));
                        dataBinding.shareNumberText.setText(groupAlertsBean.getShareAmount());
                    }
                });
                MethodInfo.onClickEventEnd();
            }
        });
        // Captures this bind's bean, so the row click always opens the item bound here, while the
        // other handlers read the field when clicked.
        INewsFlashBean boundFlashBean = groupAlertsBean;
        // Row click opens the details screen without the commentJump extra.
        dataBinding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsFlashViewHolder.class);
                Bundle bundle = new Bundle();
                bundle.putString("news_id", boundFlashBean.getArticleUuid());
                //传递给详情的参数
                bundle.putString("common_article_tittle", TextUtils.isEmpty(boundFlashBean.getArticleTitle()) ? "" : boundFlashBean.getArticleTitle());
                bundle.putString("common_article_time", TextUtils.isEmpty(boundFlashBean.getPublishTimeStr()) ? "" : boundFlashBean.getPublishTimeStr());
                bundle.putString("common_article_original", TextUtils.isEmpty(boundFlashBean.getOriginalType()) ? "" : boundFlashBean.getOriginalType());
                bundle.putString("common_article_author_name", TextUtils.isEmpty(boundFlashBean.getAuthor()) ? "" : boundFlashBean.getAuthor());
                if (boundFlashBean.getImageObj()!=null&&!TextUtils.isEmpty(boundFlashBean.getImageObj().getCover())) {
                    bundle.putString("common_article_img", boundFlashBean.getImageObj().getCover());
                }
                bundle.putString("common_article_abstract", TextUtils.isEmpty(boundFlashBean.getAbstractX()) ? "" : boundFlashBean.getAbstractX());
                bundle.putString("common_article_charge", "0");
                bundle.putString("common_article_style", TextUtils.isEmpty(boundFlashBean.getArticleStyle()) ? "" : boundFlashBean.getArticleStyle());
                bundle.putString("common_article_show_video", "0");
                if (boundFlashBean.getLabels() != null && boundFlashBean.getLabels().size() > 0) {
                    bundle.putSerializable("common_article_labels", (Serializable) boundFlashBean.getLabels());
                }
                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, bundle);
                MethodInfo.onClickEventEnd();
            }
        });
    }
    /**
     * Sends the like operation; type 1 likes and 0 undoes. The body carries id, type, dataType
     * "article" and mediaType "4".
     */
    public void requestLike(String articleUuid,int type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", articleUuid);
        hashMap.put("type", type);
        hashMap.put("dataType", "article");
        hashMap.put("mediaType", "4");
        // Captures the bean at send time. A reply that arrives after the holder was rebound still
        // updates that bean but leaves the new item's views alone.
        final INewsFlashBean bean = groupAlertsBean;
        baseHttpRequest.sendPostData("https://news.example/api/homePage/v0/identityOperation/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // The response data is parsed as a JSON object, and its "count" string becomes the
                // bean's praise amount.
                String count = JSONObject.parseObject(data.getData()).getString("count");
                bean.setPraiseAmount(count);
                if (bean == groupAlertsBean)
                    dataBinding.likeNumberText.setText(bean.getPraiseAmount());
            }
            @Override
            public void requestFail(String msg, String code) {
                // Reverts the optimistic change: a failed like (type 1) restores state "0", and a
                // failed unlike restores "1" with the button selected.
                bean.setPraiseState(type == 1 ? "0" : "1");
                if (bean == groupAlertsBean)
                    dataBinding.btnLike.setSelected(type == 0);
            }
        });
    }

    /**
     * Sends the collection operation with the same body shape as requestLike, to the collection
     * endpoint.
     */
    public void requestCollection(String articleUuid,int type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", articleUuid);
        hashMap.put("type", type);
        hashMap.put("dataType", "article");
        hashMap.put("mediaType", "4");
        // Same rebinding guard as requestLike: the captured bean is compared with the current
        // field before any view is touched.
        final INewsFlashBean bean = groupAlertsBean;
        baseHttpRequest.sendPostData("https://news.example/api/homePage/v0/collectionOperation/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Server "count" replaces the collect amount; the text updates only while the same
                // bean is shown.
                String count = JSONObject.parseObject(data.getData()).getString("count");
                bean.setCollectAmount(count);
                if (bean == groupAlertsBean)
                    dataBinding.collectionNumberText.setText(bean.getCollectAmount());
            }

            @Override
            public void requestFail(String msg, String code) {
                // Reverts collection state and button to their values before the click.
                bean.setCollectionState(type == 1 ? "0" : "1");
                if (bean == groupAlertsBean)
                    dataBinding.btnCollection.setSelected(type == 0);
            }
        });
    }
}
