/*
 * Chooses the network client for a URL. At construction it fills a concurrent map with a single
 * entry, keyed by the substring csj_ai and holding a client made by NetClientHelper. Lookup
 * returns the first client whose key occurs in the URL and otherwise falls back to that same
 * entry, so with one entry every URL gets the same client.
 */
package com.bytedance.sdk.pai.idl.net;

import com.bytedance.idl.api.service.INetClient;
import com.bytedance.idl.api.service.NetClientFilter;
import com.bytedance.sdk.pai.proguard.net.NetClientHelper;

import java.util.concurrent.ConcurrentHashMap;

public class PAINetClientFilter implements NetClientFilter {

    private final String PAI_CLIENT = "csj_ai";
    private final ConcurrentHashMap<String, INetClient> clientMap;

    public PAINetClientFilter() {
        this.clientMap = new ConcurrentHashMap<>();
        this.clientMap.put(PAI_CLIENT, createPAIClient());

    }

    private INetClient createPAIClient() {
        return NetClientHelper.createClient();
    }

    @Override
    public INetClient getClientForUrl(String url) {

        for (String targetClient : this.clientMap.keySet()) {
            // The URL must not be null, because contains() is called on it before any fallback.
            if (url.contains(targetClient)) return this.clientMap.get(targetClient);
        }

        // Reached when no key matches; it returns the default client rather than null.
        return this.clientMap.get(PAI_CLIENT);
    }
}
