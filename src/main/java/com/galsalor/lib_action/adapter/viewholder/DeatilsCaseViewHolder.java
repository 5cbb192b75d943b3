/*
 * Binds a case detail card. Types 46 and 100 are laid out as half-width cells in two columns, and
 * any other type as one full-width card. The item list passed in by the caller lets the holder
 * find where type 46 or 100 sits via ItemUtil.getIndex. The parity of the distance from that index
 * decides which side of the cell gets the 10dp gap. Types 46 and 38 take the title colour from the
 * "Case" skin section, and all other types from "otherCase".
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsCaseBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SystemUtil;

import java.util.List;

public class DeatilsCaseViewHolder extends BaseViewHolder<ItemActionDetailsCaseBinding> {
    /**
     * Held only so ItemUtil.getIndex can be called against it; the holder never changes it.
     */
    private List<ItemBean> list = null;

    public DeatilsCaseViewHolder(ItemActionDetailsCaseBinding binding, List<ItemBean> list) {
        super(binding);
        this.list = list;
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        String fontColor;
        // Types 46 and 38 read the "Case" skin section; every other type reads "otherCase".
        if (bean.getItem_type() == 46 || bean.getItem_type() == 38) {
            fontColor = ActionColorUtil.getInstance().getSkin("Case", "fontColor");
        } else {
            fontColor = ActionColorUtil.getInstance().getSkin("otherCase", "fontColor");
        }
        // Only a string PatternUtils accepts as a colour is passed to Color.parseColor. Otherwise
        // both texts keep their current colour.
        if (PatternUtils.isColor(fontColor)) {
            dataBinding.tvTitle.setTextColor(Color.parseColor(fontColor));
            dataBinding.tvDes.setTextColor(Color.parseColor(fontColor));
        }
        if (bean.getObject() instanceof CommonBean) {
            CommonBean mCommonBean = (CommonBean) bean.getObject();
            // Computed for every CommonBean, but read only in the type-46 branch.
            int index = ItemUtil.getIndex(46, list);
            if (bean.getItem_type() == 46) {
                // The two-column cell uses smaller text (14sp title, 12sp description) than the
                // full-width card (16sp, 13sp).
                dataBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                dataBinding.tvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                // context must be an Activity or this cast throws. Half of the screen width minus
                // 40dp: on a 1080px screen where dp2px(context, 40) is 120, the width is (1080 -
                // 120) / 2 = 480px.
                int widthPixels = (SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 40)) / 2;
                LinearLayout.LayoutParams layoutParams33 = (LinearLayout.LayoutParams) dataBinding.itemLl.getLayoutParams();
                layoutParams33.width = widthPixels;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
                layoutParams.width = widthPixels;
                // 16:9 cover from integer division, e.g. 480 * 9 / 16 = 270px.
                layoutParams.height = widthPixels * 9 / 16;
                // Alternates by the distance from index. With index 4, position 4 gives 0 (10dp
                // left padding) and position 5 gives 1 (10dp right padding). If position is less
                // than index, Java's remainder is -1 and neither padding call runs.
                int i = (position - index) % 2;
                if (i == 0) {
                    dataBinding.itemTopLl.setPadding(SystemUtil.dp2px(context, 10), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 10));
                } else if (i == 1) {
                    dataBinding.itemTopLl.setPadding(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 10), SystemUtil.dp2px(context, 10));
                }

                dataBinding.ivCover.setLayoutParams(layoutParams);
                dataBinding.itemLl.setLayoutParams(layoutParams33);
                // Min and max lines are both 2, so every cell's title takes two lines and cells in
                // a row line up.
                dataBinding.tvTitle.setMaxLines(2);
                dataBinding.tvTitle.setMinLines(2);
                dataBinding.tvTitle.setPadding(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 5), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 2));
            } else if (bean.getItem_type() == 100) {
                // Type 100 repeats the two-column layout, with parity counted from its own index
                // rather than type 46's.
                int index1 = ItemUtil.getIndex(100, list);

                dataBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                dataBinding.tvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                int widthPixels = (SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 40)) / 2;
                LinearLayout.LayoutParams layoutParams33 = (LinearLayout.LayoutParams) dataBinding.itemLl.getLayoutParams();
                layoutParams33.width = widthPixels;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
                layoutParams.width = widthPixels;
                layoutParams.height = widthPixels * 9 / 16;
                int i = (position - index1) % 2;
                if (i == 0) {
                    dataBinding.itemTopLl.setPadding(SystemUtil.dp2px(context, 10), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 10));
                } else if (i == 1) {
                    dataBinding.itemTopLl.setPadding(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 10), SystemUtil.dp2px(context, 10));
                }

                dataBinding.ivCover.setLayoutParams(layoutParams);
                dataBinding.itemLl.setLayoutParams(layoutParams33);
                dataBinding.tvTitle.setMaxLines(2);
                dataBinding.tvTitle.setMinLines(2);
                dataBinding.tvTitle.setPadding(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 5), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 2));
            }else {
                // Any type other than 46 or 100 is laid out as a single full-width card.
                dataBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                dataBinding.tvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                // Screen width minus 30dp. On a 1080px screen where dp2px(context, 30) is 90, that
                // is 990px, and the cover height becomes 990 * 9 / 16 = 556px.
                int widthPixels = SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 30);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
                layoutParams.width = widthPixels;
                layoutParams.height = widthPixels * 9 / 16;

                LinearLayout.LayoutParams layoutParams33 = (LinearLayout.LayoutParams) dataBinding.itemLl.getLayoutParams();
                layoutParams33.width = widthPixels;
                dataBinding.itemLl.setLayoutParams(layoutParams33);
                // The full-width card keeps its title to exactly one line.
                dataBinding.tvTitle.setMaxLines(1);
                dataBinding.tvTitle.setMinLines(1);
                dataBinding.itemTopLl.setPadding(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 10), SystemUtil.dp2px(context, 10));

                dataBinding.tvTitle.setPadding(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 5));
            }
            dataBinding.tvTitle.setText(mCommonBean.getTitle());
            dataBinding.tvDes.setText(mCommonBean.getRemark());
            // The cover is loaded for every CommonBean, including one whose image is empty.
            ImageUtils.setRoundCorner4Image(context,mCommonBean.getImage(), dataBinding.ivCover);
        }
    }
}
