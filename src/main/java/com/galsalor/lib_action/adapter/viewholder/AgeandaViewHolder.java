/*
 * Binds one agenda list row: a status badge, a title, an optional cover, and an "author | time"
 * line. The object type, and for type 3 also the status string, choose which badge is shown and
 * whether the video icon appears. Badge labels come from the language cache and fall back to
 * string resources when empty. The author part is shortened to 7 or 5 characters. The publish time
 * is parsed to epoch milliseconds and then formatted by DateFormatUtils.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AgendaListBean;
import com.galsalor.lib_action.databinding.ItemListAgeandaBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AgeandaViewHolder extends BaseViewHolder<ItemListAgeandaBinding> {
    public AgeandaViewHolder(ItemListAgeandaBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        // The ItemBean is expected to carry an AgendaListBean. Any other object fails this cast.
        AgendaListBean mBean = (AgendaListBean) item.getObject();
        if (mBean.getObjectType() == 3) {
            // Each of statuses "1", "2" and "3" sets the badge background, label and icon, shows
            // the badge and hides the video icon. Any other status changes neither view.
            if (mBean.getStatus().equals("1")) {
                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                // TextUtils.isEmpty is true for both null and "", so either result falls back to
                // the bundled string resource. The same pattern is used for the replay and reserve
                // labels.
                String mString = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                dataBinding.tvStatus.setText(TextUtils.isEmpty(mString)?context.getString(R.string.text_live_now):mString);
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(context, R.mipmap.icon_liveing, dataBinding.ivLiveing);
                dataBinding.iconVideoStatus.setVisibility(View.GONE);
            } else if (mBean.getStatus().equals("2")) {
                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                String mString = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                dataBinding.tvStatus.setText(TextUtils.isEmpty(mString)?context.getString(R.string.text_replay):mString);
                ImageUtils.setImage(context, R.mipmap.icon_live_playback, dataBinding.ivLiveing);
                dataBinding.iconVideoStatus.setVisibility(View.GONE);
            } else if (mBean.getStatus().equals("3")) {
                String mString = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                dataBinding.tvStatus.setText(TextUtils.isEmpty(mString)?context.getString(R.string.text_reserve):mString);
                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(context, R.mipmap.icon_live_order, dataBinding.ivLiveing);
                dataBinding.iconVideoStatus.setVisibility(View.GONE);
            }
        } else if (mBean.getObjectType() == 2) {
            // Type 2 hides the badge and shows only the video icon.
            dataBinding.llLiveing.setVisibility(View.GONE);
            dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
        }else if(mBean.getObjectType() == 4){
            // Type 4 gets the same replay badge as type 3 with status "2".
            dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
            dataBinding.llLiveing.setVisibility(View.VISIBLE);
            String mString = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
            dataBinding.tvStatus.setText(TextUtils.isEmpty(mString)?context.getString(R.string.text_replay):mString);

            ImageUtils.setImage(context, R.mipmap.icon_live_playback, dataBinding.ivLiveing);
            dataBinding.iconVideoStatus.setVisibility(View.GONE);
        }else if (mBean.getObjectType() == 1) {
            // Type 1 shows neither the badge nor the video icon. Object types not handled here
            // change neither view.
            dataBinding.llLiveing.setVisibility(View.GONE);
            dataBinding.iconVideoStatus.setVisibility(View.GONE);

        }
        dataBinding.tvArticleTitle.setText(mBean.getTitle());
        // The cover card is shown only when a cover URL is present.
        if (!TextUtils.isEmpty(mBean.getCoverUrl())) {
            dataBinding.cardCover.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner6Image1(context, mBean.getCoverUrl(), dataBinding.ivCover);
        } else {
            dataBinding.cardCover.setVisibility(View.GONE);
        }

        // Builds "name | time". Either part can be absent, leaving "name | ", just the time, or an
        // empty text.
        StringBuffer mBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(mBean.getNickName())) {
            // Math.min keeps substring in range for names shorter than 7 characters; a 4-character
            // name gives the whole name.
            String subString = mBean.getNickName().substring(0, Math.min(mBean.getNickName().length(), 7));
            // The limit depends on whether StringUtil.isEnglish accepts this prefix. If it does, a
            // 15-character name becomes its first 7 characters plus "…". If not, a 6-character
            // name becomes its first 5 characters plus "…".
            if (StringUtil.isEnglish(subString)) {
                if (mBean.getNickName().length() > 7) {
                    mBuffer.append(mBean.getNickName().substring(0, 7));
                    mBuffer.append("…");
                } else {
                    mBuffer.append(mBean.getNickName());
                }
            } else {
                if (mBean.getNickName().length() > 5) {
                    mBuffer.append(mBean.getNickName().substring(0, 5));
                    mBuffer.append("…");
                } else {
                    mBuffer.append(mBean.getNickName());
                }
            }
            // The separator is added only when a nickname exists, so a row without a name starts
            // directly with the time.
            mBuffer.append(" | ");
        }
        // Stays null when there is no publish time or it fails to parse, and then no time is
        // appended.
        Long aLong = null;
        // A new formatter is created per bind. It parses in the device's default time zone and
        // locale.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(mBean.getPublishTime())) {
            String mPublishTime = mBean.getPublishTime();
            try {
                Date parse = mFormat.parse(mPublishTime);
                aLong = Long.valueOf(parse.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if(aLong!=null){
            // The epoch milliseconds are passed as a decimal string, e.g. "1600000000000".
            mBuffer.append(DateFormatUtils.getTimeStatus("" + aLong, context));
        }
        dataBinding.authorAndTime.setText(mBuffer);
    }
}
