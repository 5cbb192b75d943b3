/*
 * Asks the system for runtime permissions and reports the outcome through a static
 * PermissionRequestCallback. luanchActivity stores the callback and starts the activity with the
 * permissions and request code as extras. onCreate reports success at once if every permission is
 * already held, and otherwise calls requestPermissions. onRequestPermissionsResult then sorts the
 * answer into permissionSuccess, permissionDenied or permissionCancled. Each lifecycle hook is
 * wrapped in ActivityInfo trace calls.
 */
package com.galsalor.lib_common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;

public class ApplyPermissionActivity extends Activity {

    /**
     * -1 marks a missing code, so a caller that passes -1 as its real code gets no callback; the
     * activity just finishes.
     */
    public static final int DEFAULT_REQUEST_CODE = -1;
    public static final String REQUEST_CODE = "request_code";
    public static final String REQUEST_PERMISSIONS = "request_permission";

    /**
     * Static, so only the latest luanchActivity caller is notified. It is set before the activity
     * starts and is cleared when the activity finishes.
     */
    private static PermissionRequestCallback requestCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        Intent dataIntent = getIntent();
        if (dataIntent != null) {
            String[] permissions = dataIntent.getStringArrayExtra(REQUEST_PERMISSIONS);
            int requestCode = dataIntent.getIntExtra(REQUEST_CODE, DEFAULT_REQUEST_CODE);
            // Finishes silently on any missing input. requestCallback is null, for example, when
            // the process was restarted and the activity recreated, since the static field starts
            // empty again.
            if (permissions == null || requestCode == DEFAULT_REQUEST_CODE || requestCallback == null) {
                finish();
            } else {
                //判断是否有权限
                if (PermissionUtil.hasPermission(this, permissions)) {
                    //有权限
                    requestCallback.permissionSuccess();
                    finish();
                    // The trace ends here, and the return skips the end call below, so it is
                    // recorded once.
                    ActivityInfo.endTraceActivity(getClass().getName());
                    return;
                }
                //申请权限
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        } else {
            finish();
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    public static void luanchActivity(Context context, String[] permissions, int requestCode, PermissionRequestCallback callback) {
        requestCallback = callback;
        Bundle bundle = new Bundle();
        bundle.putStringArray(REQUEST_PERMISSIONS, permissions);
        bundle.putInt(REQUEST_CODE, requestCode);
        Intent intent = new Intent(context, ApplyPermissionActivity.class);
        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which Android delivers when the request is interrupted, counts as
        // not granted and falls through to the checks below.
        if (PermissionUtil.isGranted(grantResults)) {
            requestCallback.permissionSuccess();
            finish();
        } else {
            // The helper returns true when some permission has no rationale to show. After a
            // refusal that usually means the user asked not to be prompted again, hence
            // permissionDenied.
            if (PermissionUtil.shouldShowRequestPermissionRationale(this, permissions)) {
                requestCallback.permissionDenied();
                finish();
            } else {
                requestCallback.permissionCancled();
                finish();
            }
        }
    }

    @Override
    public void finish() {
        // Each result path calls the callback before finish, because this line nulls it and a
        // later call would throw NullPointerException.
        requestCallback = null;
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
