package com.dalrevex.im.event;

/**
 * A fixed-size pool of reusable objects. get hands out a free one (a new one when the pool is
 * empty); returnObj resets the object and keeps it for the next get while there is room.
 */
public abstract class ObjectPool<T extends PoolableObject> {
    private final T[] mContainer;
    private int mSize;
    private final Object LOCK = new Object();

    public ObjectPool(int capacity) {
        mContainer = createObjPool(capacity);
    }

    protected abstract T[] createObjPool(int capacity);

    protected abstract T createNewObj();

    public final T get() {
        synchronized (LOCK) {
            if (mSize > 0) {
                mSize--;
                T obj = mContainer[mSize];
                mContainer[mSize] = null;
                return obj;
            }
        }
        return createNewObj();
    }

    public final void returnObj(T obj) {
        obj.reset();
        synchronized (LOCK) {
            if (mSize < mContainer.length) {
                mContainer[mSize] = obj;
                mSize++;
            }
        }
    }
}
