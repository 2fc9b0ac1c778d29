/*
 * Identifies one knowledge entry by its id and name strings.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

public class KnowledgeInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    public String id;
    public String name;
}
