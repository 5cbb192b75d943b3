/*
 * Runs the photo-and-identity step of registration: it takes a front-camera photo, shrinks it, and
 * then sends it to the server for a two-step account merge. takePicture checks permissions and
 * opens the camera. The host Activity passes permission and activity results back through
 * onRequestPermissionsResultBack and onActivityResultBack. A capture result makes the Handler
 * start a worker thread that decodes the photo and saves it in temp1. Luban then compresses it
 * into temp2, and the new path comes back through the Handler into picturePathInLocal. commit
 * uploads that file; if the server code is "0", mergeAccount sends the returned file name and
 * paths and opens CompleteResultActivity on success.
 */
package com.netease.nim.yunduo.ui.register;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.register.beans.UploadImageBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The host Activity must be a VerifyIdentityActivity, because openFrontCamera casts context to
 * that type to start the camera for a result.
 */
public class VerifyIdentityPresenter implements VerifyIdentityContract.VerifyIdentityPresenter {
    private final String TAG = "VerifyIdentityPresenter";

    private Activity context;
    private VerifyIdentityContract.VerifyIdentityView verifyIdentityView;
    private BasePostRequest basePostRequest;

    /**
     * A single Luban builder is set up once with the SCALE_SIZE threshold; each compressPicture
     * call loads a new source path into it and launches it.
     */
    private Luban.Builder builder;//luban实例
    private String targetPath;//压缩前原始文件的目录
    private String compressedTargetPath;//压缩后文件的目录


    public VerifyIdentityPresenter(Activity context, VerifyIdentityContract.VerifyIdentityView verifyIdentityView) {
        this.context = context;
        this.verifyIdentityView = verifyIdentityView;
        basePostRequest = new BasePostRequest();

        //初始化
        builder = Luban.with(context)
                .ignoreBy(SCALE_SIZE);

        // Both working directories sit under the app-private files directory: temp1 holds the
        // uncompressed save and temp2 holds the compressed copy that is later uploaded.
        if (TextUtils.isEmpty(compressedTargetPath)) {
            compressedTargetPath = context.getFilesDir().getPath() + "/temp2/";
        }

        if (TextUtils.isEmpty(targetPath)) {
            targetPath = context.getFilesDir().getPath() + "/temp1/";
        }

        // The directories are created up front so that saveBitmap can open a FileOutputStream in
        // temp1 without checking the parent.
        File targetDir = new File(targetPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }

        File compressedTargetDir = new File(compressedTargetPath);
        if (!compressedTargetDir.exists()) {
            compressedTargetDir.mkdirs();
        }
    }

    @Override
    public void takePicture() {
        // The camera opens at once only if permissions are already granted; otherwise the flow
        // continues when the Activity forwards the permission result.
        autoObtainCameraPermission();
    }

    @Override
    public void commit(final String realName, final String identityNumber,
                       final String oldUuid, final String account, final String password, final String mobile) {


        // A photo must have been captured and compressed first, because picturePathInLocal is set
        // only when the Handler gets a non-empty compressed path.
        List<File> files = new ArrayList<>();
        if (TextUtils.isEmpty(picturePathInLocal)) {
            ToastUtils.showShort(context, context.getString(R.string.takePhotoFirst));
            return;
        }

        File pictureFile = new File(picturePathInLocal);
        if (!pictureFile.exists()) {
            ToastUtils.showShort(context, context.getString(R.string.photoNotExist));
            return;
        }
        files.add(pictureFile);

        if (basePostRequest != null) {
            if (verifyIdentityView != null) {
                // The loading indicator started here is not hidden on the "0" path of this
                // callback; the mergeAccount callback hides it, so it stays up across both
                // requests.
                verifyIdentityView.onLoading();
            }
            basePostRequest.requestFileString("https://service.example/api/api/idcardscan/uploadImage", files, "file", "image", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    try {
                        if(!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            // If the body has no "code" key, only the loading indicator is hidden
                            // and no failure is reported to the view.
                            if(jsonObject.containsKey("code")) {
                                String tempCode = jsonObject.getString("code");
                                if(TextUtils.equals("0", tempCode)) {
                                    //返回数据, 解析
                                    UploadImageBean uploadImageBean = GsonUtil.changeGsonToBean(result, UploadImageBean.class);
                                    // The file name and paths parsed from the upload response are
                                    // the merge request's inputs; account and password are only
                                    // passed along to the result screen.
                                    mergeAccount(realName, identityNumber, oldUuid, uploadImageBean.getFileName(), uploadImageBean.getPaths(), mobile, account, password);
                                }else {
                                    //接口处理错误
                                    if (TextUtils.isEmpty(msg)) {
                                        // When the server sends no message, the generic
                                        // upload-failed string is shown with the server's own
                                        // code.
                                        msg = context.getResources().getString(R.string.uploadAvaterFailed);
                                    }
                                    if (verifyIdentityView != null) {
                                        verifyIdentityView.onLoadFinished();
                                        verifyIdentityView.onCommitFailed(tempCode, msg);
                                    }
                                }
                            }else if (verifyIdentityView != null) {
                                verifyIdentityView.onLoadFinished();
                            }
                        }else {
                            if (TextUtils.isEmpty(msg)) {
                                msg = context.getResources().getString(R.string.uploadAvaterFailed);
                            }
                            if (verifyIdentityView != null) {
                                verifyIdentityView.onLoadFinished();
                                // An empty response body is reported with code "1".
                                verifyIdentityView.onCommitFailed("1", msg);
                            }
                        }
                    }catch (Exception e) {
                        // This catches JSON or Gson parse errors and any exception thrown while
                        // mergeAccount builds its request, and reports them with the
                        // transport-level code.
                        e.printStackTrace();
                        if (verifyIdentityView != null) {
                            verifyIdentityView.onLoadFinished();
                            verifyIdentityView.onCommitFailed(code, context.getResources().getString(R.string.uploadAvaterFailed));
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e("VerifyIdentityPresenter", "上传头像失败！");
                    if (verifyIdentityView != null) {
                        verifyIdentityView.onLoadFinished();
                        // Transport failures pass the request's own code and message straight to
                        // the view.
                        verifyIdentityView.onCommitFailed(code, msg);
                    }
                }

            });
        }





    }

    /**
     * Called only after a successful upload. The map holds six fields; account and password are
     * not sent and go only to CompleteResultActivity when the merge succeeds.
     */
    public void mergeAccount(final String realName, final String idCard, String oldUuid, final String fileName,
                             String paths, final String mobile, final String account, final String password) {
        if(basePostRequest != null) {
            HashMap<String, String> map = new HashMap<>();

            map.put("realName", realName);
            map.put("idCard", idCard);
            map.put("oldUuid", oldUuid);
            map.put("fileName", fileName);
            map.put("paths", paths);
            map.put("mobile", mobile);

            basePostRequest.requestString("https://service.example/api/api/idcardscan/accountMerge", map,
                    new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String result, String msg, String code) {
                            // context is null after onDestroy, so a response that arrives after
                            // teardown is dropped without touching the view.
                            if (context == null) {
                                return;
                            }
                            if(verifyIdentityView != null) {
                                // The loading indicator is hidden before the result is checked,
                                // which ends the indicator shown in commit for every outcome
                                // below.
                                verifyIdentityView.onLoadFinished();
                            }

                            if(!TextUtils.isEmpty(result)) {
                                JSONObject jsonObject;
                                try {
                                    // Malformed JSON is reported with the verify-failed string and
                                    // the transport code, and nothing else happens.
                                    jsonObject = JSONObject.parseObject(result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (verifyIdentityView != null) {
                                        verifyIdentityView.onCommitFailed(code, context.getResources().getString(R.string.verifyIDFailed));
                                    }
                                    return;
                                }
                                // A body without a "code" key does nothing more; the indicator has
                                // already been hidden.
                                if(jsonObject.containsKey("code")) {
                                    String tempCode = jsonObject.getString("code");
                                    // Server code "0" means success and moves on to the completion
                                    // screen; any other code is passed to the view with the
                                    // server's message or the fallback.
                                    if(TextUtils.equals("0", tempCode)) {
                                        //返回数据, 解析
                                        CompleteResultActivity.startCompleteResultActivity(context, realName,
                                                idCard, account, password);
                                    }else {
                                        //接口处理错误
                                        if (TextUtils.isEmpty(msg)) {
                                            msg = context.getResources().getString(R.string.verifyIDFailed);
                                        }
                                        if (verifyIdentityView != null) {
                                            verifyIdentityView.onCommitFailed(tempCode, msg);
                                        }
                                    }
                                }
                            }else {
                                // An empty body always uses the fallback message, replacing
                                // whatever msg held, and is reported with code "1".
                                msg = context.getResources().getString(R.string.verifyIDFailed);
                                if (verifyIdentityView != null) {
                                    verifyIdentityView.onCommitFailed("1", msg);
                                }
                            }
                        }

                        @Override
                        public void requestFail(String message, String code) {
                            LogUtil.e("VerifyIdentityPresenter", "合成接口返回失败:" + code + ", message:" + message);
                            if (verifyIdentityView != null) {
                                verifyIdentityView.onLoadFinished();
                                verifyIdentityView.onCommitFailed(code, message);
                            }
                        }

                    });
        }
    }

    /**
     * This is the only request code that onRequestPermissionsResultBack handles; both permission
     * branches use it.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 1002;
    private static final int REQUEST_CODE_STORAGE_PERMISSIONS = 1003;
    private void openFrontCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A non-standard extra that asks the camera app for the front lens; camera apps may ignore
        // it.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        // If no app can handle the capture intent, the method returns without any message.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Uri photoUri = null;
            // On Android 10 and later the photo goes to a new MediaStore row and is read back by
            // Uri; before that it goes to a file whose path is kept for BitmapFactory.decodeFile.
            if (isAndroidQ) {
                // 适配android 10
                photoUri = createImageUri();
            } else {
                File photoFile = createImageFile();
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(context, context.getPackageName
                                () + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }
            // Stored even on older versions; the Handler reads mCameraUri on Android 10+ and
            // mCameraImagePath below it, matching the branch above.
            mCameraUri = photoUri;
            if (photoUri != null) {
                // With no output Uri (failed insert or unmounted storage), the camera is not
                // launched at all.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The write grant lets the camera app save into the Uri this app owns.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                //开启相机
                ((VerifyIdentityActivity)context).startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
            }
        }
    }

    /**
     *  创建图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     *  @return 图片的uri
     */
    private Uri createImageUri() {
        // Inserting an empty ContentValues creates a new image row, and the returned Uri is where
        // the camera writes the photo.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 创建保存图片的文件
     */
    private File createImageFile() {
        // The name has second resolution and no extension, so two captures in the same second
        // reuse the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, timeStamp);
        // Returns null when the storage holding the file is not mounted, and openFrontCamera then
        // launches nothing.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    /**
     * On Android 13 and later only CAMERA is requested; below that READ_EXTERNAL_STORAGE is
     * requested too. Either way the answer comes back through onRequestPermissionsResultBack.
     */
    private void autoObtainCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The rationale toast only explains the request; the request is still sent right
                // after it.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {
                    //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                    ToastUtils.showShort(context, context.getString(R.string.userRefusePermissionAgain));//可以弹出 dialog
                }
                //申请权限
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSIONS);
            } else {
                //有权限了，去放肆吧。
                if (hasSdcard()) {//是否有SD卡
                    openFrontCamera();//前置摄像头
                } else {
                    ToastUtils.showShort(context, context.getResources().getString(R.string.deviceNoSDCard));
                }
            }
        }else {
            // If either permission is missing, both are requested together.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Only the camera permission's rationale state decides whether the explanation
                // toast is shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {
                    //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                    ToastUtils.showShort(context, context.getString(R.string.userRefusePermissionAgain));//可以弹出 dialog
                }
                //申请权限
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA_PERMISSIONS);
            } else {
                //有权限了，去放肆吧。
                if (hasSdcard()) {//是否有SD卡
                    openFrontCamera();//前置摄像头
                } else {
                    ToastUtils.showShort(context, context.getResources().getString(R.string.deviceNoSDCard));
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResultBack(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PERMISSIONS:
                // Only the first result decides; it is CAMERA in both request arrays. An empty
                // array, as when the dialog is dismissed, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {//是否有SD卡
                        openFrontCamera();//前置摄像头
                    } else {
                        ToastUtils.showShort(context, context.getResources().getString(R.string.deviceNoSDCard));
                    }
                } else {
                    // A denial shows a hint to enable the camera permission, and no camera is
                    // opened.
                    ToastUtils.showShort(context, context.getResources().getString(R.string.openCamarePermission));
                }
                break;
        }
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public boolean hasSdcard() {
        // Counts external storage as present only when its state is exactly MEDIA_MOUNTED;
        // read-only mounts do not count.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onActivityResultBack(int requestCode, int resultCode, Intent data) {
        // A cancelled capture leaves the previous photo in place.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            // Work is posted to the Handler rather than done here, so the image is processed by
            // the Handler's worker thread branch.
            handler.sendEmptyMessage(MSG_ID_ON_CAPTURE_PICTURE_BACK);
        }
    }

    /**
     * Written only by the Handler after a successful compression; commit reads it. A failed
     * capture leaves the earlier value in place.
     */
    private String picturePathInLocal;//暂时保存拍照后的图像路径

    /**
     * Evaluated once, when the presenter is built, so openFrontCamera and the Handler always take
     * the same Uri-or-path branch.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Threshold in KB given to Luban's ignoreBy; it also prefixes the saved file name, for example
     * "20-" followed by the current millis and ".JPG".
     */
    private final int SCALE_SIZE = 20;//KB
    private final int REQUEST_CODE_TAKE_PICTURE = 1001;
    /**
     * Posted after a successful capture result; it starts the decode, save and compress work.
     */
    private final int MSG_ID_ON_CAPTURE_PICTURE_BACK = 2001;
    /**
     * Carries the compressed file path in obj, or an empty string when decoding or compression
     * fails.
     */
    private final int MSG_ID_DONE_DEAL_WITH_PICTURE = 2002;

    private Uri mCameraUri;
    private String mCameraImagePath;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so view
     * callbacks run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After onDestroy the view is null, so messages that are still in flight, such as a
            // late worker result, are ignored.
            if (verifyIdentityView == null) {
                return;
            }
            switch (msg.what) {
                case MSG_ID_ON_CAPTURE_PICTURE_BACK://拍照结束
                    // Decoding, saving and compressing run off the Handler thread, and the result
                    // returns only through sendMessage2Handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String orginalPathPicture = null;

                            // The name ends in ".JPG" even though saveBitmap writes PNG data.
                            String fileName = SCALE_SIZE + "-" + System.currentTimeMillis() + ".JPG";
                            Bitmap bitmap;
                            if (isAndroidQ) {
                                // Android 10 使用图片uri加载
                                bitmap = getBitmapFromUri(context, mCameraUri);
                            } else {
                                // 使用图片路径加载
                                bitmap = BitmapFactory.decodeFile(mCameraImagePath);
                            }
                            // An empty path makes the Handler end the busy state without replacing
                            // the current photo.
                            if (bitmap == null) {
                                sendMessage2Handler("");
                                return;
                            }
                            // The full-size decoded bitmap is written to temp1 as the input for
                            // compression.
                            orginalPathPicture = saveBitmap(bitmap, targetPath, fileName);

                            // launch() compresses asynchronously; the listener reports the result,
                            // so this thread ends before compression finishes.
                            compressPicture(orginalPathPicture, compressedTargetPath);//压缩图片
                        }
                    }).start();

                    // Shown as soon as the worker starts; the done message hides it through
                    // onDealingPictureFinished on both success and failure.
                    verifyIdentityView.onDealingPicture();
                    break;
                case MSG_ID_DONE_DEAL_WITH_PICTURE://压缩完成
                    // Only a non-empty path replaces picturePathInLocal and refreshes the preview.
                    if (msg.obj instanceof String && !TextUtils.isEmpty((String)msg.obj)) {
                        picturePathInLocal = (String) msg.obj;
                        // The compressed file is decoded again so the view can show what will
                        // actually be uploaded.
                        Bitmap bitmap = BitmapFactory.decodeFile(picturePathInLocal);
                        verifyIdentityView.onUploadAvatarPictureSuccessed(bitmap);
                    }
                    verifyIdentityView.onDealingPictureFinished();
                    break;
            }
        }
    };

    /**
     * Writes the bitmap as PNG, where the quality argument of 50 has no effect. It returns the
     * target path even when writing failed, in which case compression usually ends in onError.
     */
    private String saveBitmap(Bitmap bitmap, String picturePath, String fileName) {
        File file = new File(picturePath + fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The stream is flushed and closed here only if encoding succeeded; the finally block
            // closes it again in every case.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)) {
                fos.flush();
                fos.close();
            }

            // 通知图库更新,把照片插入到系统图库
            if (context != null) {
                // Also copies the saved image into the system gallery and asks the media scanner
                // to scan the temp1 directory.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + picturePath)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * 压缩照片，并把压缩后的照片保存到手机内存
     * @param photoPath 压缩前的照片路径
     * @param path 照片保存路径
     */
    public void compressPicture(final String photoPath, String path) {
        //创建用于保存压缩后的文件夹名称
        File myCaptureFile = new File(path);
        // The target directory is made again here because compressPicture is public and can be
        // called with any path.
        if(!myCaptureFile.exists()) {
            myCaptureFile.mkdirs();
        }

        // The compressed copy goes to compressedTargetPath and the source in targetPath is deleted
        // afterwards, so temp1 only holds files while compression is running.
        builder.load(photoPath)
                .setTargetDir(myCaptureFile.getAbsolutePath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() { }

                    @Override
                    public void onSuccess(File file) {
                        //图片压缩成功，删除压缩前图片, 并且压缩后给handler发送消息
                        LogUtil.i(TAG, "cpmpress done:" + file.getPath());
                        // The temp1 source is removed on success and on error alike, so a failed
                        // run leaves no uncompressed copy behind.
                        deleteFile(photoPath);
                        // The compressed file's path becomes the next picturePathInLocal through
                        // the Handler's done message.
                        sendMessage2Handler(file.getPath());

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "compress failed:" + e.getMessage());
                        deleteFile(photoPath);
                        sendMessage2Handler("");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Can be called from the worker thread or from Luban's callback; posting a Message moves the
     * result onto the Handler's thread. Message.obtain reuses pooled messages.
     */
    private void sendMessage2Handler(String path) {
        Message message = Message.obtain();
        message.what = MSG_ID_DONE_DEAL_WITH_PICTURE;
        message.obj = path;
        handler.sendMessage(message);
    }

    /**
     * 清理缓存文件, 文件存储地址:data/data/包名/files/
     */
    private void deleteFile(String filePath) {
        // 文件地址（路径加文件名）
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，则直接删除
        if (file.exists()) {
            // The boolean result of delete is ignored, so a file that cannot be deleted stays
            // without any report.
            file.delete();
        }
    }

    //将 Uri 图片转换为 Bitmap
    public Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            // Opened read-only. Any failure, including a null or stale Uri, is caught, and null is
            // returned, which the Handler treats as a decode failure.
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            // The descriptor is closed once decoding is done, since the bitmap no longer needs it.
            parcelFileDescriptor.close();
            return image;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Nothing to set up here; all setup happens in the constructor.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Pending capture and done messages are dropped first; a message posted later by a
        // still-running worker meets the null view check instead.
        handler.removeCallbacksAndMessages(null);
        if (basePostRequest != null) {
            // With the request helper cleared, any later commit or mergeAccount call does nothing.
            basePostRequest = null;
        }
        if (verifyIdentityView != null) {
            verifyIdentityView = null;
        }

        if (context != null) {
            // Clearing context makes a late mergeAccount response return early instead of opening
            // the completion screen.
            context = null;
        }
    }

}
