/*
 * Binds one article item into a list row, filling the cover image, pinned badge, paid label,
 * title, author/time line, read count and, for type 1 holders, video and live badges. All work
 * happens in init, which first resets the views a recycled row may have left visible and then sets
 * each one from the bean. The cover is loaded asynchronously through ImageUtils.getImageInfo and,
 * when that fails, through Glide. Each init stores a fresh token in bindToken, and every callback
 * compares against it, so a late result from an earlier bind of the same holder is dropped.
 * isVideoLive is called from those callbacks to choose the cover style.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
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
import com.galsalor.lib_news.databinding.ItemLeftNewsInformationBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class LeftArticleViewHolder extends BaseViewHolder<ItemLeftNewsInformationBinding> {


    /**
     * Layout variant chosen at construction; only the value 1 turns on font scaling in init and
     * the Vid/Live handling there and in isVideoLive.
     */
    private int type = 0;
    /**
     * When set to "YANBAO", init replaces the author/time line with a publish-date label; an empty
     * string keeps the normal metadata line.
     */
    private String queryType = "";
    /**
     * Identity of the latest bind; async image callbacks compare their captured token with it to
     * detect that the holder was rebound.
     */
    private Object bindToken;

    /**
     * Leaves type at 0 and queryType empty, so neither the YANBAO date line nor the video/live
     * handling applies.
     */
    public LeftArticleViewHolder(ItemLeftNewsInformationBinding itemLeftNewsInformationBinding) {
        super(itemLeftNewsInformationBinding);

    }

    public LeftArticleViewHolder(ItemLeftNewsInformationBinding itemLeftNewsInformationBinding, String queryType) {
        super(itemLeftNewsInformationBinding);
        this.queryType = queryType;

    }

    public LeftArticleViewHolder(ItemLeftNewsInformationBinding itemLeftNewsInformationBinding, int type) {
        super(itemLeftNewsInformationBinding);
        this.type = type;
    }

    @Override
    public void init(final Context context, ItemBean itemBean, int position) {
        final IArticleBean newspaperBean = (IArticleBean) itemBean.getObject();
        String title = newspaperBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // Removes both the two-character escape sequences (a backslash then n or r) and real
            // line breaks, so the title stays on one logical line.
            title = title
                    .replace("\\n", "")
                    .replace("\\r", "")
                    .replace("\n", "")
                    .replace("\r", "");
        }
        // INVISIBLE keeps the cover's space in the layout while the image info is pending; the
        // success paths make it visible and requestException removes it with GONE.
        dataBinding.ivCover.setVisibility(View.INVISIBLE);
        dataBinding.vidRl.setVisibility(View.GONE);
        dataBinding.llLiveing.setVisibility(View.GONE);
        dataBinding.coverCv.getLayoutParams().width = SystemUtil.dp2px(context, 108);
        // A new Object per bind is unique, so an identity check with != is enough to tell this
        // bind from any later one.
        final Object token = new Object();
        bindToken = token;
        // The cover path, pinned badge and the tvCharge label are used only when the item has an
        // image URL; the else branch lays the row out without a cover.
        if (!TextUtils.isEmpty(newspaperBean.getImage())) {
            if (newspaperBean.getImageObj() != null && !TextUtils.isEmpty(newspaperBean.getImageObj().getCover())) {
                ImageUtils.preLoadImage(context, newspaperBean.getImageObj().getCover());
            }
            ImageUtils.getImageInfo(newspaperBean.getImage(), new ImageUtils.ImageInfoCallBack() {
                @Override
                public void requestSuccess(ImageInfoBean bean) {
                    // The holder may have been rebound to another item before this callback fires;
                    // drawing here would put the wrong cover on the new row.
                    if (token != bindToken) {
                        return;
                    }
                    dataBinding.ivCover.setVisibility(View.VISIBLE);
                    //宽高比小于1.35且非视频直播时使用FcImage样式
                    if (bean.getScale() < 1.35 && !isVideoLive(newspaperBean)) {
                        ImageUtils.setRoundCorner6FcImage1(context, newspaperBean.getImage(), dataBinding.ivCover);
                    } else {
                        ImageUtils.setRoundCorner6Image1(context, newspaperBean.getImage(), dataBinding.ivCover);
                    }
                }

                @Override
                public void requestFail(ImageInfoBean bean) {
                    //获取失败时用Glide加载图片，并缓存其宽高
                    if(ImageUtils.isDestroy(context) || token != bindToken){
                        return;
                    }
                    Glide.with(context).asBitmap().load(newspaperBean.getImage()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (token != bindToken) {
                                return;
                            }
                            dataBinding.ivCover.setVisibility(View.VISIBLE);
                            // The cast makes this float division, so 400x300 gives 1.33 rather
                            // than the integer 1, matching the 1.35 threshold used in
                            // requestSuccess.
                            float scare = (float) resource.getWidth() / resource.getHeight();
                            ImageInfoBean imageInfoBean = new ImageInfoBean();
                            imageInfoBean.setWidth(resource.getWidth());
                            imageInfoBean.setHeight(resource.getHeight());
                            // Stores the measured width and height as JSON in SharedPreferences
                            // keyed by the image URL, so a later info request can use the cached
                            // size.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), newspaperBean.getImage(), GsonUtil.createGsonString(imageInfoBean));
                            if (scare < 1.35 && !isVideoLive(newspaperBean)) {
                                ImageUtils.setRoundCorner6FcImage1(context, newspaperBean.getImage(), dataBinding.ivCover);
                                Log.w("ftx", dataBinding.coverCv.getHeight() + "-------------------");
                            } else {
                                ImageUtils.setRoundCorner6Image1(context, newspaperBean.getImage(), dataBinding.ivCover);
                            }
                        }
                    });
                }

                @Override
                public void requestException(ImageInfoBean bean) {
                    if (token != bindToken) {
                        return;
                    }
                    // An exception hides the cover entirely (GONE), collapsing its space, unlike
                    // the INVISIBLE placeholder set before the request.
                    dataBinding.ivCover.setVisibility(View.GONE);
                }
            });


            // Only the exact string "1" marks a pinned item; pinned rows drop llContent's top
            // margin to 0 and show the pinned badge, others get a 13dp margin.
            if (!TextUtils.isEmpty(newspaperBean.getTop()) && newspaperBean.getTop().equals("1")) {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) dataBinding.llContent.getLayoutParams();
                params1.topMargin = DensityUtil.dip2px(context, 0);
                dataBinding.llContent.setLayoutParams(params1);
                dataBinding.llTopUp.setVisibility(View.VISIBLE);
                // The label comes from the server-supplied language table; an empty lookup falls
                // back to the bundled string resource, the same pattern used for every label
                // below.
                String pinnedName = LocalCacheUtils.getLanguageKVSName("headline", "pinned");
                dataBinding.tvTopUp.setText(TextUtils.isEmpty(pinnedName) ? context.getString(R.string.text_pinned) : pinnedName);
            } else {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) dataBinding.llContent.getLayoutParams();
                params1.topMargin = DensityUtil.dip2px(context, 13);
                dataBinding.llContent.setLayoutParams(params1);
                dataBinding.llTopUp.setVisibility(View.GONE);
            }

            dataBinding.cardCover.setVisibility(View.VISIBLE);
            dataBinding.tvChargeTittle.setVisibility(View.GONE);
            dataBinding.tvArticleTitle.setText(title);
            // A non-null charge other than "0" counts as paid; a null charge is treated as free.
            if (newspaperBean.getCharge() != null && !newspaperBean.getCharge().equals("0")) {
                dataBinding.tvCharge.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(newspaperBean.getType())) {
                    String szb = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                    String zl = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                    // Nested ternary: an ePaper type uses the fufei_szb label and any other type
                    // the fufei_zl label, each falling back to its resource when the lookup is
                    // empty.
                    dataBinding.tvCharge.setText(newspaperBean.getType().equals("ePaper") ? TextUtils.isEmpty(szb) ? context.getString(R.string.text_fufei_szb) : szb : TextUtils.isEmpty(zl) ? context.getString(R.string.text_fufei_zl) : zl);
                }
            } else {
                dataBinding.tvCharge.setVisibility(View.GONE);
            }
        } else {
            // Without an image there is no cover card or pinned badge, so the margin is always
            // 13dp and a paid item shows its label inline through tvChargeTittle instead of
            // tvCharge.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) dataBinding.llContent.getLayoutParams();
            params1.topMargin = DensityUtil.dip2px(context, 13);
            dataBinding.llContent.setLayoutParams(params1);
            dataBinding.llTopUp.setVisibility(View.GONE);
            dataBinding.cardCover.setVisibility(View.GONE);
            dataBinding.tvCharge.setVisibility(View.GONE);
            if (newspaperBean.getCharge() != null && !newspaperBean.getCharge().equals("0")) {
                dataBinding.tvChargeTittle.setVisibility(View.VISIBLE);
                dataBinding.tvArticleTitle.setText(title);
                if (!TextUtils.isEmpty(newspaperBean.getType())) {
                    if (newspaperBean.getType().equals("ePaper")) {
                        String loginDa = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                        dataBinding.tvChargeTittle.setText(TextUtils.isEmpty(loginDa) ? context.getString(R.string.text_fufei_szb) : loginDa);
                        if (LocalCacheUtils.isChinese(context)) {
                            // Leading spaces indent the title; their width depends on the label
                            // and language, wider for ePaper than for other types and wider for
                            // non-Chinese locales in both cases.
                            dataBinding.tvArticleTitle.setText(String.format("              %s", title));
                        } else {
                            dataBinding.tvArticleTitle.setText(String.format("                    %s", title));
                        }
                    } else {
                        String loginDa = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                        dataBinding.tvChargeTittle.setText(TextUtils.isEmpty(loginDa) ? context.getString(R.string.text_fufei_zl) : loginDa);
                        if (LocalCacheUtils.isChinese(context)) {
                            dataBinding.tvArticleTitle.setText(String.format("            %s", title));
                        } else {
                            dataBinding.tvArticleTitle.setText(String.format("              %s", title));
                        }
                    }

                }
            } else {
                dataBinding.tvChargeTittle.setVisibility(View.GONE);
                dataBinding.tvArticleTitle.setText(title);
            }

        }


        // This check runs after both branches. Only a paid item with a cover shows tvCharge; the
        // no-cover case keeps it hidden.
        if (!TextUtils.isEmpty(newspaperBean.getImage()) && newspaperBean.getCharge() != null && !newspaperBean.getCharge().equals("0")) {
            dataBinding.tvCharge.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(newspaperBean.getType())) {
                String szb = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                String zl = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                dataBinding.tvCharge.setText(newspaperBean.getType().equals("ePaper") ? TextUtils.isEmpty(szb) ? context.getString(R.string.text_fufei_szb) : szb : TextUtils.isEmpty(zl) ? context.getString(R.string.text_fufei_zl) : zl);
            }
        } else {
            dataBinding.tvCharge.setVisibility(View.GONE);
        }

        //隐藏vip标签
        dataBinding.iconVip.setVisibility(View.GONE);
        //根据showVideo是否显示视频图标
        dataBinding.iconVideoStatus.setVisibility(newspaperBean.getShowVideo().equals("0") ? View.GONE : View.VISIBLE);
        // Collects the metadata line in order: original tag plus a space, the shortened author
        // plus " | ", then the relative publish time.
        StringBuffer buffer = new StringBuffer();

        if (!TextUtils.isEmpty(newspaperBean.getOriginalTag())) {
            buffer.append(newspaperBean.getOriginalTag() + " ");
        }
        if (!TextUtils.isEmpty(newspaperBean.getAuthor())) {
            String author = newspaperBean.getAuthor();
            // Only the first seven characters decide whether the author counts as English, which
            // then picks the length limit.
            String substring = author.substring(0, Math.min(author.length(), 7));

            if (StringUtil.isEnglish(substring)) {
                //如果是英文，那么最大为7个字符
                if (newspaperBean.getAuthor().length() > 7) {
                    // For example, an English author of nine letters keeps its first seven
                    // followed by an ellipsis, while a non-English name of six characters keeps
                    // five plus the ellipsis.
                    buffer.append(newspaperBean.getAuthor().substring(0, 7));
                    buffer.append("…");
                } else {
                    buffer.append(newspaperBean.getAuthor());
                }

            } else {
                //非英文那么最大为5个字符
                if (newspaperBean.getAuthor().length() > 5) {
                    buffer.append(newspaperBean.getAuthor().substring(0, 5));
                    buffer.append("…");
                } else {
                    buffer.append(newspaperBean.getAuthor());
                }
            }
            buffer.append(" | ");
        }
        // The published date must match this pattern; a parse failure leaves dataLong null, so no
        // time is appended and the line ends after the author separator.
        SimpleDateFormat simpleDateFormatStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long dataLong = null;
        if (!TextUtils.isEmpty(newspaperBean.getPublishedDate())) {
            try {
                dataLong = simpleDateFormatStr.parse(newspaperBean.getPublishedDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dataLong != null) {
                // getTimeStatus receives the epoch milliseconds as a string and returns the
                // relative-time text for the row.
                buffer.append(DateFormatUtils.getTimeStatus("" + dataLong, context));
            }

        }

        if (!TextUtils.isEmpty(queryType)) {
            // The YANBAO variant ignores the collected buffer and shows only a publish-date label
            // with a 15sp title.
            if (queryType.equals("YANBAO")) {
                String data = "";
                String date = "";
                if (!TextUtils.isEmpty(newspaperBean.getPublishedDate())) {
                    // Keeps only the part before the first space and swaps dashes for dots, so a
                    // value in the yyyy-MM-dd HH:mm:ss form becomes yyyy.MM.dd; without a space
                    // the date part stays empty and only the label is shown.
                    if (newspaperBean.getPublishedDate().contains(" ")) {
                        data = newspaperBean.getPublishedDate().substring(0, newspaperBean.getPublishedDate().indexOf(" "));
                    }
                    if (data.contains("-")) {
                        data = data.replace("-", ".");
                    }
                    String fb = LocalCacheUtils.getLanguageKVSName("headline", "date_fbrq");
                    date = (TextUtils.isEmpty(fb) ? context.getString(R.string.text_date_fbrq) : fb) + data;
                }

                dataBinding.authorAndTime.setText(date);
                dataBinding.tvArticleTitle.setTextSize(15);
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(buffer.toString());
                if (!TextUtils.isEmpty(newspaperBean.getOriginalTag())) {
                    // Colors the first two characters, which covers a two-character tag; a longer
                    // tag is only partly colored and a one-character tag colors its trailing space
                    // too.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD6000F")), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                dataBinding.authorAndTime.setText(spannableStringBuilder);
            }
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(buffer.toString());
            if (!TextUtils.isEmpty(newspaperBean.getOriginalTag())) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD6000F")), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.authorAndTime.setText(spannableStringBuilder);
        }


        String data = "";
        String read = LocalCacheUtils.getLanguageKVSName("mall", "epaper_read");
        // The read count is hidden when the bean has none or when the article_read_number control
        // state returns true; otherwise a value such as "120" is followed by the localized read
        // label.
        if (TextUtils.isEmpty(newspaperBean.getRead()) || LocalCacheUtils.getControlState("article_read_number")) {
            data = "";
        } else {
            data = newspaperBean.getRead() + (TextUtils.isEmpty(read) ? context.getString(R.string.text_epaper_read) : read);
        }
        dataBinding.readText.setText(data);
        // Type 1 rows apply the user's font size and let the relation type override the paid
        // labels and the video icon set above.
        if (type == 1) {
            FontSizeUtils.setItem(context, dataBinding.item);
            if (!TextUtils.isEmpty(newspaperBean.getRelationType())) {
                // Vid items hide both paid labels, show the first video tag in vidRl when one
                // exists and always show the video icon.
                if (newspaperBean.getRelationType().equals("Vid")) {
                    dataBinding.tvChargeTittle.setVisibility(View.GONE);
                    dataBinding.tvCharge.setVisibility(View.GONE);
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
                    dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
                } else if (newspaperBean.getRelationType().equals("Live")) {
                    dataBinding.tvChargeTittle.setVisibility(View.GONE);
                    dataBinding.tvCharge.setVisibility(View.GONE);
                    dataBinding.iconVideoStatus.setVisibility(View.GONE);
                    dataBinding.llLiveing.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(newspaperBean.getMediaStatus())) {
                        // Each known status sets its own background, icon and text; an unknown or
                        // empty status leaves llLiveing showing whatever an earlier bind of this
                        // holder set.
                        switch (newspaperBean.getMediaStatus()) {
                            case "ONLINE_LIVE":
                                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                                ImageUtils.setImage(context, R.mipmap.icon_liveing, dataBinding.ivLiveing);
                                String live = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                                dataBinding.tvStatus.setText(TextUtils.isEmpty(live) ? context.getString(R.string.text_live_now) : live);
                                break;
                            case "REPLAY":
                                // A replay also shows the first video tag in vidRl, the same as a
                                // Vid item.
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
                                ImageUtils.setImage(context, R.mipmap.icon_live_playback, dataBinding.ivLiveing);
                                String replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");

                                dataBinding.tvStatus.setText(TextUtils.isEmpty(replay) ? context.getString(R.string.text_replay) : replay);
                                break;
                            case "END_LIVE":
                                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                                ImageUtils.setImage(context, R.mipmap.icon_live_overing, dataBinding.ivLiveing);
                                String end = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                                dataBinding.tvStatus.setText(TextUtils.isEmpty(end) ? context.getString(R.string.text_ended) : end);
                                break;
                            case "RESERVE":
                                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                                ImageUtils.setImage(context, R.mipmap.icon_live_order, dataBinding.ivLiveing);
                                String reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                                dataBinding.tvStatus.setText(TextUtils.isEmpty(reserve) ? context.getString(R.string.text_reserve) : reserve);
                                break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Reports true only for type 1 holders whose relation type is exactly "Vid" or "Live"; the
     * image callbacks use it to force the plain rounded style for such covers whatever their
     * aspect ratio.
     */
    private boolean isVideoLive(IArticleBean newspaperBean) {
        boolean isVideoLive = false;
        if (type == 1) {
            if (!TextUtils.isEmpty(newspaperBean.getRelationType())) {
                if (newspaperBean.getRelationType().equals("Vid")) {
                    isVideoLive = true;
                } else if (newspaperBean.getRelationType().equals("Live")) {
                    isVideoLive = true;
                }
            }
        }
        return isVideoLive;
    }
}
