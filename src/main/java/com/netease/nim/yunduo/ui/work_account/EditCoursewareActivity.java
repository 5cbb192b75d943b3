/*
 * Loads an existing course video item into an edit form, lets the user pick a replacement video,
 * uploads it and saves the edited fields back. Each resume asks the presenter for the item, and
 * resultEditInfoData fills the form and ids. Picking a video calls uploadInit. resultInitData
 * stores the upload token, bucket and object, then httpsUpload sends the file on a worker thread.
 * A successful upload yields vid and a thumbnail request. The save button needs vid: it asks for
 * the video record, and resultGetVideoData fills URLs and duration, then subSave validates and
 * sends the update.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.cloud.nos.android.core.CallRet;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkEditvideoBinding;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareEditInfoPresenter;
import com.netease.nim.yunduo.ui.work_account.kejian.WangYiResultBeanData;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.PriceListDialog;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.vcloudnosupload.NOSUpload;
import com.netease.vcloudnosupload.NOSUploadHandler;

import java.io.File;
import java.util.List;

/**
 * Receives presenter results through the videoEditInfoView callbacks, each casting its Object
 * argument to the bean type it expects.
 */
public class EditCoursewareActivity extends BaseActivity implements CoursewareContract.videoEditInfoView {

    // 上传初始化所用的应用 ID
    private static final int WANGYI_APP_ID = 0;

    private ActivityWorkEditvideoBinding dataBinding;
    CoursewareEditInfoPresenter mPresenter;
    private String commonUploading;//上传中

    private String uuidStr;
    /**
     * Created at field initialisation with this activity as context; the same instance holds the
     * config, the saved upload contexts and runs the upload.
     */
    private NOSUpload nosUpload = NOSUpload.getInstace(this);
    /**
     * Set by putFileByHttps on the upload thread and reset to null by the success, failure and
     * cancel callbacks.
     */
    private NOSUpload.UploadExecutor executor = null;//上传过程线程
    /**
     * 0 keeps the price row visible and the price required; 1 hides it, writes "0" into it and
     * makes subSave send "0".
     */
    private int type = 0;//是否免费
    private String timeModelId;

    private String customerUuid;
    private String serviceId;
    private String uuid;
    private String dateStr;
    private String timeStr;
    private String doctorId;
    private String vid;
    private int presetIdStr;
    private String videoPicUrl;
    private String videoUrl;
    /**
     * Sent to the server as the state string "0" or "1"; kept in step with the rg_fabu radio
     * buttons and with the loaded item's state.
     */
    private int isFabu = 0;
    /**
     * Replaced in doBusiness by the "type" extra; "2" selects the ZhuanJia presenter calls and
     * productId instead of serviceId.
     */
    private String typeIndex = "2";//2专家
    private String doctorIdStr;
    /**
     * Duration in milliseconds from getDurationMsec, sent both as time and as the duration string.
     */
    private int time;

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // The caller must pass the "type" extra, because onResume, resultEditInfoData and subSave
        // call equals on this value.
        typeIndex = getIntent().getStringExtra("type");
        uuidStr = getIntent().getStringExtra("courseuuid");
        doctorIdStr = getIntent().getStringExtra("doctorId");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("编辑课件");
        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        mPresenter = new CoursewareEditInfoPresenter(this);
        mPresenter.onCreate();


        initLanguage();
        // Toggles free/paid; the price field is cleared to "0" only when switching to rb_no, not
        // restored when switching back.
        dataBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    type = 0;
                    dataBinding.llPrice.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_no) {
                    type = 1;
                    dataBinding.etPrice.setText("0");
                    dataBinding.llPrice.setVisibility(View.GONE);
                }
            }
        });
        dataBinding.rgFabu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fabu_yes) {
                    isFabu = 1;
                } else if (checkedId == R.id.rb_fabu_no) {
                    isFabu = 0;
                }
            }
        });


        onViewClicked();
    }


    private void initLanguage() {
        // Uses the cached localized label and falls back to the string resource when the cache has
        // none.
        String save = LocalCacheUtils.getLanguageKVSName("common", "common_save");
        dataBinding.header.tvHeadRight.setText(TextUtils.isEmpty(save) ? getString(R.string.text_common_save) : save);
        String upload = LocalCacheUtils.getLanguageKVSName("common", "upload_uploading");
        // May be empty; httpsUpload then falls back to the text_upload_uploading resource.
        commonUploading = upload;
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Runs on every resume, including the return from the video picker, so the name, price and
        // description are reloaded from the server then. vid and the video URLs are not touched by
        // that reload.
        if (typeIndex.equals("2")) {
            mPresenter.getZhuanJiaEditInfo(uuidStr);
        } else {
            mPresenter.getEditInfo(uuidStr);
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }


    /**
     * Applies the account id and token from the presenter result to the shared NOSUpload instance.
     */
    private void initWangYiUpload(WangYiResultBeanData wangYiResultBean) {
        if (null != nosUpload) {
            NOSUpload.Config config = new NOSUpload.Config();
            config.appKey = "YOUR_APP_KEY";

            //用户账号及唯一识别码
            config.accid = wangYiResultBean.getRet().getAccid();
            config.token = wangYiResultBean.getRet().getToken();
            nosUpload.setConfig(config);
        }
    }

    /**
     * Message codes checked by mHandler; only MSG_INIT_FAIL and MSG_QUERYVIDEO_SUCCESS have a case
     * there.
     */
    private static class HandleMsg {
        public static final int MSG_INIT_SUCCESS = 0;
        public static final int MSG_INIT_FAIL = 1;
        public static final int MSG_QUERYVIDEO_SUCCESS = 2;
        public static final int MSG_QUERYVIDEO_FAIL = 3;
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, showing its toast. The
     * price is checked only when type is 0. The two URLs come from the upload results, and the ids
     * and date come from resultEditInfoData.
     */
    private boolean testCode() {
        if (StringUtil.isNull(dataBinding.etName.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请视频名称");
            return false;
        }
        if (type == 0 && StringUtil.isNull(dataBinding.etPrice.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请课件价格");
            return false;
        }
        if (StringUtil.isNull(dataBinding.etIntroduce.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请视频简介");
            return false;
        }
        if (StringUtil.isNull(videoPicUrl)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请稍等,视频处理中");
            return false;
        }
        if (StringUtil.isNull(videoUrl)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请稍等,视频处理中");
            return false;
        }
        if (StringUtil.isNull(customerUuid)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "uuid不能为空");
            return false;
        }
        if (StringUtil.isNull(serviceId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "serviceId不能为空");
            return false;
        }
        if (StringUtil.isNull(uuid)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "uuid不能为空");
            return false;
        }
        if (StringUtil.isNull(dateStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "date不能为空");
            return false;
        }
        if (StringUtil.isNull(doctorId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "doctorId不能为空");
            return false;
        }
        if (StringUtil.isNull(timeModelId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "timeModelId不能为空");
            return false;
        }
        return true;
    }

    private void choiceVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Request code 66 is the only one onActivityResult acts on.
        startActivityForResult(intent, 66);
    }

    private File mVideoFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, a null Intent or other request codes do nothing.
        if (requestCode == 66 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Video.Media.DATA};
            // Turns the content Uri into a file path through the DATA column; with no cursor or no
            // row nothing is uploaded, and the cursor is still closed.
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(proj[0]));
                mVideoFile = new File(path);
                String name = mVideoFile.getName();
                if (mPresenter != null)
                    mPresenter.uploadInit(name, WANGYI_APP_ID);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Filled by resultInitData just before httpsUpload, whose worker thread reads them.
     */
    private String mNosToken;
    private String mBucket;
    private String mObject;

    /**
     * Shows the progress dialog, then runs the upload on a new thread started through
     * AsynchronousInstrumentation.threadStart.
     */
    private void httpsUpload() {
        String message = TextUtils.isEmpty(commonUploading) ? getString(R.string.text_upload_uploading) : commonUploading;
        ProgressDialogHelper.showDialog(this, message);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A stored context resumes an earlier partial upload of the same file; an empty
                // one is turned into null so a fresh upload starts.
                String context = nosUpload.getUploadContext(mVideoFile);

                if (context == null || context.equals("")) {
                    context = null;
                }
                try {
                    executor = nosUpload.putFileByHttps(mVideoFile, context, mBucket, mObject, mNosToken, new NOSUploadHandler.UploadCallback() {

                        @Override
                        public void onUploadContextCreate(String nosToken, String ctx) {
                            //保存上传上下文，用于断点续传
                            nosUpload.setUploadContext(mVideoFile, ctx);
                        }

                        @Override
                        public void onProcess(long current, long total) {
                            // Percentage from bytes sent, e.g. 512 of 2048 gives 0.25 × 100 =
                            // "25%"; the float cast avoids integer division truncating to 0.
                            dataBinding.tvPath.setText("上传进度:" + (int) (1.0f * current / total * 100) + "%");
                        }

                        @Override
                        public void onSuccess(CallRet ret) {
                            executor = null;
                            //上传成功，清除对应的上传上下文
                            nosUpload.setUploadContext(mVideoFile, "");

                            // The callback message is JSON parsed into WangYiResultBeanData; the
                            // vid taken from it is what the save button later requires.
                            if (StringUtil.isNotNull(ret.getCallbackRetMsg())) {
                                WangYiResultBeanData wangYiResultBeanData = GsonUtil.changeGsonToBean(ret.getCallbackRetMsg(), WangYiResultBeanData.class);
                                if (wangYiResultBeanData != null) {
                                    vid = wangYiResultBeanData.getRet().getVid();
                                    if (mPresenter != null)
                                        mPresenter.getVideoPic(vid);
                                }
                            }
                            // The dialog stays up for a fixed 12000 ms after success, whether or
                            // not the thumbnail request has answered by then.
                            ProgressDialogHelper.setMessage("转码中...");
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLong(EditCoursewareActivity.this, "选择成功");
                                    ProgressDialogHelper.dismissDialog();
                                }
                            }, 12000);
                        }

                        @Override
                        public void onFailure(CallRet ret) {
                            ProgressDialogHelper.dismissDialog();
                            executor = null;
                            ToastUtils.showLong(EditCoursewareActivity.this, "失败");
                            dataBinding.tvPath.setText("");
                        }

                        @Override
                        public void onCanceled(CallRet ret) {
                            String save = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                            ProgressDialogHelper.dismissDialog();
                            executor = null;
                            ToastUtils.showLong(EditCoursewareActivity.this, TextUtils.isEmpty(save) ? getString(R.string.text_common_cancel) : save);
                            dataBinding.tvPath.setText("");
                        }
                    });
                    // Blocks the worker thread until the upload finishes, so the thread lives
                    // exactly as long as the upload.
                    executor.join();
                } catch (Exception e) {
                    ProgressDialogHelper.dismissDialog();
                }

            }
        });
        AsynchronousInstrumentation.threadStart(thread);
    }


    @Override
    public void resultFail(String message) {
        // Only closes the dialog; form fields and ids keep their current values.
        ProgressDialogHelper.dismissDialog();
    }


    @Override
    public void resultEditInfoData(Object data) {
        CourseListBean courseListBean = (CourseListBean) data;
        dataBinding.etName.setText(courseListBean.getTitle());
        // The price is turned into text by concatenation, so the field shows exactly what the bean
        // returns.
        dataBinding.etPrice.setText(courseListBean.getPrice() + "");
        dataBinding.etIntroduce.setText(courseListBean.getServiceDescription());
        // customerUuid and doctorId both come from getDoctorId, so testCode's two checks on them
        // pass or fail together.
        customerUuid = courseListBean.getDoctorId();
        if (typeIndex.equals("2")) {
            serviceId = courseListBean.getProductId();
        } else {
            serviceId = courseListBean.getServiceId();
        }
        uuid = courseListBean.getUuid();
        dateStr = courseListBean.getDate();
        timeStr = courseListBean.getTime();
        timeModelId = courseListBean.getTimeModelId();
        doctorId = courseListBean.getDoctorId();
        // State "0" means not published; any other value is treated as published. setChecked also
        // fires the rg_fabu listener, which sets the same isFabu value.
        if (courseListBean.getState().equals("0")) {
            isFabu = 0;
            dataBinding.rbFabuNo.setChecked(true);
        } else {
            isFabu = 1;
            dataBinding.rbFabuYes.setChecked(true);
        }
    }

    @Override
    public void resultUpdate(Object data) {
        // Result code 2 tells the calling screen that the update went through before this screen
        // closes.
        setResult(2);
        finish();
    }


    @Override
    public void resultPresetData(Object data) {
        presetIdStr = ((WangYiResultBeanData) data).getRet().getPresetId();
    }

    @Override
    public void resultGetVideoPicData(Object data) {
        // Sets videoPicUrl, which testCode requires, and shows the thumbnail only when the URL is
        // non-empty.
        videoPicUrl = ((WangYiResultBeanData) data).getRet().getUrl();
        if (StringUtil.isNotNull(videoPicUrl)) {
            dataBinding.ivUpimage.setVisibility(View.VISIBLE);
            new GlideImageLoader().displayImage(EditCoursewareActivity.this, videoPicUrl, dataBinding.ivUpimage);
        }
    }

    @Override
    public void resultGetVideoData(Object data) {
        WangYiResultBeanData beanData = (WangYiResultBeanData) data;
        // With no ret nothing is saved and no message appears. The snapshot URL replaces any
        // thumbnail URL set earlier.
        if (beanData.getRet() != null) {
            videoUrl = beanData.getRet().getHdMp4Url();
            videoPicUrl = beanData.getRet().getSnapshotUrl();
            time = beanData.getRet().getDurationMsec();
            subSave();
        }
    }

    private void subSave() {
        if (testCode()) {
            UpLoadCoursewareBean upLoadInfoBean = new UpLoadCoursewareBean();
            upLoadInfoBean.setPoster(videoPicUrl);
            // Paid prices lose the "元" suffix, e.g. "99元" is sent as "99".
            if (type == 1) {
                upLoadInfoBean.setPrice("0");
            } else {
                upLoadInfoBean.setPrice(dataBinding.etPrice.getText().toString().trim().replace("元", ""));
            }

            upLoadInfoBean.setServiceDescription(dataBinding.etIntroduce.getText().toString().trim());
            upLoadInfoBean.setTitle(dataBinding.etName.getText().toString().trim());
            upLoadInfoBean.setState(isFabu + "");
            upLoadInfoBean.setUuid(uuid);
            upLoadInfoBean.setTimeModelId(timeModelId);
            upLoadInfoBean.setDoctorId(doctorId);
            upLoadInfoBean.setTime(time);
            upLoadInfoBean.setDuration(time + "");
            if (mPresenter != null) {
                // The "2" path sends productId without a date; the other path sends date and
                // serviceId.
                if (typeIndex.equals("2")) {
                    upLoadInfoBean.setProductId(serviceId);
                    mPresenter.updateZhuanJiaVideo(upLoadInfoBean, videoUrl, doctorIdStr);
                } else {
                    upLoadInfoBean.setDate(dateStr);
                    upLoadInfoBean.setServiceId(serviceId);
                    mPresenter.updateVideo(upLoadInfoBean, videoUrl, doctorIdStr);
                }
            }

        }
    }


    @Override
    public void resultInitData(Object data) {
        WangYiResultBeanData wangYiResultBeanData = (WangYiResultBeanData) data;
        // The three values must be stored before httpsUpload, since its thread passes them to
        // putFileByHttps.
        mNosToken = wangYiResultBeanData.getRet().getxNosToken();
        mBucket = wangYiResultBeanData.getRet().getBucket();
        mObject = wangYiResultBeanData.getRet().getObject();
        httpsUpload();
    }

    @Override
    public void resultCreateData(Object data) {
        // Configures the uploader with the account from this result; it must run before an upload
        // for the config to apply.
        initWangYiUpload((WangYiResultBeanData) data);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_editvideo;
    }

    @Override
    public void onDestroyView() {

    }


    /**
     * Each click handler is wrapped in MethodInfo enter/end calls; the save handler calls end
     * before its early return so every enter is paired.
     */
    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditCoursewareActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditCoursewareActivity.class);
                // vid is set only by a successful upload in this screen, so saving always requires
                // picking and uploading a video first.
                if (StringUtil.isNull(vid)) {
                    ToastUtils.showShort(AppGlobals.getsApplication(), "请选择视频");
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (mPresenter != null)
                    mPresenter.getVideoList(vid);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnSelecttv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditCoursewareActivity.class);
                choiceVideo();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.etPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditCoursewareActivity.class);
                PriceListDialog versionUpgradeDialog = new PriceListDialog(EditCoursewareActivity.this, "");
                versionUpgradeDialog.setCanceledOnTouchOutside(false);
                versionUpgradeDialog.setOnKeyListener(keylistener);
                versionUpgradeDialog.show();
                Window dialogWindow = versionUpgradeDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                // The dialog is 80% of the screen width, e.g. 1080 px gives 864 px.
                lp.width = (int) (ScreenUtils.getScreenWidth(EditCoursewareActivity.this) * 0.8);
                dialogWindow.setAttributes(lp);
                versionUpgradeDialog.setListener(new BackListener() {
                    @Override
                    public void onItemSelected(Object item) {
                        // The chosen item is written into the price field as text, so subSave
                        // later strips any "元" from it.
                        dataBinding.etPrice.setText((String)item);
                        versionUpgradeDialog.dismiss();
                    }
                });
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Handles MSG_INIT_FAIL with a toast and logs MSG_QUERYVIDEO_SUCCESS, whose obj must be a
     * List; returning false lets default handling continue.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandleMsg.MSG_INIT_FAIL:
                    ToastUtils.showLong(EditCoursewareActivity.this, "初始化失败");
                    break;

                case HandleMsg.MSG_QUERYVIDEO_SUCCESS:
                    LogUtil.i("----s--" + ((List<?>) msg.obj).toString());
                    break;

            }
            return false;
        }
    });

}
