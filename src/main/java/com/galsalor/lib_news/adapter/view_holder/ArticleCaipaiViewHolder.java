/*
 * Binds one article from a news list into a card: a cover image, a title with a paid label, a
 * byline, a relative publish time and, for feed holders, video or live badges. The constructors
 * fix per-holder settings that init reads on every bind. init first resets the cover, video-tag
 * and live views. It then sizes the cover card and starts an asynchronous cover load, and after
 * that fills the text rows. Later steps override visibilities set by earlier ones, so the order of
 * the blocks decides what is finally shown.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.galsalor.lib_news.databinding.ItemNewsInformationCaipaiBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ArticleCaipaiViewHolder extends BaseViewHolder<ItemNewsInformationCaipaiBinding> {
    /**
     * Only the value 1 turns on the relation-type block at the end of init and makes isVideoLive
     * able to return true; every other value renders as a plain article.
     */
    private int type = 0;//0,文章，1信息流视频直播
    /**
     * Only "YANBAO" changes rendering: the byline is replaced by a release date and the title text
     * size is set to 15.
     */
    private String queryType = "";


    /**
     * Set only by the three-argument constructor; otherwise it keeps "0".
     */
    private String isFrom = "0";

    /**
     * Leaves type at 0 and queryType empty, so init renders the plain article layout.
     */
    public ArticleCaipaiViewHolder(ItemNewsInformationCaipaiBinding dataBinding) {
        super(dataBinding);
    }

    /**
     * Keeps type at 0, so the video and live badges stay hidden whatever the item's relation type.
     */
    public ArticleCaipaiViewHolder(ItemNewsInformationCaipaiBinding dataBinding, String queryType, String
            isFrom) {
        super(dataBinding);
        this.queryType = queryType;
        this.isFrom = isFrom;
    }

    /**
     * Passing 1 enables the feed video/live handling; queryType stays empty, so the normal byline
     * is used.
     */
    public ArticleCaipaiViewHolder(ItemNewsInformationCaipaiBinding dataBinding, int type) {
        super(dataBinding);
        this.type = type;
    }

    @Override
    public void init(Context context, ItemBean dataBean, int position) {
        IArticleBean itemBean;
        itemBean = (IArticleBean) dataBean.getObject();


        // Holders are reused, so these views are reset first. The cover stays INVISIBLE until an
        // image callback shows it, and the video tag and live badge return only through the type-1
        // block.
        dataBinding.ivCover.setVisibility(View.INVISIBLE);
        dataBinding.vidRl.setVisibility(View.GONE);
        dataBinding.llLiveing.setVisibility(View.GONE);
        //设置cardView的高度
        ViewGroup.LayoutParams layoutParams = dataBinding.coverCv
                .getLayoutParams();
        // The width is the screen width minus 15dp on each side, and the height is width × 23 / 9
        // in integer math. For example, 1080px wide at 3x density gives 1080 − 90 = 990 and 990 ×
        // 23 / 9 = 2530.
        layoutParams.width = SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context,
                15) * 2;
        layoutParams.height = layoutParams.width * 23 / 9;
        String title = itemBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // Strips both the two-character escape text "\n" and "\r" and real line breaks, so
            // "A\\nB" shows as "AB". A null title is left as null.
            title = title.replace("\\n", "").replace("\\r", "").replace("\n", "").replace("\r", "");
        }
        //加载封面
        if (!TextUtils.isEmpty(itemBean.getImage())) {
            if (itemBean.getImageObj() != null && !TextUtils.isEmpty(itemBean.getImageObj().getCover())) {
                // Only warms the cache for the image object's own cover URL; the card itself
                // displays getImage().
                ImageUtils.preLoadImage(context, itemBean.getImageObj().getCover());
            }
            // On success the cover is shown from the cached info. On failure the bitmap is
            // measured through Glide first. On exception the cover becomes GONE, which collapses
            // its space, unlike the earlier INVISIBLE.
            ImageUtils.getImageInfo(itemBean.getImage(), new ImageUtils.ImageInfoCallBack() {
                @Override
                public void requestSuccess(ImageInfoBean imageInfoBean) {
                    dataBinding.ivCover.setVisibility(View.VISIBLE);
                    ImageUtils.setRoundCorner6Image1(context, itemBean.getImage(), dataBinding.ivCover);
                }

                @Override
                public void requestFail(ImageInfoBean imageInfoBean) {
                    // Glide refuses to start a load for a destroyed Activity, so a callback that
                    // arrives after the screen closes does nothing.
                    if (ImageUtils.isDestroy(context)) {
                        return;
                    }
                    Glide.with(context).asBitmap().load(itemBean.getImage()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super
                                Bitmap> transition) {
                            dataBinding.ivCover.setVisibility(View.VISIBLE);
                            ImageInfoBean imageInfoBean = new ImageInfoBean();
                            imageInfoBean.setWidth(resource.getWidth());
                            imageInfoBean.setHeight(resource.getHeight());
                            // The measured width and height are stored as JSON under the image URL
                            // as the key before the rounded image is set.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), itemBean.getImage(),
                                    GsonUtil.createGsonString(imageInfoBean));
                            ImageUtils.setRoundCorner6Image1(context, itemBean.getImage(),
                                    dataBinding.ivCover);
                        }
                    });
                }

                @Override
                public void requestException(ImageInfoBean imageInfoBean) {
                    dataBinding.ivCover.setVisibility(View.GONE);
                }
            });
            // A top value of "1" marks a pinned item: no top margin and the top-up label shown.
            // Otherwise the content gets a 13dp top margin and the label is hidden. This runs only
            // when a cover exists.
            if (!TextUtils.isEmpty(itemBean.getTop()) && itemBean.getTop().equals("1")) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) dataBinding.llContent.getLayoutParams();
                layoutParams1.topMargin = DensityUtil.dip2px(context, 0);
                dataBinding.llContent.setLayoutParams(layoutParams1);
                dataBinding.llTopUp.setVisibility(View.VISIBLE);
            } else {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) dataBinding.llContent.getLayoutParams();
                layoutParams1.topMargin = DensityUtil.dip2px(context, 13);
                dataBinding.llContent.setLayoutParams(layoutParams1);
                dataBinding.llTopUp.setVisibility(View.GONE);
            }
            dataBinding.cardCover.setVisibility(View.VISIBLE);
            dataBinding.tvChargeTittle.setVisibility(View.GONE);
            dataBinding.tvArticleTitle.setText(title);
            // A null charge or "0" means free; any other value is paid. The type "ePaper" gives
            // the digital-paper label and any other non-empty type gives the column label. An
            // empty type keeps the label's previous text.
            if (itemBean.getCharge() != null && !itemBean.getCharge().equals("0")) {
                dataBinding.tvCharge.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(itemBean.getType())) {
                    dataBinding.tvCharge.setText(itemBean.getType().equals("ePaper") ? "付费数字报" : "付费专栏");
                }
            } else {
                dataBinding.tvCharge.setVisibility(View.GONE);
            }
        } else {
            dataBinding.cardCover.setVisibility(View.GONE);
            dataBinding.tvCharge.setVisibility(View.GONE);
            //没有封面
            if (itemBean.getCharge() != null && !itemBean.getCharge().equals("0")) {
                dataBinding.tvChargeTittle.setVisibility(View.VISIBLE);
                dataBinding.tvArticleTitle.setText(title);
                if (!TextUtils.isEmpty(itemBean.getType())) {
                    if (itemBean.getType().equals("ePaper")) {
                        dataBinding.tvChargeTittle.setText("付费数字报");
                        // The leading spaces leave room for tvChargeTittle, which sits over the
                        // start of the title. The five-character ePaper label gets 14 spaces, and
                        // the four-character column label below gets 12.
                        dataBinding.tvArticleTitle.setText(String.format("              %s", title));
                    } else {
                        dataBinding.tvChargeTittle.setText("付费专栏");
                        dataBinding.tvArticleTitle.setText(String.format("            %s", title));
                    }
                }
            } else {
                dataBinding.tvChargeTittle.setVisibility(View.GONE);
                dataBinding.tvArticleTitle.setText(title);
            }
        }


        // This runs after both cover branches. Only charged items with a cover end with tvCharge
        // visible; items without a cover keep it GONE.
        if (!TextUtils.isEmpty(itemBean.getImage()) && itemBean.getCharge() != null && !itemBean.getCharge().equals("0")) {
            dataBinding.tvCharge.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemBean.getType())) {
                dataBinding.tvCharge.setText(itemBean.getType().equals("ePaper") ? "付费数字报" : "付费专栏");
            }
        } else {
            dataBinding.tvCharge.setVisibility(View.GONE);
        }
        //是否为vip
        dataBinding.iconVip.setVisibility(View.GONE);

        // showVideo must be non-null; "0" hides the play icon and any other value shows it. The
        // type-1 block may override this later.
        dataBinding.iconVideoStatus.setVisibility(itemBean.getShowVideo().equals
                ("0") ? View.GONE : View.VISIBLE);

        //作者+阅读数
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(itemBean.getOriginalTag())) {
            stringBuffer.append(itemBean.getOriginalTag() + " ");
        }
        if (!TextUtils.isEmpty(itemBean.getAuthor())) {
            String author = itemBean.getAuthor();
            // Only the first seven characters decide whether the name counts as English. English
            // names are cut to 7 characters plus "…" and others to 5, so "Jonathan Smith" becomes
            // "Jonatha…" and a six-character Chinese name keeps five characters.
            if (StringUtil.isEnglish(author.substring(0, Math.min(author.length(), 7)))) {
                if (itemBean.getAuthor().length() > 7) {
                    stringBuffer.append(itemBean.getAuthor().substring(0, 7));
                    stringBuffer.append("…");
                } else {
                    stringBuffer.append(itemBean.getAuthor());
                }
            } else {
                if (itemBean.getAuthor().length() > 5) {
                    stringBuffer.append(itemBean.getAuthor().substring(0, 5));
                    stringBuffer.append("…");
                } else {
                    stringBuffer.append(itemBean.getAuthor());
                }
            }
        }

        String readText = "";

        // The read count is added only when it is non-empty and the "article_read_number" control
        // state is false.
        if (!TextUtils.isEmpty(itemBean.getRead()) && !LocalCacheUtils.getControlState
                ("article_read_number")) {
            readText = itemBean.getRead() + "阅读";
        }
        if (!TextUtils.isEmpty(readText)) {
            stringBuffer.append(" | ");
            stringBuffer.append(readText);
        }


        // Cleared first so that a missing or unparsable date shows nothing rather than a reused
        // holder's old time.
        dataBinding.readText.setText("");
        Long timestamp = null;
        // Dates must match "yyyy-MM-dd HH:mm:ss". A parse failure is printed and leaves timestamp
        // null, so no time is set. A parsed value goes to DateFormatUtils as a millisecond string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(itemBean.getPublishedDate())) {
            try {
                timestamp = simpleDateFormat.parse(itemBean.getPublishedDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (null != timestamp) {
                dataBinding.readText.setText(DateFormatUtils.getTimeStatus
                        (timestamp + "", context));
            }
        }

        if (!TextUtils.isEmpty(queryType) && queryType.equals("YANBAO")) {
            String content = "";
            // The text takes the part before the first space and turns hyphens into dots, so
            // "yyyy-MM-dd HH:mm:ss" becomes "发布日期：yyyy.MM.dd". With no space the date part stays
            // empty and only the prefix shows. An empty date sets empty text.
            if (!TextUtils.isEmpty(itemBean.getPublishedDate())) {
                if (itemBean.getPublishedDate().contains(" ")) {
                    content = itemBean.getPublishedDate().substring(0, itemBean.getPublishedDate()
                            .indexOf(" "));
                }
                if (content.contains("-")) {
                    content = content.replace("-", ".");
                }
                content = "发布日期：" + content;
            }
            dataBinding.authorAndTime.setText(content);
            dataBinding.tvArticleTitle.setTextSize(15);
        } else {


            SpannableStringBuilder spannableStringBuilderTips = new SpannableStringBuilder(stringBuffer.toString());
            if (!TextUtils.isEmpty(itemBean.getOriginalTag())) {
                // Colours the first two characters red. The range always fits because a non-empty
                // tag is followed by a space; a one-character tag colours the tag and that space.
                spannableStringBuilderTips.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD6000F")), 0, 2,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.authorAndTime.setText(spannableStringBuilderTips);
        }

        //判断type，如果是0则为文章，
        if (type == 1) {
            // Applies the font-size setting, then reworks the badges for video and live items;
            // articles with other relation types keep the settings made above.
            FontSizeUtils.setItem(context, dataBinding.item);
            if (!TextUtils.isEmpty(itemBean.getRelationType())) {
                // A video item hides both paid labels and shows the first tag name of its play
                // info in vidRl when tags exist. It forces the play icon visible whatever
                // showVideo says.
                if (itemBean.getRelationType().equals("Vid")) {
                    dataBinding.tvChargeTittle.setVisibility(View.GONE);
                    dataBinding.tvCharge.setVisibility(View.GONE);
                    if (itemBean.getVideoPlayInfo() != null) {
                        if (itemBean.getVideoPlayInfo().getTags() != null && itemBean.getVideoPlayInfo
                                ().getTags().size() > 0) {
                            dataBinding.ivVideoPay.setText(itemBean.getVideoPlayInfo
                                    ().getTags().get(0).getTagName());
                            dataBinding.vidRl.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.vidRl.setVisibility(View.GONE);
                        }
                    } else {
                        dataBinding.vidRl.setVisibility(View.GONE);
                    }
                    dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
                } else if (itemBean.getRelationType().equals("Live")) {
                    dataBinding.tvChargeTittle.setVisibility(View.GONE);
                    dataBinding.tvCharge.setVisibility(View.GONE);
                    dataBinding.iconVideoStatus.setVisibility(View.GONE);
                    dataBinding.llLiveing.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(itemBean.getMediaStatus())) {
                        switch (itemBean.getMediaStatus()) {
                            // Replays also show the first play-info tag, the same way video items
                            // do.
                            case "REPLAY":
                                if (itemBean.getVideoPlayInfo() != null) {
                                    if (itemBean.getVideoPlayInfo().getTags() != null && itemBean.getVideoPlayInfo
                                            ().getTags().size() > 0) {
                                        dataBinding.ivVideoPay.setText
                                                (itemBean.getVideoPlayInfo().getTags().get(0).getTagName());
                                        dataBinding.vidRl.setVisibility(View.VISIBLE);
                                    } else {
                                        dataBinding.vidRl.setVisibility(View.GONE);
                                    }
                                } else {
                                    dataBinding.vidRl.setVisibility(View.GONE);
                                }
                                dataBinding.llLiveing.setBackground(context
                                        .getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                                ImageUtils.setImage(context, R.mipmap.icon_live_playback, dataBinding.ivLiveing);
                                dataBinding.tvStatus.setText("回放");
                                break;
                            case "END_LIVE":
                                dataBinding.llLiveing.setBackground(context
                                        .getResources().getDrawable(R.drawable.bg_corners_878787_8));
                                ImageUtils.setImage(context, R.mipmap.icon_live_overing, dataBinding.ivLiveing);
                                dataBinding.tvStatus.setText("已结束");
                                break;
                            case "ONLINE_LIVE":
                                dataBinding.llLiveing.setBackground(context
                                        .getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                                ImageUtils.setImage(context, R.mipmap.icon_liveing, dataBinding.ivLiveing);
                                dataBinding.tvStatus.setText("直播中");
                                break;
                            case "RESERVE":
                                dataBinding.llLiveing.setBackground(context
                                        .getResources().getDrawable(R.drawable.bg_corners_008489_8));
                                ImageUtils.setImage(context, R.mipmap.icon_live_order, dataBinding.ivLiveing);
                                dataBinding.tvStatus.setText("预约");
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a type-1 holder whose relation type is "Vid" or "Live", the two cases
     * the type-1 block in init handles.
     */
    private boolean isVideoLive(IArticleBean itemBean) {
        if (type == 1 && !TextUtils.isEmpty(itemBean.getRelationType())) {
            if (itemBean.getRelationType().equals("Vid") || itemBean.getRelationType().equals("Live")) {
                return true;
            }
        }
        return false;
    }
}
