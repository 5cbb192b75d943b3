/*
 * Buffers data items in memory on a single looper thread and hands them to an ISaveBusiness for
 * storage, either once their summed size reaches the business's limit or after its store period
 * elapses. Calls from other threads are turned into handler messages, so the buffer, the size
 * counter and the timer flag are only touched on the looper thread. A read-write lock guards
 * mHandler and mState: init and destroy change them under the write lock, while saving and
 * flushing only read them. init must run first; items saved before init or after destroy are
 * dropped.
 */
package com.amap.location.collection.uploadsave.save;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SaveController<Item extends SaveController.DataItem> {

    private static final int MSG_SAVE_ITEM = 1;
    private static final int MSG_WRITE_TO_STORAGE = 2;
    private static final int MSG_DESTROY = 3;
    private static final int MSG_INIT = 4;

    private static final int STATE_NONE = 0;
    private static final int STATE_INITED = 1;
    private static final int STATE_DESTROYED = 2;

    /**
     * Only used on the handler's looper thread, so it needs no lock of its own.
     */
    private ArrayList<Item> mBuffer = new ArrayList<>();
    /**
     * Sum of getDataSize() over mBuffer; writeToStorage resets it to 0.
     */
    private long mCurrBufferDataSize;
    private ISaveBusiness<Item> mBusiness;
    /**
     * Keeps at most one delayed MSG_WRITE_TO_STORAGE pending; writeToStorage clears it so the next
     * added item can schedule a new one.
     */
    private boolean mIsStoreTimerSet;
    private Handler mHandler;
    /**
     * Only moves forward, NONE to INITED to DESTROYED, so a destroyed controller cannot be
     * initialised again.
     */
    private int mState = STATE_NONE;
    private ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    public interface DataItem {
        /**
         * 数据 item 的大小
         *
         * @return
         */
        long getDataSize();
    }

    public interface ISaveBusiness<Item extends DataItem> {
        /**
         * 通过这个函数来判断是否需要存储数据，判断为 false 的话不会执行 storeData
         *
         * @param dataSize 需要存储的数据大小
         * @return false 表示不需要保存数据，true 表示需要保存
         */
        boolean prepareStorageForDataSize(long dataSize);

        /**
         * 从缓存中获取数据，需要立刻把数据存储到硬盘里
         *
         * @param data
         */
        void storeData(ArrayList<Item> data);

        /**
         * @return 获取 buffer 中的最大存储期
         */
        long getStorePeriod();

        /**
         * @return 内存最多可以保存多少数据
         */
        long getMaxBufferDataSize();

        /**
         * Controller 初始化的回调
         */
        void onInit();

        /**
         * Controller 销毁的回调
         */
        void onDestroy();
    }

    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Any exception from the business callbacks is swallowed, and the message still counts
            // as handled, so the looper thread keeps running.
            try {
                return handleMessageInner(msg);
            } catch (Exception e) {
            }

            return true;
        }
    };

    /**
     * 保存数据
     *
     * @param item
     */
    public void saveItem(Item item) {
        try {
            mLock.readLock().lock();
            // A null handler means init has not run yet or destroy already ran; the item is then
            // silently discarded.
            if (mHandler != null) {
                // On the looper thread the item is buffered at once; from any other thread it is
                // queued and buffered later, in send order.
                if (mHandler.getLooper() == Looper.myLooper()) {
                    addToMemoryBuffer(item);
                } else {
                    Message msg = mHandler.obtainMessage(MSG_SAVE_ITEM, item);
                    msg.sendToTarget();
                }
            }
        } finally {
            mLock.readLock().unlock();
        }
    }

    private boolean handleMessageInner(Message msg) {
        switch (msg.what) {
            case MSG_SAVE_ITEM:
                addToMemoryBuffer((Item) msg.obj);
                break;

            case MSG_WRITE_TO_STORAGE:
                writeToStorage();
                break;

            case MSG_INIT:
                mBusiness.onInit();
                break;

            case MSG_DESTROY:
                doDestroy();
                break;

            default:
                break;
        }

        return true;
    }

    /**
     * 添加到内存缓冲区
     *
     * @param item
     */
    private void addToMemoryBuffer(Item item) {
        mBuffer.add(item);

        mCurrBufferDataSize += item.getDataSize();
        // Example with a limit of 100 and items of size 40, 40 and 30: the third add brings the
        // sum to 110, which is at least 100, so the buffer is written right away instead of
        // waiting for the timer.
        if (mCurrBufferDataSize >= mBusiness.getMaxBufferDataSize()) {
            try {
                mLock.readLock().lock();
                if (mHandler != null) {
                    // Drops the pending timed write so it does not fire later on a buffer that was
                    // just emptied.
                    mHandler.removeMessages(MSG_WRITE_TO_STORAGE);
                }
            } finally {
                mLock.readLock().unlock();
            }

            writeToStorage();
        } else {
            setDumpTimerIfHaveNot();
        }
    }

    private void setDumpTimerIfHaveNot() {
        if (!mIsStoreTimerSet) {
            try {
                mLock.readLock().lock();
                if (mHandler != null) {
                    // The delay is getStorePeriod() in milliseconds, counted from the first item
                    // buffered after the last write.
                    mHandler.sendEmptyMessageDelayed(MSG_WRITE_TO_STORAGE, mBusiness.getStorePeriod());
                }
            } finally {
                mLock.readLock().unlock();
            }
            mIsStoreTimerSet = true;
        }
    }

    private void writeToStorage() {
        mIsStoreTimerSet = false;

        // If the business declines, the buffer is still cleared, so those items are lost rather
        // than kept for a later try.
        if (mBusiness.prepareStorageForDataSize(mCurrBufferDataSize)) {
            mBusiness.storeData(mBuffer);
        }
        mBuffer.clear();
        mCurrBufferDataSize = 0;
    }

    /**
     * 销毁保存控制器，包括保存控制器里面缓冲区里的数据，会在回调中触发 business 的 onDestroy
     */
    public void destroy() {
        mLock.writeLock().lock();
        try {
            if (mState == STATE_INITED) {
                mState = STATE_DESTROYED;

                // Queued saves are dropped here, while items already buffered are still written by
                // doDestroy.
                mHandler.removeMessages(MSG_SAVE_ITEM);
                mHandler.removeMessages(MSG_WRITE_TO_STORAGE);
                // If MSG_INIT is still queued, destroying inline would call onDestroy before
                // onInit; queuing MSG_DESTROY behind it keeps that order.
                if (mHandler.getLooper() == Looper.myLooper() && !mHandler.hasMessages(MSG_INIT)) {
                    // 这个时候调用内部函数
                    doDestroy();
                } else {
                    AsynchronousInstrumentation.sendEmptyMessage(mHandler, MSG_DESTROY);
                }

                // The queued MSG_DESTROY, if any, still reaches the handler, but from now on
                // saveItem and flush do nothing.
                mHandler = null;
            }
        } finally {
            mLock.writeLock().unlock();
        }
    }

    /**
     * 真正销毁的地方
     */
    private void doDestroy() {
        // Writes whatever is still buffered before the business gets onDestroy.
        writeToStorage();
        mBusiness.onDestroy();
        mBusiness = null;
    }

    /**
     * 立刻把缓冲区里的数据写入存储，写之前会删除所有待执行的写入消息
     */
    public void flush() {
        try {
            mLock.readLock().lock();
            if (mHandler != null) {
                if (mHandler.getLooper() == Looper.myLooper()) {
                    // Removing the pending timer stops a second, empty write from following this
                    // one.
                    mHandler.removeMessages(MSG_WRITE_TO_STORAGE);
                    writeToStorage();
                } else {
                    mHandler.removeMessages(MSG_WRITE_TO_STORAGE);
                    Message msg = mHandler.obtainMessage(MSG_WRITE_TO_STORAGE);
                    msg.sendToTarget();
                }
            }
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * 初始化 Controller
     *
     * @param business
     * @param looper
     */
    public void init(ISaveBusiness<Item> business, Looper looper) {
        if (business == null || looper == null) {
            throw new RuntimeException("business 和 looper 都不能为 null");
        }

        try {
            mLock.writeLock().lock();
            // Later calls are ignored while the state is INITED or DESTROYED.
            if (mState == STATE_NONE) {
                mBusiness = business;
                mHandler = new Handler(looper, mCallback);

                // onInit always runs on the given looper's thread, either directly here or through
                // MSG_INIT.
                if (Looper.myLooper() == looper) {
                    mBusiness.onInit();
                } else {
                    AsynchronousInstrumentation.sendEmptyMessage(mHandler, MSG_INIT);
                }

                mState = STATE_INITED;
            }
        } finally {
            mLock.writeLock().unlock();
        }
    }
}
