/*
 * Lists upload tasks, with each row showing a file name, its extension, a status label, a
 * percentage and a progress bar sized from the task's progress. Every row uses the
 * item_upload_plan_list layout and UploadPlanListViewHolder, whatever its item type. Labels are
 * looked up through LocalCacheUtils by module and key, and a string resource is used when the
 * lookup returns empty. Taps on the cancel text and on the failure text go to the adapter's
 * item-view click listener with action codes 0 and 1 and the task bean, so the caller decides what
 * happens next.
 */
package com.galsalor.lib_common.adapter.upload;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemUploadPlanListBinding;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.uploadfile.UploadPressBean;

/**
 * 上传任务
 */
public class UploadPlanAdapter extends BaseRecyclerAdapter<ItemBean> {


    public UploadPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // onCreateViewHolder ignores the view type and always builds this holder, so the cast
        // holds for every position.
        UploadPlanListViewHolder uploadPlanListViewHolder = (UploadPlanListViewHolder) holder;
        uploadPlanListViewHolder.init(mContext, data, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        ItemUploadPlanListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_upload_plan_list, parent, false);
        holder = new UploadPlanListViewHolder(binding);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type still follows the item, even though onCreateViewHolder builds the same holder
        // for every value.
        return getItem(position).getItem_type();
    }


    public class UploadPlanListViewHolder extends BaseViewHolder<ItemUploadPlanListBinding> {

        public UploadPlanListViewHolder(ItemUploadPlanListBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            // Reused for each localized label lookup below, with the resource string as fallback
            // when it comes back empty.
            String languageKVSName;
            if (data.getObject() instanceof UploadPressBean) {
                UploadPressBean bean = (UploadPressBean) data.getObject();
                if (bean == null) {
                    return;
                }
                dataBinding.nameTv.setText(bean.getFileName());
                // An empty or null extension shows "--" instead of leaving the tag blank.
                if (TextUtils.isEmpty(bean.getExtension())) {
                    dataBinding.tagTv.setText("--");
                } else {
                    dataBinding.tagTv.setText(bean.getExtension());
                }
                // The bar width is changed on these params and applied once, after the switch has
                // picked it.
                LinearLayout.LayoutParams layoutLp = (LinearLayout.LayoutParams) dataBinding.progressV.getLayoutParams();
                // Only statuses 0 (wait), 1 (uploading) and 3 (failed) are handled here. Any other
                // value, including 2, only sets the percentage text to "--".
                switch (bean.getStatus()) {
                    case 0://等待
                        dataBinding.pressTv.setText("0%");
                        dataBinding.loadStatusTv.setVisibility(View.VISIBLE);
                        dataBinding.failTv.setVisibility(View.GONE);
                        languageKVSName = LocalCacheUtils.getLanguageKVSName("mine", "status_wait");
                        dataBinding.loadStatusTv.setText(TextUtils.isEmpty(languageKVSName) ? context.getString(R.string.text_status_wait) : languageKVSName);
                        layoutLp.width = 0;
                        break;
                    case 1://上传中
                        dataBinding.loadStatusTv.setVisibility(View.VISIBLE);
                        dataBinding.failTv.setVisibility(View.GONE);
                        languageKVSName = LocalCacheUtils.getLanguageKVSName("mine", "status_uploading");
                        dataBinding.loadStatusTv.setText(TextUtils.isEmpty(languageKVSName) ? context.getString(R.string.text_status_uploading) : languageKVSName);
                        // A zero count would divide by zero below, so the bar and the text stay at
                        // 0%.
                        if (bean.getCount() == 0) {
                            layoutLp.width = 0;
                            dataBinding.pressTv.setText("0%");
                        } else {
                            // The bar takes the same share of the container width as press is of
                            // count, using integer math. For example, a 300 px container with
                            // press 2 and count 8 gives 300*2/8 = 75 px, and the text reads
                            // 2*100/8 = 25%. Press 1 of 3 shows 33% because the division
                            // truncates.
                            layoutLp.width = dataBinding.totalLl.getWidth() * bean.getPress() / bean.getCount();
                            dataBinding.progressV.setBackgroundResource(R.drawable.bg_stroke_16a0f8_corners_2);
                            dataBinding.pressTv.setText(bean.getPress() * 100 / bean.getCount() + "%");
                        }
                        break;
                    case 3://失败
                        dataBinding.loadStatusTv.setVisibility(View.GONE);
                        dataBinding.failTv.setVisibility(View.VISIBLE);
                        languageKVSName = LocalCacheUtils.getLanguageKVSName("mine", "tip_scsb");
                        dataBinding.failTv.setText(TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_tip_scsb) : languageKVSName);
                        dataBinding.pressTv.setText("0%");
                        dataBinding.progressV.setBackgroundResource(R.drawable.bg_stroke_f6f2f_corners_2);
                        // A failed task fills the full container width with the failure background
                        // while the text reads 0%.
                        layoutLp.width = dataBinding.totalLl.getWidth();
                        break;
                    default:
                        dataBinding.pressTv.setText("--");
                        break;
                }
                // Setting the params again applies the width chosen in the switch.
                dataBinding.progressV.setLayoutParams(layoutLp);

                languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                dataBinding.cancelTv.setText(TextUtils.isEmpty(languageKVSName)?mContext.getString(R.string.text_common_cancel):languageKVSName);
                // Both listeners capture this bind's position and bean and are replaced on the
                // next bind. The view argument is passed as null, and action 0 means the cancel
                // text was tapped.
                dataBinding.cancelTv.setOnClickListener(view -> {
                    MethodInfo.onClickEventEnter(view, UploadPlanListViewHolder.class);
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(null, position, 0, bean);
                    }
                    MethodInfo.onClickEventEnd();
                });

                // Action 1 reports a tap on the failure text, which is made visible only for
                // status 3.
                dataBinding.failTv.setOnClickListener(view -> {
                    MethodInfo.onClickEventEnter(view, UploadPlanListViewHolder.class);
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(null, position, 1, bean);
                    }
                    MethodInfo.onClickEventEnd();
                });
            }
        }
    }


}
