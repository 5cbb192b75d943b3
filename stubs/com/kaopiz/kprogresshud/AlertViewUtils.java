// Stand-in for the loading helpers that callers import from the KProgressHUD package
// (com.kaopiz.kprogresshud): show a hud with a label, and take it down.
package com.kaopiz.kprogresshud;

public class AlertViewUtils {

    public static void loadingShow(KProgressHUD hud, String label) {
        if (hud != null) {
            hud.setLabel(label).show();
        }
    }

    public static void loadingDismiss(KProgressHUD hud) {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }
}
