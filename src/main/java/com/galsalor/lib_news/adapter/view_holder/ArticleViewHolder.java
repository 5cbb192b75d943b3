/*
 * Binds one news article row in a list. init reads the IArticleBean inside the given ItemBean and
 * fills in the title, cover image, pinned strip, paid label, author and time line and read count,
 * plus the video or live badges when type is 1. The cover is sized asynchronously:
 * ImageUtils.getImageInfo reports the image's width-to-height ratio, and one of two rounded-corner
 * loaders is chosen from it, with a Glide bitmap load as the fallback when that lookup fails. A
 * recycled holder can be rebound before those callbacks return, so each callback compares the
 * field boundBean with the article it was started for and does nothing on a mismatch. The type and
 * queryType fields are set by the constructors and switch on the video badges and the report-style
 * date line.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.ImageInfoBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holder for the ItemNewsInformationBinding row layout. One instance is reused across articles, so
 * init resets the visibility of its optional views on each call instead of relying on what the
 * previous bind left.
 */
public class ArticleViewHolder extends BaseViewHolder<ItemNewsInformationBinding> {

    private int type = 0;    // 默认不用展示视频标识（type：0=不展示1=展示）

    /**
     * Selects the date-line mode. The exact value "YANBAO" replaces the author and relative time
     * with a prefixed publish date and a 15sp title; any other value, including the default empty
     * string, uses the author and time line.
     */
    private String queryType = "";

    /**
     * The article this holder currently shows. Image callbacks that finish for another article are
     * dropped.
     */
    private IArticleBean boundBean;

    /**
     * Default holder: type 0 and an empty queryType, so neither the video badges nor the YANBAO
     * date line are used.
     */
    public ArticleViewHolder(ItemNewsInformationBinding binding) {
        super(binding);
    }

    /**
     * Holder whose queryType picks the date-line layout; type stays 0.
     */
    public ArticleViewHolder(ItemNewsInformationBinding binding, String queryType) {
        super(binding);
        this.queryType = queryType;
    }

    // 新闻模块显示视频标识
    public ArticleViewHolder(ItemNewsInformationBinding binding, int type) {
        super(binding);
        // Only the value 1 is tested, by init and isVideoLive; any other value behaves like 0.
        this.type = type;
    }

    /**
     * Rebinds the whole row to the article in itemBean. context supplies resources and image
     * loading, and pos is not read. The object in itemBean must be an IArticleBean, or the cast
     * throws ClassCastException.
     */
    @Override
    public void init(Context context, ItemBean itemBean, int pos) {
        IArticleBean newspaperBean = (IArticleBean) itemBean.getObject();
        // Set before any image request starts so that callbacks from this bind can recognise
        // themselves; a later bind overwrites it, and this bind's callbacks then do nothing.
        boundBean = newspaperBean;
        String msg = newspaperBean.getTitle();
        if (!TextUtils.isEmpty(msg)){
            // The first two replacements remove the two-character escape texts backslash-n and
            // backslash-r as they may appear in the data, and the next two remove real line
            // breaks. With either form, the words on both sides of a break end up joined with
            // nothing between them.
            String text = msg.replace("\\n", "");
            text = text.replace("\\r", "");
            text = text.replace("\n", "");
            text = text.replace("\r", "");
            msg = text;
        }

        // 只给占位，套用图片后决定显示
        dataBinding.ivCover.setVisibility(View.INVISIBLE);
        // 视频信息布局 不显示
        dataBinding.vidRl.setVisibility(View.GONE);
        // 直播状态布局
        dataBinding.llLiveing.setVisibility(View.GONE);
        // 封面宽度
        ViewGroup.LayoutParams params = dataBinding.coverCv.getLayoutParams();
        // Fixes the cover card at 108dp wide before any image is known. The params object is
        // changed in place and is not passed back through setLayoutParams here.
        params.width = SystemUtil.dp2px(context,108);
        //图片信息
        if (!TextUtils.isEmpty(newspaperBean.getImage())) {
            // 预加载封面图
            if (newspaperBean.getImageObj()!=null && !TextUtils.isEmpty(newspaperBean.getImageObj().getCover())) {
                // Warms the image cache with the cover URL from the image object, separately from
                // the main image fetched below.
                ImageUtils.preLoadImage(context, newspaperBean.getImageObj().getCover());
            }

            // Asks for the main image's size ratio. Whichever of the three callbacks runs decides
            // the cover's final visibility and which loader draws it.
            ImageUtils.getImageInfo(newspaperBean.getImage(), new ImageUtils.ImageInfoCallBack() {
                @Override
                public void requestSuccess(ImageInfoBean bean) {
                    // Identity check, not equals: a holder rebound to any other bean object
                    // ignores this result, so it cannot paint a stale cover.
                    if (boundBean != newspaperBean) {
                        return;
                    }
                    dataBinding.ivCover.setVisibility(View.VISIBLE);

                    // 图片比例v = 封面宽/封面高
                    double v = bean.getScale();

                    // A ratio below 1.35, such as 4:3 (about 1.33), takes setRoundCorner6FcImage1
                    // unless the row is a video or live item in badge mode. Wider images, such as
                    // 16:9 (about 1.78), and video or live items in badge mode take
                    // setRoundCorner6Image1.
                    if (v < 1.35 && !isVideoLive(newspaperBean)) {
                        ImageUtils.setRoundCorner6FcImage1(context, newspaperBean.getImage(), dataBinding.ivCover);
                    } else {
                        ImageUtils.setRoundCorner6Image1(context, newspaperBean.getImage(), dataBinding.ivCover);
                    }

                }

                @Override
                public void requestFail(ImageInfoBean bean) {
                    // Besides the rebinding check, the fallback also stops when ImageUtils reports
                    // the context as destroyed, before Glide.with is called on it.
                    if (boundBean != newspaperBean || ImageUtils.isDestroy(context)){
                        return;
                    }
                    // Downloads the full bitmap only to measure it; the cover shown is still drawn
                    // afterwards by one of the ImageUtils loaders.
                    Glide.with(context).asBitmap().load(newspaperBean.getImage()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (boundBean != newspaperBean) {
                                return;
                            }
                            dataBinding.ivCover.setVisibility(View.VISIBLE);

                            float width = resource.getWidth();
                            float height = resource.getHeight();
                            // Float division keeps the fraction: a 400 by 300 bitmap gives 1.333,
                            // which is under the 1.35 threshold and so takes the first loader for
                            // a plain article.
                            float scale = width / height;

                            ImageInfoBean saveBean  = new ImageInfoBean();
                            saveBean.setWidth((int) width);
                            saveBean.setHeight((int) height);
                            // 本地保存
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), newspaperBean.getImage(), GsonUtil.createGsonString(saveBean));
                            // 图片比例v = 封面宽/封面高
                            double v = scale;

                            if (v < 1.35 && !isVideoLive(newspaperBean)) {
                                ImageUtils.setRoundCorner6FcImage1(context, newspaperBean.getImage(), dataBinding.ivCover);
                                Log.w("ftx",dataBinding.coverCv.getHeight()+"-------------------");
                            } else {
                                ImageUtils.setRoundCorner6Image1(context, newspaperBean.getImage(), dataBinding.ivCover);
                            }
                        }
                    });
                }

                @Override
                public void requestException(ImageInfoBean bean) {
                    if (boundBean != newspaperBean) {
                        return;
                    }
                    // An exception from the size lookup sets the cover to GONE, so, unlike the
                    // INVISIBLE placeholder, it no longer takes up space.
                    dataBinding.ivCover.setVisibility(View.GONE);
                }
            });
        }
            // 置顶
            if (!TextUtils.isEmpty(newspaperBean.getTop()) && newspaperBean.getTop().equals("1")){
                // Pinned rows (top equal to "1") drop the content's top margin to 0 and show the
                // pinned strip. Its label comes from the cached language entry headline/pinned,
                // falling back to the string resource when that entry is empty.
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) dataBinding.llContent.getLayoutParams();
                p.topMargin = DensityUtil.dip2px(context,0);
                dataBinding.llContent.setLayoutParams(p);
                dataBinding.llTopUp.setVisibility(View.VISIBLE);
                String languageKVSTypeArticleKey3 = LocalCacheUtils.getLanguageKVSName("headline", "pinned");
                dataBinding.tvTopUp.setText(TextUtils.isEmpty(languageKVSTypeArticleKey3)?context.getString(R.string.text_pinned):languageKVSTypeArticleKey3);
            }
            else {
                // Every other row, including one with an empty top value, gets a 13dp top margin
                // and a hidden strip. Both branches set the margin because the layout is reused
                // between rows.
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) dataBinding.llContent.getLayoutParams();
                p.topMargin = DensityUtil.dip2px(context,13);
                dataBinding.llContent.setLayoutParams(p);
                dataBinding.llTopUp.setVisibility(View.GONE);
            }

        if (!TextUtils.isEmpty(newspaperBean.getImage())) {
            // 图片模式下展示封面
            dataBinding.cardCover.setVisibility(View.VISIBLE);
            dataBinding.tvChargeTittle.setVisibility(View.GONE);
            dataBinding.tvArticleTitle.setText(msg);
            // Any non-null charge other than "0" counts as paid. The label text is set only when
            // type is non-empty: "ePaper" picks headline/fufei_szb and any other type picks
            // headline/fufei_zl, each falling back to its string resource.
            if (newspaperBean.getCharge() != null && !newspaperBean.getCharge().equals("0")) {
                dataBinding.tvCharge.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(newspaperBean.getType())) {
                    String languageKVSTypeArticleKey = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                    String languageKVSTypeArticleKey2 = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                    dataBinding.tvCharge.setText(newspaperBean.getType().equals("ePaper") ? TextUtils.isEmpty(languageKVSTypeArticleKey) ? context.getString(R.string.text_fufei_szb) : languageKVSTypeArticleKey : TextUtils.isEmpty(languageKVSTypeArticleKey2) ? context.getString(R.string.text_fufei_zl) : languageKVSTypeArticleKey2);
                }
            } else {
                dataBinding.tvCharge.setVisibility(View.GONE);
            }

        } else {
            //没图片,在前面标上付费
            dataBinding.cardCover.setVisibility(View.GONE);
            dataBinding.tvCharge.setVisibility(View.GONE);
            if (newspaperBean.getCharge() != null && !newspaperBean.getCharge().equals("0")) {
                // Without a cover, the paid label sits in front of the title, so the title is
                // padded with leading spaces to leave room for it. The number of spaces depends on
                // whether the type is "ePaper" and whether LocalCacheUtils reports a Chinese
                // locale, with a longer run for non-Chinese locales.
                dataBinding.tvChargeTittle.setVisibility(View.VISIBLE);
                dataBinding.tvArticleTitle.setText(msg);
                if (!TextUtils.isEmpty(newspaperBean.getType())) {
                    if (newspaperBean.getType().equals("ePaper")) {
                        String languageKVSTypeArticleKey = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                        dataBinding.tvChargeTittle.setText(TextUtils.isEmpty(languageKVSTypeArticleKey) ? context.getString(R.string.text_fufei_szb) : languageKVSTypeArticleKey);
                        if (LocalCacheUtils.isChinese(context)) {
                            dataBinding.tvArticleTitle.setText(String.format("%s%s", "              ", msg));
                        } else {
                            dataBinding.tvArticleTitle.setText(String.format("%s%s", "                    ", msg));
                        }
                    } else {
                        String languageKVSTypeArticleKey = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                        dataBinding.tvChargeTittle.setText(TextUtils.isEmpty(languageKVSTypeArticleKey) ?  context.getString(R.string.text_fufei_zl) : languageKVSTypeArticleKey);
                        if (LocalCacheUtils.isChinese(context)) {
                            dataBinding.tvArticleTitle.setText(String.format("%s%s", "            ", msg));
                        } else {
                            dataBinding.tvArticleTitle.setText(String.format("%s%s", "              ", msg));
                        }
                    }
                } else {
                    // Paid but without a type: no prefix label and no padding.
                    dataBinding.tvChargeTittle.setVisibility(View.GONE);
                    dataBinding.tvArticleTitle.setText(msg);
                }
            } else {
                dataBinding.tvChargeTittle.setVisibility(View.GONE);
                dataBinding.tvArticleTitle.setText(msg);
            }
        }

        // This runs after both branches. Only a charged row with an image ends with tvCharge
        // visible; a row without one keeps it GONE.
        if (!TextUtils.isEmpty(newspaperBean.getImage()) && newspaperBean.getCharge() != null && !newspaperBean.getCharge().equals("0")) {
            dataBinding.tvCharge.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(newspaperBean.getType())) {
                String languageKVSTypeArticleKey = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                String languageKVSTypeArticleKey2 = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                dataBinding.tvCharge.setText(newspaperBean.getType().equals("ePaper") ? TextUtils.isEmpty(languageKVSTypeArticleKey) ? context.getString(R.string.text_fufei_szb) : languageKVSTypeArticleKey : TextUtils.isEmpty(languageKVSTypeArticleKey2) ? context.getString(R.string.text_fufei_zl) : languageKVSTypeArticleKey2);
            }
        } else {
            dataBinding.tvCharge.setVisibility(View.GONE);
        }


        // 隐藏VIP标识
        dataBinding.iconVip.setVisibility(View.GONE);
        // A showVideo value of exactly "0" hides the video icon and any other value shows it;
        // badge mode below can override this.
        dataBinding.iconVideoStatus.setVisibility(newspaperBean.getShowVideo().equals("0") ? View.GONE : View.VISIBLE);
        //添加作者到列表上
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(newspaperBean.getOriginalTag())) {
            stringBuffer.append(newspaperBean.getOriginalTag() + " ");
        }
        if (!TextUtils.isEmpty(newspaperBean.getAuthor())) {
            // The first seven characters, or fewer for a short name, decide the script. When
            // StringUtil.isEnglish accepts them, the author is cut at 7 characters, otherwise at
            // 5, and an ellipsis is added only when something was cut. For example, a 9-character
            // English name keeps 7 characters plus the ellipsis, and a 5-character non-English
            // name is shown whole.
            String replace = newspaperBean.getAuthor().substring(0, Math.min(newspaperBean.getAuthor().length(), 7));
            if (StringUtil.isEnglish(replace)) {
                if (newspaperBean.getAuthor().length() > 7) {
                    stringBuffer.append(newspaperBean.getAuthor().substring(0, 7));
                    stringBuffer.append("\u2026");
                } else {
                    stringBuffer.append(newspaperBean.getAuthor());
                }
            } else {
                if (newspaperBean.getAuthor().length() > 5) {
                    stringBuffer.append(newspaperBean.getAuthor().substring(0, 5));
                    stringBuffer.append("\u2026");
                } else {
                    stringBuffer.append(newspaperBean.getAuthor());
                }
            }
            // The separator follows the author, so the line reads tag, author, " | ", then time.
            stringBuffer.append(" | ");
        }
        //时间，需要换成时间戳
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long longTiem = null;
        if (!TextUtils.isEmpty(newspaperBean.getPublishedDate())) {

            try {
                Date date = simpleDateFormat.parse(newspaperBean.getPublishedDate());
                longTiem = date.getTime();
            } catch (ParseException e) {
                // A date in another format leaves out only the time part; the rest of the line is
                // still built.
                e.printStackTrace();
            }
            if (longTiem != null)
                stringBuffer.append(DateFormatUtils.getTimeStatus(longTiem + "", context));

        }

        SpannableStringBuilder style = null;
        if (!TextUtils.isEmpty(queryType) && queryType.equals("YANBAO")) {
            String datePubStr = "";
            if (!TextUtils.isEmpty(newspaperBean.getPublishedDate())) {
                // Keeps the date part before the first space and turns its dashes into dots, so
                // "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd". A value with no space gives an empty
                // date after the label.
                String datePubStrIndex = newspaperBean.getPublishedDate().contains(" ") ? newspaperBean.getPublishedDate().substring(0, newspaperBean.getPublishedDate().indexOf(" ")) : "";
                datePubStr = datePubStrIndex.contains("-") ? datePubStrIndex.replace("-", ".") : datePubStrIndex;
                String languageKVSTypeArticleKey = LocalCacheUtils.getLanguageKVSName("headline", "date_fbrq");
                datePubStr = (TextUtils.isEmpty(languageKVSTypeArticleKey) ? context.getString(R.string.text_date_fbrq) : languageKVSTypeArticleKey) + datePubStr;
            }
            dataBinding.authorAndTime.setText(datePubStr);
            // Report mode fixes the title at 15; setTextSize with one argument uses the sp unit.
            dataBinding.tvArticleTitle.setTextSize(15);
        } else {
            style = new SpannableStringBuilder(stringBuffer.toString());
            if (!TextUtils.isEmpty(newspaperBean.getOriginalTag())) {
                // Colors characters 0 to 2 with an inclusive span. The tag plus its trailing space
                // gives at least two characters, so this range is always within the text.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD6000F")), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.authorAndTime.setText(style);
        }

        String languageKVSTypeHomeKeyRanking = LocalCacheUtils.getLanguageKVSName("mall", "epaper_read");
        // Shows the read count followed by the mall/epaper_read label, or clears the text when the
        // count is empty or the control state article_read_number is on.
        dataBinding.readText.setText(((!TextUtils.isEmpty(newspaperBean.getRead()) && !LocalCacheUtils.getControlState("article_read_number")) ? newspaperBean.getRead() + (TextUtils.isEmpty(languageKVSTypeHomeKeyRanking) ? context.getString(R.string.text_epaper_read) : languageKVSTypeHomeKeyRanking) : ""));
        if (type == 1) {
            // Badge mode applies FontSizeUtils to the whole item before choosing the video or live
            // layout.
            FontSizeUtils.setItem(context, dataBinding.item);

            if (!TextUtils.isEmpty(newspaperBean.getRelationType())) {
                // Only the exact relation types "Vid" and "Live" change the row; other types keep
                // the charge and video settings made above.
                if (newspaperBean.getRelationType().equals("Vid")){
                    // 视频模式下不展示付费类型
                    dataBinding.tvChargeTittle.setVisibility(View.GONE);
                    dataBinding.tvCharge.setVisibility(View.GONE);

                    // vidRl becomes visible only when the play info exists and has a non-empty tag
                    // list; otherwise it stays hidden.
                    if (newspaperBean.getVideoPlayInfo() != null) {
                        if (newspaperBean.getVideoPlayInfo().getTags() != null && newspaperBean.getVideoPlayInfo().getTags().size() > 0) {
                            // Only the first tag is shown.
                            dataBinding.ivVideoPay.setText(newspaperBean.getVideoPlayInfo().getTags().get(0).getTagName());
                            dataBinding.vidRl.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.vidRl.setVisibility(View.GONE);
                        }
                    } else {
                        dataBinding.vidRl.setVisibility(View.GONE);
                    }


                    // Video rows show the video icon here, whatever the showVideo flag applied
                    // earlier.
                    dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
                }else if (newspaperBean.getRelationType().equals("Live")){
                    // 直播模式下不展示付费类型
                    dataBinding.tvChargeTittle.setVisibility(View.GONE);
                    dataBinding.tvCharge.setVisibility(View.GONE);

                    // 隐藏视频标识
                    dataBinding.iconVideoStatus.setVisibility(View.GONE);
                    // 直播状态布局
                    dataBinding.llLiveing.setVisibility(View.VISIBLE);
                    // Each of the four listed media statuses sets the badge background, icon and
                    // status text, the text coming from the videoLive language entries with a
                    // string resource fallback. An empty status shows the badge without these
                    // updates.
                    if (!TextUtils.isEmpty(newspaperBean.getMediaStatus())){
                        String mediaStatus = newspaperBean.getMediaStatus();
                        switch (mediaStatus){
                            case "RESERVE":
                                // 直播预约
                                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                                ImageUtils.setImage(context,R.mipmap.icon_live_order,dataBinding.ivLiveing);
                                String reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                                dataBinding.tvStatus.setText(TextUtils.isEmpty(reserve) ? context.getString(R.string.text_reserve) : reserve);
                                break;
                            case "ONLINE_LIVE":
                                // 直播进行
                                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                                ImageUtils.setImage(context,R.mipmap.icon_liveing,dataBinding.ivLiveing);
                                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                                dataBinding.tvStatus.setText(TextUtils.isEmpty(liveNow) ? context.getString(R.string.text_live_now) : liveNow);
                                break;
                            case "REPLAY":
                                // 直播回放
                                if (newspaperBean.getVideoPlayInfo() != null) {
                                    if (newspaperBean.getVideoPlayInfo().getTags() != null && newspaperBean.getVideoPlayInfo().getTags().size() > 0) {
                                        dataBinding.ivVideoPay.setText(newspaperBean.getVideoPlayInfo().getTags().get(0).getTagName());
                                        dataBinding.vidRl.setVisibility(View.VISIBLE);
                                    } else {
                                        dataBinding.vidRl.setVisibility(View.GONE);
                                    }
                                } else {
                                    dataBinding.vidRl.setVisibility(View.GONE);
                                }
                                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                                ImageUtils.setImage(context,R.mipmap.icon_live_playback,dataBinding.ivLiveing);
                                String replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                                dataBinding.tvStatus.setText(TextUtils.isEmpty(replay) ? context.getString(R.string.text_replay) : replay );
                                break;
                            case "END_LIVE":
                                // 直播结束
                                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                                ImageUtils.setImage(context,R.mipmap.icon_live_overing,dataBinding.ivLiveing);
                                String ended = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                                dataBinding.tvStatus.setText(TextUtils.isEmpty(ended) ? context.getString(R.string.text_ended) : ended);
                                break;
                        }
                    }


                }
            }

        }
    }

    /**
     * 在展示视频标识（type == 1）时，判断是否是视频或者直播
     */
    private boolean isVideoLive(IArticleBean bean) {
        // Only badge mode (type 1) counts video or live rows. The result feeds the choice of cover
        // loader in both image callbacks.
        if (type == 1 && !TextUtils.isEmpty(bean.getRelationType())){
            return bean.getRelationType().equals("Vid") || bean.getRelationType().equals("Live");
         }

        return false;
    }

}
