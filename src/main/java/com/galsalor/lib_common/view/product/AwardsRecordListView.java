/*
 * Renders a product's award records as a list that shows the first three entries and can be
 * expanded to show all of them. The constructor takes the record list and starts collapsed, and
 * initData loads the localized title and the expand and collapse labels. setData rebuilds the rows
 * from isMore. The toggle click flips isMore, updates the label and arrow, then calls setData
 * again, so the list and the toggle always follow one shared flag.
 */
package com.galsalor.lib_common.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.databinding.ViewAwardsRecordListBinding;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.product.bean.AwardsRecordBean;

import java.util.List;

public class AwardsRecordListView extends BaseCustomView<ViewAwardsRecordListBinding> {
    /**
     * True while the full list is shown; only the toggle click flips it.
     */
    private boolean isMore;
    private final static int pageSize = 3;
    private List<AwardsRecordBean> awardsRecordList;
    /**
     * Localized labels are read once in initLanguage; either may be empty, in which case the
     * string resource is used each time the label is set.
     */
    private String commonExpand;
    private String commonCollapse;

    public AwardsRecordListView(Context context, LinearLayout container, List<AwardsRecordBean> awardsRecordList) {
        super(context, container);
        isMore = false;
        this.awardsRecordList = awardsRecordList;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_awards_record_list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        initLanguage();
    }

    private void initLanguage() {
        String text = LocalCacheUtils.getLanguageKVSName("mall","awards");
        dataBinding.awardAuthorNameText.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_awards) : text);

        commonExpand = LocalCacheUtils.getLanguageKVSName("common","common_expand");
        dataBinding.moreTv.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common","common_collapse");
    }

    /**
     * awardsRecordList must be non-null, as its size is read directly.
     */
    public void setData(){
        // collapsed state shows only the first pageSize records
        int num = isMore ? awardsRecordList.size() : Math.min(pageSize, awardsRecordList.size());
        // Clearing first makes each call a full rebuild, so toggling doesn't append duplicate
        // rows.
        dataBinding.addList.removeAllViews();
        for (int index = 0; index < num; index++) {
            View view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.view_awards_record_list_item, null);
            TextView awardNameText = view.findViewById(R.id.award_name_text);
            awardNameText.setText(awardsRecordList.get(index).getRecord());
            dataBinding.addList.addView(view);
        }

        // The toggle only appears when there are more than pageSize records, so it is hidden for
        // exactly 3 and shown for 4.
        if(pageSize >= awardsRecordList.size()){
            dataBinding.moreLl.setVisibility(View.GONE);
        }else {
            dataBinding.moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onListener() {
        dataBinding.moreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AwardsRecordListView.class);
                isMore = !isMore;
                // Centering the pivot lets the 180 degree rotation flip the arrow in place to
                // point the other way.
                dataBinding.moreImg.setPivotX(dataBinding.moreImg.getWidth() / 2);
                dataBinding.moreImg.setPivotY(dataBinding.moreImg.getHeight() / 2);
                if(isMore){
                    dataBinding.moreTv.setText(TextUtils.isEmpty(commonCollapse) ? mContext.getString(R.string.text_common_collapse) : commonCollapse);
                    dataBinding.moreImg.setRotation(180);
                }else {
                    dataBinding.moreTv.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    dataBinding.moreImg.setRotation(0);
                }
                setData();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
