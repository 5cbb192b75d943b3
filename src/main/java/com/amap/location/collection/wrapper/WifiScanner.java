/*
 * Runs a periodic Wi-Fi scan loop on the looper given to the constructor and keeps the latest scan
 * results for callers. startScan queues a start message, and its handler registers the Wi-Fi and
 * status listeners, fires one scan and reads the connected access point's MAC. Each Wi-Fi info
 * callback stores fresh results and, when scanning is allowed, queues the next scan mScanInterval
 * milliseconds later, so the callback drives the loop. pauseScan, resumeScan and stopScan add or
 * remove the queued scan message, and a read/write lock orders them against the stop path's queue
 * clearing.
 */
package com.amap.location.collection.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.collection.freshness.RssiManager;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.status.StatusChangeListener;
import com.amap.location.support.signal.wifi.WifiStatusListener;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class WifiScanner {

    private static final String TAG = "WifiScanner";

    /**
     * Guards the result list and its time, which the Wi-Fi listener writes and getLastScanResult
     * reads, so a reader never pairs a new list with an old time.
     */
    private final Object mDataLock = new Object();
    /**
     * 上次扫描到的wifi
     */
    private List<AmapWifi> mLastScanResults = new ArrayList<AmapWifi>();
    /**
     * 上次扫描到的wifi 的时间
     */
    private long mLastScanResultsTime = 0L;
    /**
     * 当前连接的wifi的mac
     */
    private long mMainMac = -1L;

    /**
     * Both values are copied from the config once in the constructor and never change afterwards.
     */
    private boolean mIsScanAllowd;
    private int mScanInterval;
    /**
     * pauseScan, resumeScan, stopScan and the listener's rescheduling take the read lock, while
     * startScan and the stop handler's queue clearing take the write lock.
     */
    private ReentrantReadWriteLock mLock;
    private Handler mWorkHandler;

    public WifiScanner(CollectionConfig.FpsCollectorConfig config, Looper looper) {
        mIsScanAllowd = config.isScanWifiAllowed();
        mScanInterval = config.getScanWifiInterval();
        mWorkHandler = new WorkHandler(looper);
        mLock = new ReentrantReadWriteLock();
    }

    /**
     * Runs on the work looper, and Wi-Fi callbacks are delivered on that same looper, so they are
     * serialised with the handler's messages.
     */
    private void initialize() {
        AmapContext.getWifiManager().addListener(mWifiStatusListener, mWorkHandler.getLooper());
        AmapContext.getSwitchManager().addStatusListener(mWifiConnectedStatus);
    }

    private void release() {
        synchronized (mDataLock) {
            mLastScanResultsTime = 0L;
            if (mLastScanResults != null) {
                mLastScanResults.clear();
            }
        }
        AmapContext.getSwitchManager().removeStatusListener(mWifiConnectedStatus);
        AmapContext.getWifiManager().removeListener(mWifiStatusListener);
    }

    /**
     * Returns without scanning when scanning is disabled in the config or Wi-Fi is off. Exceptions
     * from the platform call are logged and not thrown, so the handler keeps running.
     */
    private void startScanActive() {
        if(!mIsScanAllowd) {
            return;
        }
        if(!AmapContext.getWifiManager().isWifiEnabled()) {
            return;
        }
        try {
            AmapContext.getWifiManager().startScan();
        } catch(Exception e) {
            ALLog.d(e);
        }
    }

    /**
     * A null connection keeps the previous value, so mMainMac stays -1 until some connection info
     * has been read and is not reset on disconnect.
     */
    private void updateMainMac() {
        AmapWifi wifi = AmapContext.getWifiManager().getConnectionInfo();
        if(wifi != null){
            mMainMac = wifi.mac;
        }
    }

    /**
     * Returns a copy of the list under the lock, so callers can iterate it while new results
     * arrive. After release, or before any scan, the list is empty and time is 0. If the manager
     * stored null, an empty result with time 0 is returned.
     */
    WifiScanResult getLastScanResult() {
        WifiScanResult rst = new WifiScanResult();
        synchronized (mDataLock) {
            if(mLastScanResults == null) {
                return rst;
            }

            rst.scanResults.addAll(mLastScanResults);
            rst.time = mLastScanResultsTime;
            return rst;
        }
    }

    long getMainMac() {
        return mMainMac;
    }

    /**
     * Also true when Wi-Fi is off but scan-always is available, although startScanActive only
     * checks isWifiEnabled.
     */
    boolean isWifiEnable() {
        return AmapContext.getWifiManager().isWifiEnabled()
                || AmapContext.getWifiManager().isScanAlwaysAvailable();
    }

    /**
     * Removes only the pending scan, and a later Wi-Fi callback can queue a new one.
     */
    void pauseScan(){
        mLock.readLock().lock();
        try {
            mWorkHandler.removeMessages(WorkHandler.MSG_SCAN_WIFI);
        } finally{
            mLock.readLock().unlock();
        }
    }

    /**
     * The hasMessages check keeps repeated resumes from stacking several scan messages. The scan
     * is sent immediately, not after the interval.
     */
    void resumeScan(){
        mLock.readLock().lock();
        try {
            if (!mWorkHandler.hasMessages(WorkHandler.MSG_SCAN_WIFI)) {
                Handler __handler = mWorkHandler;
                if (!(__handler instanceof Handler)) {
                    __handler.sendEmptyMessage(WorkHandler.MSG_SCAN_WIFI);
                } else {
                    Handler handler = (Handler) __handler;
                    AsynchronousInstrumentation.sendEmptyMessage(__handler, WorkHandler.MSG_SCAN_WIFI);
                }
            }
        } finally{
            mLock.readLock().unlock();
        }
    }

    void startScan() {
        mLock.writeLock().lock();
        try {
            Handler __handler = mWorkHandler;
            if (!(__handler instanceof Handler)) {
                __handler.sendEmptyMessage(WorkHandler.MSG_START);
            } else {
                Handler handler = (Handler) __handler;
                AsynchronousInstrumentation.sendEmptyMessage(__handler, WorkHandler.MSG_START);
            }
        } finally{
            mLock.writeLock().unlock();
        }
    }

    void stopScan() {
        mLock.readLock().lock();
        try {
            Handler __handler = mWorkHandler;
            if (!(__handler instanceof Handler)) {
                __handler.sendEmptyMessage(WorkHandler.MSG_STOP);
            } else {
                Handler handler = (Handler) __handler;
                AsynchronousInstrumentation.sendEmptyMessage(__handler, WorkHandler.MSG_STOP);
            }
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Listens for status changes through the switch manager and ignores any status that does not
     * equal the value returned by getAction.
     */
    private StatusChangeListener mWifiConnectedStatus = new StatusChangeListener() {

        @Override
        public void onChange(int status, boolean isConnected, int type, int mobileToAlter) {
            if(status != getAction()) {
                return;
            }
            // Posted so the MAC is read on the work looper, the same thread as the start handler's
            // read.
            mWorkHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateMainMac();
                }
            });
        }

        @Override
        public int getAction() {
            return 5;
        }
    };

    private final class WorkHandler extends Handler{

        private static final int MSG_START = 0;
        private static final int MSG_STOP = 1;
        private static final int MSG_SCAN_WIFI = 2;

        WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each message is handled inside the begin and end calls. Any Throwable is logged and
            // not rethrown, so a failing step does not stop the looper, and the end call still
            // runs.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            try {
                switch (msg.what) {
                    case MSG_SCAN_WIFI:
                        startScanActive();
                        break;
                    case MSG_START:
                        initialize();
                        startScanActive();
                        updateMainMac();
                        break;
                    case MSG_STOP:
                        release();
                        // The write lock keeps pauseScan, resumeScan and the listener from adding
                        // or removing a scan message while the queue is cleared. Only scan
                        // messages are cleared, so a MSG_START queued after this stop still runs.
                        mLock.writeLock().lock();
                        try {
                            mWorkHandler.removeMessages(WorkHandler.MSG_SCAN_WIFI);
                        } finally {
                            mLock.writeLock().unlock();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {
                ALLog.d(e);
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    }

    private WifiStatusListener mWifiStatusListener = new WifiStatusListener(){
        @Override
        public void onWifiInfoChanged(boolean isScanInfo) {
            try {
                // Results are replaced only for scan-result callbacks. Other Wi-Fi info changes
                // still restart the timer below, which can resume a loop that stalled while Wi-Fi
                // was off.
                if(isScanInfo) {
                    synchronized (mDataLock) {
                        mLastScanResultsTime = System.currentTimeMillis();
                        mLastScanResults = AmapContext.getWifiManager().getScanResults();
                        RssiManager.updateWifiList(mLastScanResults);
                    }
                }
                // Removing before sending keeps at most one scan queued. For example, with an
                // interval of 10000, results at time T schedule the next scan at T+10000.
                if(mIsScanAllowd) {
                    mLock.readLock().lock();
                    try{
                        mWorkHandler.removeMessages(WorkHandler.MSG_SCAN_WIFI);
                        mWorkHandler.sendEmptyMessageDelayed(WorkHandler.MSG_SCAN_WIFI, mScanInterval);
                    } finally {
                        mLock.readLock().unlock();
                    }
                }
            } catch (Throwable e){
                ALLog.d(e);
            }
        }
    };

    /**
     * A time of 0 means no results are stored.
     */
    static class WifiScanResult {
        long time;
        List<AmapWifi> scanResults = new ArrayList<AmapWifi>();
    }

}
