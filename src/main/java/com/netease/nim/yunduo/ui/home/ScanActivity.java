/*
 * Hosts a camera QR scanner and an alternative path that decodes a QR code from a picked gallery
 * image, with a torch toggle and a back button. doBusiness swaps a CaptureFragment into the
 * container and wires the buttons; a camera decode ends this screen with a result bundle, while a
 * gallery decode opens the browser screen directly. The photo button goes through Permissions4M
 * for storage access under PHOTO_CODE, and the granted, denied and rationale handlers below lead
 * either to the image picker or to a dialog. The static isOpen flag holds the torch state and is
 * reset each time the screen is set up.
 */
package com.netease.nim.yunduo.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityHomeScanBinding;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.picture.ImageUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanActivity extends BaseActivity {
    /**
     * Result bundles under this code carry "result_type" and "result_string", the same keys
     * analyzeCallback writes.
     */
    public static final int REQUEST_CODE = 122;
    /**
     * Request code for the storage permission asked before opening the gallery; both rationale
     * paths check or reuse it.
     */
    public static final int PHOTO_CODE = 123;
    /**
     * Request code for the gallery pick started in smsAndAudioGranted and handled in
     * onActivityResult.
     */
    public static final int REQUEST_IMAGE = 124;
    private ActivityHomeScanBinding dataBinding;
    /**
     * Static, so the torch state is shared by every instance of this screen; doBusiness resets it
     * to false so the first tap turns the light on.
     */
    public static boolean isOpen;

    @Override
    public int bindLayout() {
        return R.layout.activity_home_scan;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // Runs before the "tittle" check so that an explicit title extra overwrites the cached or
        // default tip text, not the other way round.
        initLanguage();
        if (getIntent().hasExtra("tittle")){
            dataBinding.textHomeScan.setText(getIntent().getStringExtra("tittle"));
        }

        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_scan_camera);

        // Decoding from the live camera reports to analyzeCallback, which finishes this screen.
        captureFragment.setAnalyzeCallback(analyzeCallback);

        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        isOpen = false;
        initView();

    }

    private void initLanguage(){
        // A localized tip from the cache wins; an empty or missing value falls back to the bundled
        // string resource.
        String scanTip  = LocalCacheUtils.getLanguageKVSName("mall", "scan_tip");
        dataBinding.textHomeScan.setText(TextUtils.isEmpty(scanTip) ? getString(R.string.text_scan_tip) : scanTip);
    }

    private void initView() {
        findViewById(R.id.pic_light).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ScanActivity.class);
                // Flips the torch and the flag together, so each tap alternates on, off, on.
                if (!isOpen) {
                    CodeUtils.isLightEnable(true);
                    isOpen = true;
                } else {
                    CodeUtils.isLightEnable(false);
                    isOpen = false;
                }
                MethodInfo.onClickEventEnd();
            }
        });

        findViewById(R.id.pic_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ScanActivity.class);
                // Asks for external storage write access under PHOTO_CODE; the outcome reaches
                // this activity through onRequestPermissionsResult.
                Permissions4M.get(ScanActivity.this)
                        .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .requestCodes(PHOTO_CODE)
                        .requestPageType(0)
                        .request();
                MethodInfo.onClickEventEnd();
            }
        });
        findViewById(R.id.home_scan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ScanActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the grant results to Permissions4M first so the request started from the photo
        // button can complete.
        Permissions4M.onRequestPermissionsResult(ScanActivity.this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the system picker for any image type; the chosen item comes back to onActivityResult
     * under REQUEST_IMAGE.
     */
    public void smsAndAudioGranted() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        //noinspection deprecation
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    public void smsAndAudioDenied() {
        // Only shows a long toast; the scanner stays open and the gallery is not opened.
        ToastUtils.showLong(AppGlobals.getsApplication(), "相册权限申请失败");
    }

    public void smsAndAudioCustomRationale() {
        // The stored "common_sure" text labels the positive button, falling back to the string
        // resource when empty.
        String cancel  = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        new AlertDialog.Builder(this)
                .setMessage("相册权限申请：\n"
                        + "我们需要获取您相册的权限")
                .setPositiveButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_sure) : cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the explanation repeats the same storage request in rationale
                        // mode with the same PHOTO_CODE.
                        Permissions4M.get(ScanActivity.this)
                                .requestOnRationale()
                                .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .requestCodes(PHOTO_CODE)
                                .request();
                    }
                })
                .show();
    }

    /**
     * Acts only for PHOTO_CODE; the positive button starts the intent passed in, which the dialog
     * text describes as the settings page, and the negative one just closes the dialog.
     */
    public void storageAndCallRationale(int requestCode, Intent intent) {
        String sure  = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancel  = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (requestCode == PHOTO_CODE) {
            new AlertDialog.Builder(this)
                    .setMessage("用户您好，我们需要获取您相册的权限\n请点击前往设置页面\n")
                    .setPositiveButton(TextUtils.isEmpty(sure) ? getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                // An intent without extras gives a null bundle, and the method returns without a
                // message.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Type 1 carries the decoded text, which is opened as a URL in the browser screen;
                // type 2 marks a failed decode, and any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Intent intent = new Intent(this, BrowserActivity.class);
                    intent.putExtra("param_url", result);

                    startActivity(intent);


                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(ScanActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == REQUEST_IMAGE) {
            // A cancelled pick usually returns no data, in which case nothing happens.
            if (null != data) {
                Uri uri = data.getData();
                try {
                    // The picked URI is turned into a file path before decoding; an exception
                    // while resolving or decoding is caught and shown as the same failure toast as
                    // a failed decode.
                    CodeUtils.analyzeBitmap(ImageUtil.getImageAbsolutePath(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            // Unlike the camera path, a gallery decode opens the browser here and
                            // leaves this screen open underneath.
                            Intent intent = new Intent(ScanActivity.this , BrowserActivity.class);
                            intent.putExtra("param_url", result);
                            startActivity(intent);
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            Toast.makeText(ScanActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ScanActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            resultIntent.putExtras(bundle);
            ScanActivity.this.setResult(RESULT_OK, resultIntent);
            ScanActivity.this.finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            ScanActivity.this.setResult(RESULT_OK, resultIntent);
            ScanActivity.this.finish();
        }
    };
}
