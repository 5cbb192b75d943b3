package com.dalrevex.im.event;

/**
 * For objects kept in a pool; reset clears state before reuse.
 */
public interface PoolableObject {

    /**
     * The object was taken from the pool, so after finishing his job and returning to pool the object must reset it self
     */
    void reset();
}
