/*
 * Binds one agenda row of a child meeting. The row shows a title only on the first row of each
 * date, the begin-end time, the theme in one of two layouts chosen by the skin's agenda model, and
 * an optional guest list. Tapping the theme opens a list screen, a details screen or a player,
 * depending on the bean's object count and type. Tapping a guest opens a bubble dialog held in a
 * static field, so there is only one bubble across all rows. The bubble is placed from the tapped
 * row's screen bounds: getLocation fills mLocation first, and then addTriangle and showLocation
 * read it.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.RowBubble;
import com.galsalor.lib_action.activity.AgendaListActivity;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.ActionDetailsGuestAdapter;
import com.galsalor.lib_action.bean.AgendaBean;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsChildMeetingBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * 子会议程条目
 */
public class DetailsChildMeetingViewHolder extends BaseViewHolder<ItemActionDetailsChildMeetingBinding> {
    /**
     * Holds four ints from getLocation: screen x, screen y, measured width and measured height of
     * the tapped guest row. It must be set before addTriangle or showLocation runs, because both
     * index it.
     */
    private int[] mLocation; // 用于获取TextView屏幕坐标
    AgendaBean agendaBean = null;
    /**
     * Date of the row above this one (null on the first row), set by the adapter before each bind,
     * so a title appears only on the first row of a date.
     */
    public String date;

    public DetailsChildMeetingViewHolder(ItemActionDetailsChildMeetingBinding itemView) {
        super(itemView);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        String fontColor = ActionColorUtil.getInstance().getSkin("agenda", "fontColor");
        String fontHighColor = ActionColorUtil.getInstance().getSkin("agenda", "fontHighColor");
        if (itemBean.getObject() instanceof AgendaBean) {
            agendaBean = (AgendaBean) itemBean.getObject();
        }
        if (agendaBean == null) {
            return;
        }
        String dateOf = agendaBean.getDateOf();

        // The title is shown only when the date differs from the row above's date, or there is no
        // row above. Example: rows dated A, A, B show the title on rows 1 and 3 only. Even then it
        // is hidden when the title is empty.
        if (date == null || !date.equals(dateOf)) {
            dataBinding.tvTitle.setText(agendaBean.getTitle());
            ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTitle, "agenda");
            if (TextUtils.isEmpty(agendaBean.getTitle())) {
                dataBinding.tvTitle.setVisibility(View.GONE);
            } else {
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.tvTitle.setVisibility(View.GONE);
        }
        // The time text is always "begin-end", even if either value is null or empty, because
        // string concatenation prints null as "null".
        StringBuffer time = new StringBuffer();
        time.append(agendaBean.getBeginTime() + "-" + agendaBean.getEndTime());
        dataBinding.tvTime.setText(time.toString());
        if (PatternUtils.isColor(fontColor)) {
            dataBinding.tvTime.setTextColor(Color.parseColor(fontColor));
        }
        // A non-empty agenda model other than "style1" picks the compact layout: the short label,
        // no theme heading and no guest heading. An empty model or "style1" picks the labelled
        // layout below.
        if (!TextUtils.isEmpty(ActionColorUtil.getInstance().getAgendaModel()) && !ActionColorUtil.getInstance().getAgendaModel().equals("style1")) {
            dataBinding.tvThemeIn.setText("主");
            dataBinding.tvThemeTitle.setVisibility(View.GONE);
            if (PatternUtils.isColor(fontColor)) {
                dataBinding.tvTheme.setTextColor(Color.parseColor(fontColor));
            }
            dataBinding.tvTheme.setText(agendaBean.getTheme());
            // Zero or negative object counts get a transparent underline, so only themes that lead
            // somewhere look like links. An invalid skin color also gets a transparent underline.
            if ((agendaBean.getObjectCount() > 1 || agendaBean.getObjectCount() == 1) && PatternUtils.isColor(fontColor)) {
                dataBinding.tvTheme.setUnderLineColor(Color.parseColor(fontColor));
            } else {
                dataBinding.tvTheme.setUnderLineColor(Color.parseColor("#00000000"));
            }
            dataBinding.tvTitleGuest.setVisibility(View.GONE);
            dataBinding.tvTitleTwo.setVisibility(View.INVISIBLE);
            // In the compact layout the time is drawn in the highlight color. This overrides the
            // normal font color set a few lines above.
            if (PatternUtils.isColor(fontHighColor)) {
                dataBinding.tvTime.setTextColor(Color.parseColor(fontHighColor));
            }
            // A missing theme removes the block with GONE here, but the labelled layout below uses
            // INVISIBLE, which keeps its space.
            if (TextUtils.isEmpty(agendaBean.getTheme())) {
                dataBinding.llTheme.setVisibility(View.GONE);
            } else {
                dataBinding.llTheme.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.tvThemeIn.setText("主题");
            dataBinding.tvThemeTitle.setVisibility(View.VISIBLE);
            if (PatternUtils.isColor(fontHighColor)) {
                dataBinding.tvThemeTitle.setTextColor(Color.parseColor(fontHighColor));
            }
            // The heading text comes from the localized key-value cache, and falls back to the
            // string resource when the cache has nothing.
            String kvsName = LocalCacheUtils.getLanguageKVSName("activity", "title_theme");
            String text = TextUtils.isEmpty(kvsName) ? context.getString(R.string.text_title_theme) : kvsName;
            SpannableString spannableString = new SpannableString(text);
            if (PatternUtils.isColor(fontHighColor)) {
                // Both spans cover only the first three characters, so the heading text must be at
                // least three characters long. The color span is applied only when the highlight
                // color parses. The size span is applied in both branches.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(fontHighColor)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dataBinding.tvThemeTitle.setText(spannableString);
            if (PatternUtils.isColor(fontColor)) {
                dataBinding.tvTheme.setTextColor(Color.parseColor(fontColor));
            }
            dataBinding.tvTheme.setText(agendaBean.getTheme());
            if ((agendaBean.getObjectCount() > 1 || agendaBean.getObjectCount() == 1) && PatternUtils.isColor(fontColor)) {
                dataBinding.tvTheme.setUnderLineColor(Color.parseColor(fontColor));
            } else {
                dataBinding.tvTheme.setUnderLineColor(Color.parseColor("#00000000"));
            }
            dataBinding.tvTitleGuest.setVisibility(View.VISIBLE);
            String kvsName1 = LocalCacheUtils.getLanguageKVSName("activity", "title_speaker");
            String text1 = TextUtils.isEmpty(kvsName1) ? context.getString(R.string.text_title_speaker) : kvsName1;
            SpannableString spannableString1 = new SpannableString(text1);
            if (PatternUtils.isColor(fontHighColor)) {
                // Same pattern as the theme heading, but the spans cover the first five
                // characters, so this text needs at least five.
                spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor(fontHighColor)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString1.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString1.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dataBinding.tvTitleGuest.setText(spannableString1);
            if (TextUtils.isEmpty(agendaBean.getTheme())) {
                dataBinding.llTheme.setVisibility(View.INVISIBLE);
            } else {
                dataBinding.llTheme.setVisibility(View.VISIBLE);
            }
        }
        // A local copy of the bean for the listener, so a later rebind that reassigns the field
        // does not change where this click goes.
        AgendaBean finalAgendaBean = agendaBean;
        dataBinding.tvTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetailsChildMeetingViewHolder.class);
                // Navigation runs only when RepeatClickUtils.isFastClick() returns true. The click
                // tracking calls around it run either way.
                if (RepeatClickUtils.isFastClick()) {
                    // A count above 1 opens the agenda list for this agenda's uuid. A count of
                    // exactly 1 dispatches on object type: 1 opens details, 2 and 4 play video, 3
                    // plays live. Any other type or count does nothing.
                    if (finalAgendaBean.getObjectCount() > 1) {
                        Intent intent = new Intent(context, AgendaListActivity.class);
                        intent.putExtra("agendaUuid", finalAgendaBean.getUuid());
                        intent.putExtra("title", finalAgendaBean.getTheme());
                        intent.putExtra("queryType", finalAgendaBean.getQueryType());
                        context.startActivity(intent);
                    } else if (finalAgendaBean.getObjectCount() == 1) {
                        if (finalAgendaBean.getObjectType() == 1) {
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, finalAgendaBean.getObjectUuid(), "");
                        } else if (finalAgendaBean.getObjectType() == 2) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, finalAgendaBean.getObjectUuid());
                        } else if (finalAgendaBean.getObjectType() == 3) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(context, finalAgendaBean.getObjectUuid());
                        } else if (finalAgendaBean.getObjectType() == 4) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, finalAgendaBean.getObjectUuid());
                        }
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Each bind builds a fresh guest adapter and layout manager. This keeps a recycled row
        // from showing the previous agenda's guests.
        if (agendaBean != null && agendaBean.getGuestList() != null && agendaBean.getGuestList().size() > 0) {
            ActionDetailsGuestAdapter adapter = new ActionDetailsGuestAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            dataBinding.guestList.setLayoutManager(layoutManager);
            dataBinding.guestList.setAdapter(adapter);
            dataBinding.guestList.setVisibility(View.VISIBLE);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    // Only one bubble is kept. The field is static and shared by every holder, so
                    // a tap in any row first closes the bubble already open.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialog = new Dialog(context, R.style.CustomDialog);
                    dialog.setContentView(R.layout.layout_bubble);
                    dialog.setCancelable(true);
                    // The bubble goes when its row leaves the window, as when the screen is
                    // closed, so the static field does not keep it or the closed screen.
                    final Dialog shown = dialog;
                    RowBubble.dismissWithRow(holder.getView(), shown, () -> {
                        // The field is cleared only if it still points to this bubble. A newer
                        // bubble opened from another row stays referenced.
                        if (dialog == shown) {
                            dialog = null;
                        }
                    });
                    TextView tvContent = dialog.findViewById(R.id.tv_content);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The bubble text is the guest's name, a line break, then the intro. Bold and
                    // the 16dp size apply only over the name's length.
                    spannableStringBuilder.append(agendaBean.getGuestList().get(position).getName());
                    spannableStringBuilder.append("\n");
                    spannableStringBuilder.append(agendaBean.getGuestList().get(position).getIntro());
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, agendaBean.getGuestList().get(position).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 16)), 0, agendaBean.getGuestList().get(position).getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvContent.setText(spannableStringBuilder);

                    // Order matters here: the row's bounds must be stored before addTriangle and
                    // showLocation, which both read mLocation.
                    mLocation = getLocation(holder.getView());
                    addTriangle(context);
                    // The first placement runs before layout, when the bubble's height is still 0,
                    // so the 47dp fallback is used. The posted call below repeats the placement
                    // once the real height is known.
                    showLocation(context);

                    tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            showLocation(context);
                        }
                    });
                    dialog.show();
                }
            });
            // Each guest is wrapped in its own ItemBean, in list order. That order is the position
            // passed to the click listener above.
            for (int i = 0; i < agendaBean.getGuestList().size(); i++) {
                ItemBean itemBean1 = new ItemBean();
                itemBean1.setObject(agendaBean.getGuestList().get(i));
                adapter.add(itemBean1);
            }
        } else {
            // With no guests, the guest heading, the list and the second title are all removed
            // from layout.
            dataBinding.tvTitleGuest.setVisibility(View.GONE);
            dataBinding.guestList.setVisibility(View.GONE);
            dataBinding.tvTitleTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the view's text with a SpannableString built from its plain characters, so no span
     * of the old text is carried over. Does nothing when the view is null.
     */
    public void addUnderLineLink(Context mContext, TextView textView) {
        if (textView != null) {
            SpannableString spannableString = new android.text.SpannableString(textView.getText().toString());
            textView.setText(spannableString);
        }
    }

    // 气泡小三角
    private void addTriangle(Context context) {
        // Adds the bubble's pointer arrow. It points down, and is appended after the content, when
        // the bubble must sit above the row. Otherwise it points up and is inserted first.
        ImageView imageView = new ImageView(context);
        // 获取到容器
        RelativeLayout layout = dialog.findViewById(R.id.ll_layout);

        ScreenUtil.getNavBarHeight(context);
        // 将小三角加到容器中
        int bubbleHeight = layout.getHeight() == 0 ? DensityUtil.dip2px(context, 47) : layout.getHeight();
        // The bubble goes above when the row's bottom plus the bubble height passes the screen
        // height. Example: row top 1800px, row height 120px, bubble 141px, screen 2000px gives
        // 2061 > 2000, so it goes above.
        if (mLocation[1] + mLocation[3] + bubbleHeight > ScreenUtil.getScreenHeight(context)) {// mLocation[1]是单击的View在屏幕上的纵坐标
            imageView.setBackgroundResource(R.drawable.triangle_down);
            layout.addView(imageView);
        } else {
            imageView.setBackgroundResource(R.drawable.triangle_up);
            layout.addView(imageView, 0);
        }

        // 设置小三角的大小和左边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(context, 16);
        layoutParams.height = DensityUtil.dip2px(context, 16);
        layoutParams.leftMargin = DensityUtil.dip2px(context, 24);
        imageView.setLayoutParams(layoutParams);
    }

    // 获取Dialog需要显示的位置
    private void showLocation(Context context) {
        // 获取气泡容器和window
        RelativeLayout layout = dialog.findViewById(R.id.ll_layout);
        Window dialogWindow = dialog.getWindow();
        // With LEFT and TOP gravity, lp.x and lp.y act as offsets from the screen's top-left
        // corner, which matches the coordinates from getLocationOnScreen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Assigning the flag replaces every earlier window flag rather than adding this one.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        ScreenUtil.getNavBarHeight(context);
        // This uses the same overflow test as addTriangle, so the arrow direction and the window
        // position always agree.
        int bubbleHeight = layout.getHeight() == 0 ? DensityUtil.dip2px(context, 47) : layout.getHeight();
        if (mLocation[1] + mLocation[3] + bubbleHeight > ScreenUtil.getScreenHeight(context))// 如果TextView下面的高度不够显示气泡的话
        {
            lp.x = mLocation[0]; // 新位置X坐标
            int linearLayoutHeight = layout.getHeight() == 0 ? DensityUtil.dip2px(context, 47) : layout.getHeight();
            // Above the row: the top edge is the row's y minus the bubble height minus 16dp, the
            // arrow's height. Example: y 1800px, bubble 141px, arrow 48px gives 1611px.
            lp.y = mLocation[1] - linearLayoutHeight - DensityUtil.dip2px(context, 16); // 新位置Y坐标
            dialogWindow.setAttributes(lp);
        } else {
            lp.x = mLocation[0]; // 新位置X坐标
            // Below the row: the top edge is the row's bottom, shifted up by the status bar
            // height. Example: y 500px, height 120px, status bar 72px gives 548px.
            lp.y = mLocation[1] - ThridConstants.statusBarHeight + mLocation[3]; // 新位置Y坐标
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Shared by every instance of this holder. It is null until the first guest tap, and is set
     * back to null when its row leaves the window.
     */
    public static Dialog dialog;

    /**
     * Returns {x, y, width, height}. The size comes from measuring with UNSPECIFIED specs, so it
     * is the view's unconstrained size, which can differ from its laid-out size.
     */
    public int[] getLocation(View view) {
        // 获得View在屏幕上的位置和测量后的宽高
        int[] location = new int[4];
        // 首先声明一个数组用来存储某个组件的x和y坐标
        int[] position = new int[2];
        view.getLocationOnScreen(position);

        location[0] = position[0];
        location[1] = position[1];

        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        location[2] = view.getMeasuredWidth();
        location[3] = view.getMeasuredHeight();

        return location;
    }
}
