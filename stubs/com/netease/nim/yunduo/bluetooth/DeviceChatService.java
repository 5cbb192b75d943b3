// Stand-in for the measuring devices' Bluetooth drivers (oximeter, blood pressure, glucose, ECG and
// urine analysers): the connection state the screens ask for; there is no device here, so every
// connection attempt fails and the service goes back to listening, and no reading ever arrives.
package com.netease.nim.yunduo.bluetooth;

import android.bluetooth.BluetoothDevice;

public class DeviceChatService {
    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private int mState = STATE_NONE;

    public synchronized void start() {
        mState = STATE_LISTEN;
    }

    public synchronized void connect(BluetoothDevice device) {
        mState = STATE_CONNECTING;
        // No driver to talk to the device: the attempt fails and the service listens again.
        start();
    }

    public synchronized void stop() {
        mState = STATE_NONE;
    }

    public synchronized int getState() {
        return mState;
    }

    public synchronized boolean IsBusing() {
        return mState == STATE_CONNECTING || mState == STATE_CONNECTED;
    }
}
