/*
 * Renders the mixed list for choosing which awards or activities a work signs up for. Each
 * ItemBean's item_type is used as an ApplyListEnum ordinal and selects one of five row kinds.
 * getItemViewType passes item_type to onCreateViewHolder, which inflates the matching binding, and
 * onInitView casts the holder back through the same enum and calls its init with the row's
 * payload. Select rows only draw checkbox icons and titles from bean state and attach no click
 * handling here. Title rows whose text is cut off open a bubble dialog over the title showing the
 * full text, using the static dialog, the location field, getLocation and showLocation.
 */
package com.galsalor.lib_common.adapter.form;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.action.ApplyListAwardBean;
import com.galsalor.lib_common.bean.action.ApplyListMainBean;
import com.galsalor.lib_common.bean.main.FormOverrunBean;
import com.galsalor.lib_common.databinding.ItemApplyListNameBinding;
import com.galsalor.lib_common.databinding.ItemApplyListSelectBinding;
import com.galsalor.lib_common.databinding.ItemApplyNoticeBinding;
import com.galsalor.lib_common.databinding.ItemApplyOverrunSelectBinding;
import com.galsalor.lib_common.enums.ApplyListEnum;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * Description: 作品报名选择
 */
public class ApplyListItemAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ApplyListItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // item_type must be a valid ApplyListEnum ordinal or the array lookup throws. The cast
        // below relies on onCreateViewHolder having built the holder class for the same constant.
        ApplyListEnum type = ApplyListEnum.values()[item.getItem_type()];
        switch (type) {
            case APPLY_NOTICE:
                ((NoticeViewHolder) holder).init(mContext, item, position);
                break;
            case APPLY_NAME:
                ((TittleViewHolder) holder).init(mContext, item, position);
                break;
            case APPLY_SELECT:
                ((TypeViewHolder) holder).init(mContext, item, position);
                break;
            case APPLY_MAIN_SELECT:
                ((TypeMainViewHolder) holder).init(mContext, item, position);
                break;
            case APPLY_OVERRUN_SELECT:
                ((TypeOverrunViewHolder) holder).init(mContext, item, position);
                break;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any ApplyListEnum constant that none of the cases below handle.
        BaseRecyclerViewHolder holder = null;
        // viewType comes from getItemViewType, so it is the row's item_type used as an enum
        // ordinal.
        ApplyListEnum type = ApplyListEnum.values()[viewType];
        switch (type) {
            case APPLY_NOTICE:
                ItemApplyNoticeBinding noticeBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_apply_notice, parent, false);
                holder = new NoticeViewHolder(noticeBinding);
                break;
            case APPLY_NAME:
                ItemApplyListNameBinding nameBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_apply_list_name, parent, false);
                holder = new TittleViewHolder(nameBinding);
                break;
            case APPLY_SELECT:
                ItemApplyListSelectBinding selectBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_apply_list_select, parent, false);
                holder = new TypeViewHolder(selectBinding);
                break;
            // Uses the same layout as APPLY_SELECT; only the holder class, and so the bean type it
            // reads, differs.
            case APPLY_MAIN_SELECT:
                ItemApplyListSelectBinding mainBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_apply_list_select, parent, false);
                holder = new TypeMainViewHolder(mainBinding);
                break;
            case APPLY_OVERRUN_SELECT:
                ItemApplyOverrunSelectBinding overrunBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_apply_overrun_select, parent, false);
                holder = new TypeOverrunViewHolder(overrunBinding);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw item_type so that view types and ApplyListEnum ordinals stay the same
        // numbers.
        return getItem(position).getItem_type();
    }

    private class NoticeViewHolder extends BaseViewHolder<ItemApplyNoticeBinding> {
        public NoticeViewHolder(ItemApplyNoticeBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // The payload must be a String here, or the cast throws. An empty or null value leaves
            // the notice blank; otherwise it reads that one work may enter at most num awards.
            String num = (String) item.getObject();
            dataBinding.nameText.setText(TextUtils.isEmpty(num) ? ""
                    : "同一作品最多可以报名" + num + "个奖项");
        }
    }

    /*** 活动报名 */
    private class TypeMainViewHolder extends BaseViewHolder<ItemApplyListSelectBinding> {
        public TypeMainViewHolder(ItemApplyListSelectBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // Null or non-ApplyListMainBean payloads leave the recycled views as they were last
            // bound.
            if (item.getObject() == null) return;
            if (item.getObject() instanceof ApplyListMainBean) {
                // Reset on every bind so that a recycled row does not keep the note shown for an
                // earlier bean.
                dataBinding.noteText.setVisibility(View.GONE);
                ApplyListMainBean bean = (ApplyListMainBean) item.getObject();
                if (bean.getSignUpStatus() == 1) {
                    dataBinding.noteText.setVisibility(View.VISIBLE);
                    // A localized text from the local cache takes precedence, and the bundled
                    // string resource is the fallback when it is empty.
                    String text_applied1 = LocalCacheUtils.getLanguageKVSName("activity", "applied1");
                    dataBinding.noteText.setText(TextUtils.isEmpty(text_applied1) ? context.getString(R.string.text_applied1) : text_applied1);
                }
                // A value of 0 shows the unchecked icon, 1 shows the ic_square_select_en icon, and
                // any other value, such as 2, shows the checked icon.
                switch (bean.getClickSignUpStatus()) {
                    case 0:
                        dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_no);
                        break;
                    case 1:
                        dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_en);
                        break;
                    default:
                        dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_yes);
                        break;
                }
                dataBinding.nameText.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
            }
        }
    }

    /*** 活动报名 */
    private class TypeOverrunViewHolder extends BaseViewHolder<ItemApplyOverrunSelectBinding> {
        public TypeOverrunViewHolder(ItemApplyOverrunSelectBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item.getObject() == null) return;
            if (item.getObject() instanceof FormOverrunBean) {
                FormOverrunBean bean = (FormOverrunBean) item.getObject();
                // The default dark color is set first because case 0 greys the text and recycled
                // rows would otherwise stay grey.
                dataBinding.nameText.setTextColor(Color.parseColor("#2F2F2F"));
                // A value of 0 gives the en icon with grey text, 1 gives unchecked, 3 gives the en
                // icon with normal text, and any other value, such as 2, gives checked.
                switch (bean.getEnable()) {
                    case 0:
                        dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_en);
                        dataBinding.nameText.setTextColor(Color.parseColor("#BFBFBF"));
                        break;
                    case 1:
                        dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_no);
                        break;
                    case 3:
                        dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_en);
                        break;
                    default:
                        dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_yes);
                        break;
                }
                dataBinding.nameText.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
            }
        }
    }

    private class TypeViewHolder extends BaseViewHolder<ItemApplyListSelectBinding> {
        public TypeViewHolder(ItemApplyListSelectBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item.getObject() == null) return;
            if (item.getObject() instanceof ApplyListAwardBean) {
                // The note line is never used for award rows, so it is hidden in case the recycled
                // view showed one.
                dataBinding.noteText.setVisibility(View.GONE);
                ApplyListAwardBean bean = (ApplyListAwardBean) item.getObject();
                if (bean.isSelected()) {
                    dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_yes);
                } else {
                    dataBinding.selectImg.setImageResource(R.mipmap.ic_square_select_no);
                }
                dataBinding.nameText.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
            }
        }
    }

    private class TittleViewHolder extends BaseViewHolder<ItemApplyListNameBinding> {
        public TittleViewHolder(ItemApplyListNameBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // The payload must be a String, or the cast throws.
            String name = (String) item.getObject();
            dataBinding.nameText.setText(TextUtils.isEmpty(name) ? "" : name);
            // The divider is hidden for the first two positions and shown for all later ones.
            if (position == 0 || position == 1) {
                dataBinding.lineView.setVisibility(View.GONE);
            } else dataBinding.lineView.setVisibility(View.VISIBLE);

            // Posted so that the check runs after the TextView has been laid out and its Layout
            // reports ellipsis.
            dataBinding.nameText.post(new Runnable() {
                @Override
                public void run() {
                    // Checks only the last line. A count above zero means the title was shortened,
                    // for example when a long name ends in an ellipsis.
                    int ellipsisCount = dataBinding.nameText.getLayout().getEllipsisCount(
                            dataBinding.nameText.getLineCount() - 1);
                    Log.w("ftx", "ellipsisCount = " + ellipsisCount);
                    if (ellipsisCount > 0) {
                        dataBinding.nameText.setOnClickListener(view -> {
                            // Only one bubble is kept open at a time. Because dialog is static,
                            // this also dismisses a bubble opened from another instance of this
                            // adapter.
                            if (dialog != null) dialog.dismiss();
                            dialog = new Dialog(context, R.style.CustomCommonDialog);
                            // Clears the shared reference only if it still points at this dialog,
                            // so a newer bubble's reference survives an older one being dismissed.
                            dialog.setOnDismissListener(d -> {
                                if (dialog == d) dialog = null;
                            });
                            dialog.setContentView(R.layout.layout_common_bubble);
                            dialog.setCancelable(true);
                            TextView tvContent = dialog.findViewById(R.id.tv_content);
                            tvContent.setText(name);

                            // Screen coordinates of the title are captured at click time, so a
                            // scrolled list still places the bubble over the row.
                            location = getLocation(dataBinding.nameText);

                            // Positioned once before showing, then again after the bubble's text
                            // has laid out.
                            showLocation(context);
                            tvContent.post(new Runnable() {
                                @Override
                                public void run() {
                                    showLocation(context);
                                }
                            });
                            dialog.show();
                        });
                    } else {
                        // Recycled rows may carry a listener from an earlier, truncated title, so
                        // it is removed when the text fits.
                        dataBinding.nameText.setOnClickListener(null);
                    }
                }
            });
        }
    }

    /**
     * Static, so a single reference is shared by all instances. Click handlers write it and
     * showLocation reads it.
     */
    public static Dialog dialog;

    /**
     * Holds [x, y, width, height] of the last clicked title. Only x and y are read, by
     * showLocation.
     */
    private int[] location;

    /**
     * Requires dialog and location to be set first; it is called only from the click handler after
     * both are assigned.
     */
    private void showLocation(Context context) {
        LinearLayout llContainer = dialog.findViewById(R.id.ll_layout);
        Window dialogWindow = dialog.getWindow();
        // With LEFT|TOP gravity, lp.x and lp.y act as offsets from the screen's top-left corner,
        // so the bubble's corner lands on the title's corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Replaces the window flags with FLAG_NOT_FOCUSABLE alone, so the bubble does not take
        // input focus from the window below.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.x = location[0];
        lp.y = location[1] + DensityUtil.dip2px(context, 0);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 获取控件的位置
     *
     * @param view 需要获取位置的控件
     * @return 一个大小为 4 的数组 [x, y, width, height]
     */
    public int[] getLocation(View view) {
        // The returned array is new on each call; the caller stores it in the location field.
        int[] location = new int[4];
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        location[0] = loc[0];
        location[1] = loc[1];
        // Measures with no limits, so width and height are the size the view would like to have,
        // which can be larger than its on-screen size when the text is truncated.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        location[2] = view.getMeasuredWidth();
        location[3] = view.getMeasuredHeight();
        return location;
    }
}
