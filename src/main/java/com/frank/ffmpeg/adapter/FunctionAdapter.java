/*
 * Fills a RecyclerView of editing functions with three row kinds chosen by each item's item_type:
 * common icon-and-name entries from a VideoFunctionBean, scale entries from a
 * VideoFunctionScaleBean, and a transition-time slider. A single selectPosition, changed through
 * setSelectPosition, makes the common and scale rows restyle the selected entry when they rebind.
 * The slider row converts between seek progress 0 to 100 and a time from 0.1 up to SaveDataUtil's
 * transitionMaxTime, using calculateValue and calculateProgress. The time the user chooses is
 * written back to SaveDataUtil's transitionTime.
 */
package com.frank.ffmpeg.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemFunctionCommonBinding;
import com.galsalor.lib_video_edit.databinding.ItemFunctionSelectTimeBinding;
import com.galsalor.lib_video_edit.databinding.ItemFunctionTopScaleBinding;
import com.cyleto.video.timeline.bean.VideoFunctionBean;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.util.FunctionConstants;
import com.cyleto.video.util.SaveDataUtil;
import com.warkiz.widget.IndicatorSeekBar;

public class FunctionAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * -1 means nothing is selected.
     */
    private int selectPosition = -1;

    private OnItemViewClickListener mListener;

    public void setOnItemViewClickListener(OnItemViewClickListener mListener) {
        this.mListener = mListener;
    }

    public FunctionAdapter(Context ctx) {
        super(ctx);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Selecting the index that is already selected does nothing; otherwise the previous and the
     * new rows rebind so their styling follows the new selection.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition != this.selectPosition) {
            int old = this.selectPosition;
            this.selectPosition = selectPosition;
            if (old!=-1)
                notifyItemChanged(old);
            if (selectPosition!=-1)
                notifyItemChanged(selectPosition);
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // A type other than these three binds nothing.
        if (getItemViewType(position) == FunctionConstants.COMMON) {
            CommonViewHolder commonViewHolder= (CommonViewHolder) holder;
            commonViewHolder.init(mContext, item, position);
        }  else if (getItemViewType(position) == FunctionConstants.TOP_SCALE_LIST) {
            TopScaleViewHolder topScaleViewHolder= (TopScaleViewHolder) holder;
            topScaleViewHolder.init(mContext, item, position);
        } else if (getItemViewType(position) == FunctionConstants.SELECT_TIME) {
            SelectTimeViewHolder selectTimeViewHolder= (SelectTimeViewHolder) holder;
            selectTimeViewHolder.init(mContext,item,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        switch (viewType){
            case FunctionConstants.COMMON:
                ItemFunctionCommonBinding commonBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_function_common, parent, false);
                viewHolder = new CommonViewHolder(commonBinding);
                break;
            case FunctionConstants.TOP_SCALE_LIST:
                ItemFunctionTopScaleBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_function_top_scale, parent, false);
                viewHolder = new TopScaleViewHolder(binding);
                break;
            case FunctionConstants.SELECT_TIME:
                ItemFunctionSelectTimeBinding selectTimeBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext), R.layout.item_function_select_time, parent, false);
                viewHolder = new SelectTimeViewHolder(selectTimeBinding);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    class CommonViewHolder extends BaseViewHolder<ItemFunctionCommonBinding> {
        public CommonViewHolder(ItemFunctionCommonBinding dataBinding) {
            super(dataBinding);
        }
        @Override
        public void init(Context ctx, ItemBean item, int position) {
            if (item == null || !(item.getObject() instanceof VideoFunctionBean)) {
                return;
            }

            VideoFunctionBean bean = (VideoFunctionBean) item.getObject();

            // A recycled view may still carry the grey tint of a previously selected row, so the
            // filter is cleared before any styling is applied.
            dataBinding.imgPic.clearColorFilter();

            ViewGroup.LayoutParams itemParams = dataBinding.item.getLayoutParams();//获取item的布局参数
            int imageWidth = 0;
            // For a nonzero level, the screen width minus 45dp is shared among the items, at most
            // 5 at a time. For example, 1080px minus 135px (45dp at density 3) is 945; with 3
            // items each row is 315px, and with 8 items each is 189px, so the list scrolls. Level
            // 0 uses a seventh of the screen width, which is 154px. The context is cast to
            // Activity, so it must be one.
            if(bean.getLevel()!=0){
                if(getItemCount()<5){
                    imageWidth = (SystemUtil.getWidthPixels((Activity) mContext)-SystemUtil.dp2px(mContext,45))/getItemCount();
                }else {
                    imageWidth = (SystemUtil.getWidthPixels((Activity) mContext)-SystemUtil.dp2px(mContext,45))/5;
                }
            }else {
                imageWidth = SystemUtil.getWidthPixels((Activity) mContext)/7;
            }

            itemParams.width = imageWidth;//修改宽度

            dataBinding.item.setLayoutParams(itemParams);//把参数设置给item

            dataBinding.name.setText(bean.getName());

            //编辑状态
            if (bean.getEditState()==0&&!TextUtils.isEmpty(bean.getDisableColor())&&bean.getDisableIconId()!=0){
                dataBinding.imgPic.setImageResource(bean.getDisableIconId());
                dataBinding.name.setTextColor(Color.parseColor(bean.getDisableColor()));
            }else {
                dataBinding.imgPic.setImageResource(bean.getIconId());
                dataBinding.name.setTextColor(Color.parseColor(bean.getDefColor()));
            }

            // For selectable items, the selected row with a disable colour gets that colour as a
            // tint over the icon set above. Any other selectable row is reset to its normal icon
            // and colour, which overrides the disabled look.
            if(bean.getIsSelect()==1){
                if(selectPosition == position && !TextUtils.isEmpty(bean.getDisableColor())){
                    //选中的点击时关闭相应功能置灰
                    dataBinding.imgPic.setColorFilter(Color.parseColor(bean.getDisableColor()));
                    dataBinding.name.setTextColor(Color.parseColor(bean.getDisableColor()));
                }else {
                    //没点击的可点击的
                    dataBinding.imgPic.setImageResource(bean.getIconId());
                    dataBinding.name.setTextColor(Color.parseColor(bean.getDefColor()));
                }
            }
        }
    }

    class TopScaleViewHolder extends BaseViewHolder<ItemFunctionTopScaleBinding> {
        public TopScaleViewHolder(ItemFunctionTopScaleBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context ctx, ItemBean item, int position) {
            if (item == null || !(item.getObject() instanceof VideoFunctionScaleBean)) {
                return;
            }

            VideoFunctionScaleBean bean = (VideoFunctionScaleBean) item.getObject();

            ViewGroup.LayoutParams viewParams = dataBinding.view.getLayoutParams();//获取view的布局参数

            // The bean gives the size in dp; it is converted to pixels for the layout params.
            viewParams.width = SystemUtil.dp2px(mContext,bean.getWidth());//修改宽度
            viewParams.height = SystemUtil.dp2px(mContext,bean.getHigh());//修改高度

            dataBinding.view.setLayoutParams(viewParams);//把参数设置给view

            // replaceAll takes a regular expression, so the dot matches any character: "1.0"
            // becomes "1", and any character followed by 0 is removed together with the 0.
            dataBinding.name.setText(bean.getName().replaceAll(".0",""));

            //选中状态
            if(selectPosition == position){
                dataBinding.name.setTextColor(Color.parseColor("#FF3000"));
            }else {
                dataBinding.name.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    class SelectTimeViewHolder extends BaseViewHolder<ItemFunctionSelectTimeBinding> {
        public SelectTimeViewHolder(ItemFunctionSelectTimeBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context ctx, ItemBean item, int position) {
            // Each bind replaces the previous listener. Progress 0 shows 0.1 and progress 100 shows
            // transitionMaxTime directly. Only other values pass through calculateValue, so only
            // they update transitionTime.
            dataBinding.indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
                // Progress 0 shows 0.1 and progress 100 shows transitionMaxTime directly. Only
                // other values go through calculateValue, so only they update transitionTime.
                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                    switch (progress){
                        case 0:
                            dataBinding.seekBarTv.setText("0.1");
                            break;
                        case 100:
                            dataBinding.seekBarTv.setText(SaveDataUtil.getInstance().transitionMaxTime+"");
                            break;
                        default:
                            dataBinding.seekBarTv.setText(calculateValue(progress));
                            break;
                    }
                }

                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowSelectedText, boolean fromUserTouch) {}

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {}

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {}
            });
            // The end label always shows the current maximum time.
            dataBinding.seekBarEndTv.setText(SaveDataUtil.getInstance().transitionMaxTime+"");

            // The thumb starts at the position matching the stored transitionTime, converted back
            // to progress.
            dataBinding.indicatorSeekBar.setProgress(calculateProgress(SaveDataUtil.getInstance().transitionTime));
        }
    }

    // 根据指示器变化数值,计算出转场时间
    public static String calculateValue(int progress) {
        // The progress is mapped linearly onto the range from 0.1 to transitionMaxTime. For
        // example, with a maximum of 4.1 and progress 25, the result is 4.0 times 25 divided by
        // 100, about 1.0, and adding 0.1 gives about 1.1.
        float perTime = (SaveDataUtil.getInstance().transitionMaxTime-0.1f)*progress/ 100;
        float time = 0.1f + perTime;
        // 计算结果保留小数点后一位
        float roundedValue = Math.round(time * 10) / 10.0f;
        // Every call writes into the shared SaveDataUtil instance, so dragging the slider updates
        // the stored transition time as it goes.
        SaveDataUtil.getInstance().transitionTime = roundedValue;
        return roundedValue+"";
    }

    // 根据数值计算出指示器的进度
    public static int calculateProgress(float value) {
        // This is the inverse of calculateValue: a value of 1.1 with a maximum of 4.1 gives 1.0
        // times 100 divided by 4.0, which is 25. Nothing clamps the result, so values outside 0.1
        // to the maximum give progress outside 0 to 100.
        int progress = Math.round((value-0.1f)*100/(SaveDataUtil.getInstance().transitionMaxTime-0.1f));
        return  progress;
    }

    /**
     * Declared with the same shape as the audio list's listener; the rows in this adapter do not
     * call it.
     */
    public interface OnItemViewClickListener {
        void onItemClick(int position, int type);
    }
}
