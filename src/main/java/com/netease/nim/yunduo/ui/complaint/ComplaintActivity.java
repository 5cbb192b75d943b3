/*
 * Collects a complaint about one target named by the intent extras and submits it as JSON through
 * ComplaintPresenter, which reports back through the view callbacks below. Unless objectType is
 * "Other", a card shows the target and a single-choice list of violation types loaded from the
 * presenter; for "Other", a free-text description is asked for instead. Images are picked through
 * RxGalleryFinal, uploaded by the presenter and kept in connectUserBean, whose list pictureAdapter
 * mirrors as image cells followed by one add-image entry cell. A mobile number fetched at startup
 * is shown masked and locked, and is sent instead of typed text. A successful submit opens the
 * complaint details screen and closes this one.
 */
package com.netease.nim.yunduo.ui.complaint;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.PictureListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ComplaintDetailsBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.mine.ImageRelList;
import com.galsalor.lib_common.bean.mine.ReasonTypeBean;
import com.galsalor.lib_common.bean.mine.SubmitComplaintBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityComplaintBinding;
import com.netease.nim.yunduo.ui.complaint.adapter.ViolationTypeAdapter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view: getReasonTypeListData, getFile, getPhoneData and onSuccess are the
 * callbacks that feed results back into the bound layout.
 */
public class ComplaintActivity extends BaseActivity implements ComplaintContract.view {

    private ActivityComplaintBinding dataBinding;
    /**
     * The tip strings come from the language cache in initLanguage and may be empty, in which case
     * string resources are used. key1 holds the mobile returned by getPhoneData; when it is
     * non-empty, phone validation is skipped and key1 is submitted.
     */
    private String describeIncidentTip,objectUuid,mobileTip,addressPhoneTip2,
            key1,objectType;
    private ComplaintPresenter mPresenter;
    //违规页面类型适配器
    private ViolationTypeAdapter mAdapter;
    //图片上传适配器
    private PictureListAdapter pictureAdapter;
    //添加用户的bean
    private SignUpFieldBean connectUserBean;
    /**
     * uploadImageTip1 and uploadImageTip2 must be set by initLanguage before doBusiness builds the
     * upload placeholder from them.
     */
    private String uploadImageTip1,uploadImageTip2,reasonComplaintTip,selectType,commonPermission;
    /**
     * -1 means no violation type has been chosen; submit refuses to continue on -1 unless
     * objectType is "Other".
     */
    private int selectPosition = -1;
    private int sign = 0;
    /**
     * url and name fill the target card; an empty url falls back to a default cover image.
     */
    private  String url,name;
    /**
     * csParams is sent only when objectType is "CustomerService"; every other type sends
     * objectUuid instead.
     */
    private  String csParams;


    /**
     * Masks each digit that has at least three digits before it and at least four after it. Null
     * or anything shorter than 7 characters is returned unchanged.
     */
    public String hideMiddleDigits(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() < 7) {
            return phoneNumber; // 手机号码长度不合法
        }
        // Because both lookarounds run against the original string, "13812345678" becomes
        // "138****5678"; a 12-digit string would lose five digits, and "1234567" matches nothing
        // and stays as it is.
        String regex = "(?<=\\d{3})\\d(?=\\d{4})"; // 正则表达式，匹配中间4位数字
        return phoneNumber.replaceAll(regex, "*"); // 将中间4位数字替换为*
    }


    @Override
    public void doBusiness(Context context, View view) {
        // Every later step reads views through dataBinding, so it has to be bound first.
        dataBinding = DataBindingUtil.bind(view);
        // The presenter is created only once, even if doBusiness runs again.
        if (mPresenter == null){
            mPresenter = new ComplaintPresenter(this);
        }
        // initLanguage runs before the upload placeholder below, because that placeholder reads
        // the tip fields it fills.
        initLanguage();
        dataBinding.layoutCoursewareBar.imgvNavLeftIcon.setVisibility(View.VISIBLE);
        objectType = getIntent().getStringExtra("objectType");
        objectUuid = getIntent().getStringExtra("objectUuid");
        csParams = getIntent().getStringExtra("csParams");
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");

        // When objectType is empty, neither branch runs: both sections keep their layout
        // visibility, and mAdapter stays null, so no violation type is set on submit.
        if (!TextUtils.isEmpty(objectType)){
            // Any type other than "Other" shows the target card and the violation-type list, and
            // hides the free-text description section.
            if (!objectType.equals("Other")){
                dataBinding.tvName.setText(name);
                if (!TextUtils.isEmpty(url)){
                    ImageUtils.setImage2(context,url,dataBinding.ivCover);
                }else {
                    dataBinding.ivCover.setImageResource(R.mipmap.complaint_default);
                }
                dataBinding.llContentInfo.setVisibility(View.VISIBLE);
                dataBinding.llComplaintContent.setVisibility(View.GONE);
                LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
                layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
                dataBinding.rvViolationType.setLayoutManager(layoutmanager);
                mAdapter = new ViolationTypeAdapter(ComplaintActivity.this);
                dataBinding.rvViolationType.setAdapter(mAdapter);
                // The list arrives asynchronously in getReasonTypeListData, which appends the
                // entries to mAdapter.
                mPresenter.getReasonTypeList(objectType);
            }else {
                dataBinding.llContentInfo.setVisibility(View.GONE);
                dataBinding.llComplaintContent.setVisibility(View.VISIBLE);
            }
        }

        //投诉原因
        dataBinding.maxText.setText(String.valueOf(200));
        // Capped at 200 characters to match the counter that the text watcher in Event keeps up to
        // date.
        dataBinding.edComplaintReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        //详细描述
        dataBinding.contentMaxText.setText(String.valueOf(200));
        dataBinding.edComplaintContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});


        //图片上传适配器
        pictureAdapter = new PictureListAdapter(context);
        // Three columns, so the five image cells plus the entry cell fill two rows.
        dataBinding.rvUploadPicture.setLayoutManager(new GridLayoutManager(context,3));
        dataBinding.rvUploadPicture.setAdapter(pictureAdapter);
        connectUserBean = new SignUpFieldBean();
        // Five is the upper limit on images: the gallery maxSize, the entry cell and getFile all
        // compare against this count.
        connectUserBean.setCount(5);
        String tip1;
        String tip2;
        tip1 = TextUtils.isEmpty(uploadImageTip1) ? getString(R.string.text_upload_image_tip1) : uploadImageTip1;
        tip2 = TextUtils.isEmpty(uploadImageTip2) ? getString(R.string.text_upload_image_tip2) : uploadImageTip2;
        // The two tips are joined with a newline, so the entry cell shows them on two lines.
        connectUserBean.setPlaceholder(tip1 + "\n" + tip2);
        ItemBean itembean = new ItemBean();
        // 27: upload-image entry item
        itembean.setItem_type(27);
        // The entry cell carries connectUserBean itself, so the adapter can read the placeholder
        // and count from it.
        itembean.setObject(connectUserBean);
        pictureAdapter.add(itembean);

        //预请求获取手机号
        mPresenter.getPhone();
        // Event runs after both adapters exist; in the "Other" case mAdapter is null and no type
        // listener is attached.
        Event();
    }

    /**
     * Each label is looked up in the language cache by group and key and falls back to a string
     * resource when the value is empty. Values needed later for toasts or the permission dialog
     * are also kept in fields.
     */
    private void initLanguage() {
        //提交
        String submit = LocalCacheUtils.getLanguageKVSName("common","common_submit");
        dataBinding.tvSubmit.setText(TextUtils.isEmpty(submit) ? getString(R.string.text_common_submit) : submit);

        //投诉
        String complain = LocalCacheUtils.getLanguageKVSName("common","common_complain");
        dataBinding.layoutCoursewareBar.tvNavCentreText.setText(TextUtils.isEmpty(complain) ? getString(R.string.text_common_complain) : complain);

        //upload_image_tip2
        uploadImageTip2 = LocalCacheUtils.getLanguageKVSName("mine","upload_image_tip2");

        describeIncidentTip = LocalCacheUtils.getLanguageKVSName("mine","describe_incident_tip");
        dataBinding.edComplaintContent.setHint(TextUtils.isEmpty(describeIncidentTip) ? getString(R.string.text_describe_incident_tip) : describeIncidentTip);

        reasonComplaintTip = LocalCacheUtils.getLanguageKVSName("mine","reason_complaint_tip");
        dataBinding.edComplaintReason.setHint(TextUtils.isEmpty(reasonComplaintTip) ? getString(R.string.text_reason_complaint_tip) : reasonComplaintTip);

        mobileTip = LocalCacheUtils.getLanguageKVSName("mine","mobile_tip");
        dataBinding.edPhone.setHint(TextUtils.isEmpty(mobileTip) ? getString(R.string.text_mobile_tip) : mobileTip);

        uploadImageTip1 = LocalCacheUtils.getLanguageKVSName("mine","upload_image_tip1");
        String your_mobile = LocalCacheUtils.getLanguageKVSName("mine","your_mobile");
        dataBinding.tvYourMobile.setText(TextUtils.isEmpty(your_mobile) ? getString(R.string.text_your_mobile) : your_mobile);

        String upload_image = LocalCacheUtils.getLanguageKVSName("mine","upload_image");
        dataBinding.tvUploadImage.setText(TextUtils.isEmpty(upload_image) ? getString(R.string.text_upload_image) : upload_image);


        String reason_complaint = LocalCacheUtils.getLanguageKVSName("mine","reason_complaint");
        dataBinding.tvReasonComplaint.setText(TextUtils.isEmpty(reason_complaint) ? getString(R.string.text_reason_complaint) : reason_complaint);

        String describe_incident = LocalCacheUtils.getLanguageKVSName("mine","describe_incident");
        dataBinding.tvDescribeIncident.setText(TextUtils.isEmpty(describe_incident) ? getString(R.string.text_describe_incident) : describe_incident);

        selectType = LocalCacheUtils.getLanguageKVSName("mine","select_type");
        dataBinding.tvSelectType.setText(TextUtils.isEmpty(selectType) ? getString(R.string.text_select_type) : selectType);

        // Both are used only later: one in the phone-length toast and the other as the title of
        // the permission dialog.
        addressPhoneTip2 = LocalCacheUtils.getLanguageKVSName("address","address_phone_tip2");
        commonPermission = LocalCacheUtils.getLanguageKVSName("common","common_permission");
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_complaint;
    }

    /**
     * Attaches every click and text listener. It reads mAdapter, pictureAdapter and
     * connectUserBean, so it must run after doBusiness has created them.
     */
    private void Event() {
        dataBinding.layoutCoursewareBar.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClickEventEnter and onClickEventEnd bracket each click handler. The submit
                // handler calls onClickEventEnd before every early return, so each pair stays
                // balanced.
                MethodInfo.onClickEventEnter(view, ComplaintActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });


        //违规页面类型
        if (mAdapter != null){
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    // Keeps a single selection: every item is cleared, the tapped one is marked,
                    // and its position is remembered for submit.
                    for (ItemBean bean : mAdapter.getList()){
                        ReasonTypeBean reasonType = (ReasonTypeBean) bean.getObject();
                        reasonType.setSelect(false);
                    }
                    ReasonTypeBean bean = (ReasonTypeBean) mAdapter.getItem(position).getObject();
                    bean.setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    selectPosition = position;
                }
            });
        }


        //投诉原因
        dataBinding.edComplaintReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows, for example, "37/200" after 37 characters; the LengthFilter stops the
                // count going past 200.
                dataBinding.maxText.setText(editable.length() + "/" + String.valueOf(200));
            }
        });


        //详细描述
        dataBinding.edComplaintContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataBinding.contentMaxText.setText(editable.length() + "/" + String.valueOf(200));
            }
        });


        pictureAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only the add-image entry cell reacts to a tap; taps on uploaded image cells do
                // nothing here.
                if(pictureAdapter.getItemViewType(position) == 27 ){
                    // Without permission, a non-cancelable dialog appears: the button labelled
                    // "no" only dismisses it, and the "yes" button dismisses it and then requests
                    // access with request code 2.
                    if (!checkPermission()){
                        String common_yes = LocalCacheUtils.getLanguageKVSName("common","common_yes");
                        String common_no = LocalCacheUtils.getLanguageKVSName("common","common_no");
                        new CommonDialog.Builder(getActivity())
                                .setTitleContent(TextUtils.isEmpty(commonPermission) ? getString(R.string.text_common_permission) : commonPermission)
                                .setPositiveButton(TextUtils.isEmpty(common_no) ? mContext.getString(R.string.text_no) : common_no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(TextUtils.isEmpty(common_yes) ? mContext.getString(R.string.text_yes) : common_yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // From Android 13 (TIRAMISU) on, access uses
                                        // READ_MEDIA_IMAGES; older versions use
                                        // WRITE_EXTERNAL_STORAGE. checkPermission tests the same
                                        // split.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            ActivityCompat.requestPermissions(ComplaintActivity.this
                                                    ,new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 2);
                                        }else {
                                            ActivityCompat.requestPermissions(ComplaintActivity.this
                                                    ,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                        }
                                    }
                                }).setCancelable(false).show();
                    }else {
                        RxGalleryFinal mRxGalleryFinal = RxGalleryFinal.with(mContext);
                        mRxGalleryFinal
                                .image()
                                .multiple()
                                .gif(true)
                                .maxSize(connectUserBean.getCount() - connectUserBean.getInputListData().size())
                                .imageLoader(ImageLoaderType.FRESCO)
                                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                                    @Override
                                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                        // Files are keyed by name, so two picked files with the
                                        // same name end up as a single upload.
                                        Map<String, File> map = new HashMap<>();
                                        for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                            // The cell count includes the entry cell, so the limit
                                            // of 6 means five images plus the entry. The adapter
                                            // is not changed inside the loop, so the check gives
                                            // the same answer for every file.
                                            if(pictureAdapter.getItemCount() < 6){
                                                File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                                map.put(file.getName(), file);
                                            }
                                        }
                                        // The presenter uploads the files and passes the results
                                        // to getFile, which rebuilds the grid.
                                        mPresenter.setFile(mContext,map,connectUserBean);
                                    }
                                });
                        mRxGalleryFinal.openGallery();
                    }
                }
            }
        });

        pictureAdapter.setOnItemDeleteClickListener(new PictureListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // Image cells sit at indices 0 to n-1, in the same order as the uploaded list, so
                // the same position removes both the cell and its uploaded file.
                pictureAdapter.removed(position);
                pictureAdapter.notifyDataSetChanged();
                connectUserBean.getInputListData().remove(position);
                // At five images the entry cell was dropped, so after a delete it is appended
                // again at the end.
                int index = ItemUtil.getIndex(27, pictureAdapter.getList());
                if(index == -1){
                    ItemBean bean = new ItemBean();
                    bean.setItem_type(27);
                    bean.setObject(connectUserBean);
                    pictureAdapter.add(bean);
                }
            }
        });


        dataBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ComplaintActivity.class);
                // Validation runs in a fixed order: first the violation type (or, for "Other", the
                // description), then the reason, then the phone. Each failure shows its own
                // localized toast and stops.
                if (!"Other".equals(objectType)){
                    if (selectPosition == -1){
                        ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(selectType) ? getString(R.string.text_select_type) : selectType);
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                }else {
                    if (TextUtils.isEmpty(dataBinding.edComplaintContent.getText().toString())){
                        ToastUtils.showLong(AppGlobals.getsApplication(),TextUtils.isEmpty(describeIncidentTip) ? getString(R.string.text_describe_incident_tip) : describeIncidentTip);
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                }

                if (TextUtils.isEmpty(dataBinding.edComplaintReason.getText().toString())){
                    ToastUtils.showLong(AppGlobals.getsApplication(),TextUtils.isEmpty(reasonComplaintTip) ? getString(R.string.text_reason_complaint_tip) : reasonComplaintTip);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // The typed phone is checked only when no mobile was fetched. It must be non-empty
                // and exactly 11 characters long after trimming.
                if (TextUtils.isEmpty(key1)) {
                    String content = dataBinding.edPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(content)){
                        ToastUtils.showLong(AppGlobals.getsApplication(),TextUtils.isEmpty(mobileTip) ? getString(R.string.text_mobile_tip) : mobileTip);
                        MethodInfo.onClickEventEnd();
                        return;
                    }else {
                        if (content.length() != 11){
                            ToastUtils.showLong(AppGlobals.getsApplication(),TextUtils.isEmpty(addressPhoneTip2) ? getString(R.string.text_address_phone_tip2) : addressPhoneTip2);
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                    }
                }

                SubmitComplaintBean submitComplaintBean = new SubmitComplaintBean();
                submitComplaintBean.setObjectType(objectType);
                // "CustomerService" complaints identify their target by csParams; all other types
                // use objectUuid.
                if (objectType.equals("CustomerService")){
                    submitComplaintBean.setCsParams(csParams);
                }else {
                    submitComplaintBean.setObjectUuid(objectUuid);
                }
                // mAdapter exists only for non-"Other" types, and for those the check above
                // ensured selectPosition is not -1.
                if (mAdapter != null){
                    ReasonTypeBean reasonTypeBean = (ReasonTypeBean) mAdapter.getItem(selectPosition).getObject();
                    submitComplaintBean.setReasonType(reasonTypeBean.getReasonType());
                }

                submitComplaintBean.setReason(dataBinding.edComplaintReason.getText().toString());

                // The masked text in the locked field is never sent: a fetched mobile is submitted
                // from key1, and otherwise whatever was typed is sent, if anything.
                if (TextUtils.isEmpty(key1)){
                    if (!TextUtils.isEmpty(dataBinding.edPhone.getText().toString())){
                        submitComplaintBean.setMobile(dataBinding.edPhone.getText().toString());
                    }

                }else {
                    submitComplaintBean.setMobile(key1);
                }

                // The free-text description is sent only for "Other"; for other types it stays
                // hidden and is ignored.
                if (objectType.equals("Other")){
                    submitComplaintBean.setContent(dataBinding.edComplaintContent.getText().toString());
                }
                // Cleared before filling, so each uploaded file appears exactly once.
                submitComplaintBean.getImageRelList().clear();
                if (connectUserBean.getInputListData() != null && connectUserBean.getInputListData().size() > 0){
                    for (FileUploadBean bean : connectUserBean.getInputListData()){
                        ImageRelList list = new ImageRelList();
                        list.setFileUrl(bean.getMinRemotePaths());
                        list.setFileName(bean.getRealFileName());
                        // Every attachment is sent with file type "0", using the remote path and
                        // real file name from the upload result.
                        list.setFileType("0");
                        submitComplaintBean.getImageRelList().add(list);
                    }
                }

                // The bean is serialized to a JSON string, which is what the presenter's submit
                // request takes.
                String s = GsonUtil.createGsonString(submitComplaintBean);
                Log.e("SUKK",s);
                mPresenter.requestSubmit(s);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void getComplaintListInfo(List<ComplaintDetailsBean> list) {

    }

    @Override
    public void getComplaintDetailsInfo(ComplaintDetailsBean object) {

    }


    /**
     * Entries are appended, not replaced. An empty or null list hides the violation-type section
     * instead.
     */
    @Override
    public void getReasonTypeListData(List<ReasonTypeBean> list) {
        if (list != null && list.size() > 0){
            for (int i = 0; i < list.size() ; i++) {
                ItemBean bean = new ItemBean();
                bean.setObject(list.get(i));
                mAdapter.add(bean);
            }
            dataBinding.llViolationType.setVisibility(View.VISIBLE);
        }else {
            dataBinding.llViolationType.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFile(List<FileUploadBean> list) {
        connectUserBean.getInputListData().addAll(list);
        // clear also removes the entry cell, so the lookup at the end decides again whether to
        // append it.
        pictureAdapter.clear();
        if(connectUserBean.getInputListData() != null){
            for (int i = 0 ;i < connectUserBean.getInputListData().size() ; i++){
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(connectUserBean.getInputListData().get(i));
                // 28: uploaded image item
                itemBean.setItem_type(28);
                pictureAdapter.add(i,itemBean);
            }
        }
        int index = ItemUtil.getIndex(27, pictureAdapter.getList());
        if(index == -1){

            // The entry cell is appended only while fewer than five images exist.
            if(connectUserBean.getInputListData().size() < connectUserBean.getCount()){
                ItemBean bean = new ItemBean();
                bean.setItem_type(27);
                bean.setObject(connectUserBean);
                pictureAdapter.add(bean);
            }

        }else{
            if(connectUserBean.getInputListData().size() >= connectUserBean.getCount()){
                pictureAdapter.remove(index);
            }
        }
    }

    @Override
    public void onSuccess(ResponseData data) {
        // The code is compared as the string "200". The uuid read from the response data opens the
        // details screen. Any other code, or a JSON error (which is only printed), leaves this
        // screen open.
        if (data.getCode().equals("200")){
            try {
                JSONObject jsonObject = new JSONObject(data.getData());
                String string = jsonObject.getString("uuid");
                JGServiceFactory.getInstance().getService(IMainService.class).startComplaintDetailsActivity(mContext,string);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getPhoneData(PersonInfoBean personInfoBean) {
        key1 = personInfoBean.getMobile();
        if (!TextUtils.isEmpty(key1)){
            hideMiddleDigits(key1);
            dataBinding.edPhone.setText(hideMiddleDigits(key1));
            dataBinding.edPhone.setEnabled(false);
            dataBinding.edPhone.setFocusable(false);
            dataBinding.edPhone.setFocusableInTouchMode(false);
        }else {
            dataBinding.edPhone.setEnabled(true);
            dataBinding.edPhone.setFocusable(true);
            dataBinding.edPhone.setFocusableInTouchMode(true);
        }


    }

    @Override
    public void onDestroyView() {

    }
    /**
     * Returns true when the image permission for this Android version is granted:
     * READ_MEDIA_IMAGES from TIRAMISU on, WRITE_EXTERNAL_STORAGE before that.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES);
            return !(result != PackageManager.PERMISSION_GRANTED);
        } else {
            int result = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return !(result != PackageManager.PERMISSION_GRANTED );
        }
    }
}
