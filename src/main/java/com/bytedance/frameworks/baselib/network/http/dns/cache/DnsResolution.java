/*
 * Holds one DNS answer for a host: IPv4 and IPv6 address lists, both starting empty, plus where
 * the answer came from, which defaults to HTTPDNS_CACHE.
 */
package com.bytedance.frameworks.baselib.network.http.dns.cache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DnsResolution implements Serializable {
    public List<String> ips = new ArrayList<>();
    public List<String> ipv6s = new ArrayList<>();
    public DnsSource source = DnsSource.HTTPDNS_CACHE;
    public enum DnsSource
    {
        UNKNOWN, HTTPDNS_CACHE, HTTPDNS_STALE_CACHE, HTTPDNS_REQUEST, LOCALDNS_REQUEST,LOCALDNS_CACHE,HARDCODE_IPS
    }
}
