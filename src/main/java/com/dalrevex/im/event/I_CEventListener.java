/*
 * Callback receiving an event name, two integer parameters and an object payload.
 */
package com.dalrevex.im.event;

public interface I_CEventListener {
    void onCEvent(String event, int param1, int param2, Object obj);
}
