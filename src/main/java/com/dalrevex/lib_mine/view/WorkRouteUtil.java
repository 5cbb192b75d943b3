/*
 * Turns a JSON command from the caller into a native action, chosen by its functionType. The
 * actions are opening the map picker, starting the floating recording service, reporting recording
 * status, taking a one-shot location fix, or running an attendance flow. The attendance flow takes
 * a location fix (with an 8-second timeout), then opens the camera, then uploads the photo.
 * Results go back as JSON strings through the single OnChangeListener. Attendance steps share the
 * attendanceFlowRunning and attendanceLocationHandled flags and a main-looper Handler. The flow
 * only finishes if the host Activity passes the camera result to onAttendanceCameraResult, and
 * onDestroy releases every location client this instance made.
 */
package com.dalrevex.lib_mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.file.BeforeBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.WorkBean;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.dalrevex.lib_mine.bean.WorkLocationBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one screen and keeps that screen's attendance state, so it should not be
 * shared between Activities.
 */
public class WorkRouteUtil {
    /**
     * Permission requests, dialogs and the camera launch cast this to Activity, so those paths
     * need an Activity context.
     */
    private Context mContext;
    private OnChangeListener mOnChangeListener;
    /**
     * Set by goNext and forwarded to the recording service, so startRecordings sends null unless
     * goNext has parsed a command first.
     */
    private WorkBean workBean;

    public WorkRouteUtil(Context mContext) {
        this.mContext = mContext;
    }

    public String getWorkDiaryUuid() {
        return workDiaryUuid;
    }

    public void setWorkDiaryUuid(String workDiaryUuid) {
        this.workDiaryUuid = workDiaryUuid;
    }

    private String workDiaryUuid;


    /**
     * Returns without action when the JSON does not parse or functionType is empty, and ignores
     * unknown types. For example, {"functionType":"startRecordFunc"} reaches startRecordings.
     */
    public void goNext(String json) {
        Log.w("ftx", "WorkRouteUtil goNext json = " + json);
        // Overwritten on every call, including unknown types, so the recording service always
        // receives the most recent command.
        workBean = GsonUtil.changeGsonToBean(json, WorkBean.class);
        if (workBean != null && !TextUtils.isEmpty(workBean.getFunctionType())) {
            String functionType = workBean.getFunctionType();
            switch (functionType) {
                case "getLocationFromMap"://弹地图
                    Log.w("ftx", "getLocationFromMap 弹地图");
                    JGServiceFactory.getInstance().getService(IMainService.class).startWorkLocationSelectActivity(mContext);
                    break;
                case "startRecordFunc"://录音功能
                    Log.w("ftx", "startRecordFunc 录音功能");
                    startRecordings();
                    break;
                case "getRecordStatus"://查看是否有录音
                    Log.w("ftx", "getRecordStatus 查看是否有录音");
                    if (mOnChangeListener != null) {
                        // Always reports an empty string; no recording state is checked here.
                        mOnChangeListener.OnRecording("");
                    }
                    break;
                case "getLocationResultFunc"://仅获取定位
                    Log.w("ftx", "getLocationResultFunc 仅获取定位");
                    // When permission is missing, a dialog is shown and this command is dropped;
                    // nothing retries it after the grant, so the caller must send it again.
                    if (!checkPermission()) {
                        return;
                    }
                    getAMapLocation();
                    break;
                case "invokeNativeCamera":
                    Log.w("ftx", "invokeNativeCamera 唤起原生相机");
                    // As with location, a missing permission ends this command; the flow starts
                    // only on a later call once permissions are held.
                    if (!checkInvokeCameraPermission()) {
                        return;
                    }
                    startAttendanceFlow();
                    break;
                default:
                    break;
            }
        }
    }

    private static String[] PERMISSIONS_REQUIRED = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Both location permissions are requested, although hasInvokeCameraPermission is satisfied by
     * either one plus CAMERA.
     */
    private static String[] PERMISSIONS_REQUIRED_CAMERA = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
    };
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * 开启录音
     */
    public void startRecordings() {
        // After requesting permissions this returns, so the service starts only on a later call
        // once both are granted.
        if (!checkPermissions()) {
            requestPermissions();
            return;
        }

        // Checked after the runtime permissions, so a first attempt may prompt for those and a
        // second attempt prompt for the overlay.
        if (!checkAndRequestFloatWindowPermission()) {
            return;
        }

        Intent intent = new Intent(mContext, RecordingsFloatingService.class);
        // This putExtra overload resolves only if WorkBean is Serializable or Parcelable.
        intent.putExtra("workBean", workBean);
        mContext.startService(intent);
    }

    private boolean checkPermissions() {
        for (String permission : PERMISSIONS_REQUIRED) {
            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_REQUIRED, PERMISSION_REQUEST_CODE);
    }

    /**
     * Below API 23 the overlay permission is granted at install, so this returns true. Otherwise
     * it returns false even when the user goes to settings. Note the positive button refuses, and
     * the negative button opens the overlay settings page.
     */
    private boolean checkAndRequestFloatWindowPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Settings.canDrawOverlays(mContext)) {
                return true;
            }

            new CommonNewShowDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("需要开启悬浮窗权限")
                    .setPositiveButton("不允许", (dialog, id) -> dialog.cancel())
                    .setNegativeButton("允许", (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivity(intent);
                    })
                    .setCancelable(false)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * 定位
     */
    public AMapLocationClient mlocationClient;
    // Every client made here; an earlier one may still owe its caller a fix, so all are released
    // in onDestroy.
    private final List<AMapLocationClient> locationClients = new ArrayList<>();
    /**
     * Holds the options of the most recent client only; each request builds a new one.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * One-shot fix for the page. Only a fix with error code 0 is reported, failures are dropped
     * without a callback, and unlike the attendance path there is no timeout.
     */
    public void getAMapLocation() {
        getAMapLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    String longitude = String.valueOf(amapLocation.getLongitude());
                    String latitude = String.valueOf(amapLocation.getLatitude());
                    String detailAddress = amapLocation.getAddress();
                    String placeName = amapLocation.getAoiName();
                    String shortAddress = amapLocation.getPoiName();

                    // 打印参数日志
                    Log.w("ftx", "longitude = " + longitude);
                    Log.w("ftx", "latitude = " + latitude);
                    Log.w("ftx", "detailAddress = " + detailAddress);
                    Log.w("ftx", "placeName = " + placeName);
                    Log.w("ftx", "shortAddress = " + shortAddress);

                    // 构造定位结果对象，并转换为JSON字符串
                    WorkLocationBean bean = new WorkLocationBean(latitude, longitude, detailAddress, placeName, shortAddress);
                    String json = GsonUtil.createGsonString(bean);

                    // 回调经纬度信息
                    if (mOnChangeListener != null) {
                        mOnChangeListener.OnChange(json);
                    }
                }
            }
        });
    }

    /**
     * Each call builds a new client and records it in locationClients, and mlocationClient then
     * points at the newest one. A constructor failure is rethrown unchecked and reaches the caller
     * of goNext.
     */
    private void getAMapLocation(AMapLocationListener aMapLocationListener) {
        try {
            mlocationClient = new AMapLocationClient(mContext);
            locationClients.add(mlocationClient);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(aMapLocationListener);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Single fix, taking the latest available one, so the client stops on its own after one
        // callback.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // The listener thread is not assumed; the attendance listener goes through postToMain so
        // its flag checks run on the main looper.
        mlocationClient.startLocation();
    }

    /**
     * Requires both coarse and fine location. The request reuses code 2
     * (REQUEST_PERMISSION_INVOKE_CAMERA), so the host's permission-result handler sees the same
     * code from this dialog and the camera dialog.
     */
    private boolean checkPermission() {
        if (!checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                !checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            new CommonNewShowDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("定位需要位置权限，是否允许申请权限")
                    .setPositiveButton("不允许", (dialog, id) -> dialog.cancel())
                    .setNegativeButton("允许", (dialog, which) -> {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }, REQUEST_PERMISSION_INVOKE_CAMERA);
                    })
                    .setCancelable(false)
                    .show();
            return false;
        }
        return true;
    }

    public boolean checkPermission(String permission) {
        if (ActivityCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    //唤起相机
    public static final int REQUEST_PERMISSION_INVOKE_CAMERA = 2;
    /**
     * The request code the host Activity receives in onActivityResult for the attendance photo; it
     * should then call onAttendanceCameraResult.
     */
    public static final int REQUEST_CODE_ATTENDANCE_CAMERA = 103;
    /**
     * Milliseconds allowed for the attendance fix before the timeout runnable ends the flow.
     */
    private static final long ATTENDANCE_LOCATION_TIMEOUT = 8000L;

    private String attendancePlaceName = "";
    private String attendancePhotoPath = "";
    /**
     * True from startAttendanceFlow until a failure, cancellation, upload outcome or onDestroy;
     * while true, further attendance commands are ignored.
     */
    private boolean attendanceFlowRunning = false;
    /**
     * Makes the timeout and the location callback mutually exclusive; whichever runs first sets
     * it, and the other returns.
     */
    private boolean attendanceLocationHandled = false;
    /**
     * Bound to the main looper, so the timeout and every postToMain task run on the UI thread.
     */
    private final Handler attendanceHandler = new Handler(Looper.getMainLooper());
    private final Runnable attendanceLocationTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (attendanceLocationHandled) {
                return;
            }
            attendanceLocationHandled = true;
            // Clears the flow so the user can retry with a new command.
            attendanceFlowRunning = false;
            ToastUtils.showShort(mContext, "定位失败，请重试");
        }
    };


    private boolean checkInvokeCameraPermission() {
        if (hasInvokeCameraPermission(mContext)) {
            return true;
        }
        new CommonNewShowDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("考勤打卡需要定位和相机权限，是否允许申请权限")
                .setPositiveButton("不允许", (dialog, id) -> dialog.cancel())
                .setNegativeButton("允许", (dialog, which) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_REQUIRED_CAMERA, REQUEST_PERMISSION_INVOKE_CAMERA);
                })
                .setCancelable(false)
                .show();
        return false;
    }

    /**
     * Static so a host can recheck after the permission result without an instance. Either
     * location permission counts, and CAMERA is also required.
     */
    public static boolean hasInvokeCameraPermission(Context context) {
        boolean isLocationGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isCameraGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        return isLocationGranted && isCameraGranted;
    }

    private void startAttendanceFlow() {
        if (attendanceFlowRunning) {
            Log.w("ftx", "考勤打卡流程进行中，忽略本次调用");
            return;
        }
        // Set before posting, so a second call arriving before doAttendanceLocation runs is
        // already rejected.
        attendanceFlowRunning = true;
        postToMain(new Runnable() {
            @Override
            public void run() {
                doAttendanceLocation();
            }
        });
    }

    private void doAttendanceLocation() {
        // Reset before the timeout is scheduled, so a flag left over from the previous run cannot
        // block this one.
        attendanceLocationHandled = false;
        ToastUtils.showShort(mContext, "定位中...");
        // Scheduled before the request starts. For example, a fix taking 9 s loses to the 8 s
        // timeout, which shows the failure toast, and the late fix then returns at the handled
        // check.
        attendanceHandler.postDelayed(attendanceLocationTimeoutRunnable, ATTENDANCE_LOCATION_TIMEOUT);
        getAMapLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (attendanceLocationHandled) {
                            return;
                        }
                        attendanceLocationHandled = true;
                        attendanceHandler.removeCallbacks(attendanceLocationTimeoutRunnable);
                        attendancePlaceName = "";
                        // A failed fix or a missing AOI name still opens the camera, with an empty
                        // place name.
                        if (amapLocation != null && amapLocation.getErrorCode() == 0
                                && !TextUtils.isEmpty(amapLocation.getAoiName())) {
                            attendancePlaceName = amapLocation.getAoiName();
                        }
                        Log.w("ftx", "考勤打卡 placeName = " + attendancePlaceName);
                        startAttendanceCamera();
                    }
                });
            }
        });
    }

    /**
     * The path is stored before launch because the camera returns only a result code, and
     * uploadAttendancePhoto reopens the file from this path. The FileProvider authority is the
     * package name plus ".fileprovider". Any exception, including a failed cast or a missing
     * camera app, ends the flow with a toast.
     */
    private void startAttendanceCamera() {
        try {
            File photoFile = createAttendancePhotoFile();
            if (photoFile == null) {
                attendanceFlowRunning = false;
                ToastUtils.showShort(mContext, "创建照片文件失败");
                return;
            }
            attendancePhotoPath = photoFile.getAbsolutePath();
            Uri photoUri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".fileprovider", photoFile);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            ((Activity) mContext).startActivityForResult(cameraIntent, REQUEST_CODE_ATTENDANCE_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
            attendanceFlowRunning = false;
            ToastUtils.showShort(mContext, "唤起相机失败，请重试");
        }
    }

    /**
     * Returns null only when an exception is thrown; the mkdirs result is not checked. The
     * millisecond timestamp gives each capture its own file name.
     */
    private File createAttendancePhotoFile() {
        try {
            File storageDir = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "attendance");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            return new File(storageDir, "attendance_" + System.currentTimeMillis() + ".jpg");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ignored when no flow is running, for example after onDestroy. Any code other than RESULT_OK
     * is treated as a cancel.
     */
    public void onAttendanceCameraResult(int resultCode) {
        if (!attendanceFlowRunning) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            uploadAttendancePhoto();
        } else {
            attendanceFlowRunning = false;
            Log.w("ftx", "考勤打卡：用户取消拍照");
        }
    }

    private void uploadAttendancePhoto() {
        if (TextUtils.isEmpty(attendancePhotoPath)) {
            attendanceFlowRunning = false;
            return;
        }
        File photoFile = new File(attendancePhotoPath);
        // The camera writes to the EXTRA_OUTPUT file, so a missing file means no photo was saved.
        if (!photoFile.exists()) {
            attendanceFlowRunning = false;
            ToastUtils.showShort(mContext, "照片文件不存在，请重试");
            return;
        }
        ToastUtils.showShort(mContext, "上传中...");
        Map<String, String> map = new HashMap<>();
        // Sent as an empty string when no AOI name was found.
        map.put("placeName", TextUtils.isEmpty(attendancePlaceName) ? "" : attendancePlaceName);
        BaseHttpRequest request = new BaseHttpRequest();
        // Both callbacks re-post to the main looper because the request's callback thread is not
        // assumed.
        request.requestPostWithAccessTokenUnencryptedFile(mContext, "https://files.example/fileUpload/attendanceUploadImage", map, photoFile, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first, so every upload outcome, including an unparseable
                        // response, ends the flow.
                        attendanceFlowRunning = false;
                        Log.w("ftx", "考勤打卡上传data = " + data);
                        String photoUrl = parseAttendancePhotoUrl(data);
                        if (TextUtils.isEmpty(photoUrl)) {
                            ToastUtils.showShort(mContext, "上传失败，请重试");
                            return;
                        }
                        Map<String, String> photoMap = new HashMap<>();
                        photoMap.put("photoUrl", photoUrl);
                        if (mOnChangeListener != null) {
                            // Sent as {"photoUrl": ...}; when no URL was parsed, the listener is
                            // not called.
                            mOnChangeListener.OnDisplayPhoto(GsonUtil.createGsonString(photoMap));
                        }
                    }
                });
            }

            @Override
            public void requestFail(String message, String code) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        attendanceFlowRunning = false;
                        ToastUtils.showShort(mContext, "上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Takes the first non-empty value of remotePaths, firstImage and viewUrl. For example, an
     * empty remotePaths with firstImage "a.jpg" gives "a.jpg". Returns "" for empty data, a null
     * bean or a parse error.
     */
    private String parseAttendancePhotoUrl(String data) {
        String photoUrl = "";
        try {
            if (!TextUtils.isEmpty(data)) {
                BeforeBean bean = GsonUtil.changeGsonToBean(data, BeforeBean.class);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getRemotePaths())) {
                        photoUrl = bean.getRemotePaths();
                    } else if (!TextUtils.isEmpty(bean.getFirstImage())) {
                        photoUrl = bean.getFirstImage();
                    } else if (!TextUtils.isEmpty(bean.getViewUrl())) {
                        photoUrl = bean.getViewUrl();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photoUrl;
    }

    /**
     * On the main thread the task runs inline, so the caller's next line runs after it, not
     * before.
     */
    private void postToMain(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            attendanceHandler.post(runnable);
        }
    }

    public void onDestroy() {
        // With the flag cleared, a camera result arriving later is ignored.
        attendanceFlowRunning = false;
        // Removing the timeout keeps it from firing a toast after the screen is gone. The location
        // clients are stopped and released.
        attendanceHandler.removeCallbacks(attendanceLocationTimeoutRunnable);
        for (AMapLocationClient client : locationClients) {
            client.stopLocation();
            client.onDestroy();
        }
        // Clearing lets later requests start a fresh list instead of re-destroying released
        // clients.
        locationClients.clear();
    }

    /**
     * OnChange receives the location JSON, OnRecording receives an empty string, and
     * OnDisplayPhoto receives the photo URL JSON.
     */
    public interface OnChangeListener {
        void OnChange(String json);

        void OnRecording(String json);

        void OnDisplayPhoto(String json);
    }

    public void setOnChangeListener(OnChangeListener mOnChangeListener) {
        // Replaces any earlier listener; null is allowed, because every callback site checks for
        // it.
        this.mOnChangeListener = mOnChangeListener;
    }
}
