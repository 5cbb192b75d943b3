/*
 * Renders the date tabs of a meeting agenda and highlights the tab whose index equals
 * currentPosition. When flag is 1, fixed dark grays are used and only the selected tab stays bold.
 * Any other flag uses ActionColorUtil's "agenda" colors, or a color resource set by the caller for
 * unselected tabs. setCurrentPosition only stores the index, so the caller must refresh the list,
 * while setFlag refreshes it itself. clone returns a shallow copy.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionDetailsMeetingDateAdapter extends BaseRecyclerAdapter<ItemBean> implements Cloneable {


    //当前选中的位置
    private int currentPosition;
    /**
     * A color resource id, not a color value; 0 means none has been set, and the skin color is
     * used instead.
     */
    private int mOtherColor;

    private int flag = 0;


    public ActionDetailsMeetingDateAdapter(Context context) {
        super(context);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }


    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {

        ItemActionDetailsMeetingTitleBinding binding = (ItemActionDetailsMeetingTitleBinding) holder.itemView.getTag();
        // Every payload is turned into text with toString, so it must not be null. Each "年" gets a
        // line break after it, so a title like "X年Y" shows "X年" above "Y".
        String title = bean.getObject().toString();
        if (title.contains("年")) {
            title = title.replace("年", "年\n");
        }
        binding.tvTitle.setText(title);
        TextPaint paint = binding.tvTitle.getPaint();
        // Bold is turned on before the branches, and only the flag-1 unselected branch turns it
        // off. Because the paint belongs to the view, setting it here undoes that branch when a
        // view is rebound.
        paint.setFakeBoldText(true);

        /**flag==1 时的样式*/
        if (flag == 1) {
            if (currentPosition == position) {
                binding.tvTitle.setTextColor(Color.parseColor("#333333"));
                Drawable drawable = null;
                // Every branch clears the compound drawables, so a recycled view never keeps a
                // drawable from an earlier bind.
                binding.tvTitle.setCompoundDrawables(drawable, null, null, null);
            } else {
                paint.setFakeBoldText(false);
                Drawable drawable = null;
                binding.tvTitle.setCompoundDrawables(drawable, null, null, null);
                binding.tvTitle.setTextColor(Color.parseColor("#666666"));
            }
            /**默认样式*/
        } else {
            if (currentPosition == position) {
                //按配置设置选中颜色
                ActionColorUtil.getInstance().setRedColor(mContext, binding.tvTitle, "agenda");
                Drawable drawable = null;
                binding.tvTitle.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = null;
                binding.tvTitle.setCompoundDrawables(drawable, null, null, null);
                // mOtherColor is resolved through getResources().getColor as a resource id.
                if (mOtherColor != 0) {
                    binding.tvTitle.setTextColor(mContext.getResources().getColor(mOtherColor));
                } else {
                    ActionColorUtil.getInstance().setWhiteColor(mContext, binding.tvTitle, "agenda");
                }
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsMeetingTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_details_meeting_title, parent, false);
        binding.getRoot().setTag(binding);
        return new BaseRecyclerViewHolder<>(binding);
    }

    /**
     * 定义默认颜色的方法
     * color 默认颜色
     **/
    public void setDefaultColor(int color) {
        mOtherColor = color;
    }

    /**
     * 浅复制
     */
    @Override
    public ActionDetailsMeetingDateAdapter clone() throws CloneNotSupportedException {
        ActionDetailsMeetingDateAdapter clone = null;
        try {
            clone = (ActionDetailsMeetingDateAdapter) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
