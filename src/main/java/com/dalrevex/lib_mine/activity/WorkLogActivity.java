/*
 * Runs a work dashboard screen that shows a grid of dashboard buttons, optional top account
 * buttons and a badge for unread work notices, all filled by observers of the view model's
 * LiveData. initData asks for the button list once, while onResume refreshes the badge count and
 * button numbers each time the screen returns. On the first resume it also starts a permission
 * flow: on API 23 and above it first offers the overlay settings page, then requests the runtime
 * permissions that the manifest declares and the platform treats as dangerous. When permissions
 * stay denied, a dialog lists them and can open the app settings page, and the check runs again on
 * return. The flags isPermissionRequested and isOverlayPermissionSkipped carry the flow's state
 * across these trips to the settings pages.
 */
package com.dalrevex.lib_mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.CommonBadgeView;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.adapter.WorkLogHomeListAdapter;
import com.dalrevex.lib_mine.bean.TopButtonBean;
import com.dalrevex.lib_mine.bean.WorkDashButtonBean;
import com.dalrevex.lib_mine.bean.WorkLogHomeBean;
import com.dalrevex.lib_mine.databinding.ActivityWorkLogHomeBinding;
import com.dalrevex.lib_mine.view_model.WorkLogActivityViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Uses dataBinding, viewModel and mContext from MBaseActivity, typed by the binding and view model
 * classes given here.
 */
public class WorkLogActivity extends MBaseActivity<ActivityWorkLogHomeBinding, WorkLogActivityViewModel> {
    private WorkLogHomeListAdapter adapter;
    /**
     * Link URLs of the top buttons, taken from the latest successful result.
     */
    private String personUrl;
    private String workUrl;
    /**
     * These three codes tell callbacks apart: 1 comes back in onRequestPermissionsResult, while
     * 100 and 101 come back in onActivityResult from the overlay page and the app details page.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int OVERLAY_PERMISSION_REQUEST_CODE = 100;
    private static final int APP_SETTINGS_REQUEST_CODE = 101;
    /**
     * Makes onResume start the permission check only once; onActivityResult clears it after the
     * overlay page returns so the next resume checks again.
     */
    private boolean isPermissionRequested = false;
    /**
     * Set once the user comes back from the overlay page without granting it, so later checks go
     * straight to runtime permissions instead of showing the overlay dialog again.
     */
    private boolean isOverlayPermissionSkipped = false;
    /**
     * Candidate runtime permissions, in the order their names appear in the missing-permission
     * dialog; getEffectiveRequiredPermissions filters them before use.
     */
    private static String[] PERMISSIONS_REQUIRED = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, WorkLogActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        // Sets a transparent status bar with dark icons before returning the layout id.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        return R.layout.activity_work_log_home;
    }

    @Override
    protected void initData() {
        // Loads the button list once; the views are filled by the observers registered in
        // onListener, not here.
        viewModel.findWorkDashButtonList();
    }

    @Override
    protected void onResume() {
        // resumeActivity and endResumeTrace bracket all resume work for the tracing agent.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // 在 onResume 中检查权限，处理从设置页面返回的情况
        if (!isPermissionRequested) {
            isPermissionRequested = true;
            checkAndRequestPermissions();
        }
        // Refreshed on every resume, so the badge and button numbers pick up changes made on other
        // screens.
        viewModel.requestMessageCount("1");
        viewModel.findWorkDashButtonNum();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void initView() {
        adapter = new WorkLogHomeListAdapter(mContext);
        // Two-column grid of dashboard buttons.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private CommonBadgeView workAccountBadgeView;

    @Override
    protected void onListener() {
        // Opens the work account screen through IMainService; the MethodInfo calls wrap each click
        // handler for tracing.
        dataBinding.workAccount.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WorkLogActivity.class);
            JGServiceFactory.getInstance().getService(IMainService.class).startWorkAccountActivity(mContext);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.personAccount.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WorkLogActivity.class);
            // Closes this screen and returns to the previous one.
            finish();
            MethodInfo.onClickEventEnd();
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Items are added by the result observer as ItemBean wrappers around
                // WorkDashButtonBean, which is what this cast relies on.
                WorkDashButtonBean workDashButtonBean = (WorkDashButtonBean) adapter.getItem(position).getObject();
                // Flag "1" opens the URL-decoded link in the browser, for example "%2F" becomes
                // "/"; any other flag only shows a toast.
                if (workDashButtonBean.getClickFlag().equals("1")) {
                    try {
                        JGServiceFactory.getInstance().getService(IMainService.class).startBrowser(mContext, URLDecoder.decode(workDashButtonBean.getLinkUrl(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // Java always supports UTF-8, so this branch is not expected to run.
                        throw new RuntimeException(e);
                    }
                } else {
                    ToastUtil.showToast("开发中...");
                }
            }
        });
        viewModel.getMessageCountResult().observe(this, s -> {
            if (s != null) {
                // The count arrives as a JSON string and is parsed into an untyped map.
                Map messageCount = FastJsonInstrumentation.parseObject(s, Map.class);
                if (messageCount != null && dataBinding.workAccount != null) {
                    // The badge is created once and reused, so each refresh updates the same view.
                    if (workAccountBadgeView == null) {
                        workAccountBadgeView = new CommonBadgeView(mContext);
                    }
                    workAccountBadgeView.setTargetView(dataBinding.workAccountContainer);
                    workAccountBadgeView.setBadgeMargin(0, 0, 0, 0);
                    // A missing or -1 workNotice leaves the earlier count on the badge;
                    // {"workNotice":3} shows 3. The cast expects the parser to produce an Integer.
                    if (messageCount.get("workNotice") != null && (Integer) messageCount.get("workNotice") != -1) {
                        workAccountBadgeView.setBadgeCount((Integer) messageCount.get("workNotice"));
                    }
                    // Keeps the badge hidden when its container is gone, so no badge shows for a
                    // hidden button.
                    if (dataBinding.workAccountContainer.getVisibility() == View.GONE) {
                        workAccountBadgeView.setVisibility(View.GONE);
                    }
                }
            }
        });
        viewModel.getResult().observe(this, resultMap -> {
            // Only the "success" entry is handled; any other result leaves the screen as it was.
            if (resultMap != null && resultMap.containsKey("success")) {
                WorkLogHomeBean workLogHomeBean = resultMap.get("success");
                dataBinding.title.setText(workLogHomeBean.getPageTitle());
                ImageUtils.setImage(mContext, workLogHomeBean.getPageTitleDinsImage(), dataBinding.bgImg);
                for (int i = 0; i < workLogHomeBean.getTopButtonList().size(); i++) {
                    // Unknown keys are ignored; this loop only makes buttons visible and never
                    // hides them.
                    switch (((TopButtonBean) workLogHomeBean.getTopButtonList().get(i)).getButtonKey()) {
                        case "workAccount":
                            dataBinding.workAccount.setVisibility(View.VISIBLE);
                            dataBinding.workAccount.setText(((TopButtonBean) workLogHomeBean.getTopButtonList().get(i)).getButtonName());
                            workUrl = ((TopButtonBean) workLogHomeBean.getTopButtonList().get(i)).getLinkUrl();
                            break;
                        case "personAccount":
                            dataBinding.personAccount.setVisibility(View.VISIBLE);
                            dataBinding.personAccount.setText(((TopButtonBean) workLogHomeBean.getTopButtonList().get(i)).getButtonName());
                            personUrl = ((TopButtonBean) workLogHomeBean.getTopButtonList().get(i)).getLinkUrl();
                            break;
                    }
                }
                // Clearing first makes a repeat delivery replace the grid instead of appending to
                // it.
                adapter.clear();
                for (int i = 0; i < workLogHomeBean.getWorkDashButtonList().size(); i++) {
                    adapter.add(new ItemBean(1, workLogHomeBean.getWorkDashButtonList().get(i)));
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the same view model instance outlives configuration changes.
        viewModel = new ViewModelProvider(this).get(WorkLogActivityViewModel.class);
    }

    private void checkAndRequestPermissions() {
        // canDrawOverlays exists from API 23; older devices go straight to runtime permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext) && !isOverlayPermissionSkipped) {
                // When no activity handles the overlay settings intent, the dialog would lead
                // nowhere, so runtime permissions are requested at once.
                if (!isOverlaySettingAvailable()) {
                    requestDynamicPermissionsIfNeeded();
                    return;
                }
                // Runtime permissions come later, either from the dialog's skip button or from the
                // next resume after the overlay page returns.
                showFloatWindowPermissionDialog();
                return;
            }
        }
        requestDynamicPermissionsIfNeeded();
    }

    private void showFloatWindowPermissionDialog() {
        // Not cancelable, so the user has to choose one of the two buttons.
        new CommonNewShowDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("未开启悬浮窗权限，部分功能可能无法使用，是否前往开启？")
                .setPositiveButton("跳过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The skip button continues to runtime permissions without setting
                        // isOverlayPermissionSkipped.
                        dialog.cancel();
                        requestDynamicPermissionsIfNeeded();
                    }
                })
                .setNegativeButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + mContext.getPackageName()));
                        // The result is handled in onActivityResult under
                        // OVERLAY_PERMISSION_REQUEST_CODE.
                        startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE);
                    }
                })
                .setCancelable(false)
                .show();
    }

    private boolean isOverlaySettingAvailable() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + mContext.getPackageName()));
        // resolveActivity returns null when no installed activity matches the intent.
        return intent.resolveActivity(mContext.getPackageManager()) != null;
    }

    private void requestDynamicPermissionsIfNeeded() {
        // The system request is made only when at least one effective permission is missing.
        if (!checkPermissions()) {
            requestPermissions();
        }
    }

    private boolean checkPermissions() {
        // An empty effective list counts as all granted.
        for (String permission : getEffectiveRequiredPermissions()) {
            if (!isPermissionSatisfied(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean isPermissionSatisfied(String permission) {
        // Coarse and fine location satisfy each other, so an approximate location grant alone
        // marks both as granted.
        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            return ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        return ActivityCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        List<String> permissions = getEffectiveRequiredPermissions();
        // Nothing to request when filtering left no permissions.
        if (permissions.isEmpty()) {
            return;
        }
        // Assumes mContext is this activity. The request lists every effective permission; the
        // system reports already granted ones without asking again.
        ActivityCompat.requestPermissions((Activity) mContext, 
                permissions.toArray(new String[0]), 
                PERMISSION_REQUEST_CODE);
    }

    private List<String> getEffectiveRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        // A null result, from a failed package lookup, turns off the manifest filter so every
        // candidate is considered.
        String[] requestedPermissions = getAppRequestedPermissions();
        for (String permission : PERMISSIONS_REQUIRED) {
            // For example, if the manifest does not declare CAMERA, camera is never requested or
            // reported missing.
            if ((requestedPermissions == null || Arrays.asList(requestedPermissions).contains(permission))
                    && hasSystemPermissionSetting(permission)) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    private String[] getAppRequestedPermissions() {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), PackageManager.GET_PERMISSIONS);
            return packageInfo.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private boolean hasSystemPermissionSetting(String permission) {
        try {
            // Looks up the permission's definition on this device to read its protection level.
            int protectionLevel = mContext.getPackageManager()
                    .getPermissionInfo(permission, 0).protectionLevel;
            // Only the base level is compared, so normal and signature permissions are dropped
            // because they need no runtime request.
            if ((protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)
                    != PermissionInfo.PROTECTION_DANGEROUS) {
                return false;
            }

            // WRITE_EXTERNAL_STORAGE is not requested on Android 11 and above.
            return !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
        } catch (PackageManager.NameNotFoundException e) {
            // Permissions that this device does not define are dropped.
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the live state instead of reading grantResults, so the coarse and fine rule
        // still applies.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (!checkPermissions()) {
                showMissingPermissionDialog();
            }
        }
    }

    private void showMissingPermissionDialog() {
        new CommonNewShowDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("以下权限未授权：" + getMissingPermissionNames() + "。可跳过继续使用，或前往设置开启")
                .setPositiveButton("跳过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Skip only closes the dialog; isPermissionRequested stays true, so later
                        // resumes do not ask again.
                        dialog.cancel();
                    }
                })
                .setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + mContext.getPackageName()));
                        // On return, onActivityResult rechecks and shows this dialog again if
                        // anything is still missing.
                        startActivityForResult(intent, APP_SETTINGS_REQUEST_CODE);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Names follow the PERMISSIONS_REQUIRED order without duplicates and are joined with "、". For
     * example, with microphone and camera missing, the audio name comes first; coarse and fine
     * location share one name, so it appears once.
     */
    private String getMissingPermissionNames() {
        List<String> names = new ArrayList<>();
        for (String permission : getEffectiveRequiredPermissions()) {
            if (!isPermissionSatisfied(permission)) {
                String name = getPermissionDisplayName(permission);
                // Permissions without a display name are left out of the message.
                if (!TextUtils.isEmpty(name) && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return TextUtils.join("、", names);
    }

    private String getPermissionDisplayName(String permission) {
        if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            return "麦克风";
        }
        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            return "位置信息";
        }
        if (Manifest.permission.CAMERA.equals(permission)) {
            return "相机";
        }
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return "存储";
        }
        // The empty result for unlisted permissions makes getMissingPermissionNames leave them
        // out.
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This callback comes before onResume, so clearing the flag here makes that resume run the
        // check again, which moves on to runtime permissions if overlay is now granted or marked
        // skipped.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(mContext)) {
                    isOverlayPermissionSkipped = true;
                }
            }
            isPermissionRequested = false;
        } else if (requestCode == APP_SETTINGS_REQUEST_CODE) {
            // Returning from app settings with permissions still missing shows the dialog again,
            // until everything is granted or the user skips.
            if (!checkPermissions()) {
                showMissingPermissionDialog();
            }
        }
    }
}
