/*
 * The callback that EventBus calls for each dispatched BusEvent, on the bus thread or the main
 * thread as the event requests.
 */
package com.bytedance.sdk.pai.proguard.au;

public interface BusListener {

    void onBusEvent(BusEvent event);

}
