// Stand-in for the live component's TCFrequeControl (com.tencent.qcloud.xiaozhibo.audience): lets an
// action through at most counts times in any window of the given seconds.
package com.tencent.qcloud.xiaozhibo.audience;

import java.util.ArrayDeque;

public class TCFrequeControl {
    private final ArrayDeque<Long> triggers = new ArrayDeque<>();
    private int counts;
    private long windowMs;

    public void init(int counts, int seconds) {
        this.counts = counts;
        this.windowMs = seconds * 1000L;
        triggers.clear();
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        while (!triggers.isEmpty() && now - triggers.peekFirst() >= windowMs) {
            triggers.pollFirst();
        }
        if (triggers.size() >= counts) return false;
        triggers.addLast(now);
        return true;
    }
}
