/*
 * Fills the subscription notice row of a details page from the BaseDetailBean that the ItemBean
 * carries. init first decides whether the row shows at all. It then chooses every text from two
 * values compared as strings: the subscription-already flag ("0" versus anything else) and the pay
 * type ("0", "1", "2" or another value). Each label is looked up with
 * LocalCacheUtils.getLanguageKVSName by group and key, and the string resource is used instead
 * whenever the lookup is empty. The setTvTag overloads build the tag line, with the author name in
 * bold when one is present.
 */
package com.galsalor.lib_details.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.detail.BaseDetailBean;
import com.galsalor.lib_details.databinding.ItemDetailsNotSubscribedBinding;

/**
 * 未开通VIP的提示标签
 */
public class DetailsNotSubscribedViewHolder extends BaseViewHolder<ItemDetailsNotSubscribedBinding> {

    public DetailsNotSubscribedViewHolder(ItemDetailsNotSubscribedBinding dataBinding) {
        super(dataBinding);
    }

    /**
     * Runs on every bind of a recycled holder, so each visibility this method may hide is set
     * again here before the branches choose what to show.
     */
    @Override
    public void init(Context context, ItemBean item, int position) {
        // With no object the whole row is hidden and nothing else is bound. A holder hidden this
        // way by an earlier bind is made visible again in the else-if.
        if (item.getObject() == null) {
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        } else if (dataBinding.getRoot().getVisibility() == View.GONE) {
            dataBinding.getRoot().setVisibility(View.VISIBLE);
        }
        // FontSizeUtils is applied to the container before any text is set.
        FontSizeUtils.setItem(context, dataBinding.itemSubscribedLl);
        BaseDetailBean detailBean = (BaseDetailBean) item.getObject();
        // Both views are reset to visible because the branches below can hide the container
        // (unknown pay type) or the price (pay type "0") on a previous bind.
        dataBinding.itemSubscribedLl.setVisibility(View.VISIBLE);
        dataBinding.tvPrice.setVisibility(View.VISIBLE);
        //设置premium only字体大小
        if (LocalCacheUtils.isChinese(context)) {
            dataBinding.tvAlreadySubscribed.setTextSize(18);
        } else {
            dataBinding.tvAlreadySubscribed.setTextSize(12);
        }
        // Only the exact string "0" takes this branch; every other flag value, including "1", goes
        // to the subscribed branch below.
        if (detailBean.getSubscriptionAlreadyFlag().equals("0")) {
            dataBinding.llAlreadySubscribed.setVisibility(View.GONE);
            dataBinding.tvSubscribed.setVisibility(View.VISIBLE);
            String mall = LocalCacheUtils.getLanguageKVSName("mall", "subscribe_now");
            dataBinding.tvSubscribed.setText(TextUtils.isEmpty(mall) ? context.getString(R.string.text_subscribe_now) : mall);
            String videoLive = LocalCacheUtils.getLanguageKVSName("videoLive", "premium_only");
            dataBinding.tvAlreadySubscribed.setText(TextUtils.isEmpty(videoLive) ? context.getString(R.string.text_premium_only) : videoLive);
            // For pay type "0" the tag is payTip1 + title_jgszb + "，" + payTip2. For example "A" +
            // "B" + "，" + "C" gives "AB，C". No price is shown.
            if (detailBean.getPayType().equals("0")) {
                String jgszb = LocalCacheUtils.getLanguageKVSName("headline", "payTip2");
                String titleJgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                String payTip1 = LocalCacheUtils.getLanguageKVSName("headline", "payTip1");
                dataBinding.tvTag.setText((TextUtils.isEmpty(payTip1) ? context.getString(R.string.text_pay_tip1) : payTip1) +
                        (TextUtils.isEmpty(titleJgszb) ? context.getString(R.string.text_title_jgszb) : titleJgszb) + "，" +
                        (TextUtils.isEmpty(jgszb) ? context.getString(R.string.text_pay_tip2) : jgszb));
                dataBinding.tvPrice.setVisibility(View.GONE);
            } else if (detailBean.getPayType().equals("2")) {
                // For pay type "2", setTvTag receives "1", which selects the payTitle2 label; the
                // price line then reads payTip3 + price + payTip4 + payTip5.
                setTvTag(dataBinding.tvTag, detailBean.getAuthor(), "1", context);
                String sws1 = LocalCacheUtils.getLanguageKVSName("headline", "payTip3");
                String sws2 = LocalCacheUtils.getLanguageKVSName("headline", "payTip4");
                String payTip5 = LocalCacheUtils.getLanguageKVSName("headline", "payTip5");
                String payTip3 = TextUtils.isEmpty(sws1) ? context.getString(R.string.text_pay_tip3) : sws1;
                StringBuffer stringBuffer = new StringBuffer()
                        .append(payTip3)
                        .append(detailBean.getPrice())
                        .append(TextUtils.isEmpty(sws2) ? context.getString(R.string.text_pay_tip4) : sws2)
                        .append(TextUtils.isEmpty(payTip5) ? context.getString(R.string.text_pay_tip5) : payTip5);
                SpannableString spannableString = new SpannableString(stringBuffer);
                // The red span starts right after payTip3 and runs for the price length plus one.
                // With payTip3 of length 4 and price "9.9", it covers characters 4 to 8, which is
                // the price and the first character that follows it.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_color)), payTip3.length(),
                        payTip3.length() + detailBean.getPrice().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                dataBinding.tvPrice.setText(spannableString);
            } else if (detailBean.getPayType().equals("1")) {
                // For pay type "1", setTvTag receives "0", which selects the payTitle1 label; the
                // price line is built the same way as for pay type "2".
                setTvTag(dataBinding.tvTag, detailBean.getAuthor(), "0", context);
                String sws1 = LocalCacheUtils.getLanguageKVSName("headline", "payTip3");
                String sws2 = LocalCacheUtils.getLanguageKVSName("headline", "payTip4");
                String payTip5 = LocalCacheUtils.getLanguageKVSName("headline", "payTip5");
                String payTip3 = TextUtils.isEmpty(sws1) ? context.getString(R.string.text_pay_tip3) : sws1;
                StringBuffer stringBuffer = new StringBuffer()
                        .append(payTip3)
                        .append(detailBean.getPrice())
                        .append(TextUtils.isEmpty(sws2) ? context.getString(R.string.text_pay_tip4) : sws2)
                        .append(TextUtils.isEmpty(payTip5) ? context.getString(R.string.text_pay_tip5) : payTip5);
                SpannableString spannableString = new SpannableString(stringBuffer);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_color)), payTip3.length(),
                        payTip3.length() + detailBean.getPrice().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                dataBinding.tvPrice.setText(spannableString);
            } else {
                // A pay type other than "0", "1" or "2" hides the whole container, so the texts
                // set above it stay unseen.
                dataBinding.itemSubscribedLl.setVisibility(View.GONE);
            }
        } else {
            // In the subscribed state the already-subscribed block replaces the subscribe-now
            // label.
            dataBinding.llAlreadySubscribed.setVisibility(View.VISIBLE);
            dataBinding.tvSubscribed.setVisibility(View.GONE);
            if (detailBean.getPayType().equals("0")) {
                // Here the flag is "1" or any other value except "0"; "1" gets the texts that
                // include the electronic periods count, and other values get the generic
                // subscribed texts.
                if (detailBean.getSubscriptionAlreadyFlag().equals("1")) {
                    String paperNum2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                    String paperNum1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                    String subscribedTip1 = LocalCacheUtils.getLanguageKVSName("headline", "subscribedTip1");
                    String subscribedTip2 = LocalCacheUtils.getLanguageKVSName("headline", "wz_payTip3");
                    String titleJgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                    // The tag reads subscribedTip1 + paper_num1 + electronic periods + paper_num2
                    // + title_jgszb, with the periods value appended as returned by the bean.
                    dataBinding.tvTag.setText((TextUtils.isEmpty(subscribedTip1) ? context.getString(R.string.text_subscribed_tip1) : subscribedTip1) +
                            (TextUtils.isEmpty(paperNum1) ? context.getString(R.string.text_paper_num1) : paperNum1) + detailBean.getElectronicPeriods() + (TextUtils.isEmpty(paperNum2) ? context.getString(R.string.text_paper_num2) : paperNum2)
                            + (TextUtils.isEmpty(titleJgszb) ? context.getString(R.string.text_title_jgszb) : titleJgszb));
                    dataBinding.tvAlreadySubscribed.setText(TextUtils.isEmpty(subscribedTip2) ? context.getString(R.string.text_wz_pay_tip3) : subscribedTip2);
                } else {
                    String subscribedTip1 = LocalCacheUtils.getLanguageKVSName("headline", "subscribedTip1");
                    String titleJgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                    String subscribedTip2 = LocalCacheUtils.getLanguageKVSName("headline", "subscribedTip2");
                    dataBinding.tvTag.setText((TextUtils.isEmpty(subscribedTip1) ? context.getString(R.string.text_subscribed_tip1) : subscribedTip1) +
                            (TextUtils.isEmpty(titleJgszb) ? context.getString(R.string.text_title_jgszb) : titleJgszb));
                    // The title label is reused here, this time followed by subscribedTip2.
                    dataBinding.tvAlreadySubscribed.setText((TextUtils.isEmpty(titleJgszb) ? context.getString(R.string.text_title_jgszb) : titleJgszb) +
                            (TextUtils.isEmpty(subscribedTip2) ? context.getString(R.string.text_subscribed_tip2) : subscribedTip2));
                }
            } else if (detailBean.getPayType().equals("2")) {
                if (detailBean.getSubscriptionAlreadyFlag().equals("1")) {
                    String subscribedTip1 = LocalCacheUtils.getLanguageKVSName("headline", "wz_payTip1");
                    dataBinding.tvTag.setText(TextUtils.isEmpty(subscribedTip1) ? context.getString(R.string.text_wz_pay_tip1) : subscribedTip1);
                    String subscribedTip2 = LocalCacheUtils.getLanguageKVSName("headline", "wz_payTip2");
                    dataBinding.tvAlreadySubscribed.setText(TextUtils.isEmpty(subscribedTip2) ? context.getString(R.string.text_wz_pay_tip2) : subscribedTip2);
                } else {
                    String subscribedTip1 = LocalCacheUtils.getLanguageKVSName("headline", "subscribedTip2");
                    // The author is placed before subscribedTip2 by plain concatenation.
                    dataBinding.tvAlreadySubscribed.setText(detailBean.getAuthor() + (TextUtils.isEmpty(subscribedTip1) ? context.getString(R.string.text_subscribed_tip2) : subscribedTip1));
                    // With isSubscribed true, setTvTag prefixes subscribedTip1 and omits the
                    // payTip2 suffix.
                    setTvTag(true, dataBinding.tvTag, detailBean.getAuthor(), "1", context);
                }
            } else if (detailBean.getPayType().equals("1")) {
                if (detailBean.getSubscriptionAlreadyFlag().equals("1")) {
                    String subscribedTip1 = LocalCacheUtils.getLanguageKVSName("headline", "wz_payTip1");
                    dataBinding.tvTag.setText(TextUtils.isEmpty(subscribedTip1) ? context.getString(R.string.text_wz_pay_tip1) : subscribedTip1);
                    String subscribedTip2 = LocalCacheUtils.getLanguageKVSName("headline", "wz_payTip2");
                    dataBinding.tvAlreadySubscribed.setText(TextUtils.isEmpty(subscribedTip2) ? context.getString(R.string.text_wz_pay_tip2) : subscribedTip2);
                } else {
                    setTvTag(true, dataBinding.tvTag, detailBean.getAuthor(), "0", context);
                    String subscribedTip1 = LocalCacheUtils.getLanguageKVSName("headline", "subscribedTip2");
                    dataBinding.tvAlreadySubscribed.setText(detailBean.getAuthor() + (TextUtils.isEmpty(subscribedTip1) ? context.getString(R.string.text_subscribed_tip2) : subscribedTip1));
                }
            } else {
                // As in the unsubscribed branch, an unknown pay type hides the container.
                dataBinding.itemSubscribedLl.setVisibility(View.GONE);
            }
            // This runs for every pay type in the subscribed branch. The price view shows
            // subscribedTip3 + expiration, or an empty string when the bean has no expiration.
            String subscribedTip3 = LocalCacheUtils.getLanguageKVSName("headline", "subscribedTip3");
            dataBinding.tvPrice.setText(TextUtils.isEmpty(detailBean.getSubscriptionExpiration()) ? "" :
                    (TextUtils.isEmpty(subscribedTip3) ? context.getString(R.string.text_subscribed_tip3) : subscribedTip3)
                            + detailBean.getSubscriptionExpiration());
        }
    }


    /**
     * Unsubscribed variant: no prefix is added, and "，" + payTip2 is appended after the title.
     */
    private void setTvTag(TextView tvTag, String author, String payType, Context context) {
        setTvTag(false, tvTag, author, payType, context);
    }

    /**
     * Builds the tag as optional subscribed prefix + optional author + pay title + optional
     * suffix. A payType of "0" picks payTitle1 and any other value picks payTitle2. The payTitle2
     * variable is overwritten with the chosen label before formatting.
     */
    private void setTvTag(boolean isSubscribed, TextView tvTag, String author, String payType, Context context) {
        String payTip2 = LocalCacheUtils.getLanguageKVSName("headline", "payTip2");
        String payTitle2 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle2");
        String payTitle1 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle1");
        LocalCacheUtils.getLanguageKVSName("headline", "payTip1");
        String subscribed_tip1 = LocalCacheUtils.getLanguageKVSName("headline", "subscribedTip1");
        // An empty author uses a two-slot format with plain text. Otherwise the author gets its
        // own slot and is bolded.
        if (TextUtils.isEmpty(author)) {
            String s;
            if (isSubscribed) {
                s = TextUtils.isEmpty(subscribed_tip1) ? context.getString(R.string.text_subscribed_tip1) : subscribed_tip1;
            } else {
                s = "";
            }
            // The prefix is joined to the format pattern itself, so String.format fills only the
            // two trailing %s slots.
            String content = s + "%s%s";
            if (payType.equals("0")) {
                payTitle2 = TextUtils.isEmpty(payTitle1) ? context.getString(R.string.text_pay_title1) : payTitle1;
            } else {
                payTitle2 = TextUtils.isEmpty(payTitle2) ? context.getString(R.string.text_pay_title2) : payTitle2;
            }

            // With isSubscribed false, a title "T" and payTip2 "P", the result is "T，P". With
            // isSubscribed true and prefix "S", it is "ST".
            String content1 = String.format(content, payTitle2,
                    isSubscribed ? "" : ("，" + (TextUtils.isEmpty(payTip2) ? context.getString(R.string.text_pay_tip2) : payTip2)));
            tvTag.setText(content1);
        } else {
            // Same prefix rule as above, built with a single conditional.
            String s = isSubscribed ? (TextUtils.isEmpty(subscribed_tip1) ? context.getString(R.string.text_subscribed_tip1) : subscribed_tip1) : "";
            String content = s + "%s%s%s";
            if (payType.equals("0")) {
                payTitle2 = TextUtils.isEmpty(payTitle1) ? context.getString(R.string.text_pay_title1) : payTitle1;
            } else {
                payTitle2 = TextUtils.isEmpty(payTitle2) ? context.getString(R.string.text_pay_title2) : payTitle2;
            }
            // For example, with no prefix, author "Ann" and title "T", unsubscribed gives
            // "AnnT，P".
            String content1 = String.format(content, author, payTitle2,
                    isSubscribed ? "" : ("，" + (TextUtils.isEmpty(payTip2) ? context.getString(R.string.text_pay_tip2) : payTip2)));
            // For that example the bold span covers 0 to 3. With a prefix of length 2 it shifts to
            // 2 to 5.
            SpannableString spannableString = new SpannableString(content1);
            // bold the author name that follows the optional prefix
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), isSubscribed ? s.length() : 0,
                    (isSubscribed ? s.length() : 0) + author.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvTag.setText(spannableString);

        }
    }
}
