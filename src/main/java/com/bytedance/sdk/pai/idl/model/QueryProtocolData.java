/*
 * Wraps the protocols returned by a protocol query under the key list.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;
import java.util.List;

public class QueryProtocolData implements Serializable {
    private static final long serialVersionUID = 0;

    public List<Protocol> list;
}
