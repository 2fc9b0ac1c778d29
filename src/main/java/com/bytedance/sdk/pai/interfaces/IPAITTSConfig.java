/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.bytedance.sdk.pai.interfaces;

public interface IPAITTSConfig {


}
