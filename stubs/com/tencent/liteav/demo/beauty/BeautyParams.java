// Stand-in for the beauty component's BeautyParams (com.tencent.liteav.demo.beauty): the default
// beauty levels a pusher starts with.
package com.tencent.liteav.demo.beauty;

import com.tencent.liteav.beauty.TXBeautyManager;

public class BeautyParams {
    public int mBeautyStyle = TXBeautyManager.TXBeautyStyleSmooth;
    public float mBeautyLevel = 4;
    public float mWhiteLevel = 1;
    public float mRuddyLevel = 0;
    public float mFaceSlimLevel = 0;
    public float mBigEyeLevel = 0;
}
