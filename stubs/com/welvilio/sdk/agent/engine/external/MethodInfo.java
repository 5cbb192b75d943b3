// Stand-in for the APM agent's click tracing hooks (com.welvilio.sdk). The hooks feed a monitoring
// service that is not part of this build; they do nothing else.
package com.welvilio.sdk.agent.engine.external;

import android.view.View;

public class MethodInfo {

    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventEnd() {
    }

    public static void onItemClickEnter(View parent, int position, Object owner) {
    }

    public static void onItemClickEnd() {
    }
}
