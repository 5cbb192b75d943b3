package com.netease.nim.yunduo.utils.simulator;

/**
 * What the screen does once the user confirms the warning that the app runs on an emulator.
 */
public interface EmulatorCallback {

    void handleComEventOk();
}
