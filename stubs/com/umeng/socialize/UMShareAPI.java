// Stand-in for the share SDK's UMShareAPI (com.umeng.socialize), not served. Platform sign-in can't be
// had here: getPlatformInfo reports an error to the caller's listener, "没有安装应用" when the
// platform's app is not installed. Shares go through ShareAction and need no activity result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action getPlatformInfo reports: fetching the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        listener.onError(platform, ACTION_GET_PROFILE,
                new Throwable(installed ? "授权失败：无法连接" + platform.name() + "平台" : "没有安装应用"));
    }

    /** Results of the platforms' own screens; none are started here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
