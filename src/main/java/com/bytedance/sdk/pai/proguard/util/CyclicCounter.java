/*
 * Hands out sequence numbers from an AtomicInteger that climb from the initial value and wrap back
 * to it.
 */
package com.bytedance.sdk.pai.proguard.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * a lock free cyclic counter.
 */
public class CyclicCounter {

    private AtomicInteger counter;
    private int initialValue;

    private int limit;

    public CyclicCounter(int initialValue, int limit) {
        counter = new AtomicInteger(initialValue);
        this.initialValue = initialValue;
        this.limit = limit;
    }

    /**
     * get next index
     */
    public int next(){
        // The value equal to limit is still returned before the reset, e.g. initial 0 and limit 3
        // give 0, 1, 2, 3, 0.
        int value = counter.getAndIncrement();
        if(value >= limit){
            counter.set(initialValue);
        }
        return value;
    }



}
