/*
 * Supplies ObjectPool with a CEvent array of the requested capacity and fresh CEvent instances to
 * pool.
 */
package com.dalrevex.im.event;

public class CEvenObjPool extends ObjectPool<CEvent> {


    public CEvenObjPool(int capacity) {
        super(capacity);
    }

    @Override
    protected CEvent[] createObjPool(int capacity) {
        return new CEvent[capacity];
    }

    @Override
    protected CEvent createNewObj() {
        return new CEvent();
    }

}
