/*
 * Uploads a video courseware for a service: the user picks a video, it is sent to NOS storage over
 * HTTPS, and the video's details are then fetched and submitted with a title, price and
 * description. Control runs through CoursewarePresenter and its callbacks: uploadInit returns the
 * token, bucket and object to resultInitData, which starts httpsUpload. The vid from a successful
 * upload drives getVideoPic, and on save it drives getVideoList, whose result reaches subSave. The
 * vid, URLs and duration are fields shared across these callbacks, so each step needs the one
 * before it to have set them.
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

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.cloud.nos.android.core.CallRet;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.author.bean.WangYiResultBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkUploadcoursewareBinding;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewarePresenter;
import com.netease.nim.yunduo.ui.work_account.kejian.WangYiResultBeanData;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.PriceListDialog;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.vcloudnosupload.NOSUpload;
import com.netease.vcloudnosupload.NOSUploadHandler;

import java.io.File;
import java.util.List;

/**
 * 产品包-上传课件
 */
public class UpLoadCoursewareActivity extends BaseActivity implements CoursewareContract.createUserView {

    private ActivityWorkUploadcoursewareBinding dataBinding;
    CoursewarePresenter mPresenter;
    /**
     * Created in the field initializer, so the upload client exists before doBusiness runs;
     * initWangYiUpload later gives it an account and token.
     */
    private NOSUpload nosUpload = NOSUpload.getInstace(this);
    /**
     * Holds the running upload while httpsUpload's thread waits on it; the success, failure and
     * cancel callbacks each reset it to null.
     */
    private NOSUpload.UploadExecutor executor = null;
    /**
     * 0 means paid and 1 free; as an int field it starts at 0, so the price stays required until
     * the free option is checked.
     */
    private int type;//课件类型 （单选 YES 收费  NO   免费）
    /**
     * Set only in resultGetVideoData (the HD MP4 URL); testCode refuses to save while it is empty.
     */
    private String videoUrl;
    /**
     * Set in onActivityResult from the picked video's path; httpsUpload uploads it and also uses
     * it as the key for stored upload contexts.
     */
    private File mVideoFile;
    private String sid;//服务id
    /**
     * Replaced in doBusiness by the "type" intent extra; subSave compares it with "2" to choose
     * between the two presenter upload calls.
     */
    private String typeIndex = "2";//1 咨询课件  2卫士课件
    /**
     * Filled first by resultGetVideoPicData and then overwritten with the snapshot URL in
     * resultGetVideoData.
     */
    private String videoPicUrl;//视频封面

    //网易视频
    private String mNosToken;
    /**
     * The token, bucket and object name all come from resultInitData, and all three are passed to
     * putFileByHttps.
     */
    private String mBucket;
    private String mObject;
    /**
     * Video id parsed from the upload callback message; while it is empty, the save button shows a
     * toast instead of calling the presenter.
     */
    private String vid;
    /**
     * Written by resultPresetData and resultPresetVideoData.
     */
    private int presetIdStr;//预设码
    /**
     * Localized text loaded in initLanguage; when it is empty, callers fall back to the bundled
     * string resources.
     */
    private String commonUploading;
    private String uploadFailed;
    /**
     * Milliseconds from getDurationMsec, sent both as the time and as the duration string.
     */
    private int time;//视频时长
    /**
     * When non-null, subSave sends it as the owner id; otherwise the cached customer uuid is sent
     * instead.
     */
    private String doctorIdStr;//卫士id

    /**
     * Message codes read by the switch in mHandler.
     */
    private static class HandleMsg {
        /**
         * 初始化成功
         */
        public static final int MSG_INIT_SUCCESS = 0;
        /**
         * 初始化失败
         */
        public static final int MSG_INIT_FAIL = 1;
        /**
         * 获取媒体信息成功
         */
        public static final int MSG_QUERYVIDEO_SUCCESS = 2;
        /**
         * 获取媒体信息失败
         */
        public static final int MSG_QUERYVIDEO_FAIL = 3;
    }

    @Override
    public void doBusiness(Context mContext, View v) {
        // The binding must be made first, because every later step reaches views through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(v);
        sid = getIntent().getStringExtra("sid");
        typeIndex = getIntent().getStringExtra("type");
        doctorIdStr = getIntent().getStringExtra("doctorId");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("上传课件");
        mPresenter = new CoursewarePresenter(this,mContext);
        mPresenter.onCreate();
        // Save starts disabled; only the delayed task after a successful upload enables it.
        dataBinding.btnSave.setBackgroundResource(R.drawable.btn_login_uncheck);
        dataBinding.btnSave.setEnabled(false);
        initLanguage();
        //默认不免费
        dataBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking paid shows the price row; checking free writes "0" into the price and
                // hides the row, so subSave sends 0 for a free course.
                if (i == R.id.rb_yes) {//收费
                    type = 0;
                    dataBinding.llPrice.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_no) {//免费
                    type = 1;
                    dataBinding.etPrice.setText("0");
                    dataBinding.llPrice.setVisibility(View.GONE);
                }
            }
        });
        // Registers all click listeners, so it must run after dataBinding is bound.
        onViewClicked();
    }

    private void initLanguage() {
        String mSaveText = LocalCacheUtils.getLanguageKVSName("common", "common_save");
        // An empty cached label falls back to the bundled save string.
        dataBinding.btnSave.setText(  TextUtils.isEmpty(mSaveText)? getString(R.string.text_common_save): mSaveText);

        uploadFailed = LocalCacheUtils.getLanguageKVSName("common", "upload_failed");
        commonUploading = LocalCacheUtils.getLanguageKVSName("common", "upload_uploading");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_uploadcourseware;
    }



    @Override
    public void onDestroyView() {

    }
    /**
     * Copies the accid and token from the response into a new config; nothing is set if nosUpload
     * is null.
     */
    private void initWangYiUpload(WangYiResultBeanData myData) {
            if (nosUpload != null) {
            NOSUpload.Config config = new NOSUpload.Config();
            config.appKey = "YOUR_NOS_APP_KEY";
            config.accid = myData.getRet().getAccid();
            config.token = myData.getRet().getToken();
            nosUpload.setConfig(config);
        }
    }

    //返回
    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler is wrapped between onClickEventEnter and onClickEventEnd,
                // including the save handler's early-return path.
                MethodInfo.onClickEventEnter(v, UpLoadCoursewareActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //保存
        dataBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, UpLoadCoursewareActivity.class);
                // Save does not submit directly: it asks for the video data of vid, and
                // resultGetVideoData then fills the URLs and calls subSave.
                if (StringUtil.isNull(vid)) {
                    ToastUtils.showShort(AppGlobals.getsApplication(),"请选择视频");
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getVideoList(vid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //选择视频
        dataBinding.btnSelecttv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, UpLoadCoursewareActivity.class);
                choiceVideo();
                MethodInfo.onClickEventEnd();
            }
        });
        //选择价格
        dataBinding.etPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, UpLoadCoursewareActivity.class);
                // Opens a centered price picker at 80% of the screen width; for example, on a 1080
                // px wide screen lp.width is (int)(1080 * 0.8) = 864. The chosen string goes into
                // etPrice and the dialog closes.
                PriceListDialog versionUpgradeDialog = new PriceListDialog(UpLoadCoursewareActivity.this, "");
                versionUpgradeDialog.setCanceledOnTouchOutside(false);
                versionUpgradeDialog.setOnKeyListener(keylistener);
                versionUpgradeDialog.show();
                Window window = versionUpgradeDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;//设置dialog 在布局中的位置
                int phoneWidth = ScreenUtils.getScreenWidth(UpLoadCoursewareActivity.this);
                lp.width = (int) (phoneWidth * 0.8);//设置dialog的宽度为屏幕宽度的80%
                window.setAttributes(lp);
                //选择回调
                versionUpgradeDialog.setListener(new BackListener() {
                    @Override
                    public void onItemSelected(Object o) {
                        String price = (String) o;
                        dataBinding.etPrice.setText(price);
                        versionUpgradeDialog.dismiss();
                    }
                });
                MethodInfo.onClickEventEnd();
            }
        });
    }

    //验证
    private boolean testCode() {
        // Checks run in order and stop at the first empty value with a toast: name, price (only
        // when type is 0), description, cover URL, video URL, then sid.
        if (StringUtil.isNull(dataBinding.etName.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请视频名称");
            return false;
        }
        if (type == 0) {
            if (StringUtil.isNull(dataBinding.etPrice.getText().toString().trim())) {
                ToastUtils.showShort(AppGlobals.getsApplication(),"请课件价格");
                return false;
            }
        }
        if (StringUtil.isNull(dataBinding.etIntroduce.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请视频简介");
            return false;
        }
        // An empty cover or video URL means the presenter results have not arrived yet, so the
        // user is told to wait rather than submit.
        if (StringUtil.isNull(videoPicUrl)) {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请稍等,视频处理中");
            return false;
        }

        if (StringUtil.isNull(videoUrl)) {
            ToastUtils.showShort(AppGlobals.getsApplication(),"请稍等,视频处理中");
            return false;
        }
        if (StringUtil.isNull(sid)) {
            ToastUtils.showShort(AppGlobals.getsApplication(),"sid不能为空");
            return false;
        }
        return true;
    }


    //选择视频
    private void choiceVideo() {
        // Opens the system picker for external videos; 0x42 is the request code that
        // onActivityResult matches.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0x42);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picks that were cancelled, that carry another request code or that return null data are
        // ignored.
        if (requestCode == 0x42 && resultCode == RESULT_OK && data != null) {
            Uri videoUri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            // Resolves the content URI to a file path through the DATA column. If the cursor is
            // null or has no row, nothing is uploaded. Otherwise the file name goes to uploadInit,
            // whose reply arrives in resultInitData.
            Cursor cursor = getContentResolver().query(videoUri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex(proj[0]));
                File file = new File(id);
                mVideoFile = file;
                String filename = file.getName();
                if (mPresenter != null){
                    mPresenter.uploadInit(filename, 104274659);
                }
            }
            // Closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void httpsUpload() {
        // The dialog stays up until the delayed task after success runs, or until a failure, a
        // cancel or an exception dismisses it.
        ProgressDialogHelper.showDialog(UpLoadCoursewareActivity.this, TextUtils.isEmpty(commonUploading)? UpLoadCoursewareActivity.this.getString(R.string.text_upload_uploading):commonUploading);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // An empty stored context is turned into null, so putFileByHttps receives null
                // rather than an empty string.
                String uploadContext = nosUpload.getUploadContext(mVideoFile);
                if (uploadContext == null || uploadContext.equals("")) {
                    uploadContext = null;

                }
                try {
                    executor = nosUpload.putFileByHttps(mVideoFile, uploadContext, mBucket, mObject,
                            mNosToken, new NOSUploadHandler.UploadCallback() {
                                //上传uploadContext创建回调
                                public void onUploadContextCreate(String bucket, String uploadContext) {
                                    // Stores the context under this file, so a later upload of the
                                    // same file gets it back from getUploadContext.
                                    nosUpload.setUploadContext(mVideoFile, uploadContext);
                                }

                                //上传进度
                                @Override
                                public void onProcess(long uploadByteCount, long totalSize) {
                                    // Multiplying by 1.0f makes the division floating point; for
                                    // example, 2,500,000 of 10,000,000 bytes gives 0.25 * 100 =
                                    // 25, shown as 25%. Integer division would show 0% until the
                                    // upload was done.
                                    dataBinding.tvPath.setText("上传进度:" + ((int) (1.0f * uploadByteCount / totalSize * 100)) + "%");
                                }

                                //上传成功
                                @Override
                                public void onSuccess(CallRet ret) {
                                    executor = null;
                                    //设置成功之后需要清空放进去的uploadContext
                                    nosUpload.setUploadContext(mVideoFile, "");

                                    // The callback message is JSON; its ret.vid becomes vid and
                                    // triggers getVideoPic. If the message or bean is missing, vid
                                    // keeps its earlier value, and save still rejects an empty
                                    // one.
                                    if (StringUtil.isNotNull(ret.getCallbackRetMsg())) {
                                        WangYiResultBeanData changeGsonToBean = GsonUtil.changeGsonToBean(ret.getCallbackRetMsg(), WangYiResultBeanData.class);
                                        if (changeGsonToBean != null) {
                                            vid = changeGsonToBean.getRet().getVid();
                                            if (mPresenter != null) {
                                                mPresenter.getVideoPic(vid);
                                            }
                                        }
                                    }

                                    ProgressDialogHelper.setMessage("转码中...");
                                    // Save is enabled and the dialog dismissed 12000 ms (12 s)
                                    // after success; until then the dialog shows the transcoding
                                    // message.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dataBinding.btnSave.setBackgroundResource(R.drawable.btn_login_bg);
                                            dataBinding.btnSave.setEnabled(true);
                                            ProgressDialogHelper.dismissDialog();
                                        }
                                    }, 12000);
                                }

                                //上传失败
                                @Override
                                public void onFailure(CallRet ret) {
                                    ProgressDialogHelper.dismissDialog();
                                    executor = null;
                                    ToastUtils.showLong(UpLoadCoursewareActivity.this, TextUtils.isEmpty(uploadFailed)? UpLoadCoursewareActivity.this.getString(R.string.text_upload_failed): uploadFailed);
                                    dataBinding.tvPath.setText("");
                                }

                                //取消上传
                                @Override
                                public void onCanceled(CallRet ret) {
                                    ProgressDialogHelper.dismissDialog();
                                    executor = null;
                                    ToastUtils.showLong(UpLoadCoursewareActivity.this, "上传取消");
                                    dataBinding.tvPath.setText("");
                                }
                            });
                    // join blocks this background thread until the upload ends; an exception from
                    // starting or waiting only dismisses the dialog, with no toast.
                    executor.join();
                } catch (Exception e) {
                    ProgressDialogHelper.dismissDialog();
                }
            }
        });
        if (!(thread instanceof Thread)) {
            thread.start();
        } else {
            AsynchronousInstrumentation.threadStart(thread);
        }
    }

    /**
     * For an init failure it shows a toast, and for a query success it logs the list; the other
     * codes do nothing. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandleMsg.MSG_INIT_SUCCESS:
                    break;
                case HandleMsg.MSG_INIT_FAIL:
                    int code = msg.arg1;
                    String desc = (String) msg.obj;
                    ToastUtils.showLong(UpLoadCoursewareActivity.this, "初始化失败");
                    break;
                case HandleMsg.MSG_QUERYVIDEO_SUCCESS:
                    List list = (List) msg.obj;
                    LogUtil.i("----s--" + list.toString());
                    break;
                case HandleMsg.MSG_QUERYVIDEO_FAIL:
                    break;
                default:
                    break;
            }

            return false;
        }
    });


    @Override
    public void resultUpLoadCourData(Object result) {//上传课件回复
        ProgressDialogHelper.dismissDialog();
        setResult(1);
        finish();
    }

    @Override
    public void resultGetVideoPicData(Object result) {
        // The thumbnail is shown only when the URL is non-empty; the URL is kept either way for
        // testCode.
        WangYiResultBeanData beanData = (WangYiResultBeanData) result;
        videoPicUrl = beanData.getRet().getUrl();
        if (StringUtil.isNotNull(videoPicUrl)) {
            dataBinding.ivUpimage.setVisibility(View.VISIBLE);
            new GlideImageLoader().displayImage(this, videoPicUrl, dataBinding.ivUpimage);
        }

    }

    @Override
    public void resultGetVideoData(Object result) {
        WangYiResultBeanData beanData = (WangYiResultBeanData) result;
        // If ret is null, nothing is stored and no submission starts.
        if (beanData.getRet() != null) {
            videoUrl = beanData.getRet().getHdMp4Url();
            videoPicUrl = beanData.getRet().getSnapshotUrl();
            time = beanData.getRet().getDurationMsec();
            // subSave can still stop in testCode, for example when the name field is empty.
            subSave();
        }
    }

    //0 yes 收费  1 NO 不收费
    private void subSave() {
        if (testCode()) {
            // customerUuid is the fallback owner id used when no doctorId extra was given.
            SPUtils instance = SPUtils.getInstance("sp_user");
            String customerUuid = instance.getString("sp_NOWcustomerUuid");
            UpLoadCoursewareBean irrelevanceBean = new UpLoadCoursewareBean();
            irrelevanceBean.setPoster(videoPicUrl);//视频静帧封面
            // Strips the currency suffix; for example, "99元" becomes "99", and the free option's
            // "0" stays "0".
            String s = dataBinding.etPrice.getText().toString().trim().replace("元", "");
            irrelevanceBean.setPrice(s);//价格
            irrelevanceBean.setServiceDescription(dataBinding.etIntroduce.getText().toString().trim());//介绍
            irrelevanceBean.setTitle(dataBinding.etName.getText().toString().trim());//标题

            irrelevanceBean.setTime(time);//视频时长
            // The duration is sent twice, as the int and as its decimal string, for example 61000
            // and "61000".
            irrelevanceBean.setDuration(time + "");
            if (mPresenter != null) {
                // The dialog stays up until resultUpLoadCourData or resultFail dismisses it.
                ProgressDialogHelper.show(this, "提交中");
                // Type "2" posts through uploadZhuanJiaCourseware with sid as the product id.
                // Other types use uploadCourseware with sid as the service id and, when present,
                // doctorIdStr as the doctor id. In both cases the last argument is doctorIdStr if
                // set, else customerUuid.
                if (typeIndex.equals("2")) {
                    if (StringUtil.isNotNull(doctorIdStr)) {//选的时候
                        irrelevanceBean.setProductId(sid);
                        mPresenter.uploadZhuanJiaCourseware(irrelevanceBean, videoUrl, sid, doctorIdStr);
                    } else {//未选的时候
                        irrelevanceBean.setProductId(sid);
                        mPresenter.uploadZhuanJiaCourseware(irrelevanceBean, videoUrl, sid, customerUuid);
                    }

                } else {
                    if (StringUtil.isNotNull(doctorIdStr)) {//选的时候
                        irrelevanceBean.setDoctorId(doctorIdStr);
                        irrelevanceBean.setServiceId(sid);
                        mPresenter.uploadCourseware(irrelevanceBean, videoUrl, sid, doctorIdStr);
                    } else {//未选的时候
                        irrelevanceBean.setServiceId(sid);
                        mPresenter.uploadCourseware(irrelevanceBean, videoUrl, sid, customerUuid);
                    }
                }
            }
        }
    }

    @Override
    public void resultInitData(Object result) {
        // Stores the token, bucket and object and then starts the upload at once, so these fields
        // are set before httpsUpload reads them.
        WangYiResultBeanData beanData = (WangYiResultBeanData) result;
        mNosToken = beanData.getRet().getxNosToken();
        mBucket = beanData.getRet().getBucket();
        mObject = beanData.getRet().getObject();

            httpsUpload();
    }

    @Override
    public void resultData(Object result) {
        WangYiResultBeanData changeGsonToBean = (WangYiResultBeanData) result;
        // Hands the account and token in the response to the upload client.
        this.initWangYiUpload(changeGsonToBean);
    }

    @Override
    public void resultFail(String code) {
        // Only closes the dialog; no message is shown, and all fields keep their values.
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void resultPresetData(Object result) {
        WangYiResultBeanData beanData = (WangYiResultBeanData) result;
        // Only records the preset id; nothing else is triggered.
        presetIdStr = beanData.getRet().getPresetId();

    }

    @Override
    public void resultPresetVideoData(Object result) {
        WangYiResultBeanData beanData = (WangYiResultBeanData) result;
        WangYiResultBean ret = beanData.getRet();
        // A non-null ret updates the preset id. If at least one item succeeded, it shows a toast
        // and requests the video data for vid, which leads on to resultGetVideoData and subSave;
        // zero successes does nothing more. A null ret shows a retry toast.
        if (ret != null) {
            presetIdStr = ret.getPresetId();
            if (ret.getSuccessCount() > 0) {
                ToastUtils.showLong(this, "选择成功");
                if (mPresenter != null) {
                    mPresenter.getVideoList(vid);
                }
            }
        } else {
            ToastUtils.showLong(this, "选择失败，请重新上传");
        }
    }
}
