// Stand-in for the meeting room component's FeatureSettingFragmentDialog
// (com.tencent.liteav.tuiroom.ui.widget.feature): the code only keeps a field of this type.
package com.tencent.liteav.tuiroom.ui.widget.feature;

public class FeatureSettingFragmentDialog {
}
