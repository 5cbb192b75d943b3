package com.netease.nim.yunduo.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Pairs the phone with a measuring device over Bluetooth, through the hidden pairing methods of
 * BluetoothDevice.
 */
public class ClsUtils {

    /** Starts pairing with the device; true when the system accepted the request. */
    public static boolean createBond(Class<?> btClass, BluetoothDevice device) throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        return (Boolean) createBondMethod.invoke(device);
    }

    /** Answers the device's pairing request with its PIN; true when the system took it. */
    public static boolean setPin(Class<?> btClass, BluetoothDevice device, String pin) throws Exception {
        Method setPinMethod = btClass.getDeclaredMethod("setPin", byte[].class);
        return (Boolean) setPinMethod.invoke(device, new Object[]{pin.getBytes()});
    }
}
