/*
 * Binds the abstract section of a details page. It loads the poster image and shows or hides a
 * divider based on the previous list item. It turns the abstract's span markup into font tags
 * colored with the app's main color and fills at most two label rows. A long press copies the
 * abstract's text. It also provides a helper that reads a view's screen position and measured
 * size, and one that places the shared dialog at coordinates held in the location field.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemDetailsAbstractBinding;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_details.bean.detail.DetailsBean;

import java.util.List;

public class DetailsAbstractViewHolder extends BaseViewHolder<ItemDetailsAbstractBinding> {
    /**
     * This dialog is static, so it is one object shared by every instance of this holder.
     */
    public static Dialog dialog;
    private int[] location;
    private List<ItemBean> list;

    public DetailsAbstractViewHolder(ItemDetailsAbstractBinding binding, List<ItemBean> list) {
        super(binding);
        this.list = list;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // Objects of other types, including null, leave the section as it was last bound.
        if (itemBean.getObject() instanceof DetailsBean) {
            DetailsBean detailsBean = (DetailsBean) itemBean.getObject();
            if (detailsBean == null) {
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            // The root is shown again when a recycled holder was hidden by an earlier bind.
            if (dataBinding.getRoot().getVisibility() == View.GONE)
                dataBinding.getRoot().setVisibility(View.VISIBLE);

            FontSizeUtils.setAbstract(dataBinding.tvAbstract);
            if (LocalCacheUtils.isChinese(context)) {
                FontSizeUtils.setDefaultht(dataBinding.tvAbstract, false);
                FontSizeUtils.setDefaultht(dataBinding.tvAuthorKey, false);
                FontSizeUtils.setDefaultht(dataBinding.tvAuthor, false);
                FontSizeUtils.setDefaultht(dataBinding.tvImgKey, false);
                FontSizeUtils.setDefaultht(dataBinding.tvImg, false);
            }
            // The highlight color is computed on every bind from the main color resource.
            String colorString = getColorHexString();

            ImageUtils.notDefaultImage(context, detailsBean.getPosterIcon(), dataBinding.logoImg);//封面
            // This reads the item before this one, so when a list is given the position must be at
            // least 1. The divider is hidden when the previous item's type is 31.
            if (list != null && list.get(position - 1).getItem_type() != 31) {
                dataBinding.lineV.setVisibility(View.VISIBLE);
            } else {
                dataBinding.lineV.setVisibility(View.GONE);
            }
            // A long press copies the plain text of the abstract, without its styling. Returning
            // true consumes the event.
            dataBinding.tvAbstract.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("label", dataBinding.tvAbstract.getText().toString());
                    myClipboard.setPrimaryClip(myClip);
                    ToastUtils.showShort(context, "复制成功!");
                    return true;
                }
            });
            // The abstract is shown only when it is non-empty and the article style is "1". The
            // style must be non-null, since equals is called on it.
            if (!TextUtils.isEmpty(detailsBean.getAbstractX()) && detailsBean.getArticleStyle().equals("1")) {
                dataBinding.rlAbstract.setVisibility(View.VISIBLE);
                Spanned result;
                //将字符串的span标签换成<font></font> 以及class 换成 color
                String startKeyword = detailsBean.getAbstractX().replace("<span class=", "<font color=").replace("<span", "<font").replace("</span", "</font").replace("jg-search", colorString).replace("\\n", "<br>").replace("\n", "<br>");
                result = Html.fromHtml(startKeyword);

                dataBinding.tvAbstract.setText(result);

                // Both label rows are hidden first, so one label shows only the first row. Labels past
                // the second are ignored.
                if (detailsBean.getLabels() != null && detailsBean.getLabels().size() != 0) {
                    // The divider shows whenever labels exist. With no labels it becomes INVISIBLE
                    // and keeps its space.
                    dataBinding.line.setVisibility(View.VISIBLE);
                    dataBinding.tvAuthorLl.setVisibility(View.GONE);
                    dataBinding.tvImgLl.setVisibility(View.GONE);
                    //labels有数据渲染labels
                    for (int i = 0; i < detailsBean.getLabels().size(); i++) {
                        if (i == 0) {
                            dataBinding.tvAuthorLl.setVisibility(View.VISIBLE);
                            dataBinding.tvAuthorKey.setText(detailsBean.getLabels().get(0).getKey() + "：");//作者
                            dataBinding.tvAuthor.setText(detailsBean.getLabels().get(0).getValue());
                        } else if (i == 1) {
                            dataBinding.tvImgLl.setVisibility(View.VISIBLE);
                            dataBinding.tvImgKey.setText(detailsBean.getLabels().get(1).getKey() + "：");
                            dataBinding.tvImg.setText(detailsBean.getLabels().get(1).getValue());
                        }
                    }
                } else {
                    dataBinding.line.setVisibility(View.INVISIBLE);
                    dataBinding.tvAuthorLl.setVisibility(View.GONE);
                    dataBinding.tvImgLl.setVisibility(View.GONE);
                }
            } else {
                dataBinding.rlAbstract.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 自定义显示位置
     */
    private void showLocation(Context context) {
        //获取自定义View
        LinearLayout linearLayout = dialog.findViewById(R.id.ll_layout);
        //获取组件窗口
        Window window = dialog.getWindow();
        //置顶,右或左啥都可以
        window.setGravity(Gravity.RIGHT | Gravity.TOP);
        // Assigning the flags replaces every existing window flag with FLAG_NOT_FOCUSABLE alone.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置x轴位置
        lp.x = location[0];
        //设置y轴位置
        lp.y = location[1] + (DensityUtil.dip2px(context, 0));
        window.setAttributes(lp);
    }

    /**
     * Returns four values: the view's x and y on screen, then its measured width and height.
     * Measuring with UNSPECIFIED specs gives the size the view wants with no limits, and it
     * overwrites the view's current measured size.
     */
    public int[] getLocation(View v) {
        int[] loc = new int[4];
        int[] location = new int[2];
        //获取view在屏幕中的位置
        v.getLocationOnScreen(location);
        loc[0] = location[0];
        loc[1] = location[1];
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //重新计算测量view
        v.measure(w, h);
        //获取view的测量宽高
        loc[2] = v.getMeasuredWidth();
        loc[3] = v.getMeasuredHeight();
        return loc;
    }

    public String getColorHexString() {
        int color = ContextCompat.getColor(BaseApp.appContext, com.galsalor.lib_details.R.color.mainColor);
        // Masking removes the alpha byte. For example, 0xFF1A2B3C gives "#1A2B3C", and %06X keeps
        // leading zeros so the result is always six digits.
        String colorString = String.format("#%06X", 0xFFFFFF & color);
        return colorString;
    }

}
