/*
 * Lists six runtime permissions with their current grant state and lets the user grant a missing
 * one or go to revoke a granted one. initData builds the rows with ids "1" to "6" from
 * ContextCompat.checkSelfPermission and hands them to the adapter. A tapped row opens
 * PermissionDialogFgm: an ungranted row uses the grant wording and, on agree, maps its id to a
 * system permission request; a granted row uses the revoke wording and, on confirm, opens the
 * app's system settings page. The list is rebuilt in onResume and after every permission result,
 * so it shows the state the user comes back with.
 */
package com.netease.nim.yunduo.ui.mine.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityPermissionListBinding;
import com.netease.nim.yunduo.ui.mine.adapter.PermissionListAdapter;
import com.netease.nim.yunduo.ui.mine.model.PermissionList;
import com.netease.nim.yunduo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionListActivity extends BaseActivity implements PermissionListAdapter.OnItemClickListener {

    private PermissionListAdapter mAdapter;

    /**
     * Each permission gets its own code; only the location code is singled out in
     * onRequestPermissionsResult, and every code leads to the list being rebuilt.
     */
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 18;
    private static final int PERMISSION_READ_PHONE_STATE_REQUEST_CODE = 19;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 20;
    private static final int PERMISSION_GET_ACCOUNTS_REQUEST_CODE = 21;
    private static final int PERMISSION_RECORD_AUDIO_REQUEST_CODE = 22;
    private static final int PERMISSION_STORAGE_REQUEST_CODE = 23;

    private ActivityPermissionListBinding dataBinding;

    @Override

    public int bindLayout() {
        return R.layout.activity_permission_list;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // initView creates mAdapter, so it has to run before initData, which is called from
        // onResume and dereferences the adapter.
        dataBinding = DataBindingUtil.bind(view);
        initView();
        onViewClicked();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here picks up changes made outside the app, such as a permission turned off
        // on the settings page opened by toSelfSetting.
        initData();
    }

    private void initView() {
        String appName = AppUtils.getAppName(this);
        // The app name is looked up at runtime and placed inside the explanatory tip sentence.
        dataBinding.tvTip.setText("为向您提供更好的用户体验，" + appName + "在特定场景可能需要向您申请以下手机系统权限。");


        dataBinding.header.tvHeadCenter.setText(getResources().getText(R.string.set_permission));
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.rvPermissionList.setLayoutManager(new LinearLayoutManager(this));
        // Vertical list with a one-pixel-style divider drawable between rows; the activity
        // registers itself to receive row taps.
        DividerItemDecoration mVerticalDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mVerticalDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        dataBinding.rvPermissionList.addItemDecoration(mVerticalDecoration);
        mAdapter = new PermissionListAdapter();
        mAdapter.setOnItemClickListener(this);
        dataBinding.rvPermissionList.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(PermissionList model) {
        // havePermission is 0 when checkSelfPermission reported the permission as not granted, and
        // 1 when it was granted.
        if (model.getHavePermission() == 0) {
            PermissionDialogFgm.newInstance(0,model.getTitle(),model.getContent())
                    .setCallback(new PermissionCallback() {
                        @Override
                        public void handleComEventCancel() {

                        }

                        @Override
                        public void handleComEventOk() {
                            // Agree on the grant dialog triggers the system request for this row's
                            // id; the outcome arrives in onRequestPermissionsResult.
                            toRequestPermission(model.getId());
                        }
                    })
                    .show(getSupportFragmentManager(),"set_permission");
        }
        else {
            PermissionDialogFgm.newInstance(1,model.getTitle(),model.getContent())
                    .setCallback(new PermissionCallback() {
                        @Override
                        public void handleComEventCancel() {
                            try {
                                // In the revoke dialog tv_no is the confirm-revoke button and
                                // calls handleComEventCancel, so the settings page opens here; a
                                // failure to start it is printed and otherwise ignored.
                                toSelfSetting(PermissionListActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void handleComEventOk() {

                        }
                    })
                    .show(getSupportFragmentManager(),"set_permission");

        }

    }

    /**
     * Opens the system application-details screen for this package, where the user can change its
     * permissions.
     */
    public static void toSelfSetting(Context mContext) {
        Intent mIntent = new Intent();
        // NEW_TASK lets this static helper start the screen from a context that is not an
        // Activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a "package:" URI from the package name, which selects the app the details screen
        // shows.
        mIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        mContext.startActivity(mIntent);
    }

    private void toRequestPermission(String permissionId) {
        // The ids match those assigned in initData; any other id requests nothing.
        switch (permissionId) {
            case "1":
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_LOCATION_REQUEST_CODE);
                break;
            case "2":
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_READ_PHONE_STATE_REQUEST_CODE);
                break;
            case "3":
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
                break;
            case "4":
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS}, PERMISSION_GET_ACCOUNTS_REQUEST_CODE);
                break;
            case "5":
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_AUDIO_REQUEST_CODE);
                }
                else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_AUDIO_REQUEST_CODE);
                }
                break;
            case "6":
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_STORAGE_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Falls through to initData for every request code, so the row reflects the new state
        // whether the user granted or denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                else {

                }
            }

        }
        initData();
    }


    private void initData() {
        // The rows always appear in the same fixed order: location, phone state, camera, accounts,
        // microphone, storage.
        List<PermissionList> list = new ArrayList<>();
        PermissionList locationModel = new PermissionList();
        locationModel.setId("1");
        locationModel.setTitle("访问位置信息权限");
        locationModel.setContent("根据您位置提供更契合您需求的页面展示");
        // Checked against the application context; the result sets havePermission to 1 when
        // granted and 0 otherwise, and the same pattern repeats for each row below.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationModel.setHavePermission(1);
        }
        else {
            locationModel.setHavePermission(0);
        }
        list.add(locationModel);

        PermissionList phoneStateModel = new PermissionList();
        phoneStateModel.setId("2");
        phoneStateModel.setTitle("访问手机状态权限");
        phoneStateModel.setContent("提供读取手机设备标识等信息，请您放心该权限无法监听、获取您的任何通话内容与信息");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            phoneStateModel.setHavePermission(1);
        }
        else {
            phoneStateModel.setHavePermission(0);
        }
        list.add(phoneStateModel);

        PermissionList cameraModel = new PermissionList();
        cameraModel.setId("3");
        cameraModel.setTitle("访问相机权限");
        cameraModel.setContent("进行扫码、拍摄，用于登录、购物、直接拍摄上传图片等");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            cameraModel.setHavePermission(1);
        }
        else {
            cameraModel.setHavePermission(0);
        }
        list.add(cameraModel);

        PermissionList contactsModel = new PermissionList();
        contactsModel.setId("4");
        contactsModel.setTitle("访问通讯录权限");
        contactsModel.setContent("方便您购物时取用您的联系人信息");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.GET_ACCOUNTS)
                == PackageManager.PERMISSION_GRANTED) {
            contactsModel.setHavePermission(1);
        }
        else {
            contactsModel.setHavePermission(0);
        }
        list.add(contactsModel);

        PermissionList microphoneModel = new PermissionList();
        microphoneModel.setId("5");
        microphoneModel.setTitle("访问麦克风权限");
        microphoneModel.setContent("为您提供语音购物或联系客服服务");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            microphoneModel.setHavePermission(1);
        }
        else {
            microphoneModel.setHavePermission(0);
        }
        list.add(microphoneModel);

        PermissionList storageModel = new PermissionList();
        storageModel.setId("6");
        storageModel.setTitle("访问存储权限");
        storageModel.setContent("方便缓存商品数据信息");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            storageModel.setHavePermission(1);
        }
        else {
            storageModel.setHavePermission(0);
        }
        list.add(storageModel);

        // Replaces the adapter's rows with the freshly built list each time this runs.
        mAdapter.setModels(list);
    }

    public void onViewClicked() {
        // The header's left image acts as the back button and finishes the activity.
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PermissionListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
