/*
 * Ties a ScreenOrientationDetector to one PopupWindow so orientation changes are reported only
 * while the popup is shown. enableOrientationListening installs the listener and a dismiss hook
 * but does not start detection; startListening does that. Dismissing the popup stops detection and
 * removes the hook. release also frees the detector, so it has to be the last call.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * PopupWindow屏幕方向管理器
 * 专门用于管理PopupWindow的屏幕方向监听
 */
public class PopupOrientationManager {
    
    private ScreenOrientationDetector detector;
    private PopupWindow popupWindow;
    /**
     * Guards startListening and stopListening so the detector is started or stopped once per
     * change, however often they are called.
     */
    private boolean isListening = false;
    
    public PopupOrientationManager(Context context) {
        this.detector = new ScreenOrientationDetector(context);
    }
    
    /**
     * 开启弹框的横竖屏监听
     * @param popupWindow 弹框实例
     * @param listener 方向变化监听器
     */
    public void enableOrientationListening(PopupWindow popupWindow, 
                                         ScreenOrientationDetector.OrientationChangeListener listener) {
        this.popupWindow = popupWindow;
        this.detector.setOrientationChangeListener(listener);
        
        // 为popupwindow设置销毁监听器
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                disableOrientationListening();
            }
        });
    }
    
    /**
     * 启动监听
     */
    public void startListening() {
        if (!isListening) {
            detector.startListening();
            isListening = true;
        }
    }
    
    /**
     * 停止监听
     */
    public void stopListening() {
        if (isListening) {
            detector.stopListening();
            isListening = false;
        }
    }
    
    /**
     * 关闭弹框的横竖屏监听
     * 注意：通常不需要手动调用此方法，因为当popupwindow销毁时会自动调用
     */
    public void disableOrientationListening() {
        stopListening();
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(null);
            popupWindow = null;
        }
    }
    
    /**
     * 释放所有资源
     */
    public void release() {
        disableOrientationListening();
        if (detector != null) {
            detector.release();
            // The detector is null from here on, so a later startListening would throw.
            detector = null;
        }
    }
    
    /**
     * 检查是否正在监听
     * @return true表示正在监听，false表示未监听
     */
    public boolean isListening() {
        return isListening;
    }
}
