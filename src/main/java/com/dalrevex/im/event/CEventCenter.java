/*
 * Listeners are kept per topic in one static map, and every read or change of it holds
 * LISTENER_LOCK. Registration skips null or empty topics and listeners already present, and
 * unregistration drops a topic's list once it is empty. Each public dispatch takes a CEvent from
 * POOL and fills it. It then copies the topic's listener list under the lock and calls the
 * listeners outside the lock, so a listener may register or dispatch in turn. The event goes back
 * to the pool in a finally block.
 */
package com.dalrevex.im.event;

import android.text.TextUtils;

import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topic-based event bus of the chat client. Listeners register for topic names (see Events);
 * dispatchEvent calls every listener of the topic on the calling thread, so listeners that touch
 * views move to the main thread themselves.
 */
public class CEventCenter {

    /**
     * A topic is a key only while its list is non-empty: registration creates the list on first
     * use and unregistration removes it when the last listener leaves.
     */
    private static final Map<String, List<I_CEventListener>> LISTENER_MAP = new HashMap<>();
    private static final Object LISTENER_LOCK = new Object();
    /**
     * Source of the events dispatchEvent fills; each one is reset and handed back after delivery.
     */
    private static final CEvenObjPool POOL = new CEvenObjPool(5);

    public static void registerEventListener(I_CEventListener listener, String[] topics) {
        if (listener == null || topics == null) {
            return;
        }
        synchronized (LISTENER_LOCK) {
            for (String topic : topics) {
                if (TextUtils.isEmpty(topic)) {
                    continue;
                }
                List<I_CEventListener> listeners = LISTENER_MAP.get(topic);
                if (listeners == null) {
                    listeners = new ArrayList<>();
                    LISTENER_MAP.put(topic, listeners);
                }
                // A listener registered twice for one topic is still called once per event.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    }

    public static void unregisterEventListener(I_CEventListener listener, String[] topics) {
        if (listener == null || topics == null) {
            return;
        }
        synchronized (LISTENER_LOCK) {
            for (String topic : topics) {
                // Topics never registered are skipped, since get returns null for them.
                List<I_CEventListener> listeners = LISTENER_MAP.get(topic);
                if (listeners != null) {
                    listeners.remove(listener);
                    // Dropping the empty list makes a later dispatch of this topic take the "no
                    // listener" branch.
                    if (listeners.isEmpty()) {
                        LISTENER_MAP.remove(topic);
                    }
                }
            }
        }
    }

    public static void dispatchEvent(String topic, int msgCode, int resultCode, Object obj) {
        // A null or empty topic is ignored before any event is taken from the pool.
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        CEvent event = POOL.get();
        event.setTopic(topic);
        event.setMsgCode(msgCode);
        event.setResultCode(resultCode);
        event.setObj(obj);
        dispatchEvent(event);
    }

    private static void dispatchEvent(CEvent event) {
        List<I_CEventListener> listeners;
        synchronized (LISTENER_LOCK) {
            List<I_CEventListener> registered = LISTENER_MAP.get(event.getTopic());
            // A copy, so a listener may unregister while the event is delivered.
            listeners = registered == null ? null : new ArrayList<>(registered);
        }
        try {
            if (listeners != null) {
                for (I_CEventListener listener : listeners) {
                    // Listeners get the field values rather than the CEvent, so none keeps a
                    // reference to the pooled object that is reset after the loop.
                    listener.onCEvent(event.getTopic(), event.getMsgCode(), event.getResultCode(), event.getObj());
                }
            } else {
                Logs.i("no listener for event " + event.getTopic());
            }
        } finally {
            // Runs even when a listener throws; that exception still reaches the caller and the
            // remaining listeners are skipped.
            POOL.returnObj(event);
        }
    }
}
