/*
 * Shows one complaint record. On setup it reads the record's uuid from the launching intent, hides
 * the root layout and asks the presenter for the details. getComplaintDetailsInfo then reveals the
 * layout and fills it according to the record's status and object type. Labels come from a cached
 * language table, with string resources as the fallback. Of the view callbacks only the details
 * callback does any work; the others are empty.
 */
package com.netease.nim.yunduo.ui.complaint;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ComplaintDetailsBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.bean.mine.ImageRelList;
import com.galsalor.lib_common.bean.mine.ReasonTypeBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityComplaintDetailsBinding;
import com.netease.nim.yunduo.ui.complaint.adapter.ImageVoucherAdapter;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class ComplaintDetailsActivity extends BaseActivity implements ComplaintContract.view {
    private ActivityComplaintDetailsBinding dataBinding;
    private ComplaintPresenter mPresenter;
    /**
     * Record id from the "uuid" intent extra, which the list screen sets from the tapped row; it
     * is passed unchanged to the details request.
     */
    private String uuid;
    @Override
    public int bindLayout() {
        return R.layout.activity_complaint_details;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // The presenter's constructor also prepares its HTTP helper, so requests can be made right
        // after this.
        if(mPresenter == null){
            mPresenter = new ComplaintPresenter(this);
        }

        initLanguage();
        dataBinding.navigation.imgvNavLeftIcon.setVisibility(View.VISIBLE);

        uuid = getIntent().getStringExtra("uuid");
        // The root stays hidden until details arrive, so empty fields are not shown while loading.
        dataBinding.llRoot.setVisibility(View.GONE);
        mPresenter.getComplaintDetails(uuid);
        Event();
    }

    /**
     * Each label uses the cached "mine" text for its key and falls back to the string resource
     * when the cache gives an empty string or null, since TextUtils.isEmpty treats null as empty.
     */
    private void initLanguage() {
        // 页面语言包
        String complaintTime = LocalCacheUtils.getLanguageKVSName("mine","complaint_time");
        dataBinding.tvComplaintTime.setText(TextUtils.isEmpty(complaintTime)?getString(R.string.text_complaint_time):complaintTime);

        String complaintDetails = LocalCacheUtils.getLanguageKVSName("mine","complaint_details");
        dataBinding.tvComplaintDetails.setText(TextUtils.isEmpty(complaintDetails)?getString(R.string.text_complaint_details):complaintDetails);

        // The second details label reuses the same "complaint_details" value and fallback.
        dataBinding.tvComplaintDetails1.setText(TextUtils.isEmpty(complaintDetails)?getString(R.string.text_complaint_details):complaintDetails);

        String imageEvidence = LocalCacheUtils.getLanguageKVSName("mine","image_evidence");
        dataBinding.tvImageEvidence.setText(TextUtils.isEmpty(imageEvidence)?getString(R.string.text_image_evidence):imageEvidence);

        String complaintInfo = LocalCacheUtils.getLanguageKVSName("mine","complaint_info");
        dataBinding.navigation.tvNavCentreText.setText(TextUtils.isEmpty(complaintInfo)?getString(R.string.text_complaint_info):complaintInfo);

        String  reasonComplaint= LocalCacheUtils.getLanguageKVSName("mine","reason_complaint");
        dataBinding.tvReasonComplaint.setText(TextUtils.isEmpty(reasonComplaint)?getString(R.string.text_reason_complaint):reasonComplaint);


        String violationType = LocalCacheUtils.getLanguageKVSName("mine","violation_type");
        dataBinding.textViolationType.setText(TextUtils.isEmpty(violationType)?getString(R.string.text_violation_type):violationType);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void Event() {
        /**返回上一级*/
        dataBinding.navigation.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ComplaintDetailsActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(ResponseData data) {

    }

    @Override
    public void getReasonTypeListData(List<ReasonTypeBean> datas) {

    }

    @Override
    public void getFile(List<FileUploadBean> mList) {

    }

    @Override
    public void getComplaintListInfo(List<ComplaintDetailsBean> details) {

    }

    @Override
    public void getComplaintDetailsInfo(ComplaintDetailsBean details) {
        // A null bean leaves the root hidden, so only the navigation bar remains visible.
        if(details !=null){
            dataBinding.llRoot.setVisibility(View.VISIBLE);
            // Status "WAIT_PROCESS" shows the pending block with the tip title and content, and
            // any other status shows the result block instead; exactly one of the two blocks is
            // made visible.
            if(details.getStatus().equals("WAIT_PROCESS")){
                dataBinding.tvComplaintDelivered.setText(details.getFrontTip().getTitle());
                // The tip content is rendered as HTML; when it is empty, the text view keeps
                // whatever text the layout gave it.
                if(!TextUtils.isEmpty(details.getFrontTip().getContent())){
                    dataBinding.tvToast.setText(Html.fromHtml(details.getFrontTip().getContent()));
                }
                dataBinding.rlComplaintDeliver.setVisibility(View.VISIBLE);
                dataBinding.rlComplaintResult.setVisibility(View.GONE);
            }else{
                dataBinding.tvComplaintResult.setText(details.getFrontTip().getTitle());
                if(!TextUtils.isEmpty(details.getFrontTip().getContent())){
                    dataBinding.tvResult.setText(Html.fromHtml(details.getFrontTip().getContent()));
                }
                dataBinding.rlComplaintDeliver.setVisibility(View.GONE);
                dataBinding.rlComplaintResult.setVisibility(View.VISIBLE);
            }
            // Object type "Other" is the free-text complaint that the list screen files, so only
            // its content is shown. Any other type shows a cover image, the content as a name, and
            // the violation type.
            if(details.getObjectType().equals("Other")){
                dataBinding.llComplaintContent.setVisibility(View.VISIBLE);

                dataBinding.tvComplaintContent.setText(details.getContent());

            }else{
                dataBinding.llComplaintInfo.setVisibility(View.VISIBLE);
                dataBinding.llViolationType.setVisibility(View.VISIBLE);
                // With no image URL the cover falls back to the bundled default picture.
                if(!TextUtils.isEmpty(details.getContentImageUrl())){
                    ImageUtils.setImage2(mContext,details.getContentImageUrl(),dataBinding.ivCover);
                }else{
                    dataBinding.ivCover.setImageResource(R.mipmap.complaint_default);
                }
                dataBinding.tvName.setText(details.getContent());
                dataBinding.tvViolationType.setText(details.getReasonTypeName());
            }
            // The evidence grid appears only when there is at least one image, and shows five per
            // row.
            if(details.getImageRelList()!=null && details.getImageRelList().size()>0){
                dataBinding.llImageVoucher.setVisibility(View.VISIBLE);
                // A new adapter is built on each delivery, so a repeated callback replaces the
                // earlier images instead of appending to them.
                ImageVoucherAdapter adapter = new ImageVoucherAdapter(mContext);
                dataBinding.rvImageVoucher.setLayoutManager(new GridLayoutManager(mContext,5));
                dataBinding.rvImageVoucher.setAdapter(adapter);
                for(ImageRelList item : details.getImageRelList()){
                    ItemBean bean = new ItemBean();
                    bean.setObject(item);
                    adapter.add(bean);
                }
            }
            // Reason and time are filled in for every record, whatever its status or type.
            dataBinding.tvComplaintReason.setText(details.getReason());
            dataBinding.tvTime.setText(details.getTime());
        }
    }

    @Override
    public void getPhoneData(PersonInfoBean personInfoBean) {

    }

    @Override
    public void onDestroyView() {

    }
}
