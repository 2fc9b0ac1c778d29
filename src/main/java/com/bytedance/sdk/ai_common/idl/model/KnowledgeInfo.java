/*
 * One knowledge entry as an id and name pair, both read under their field names.
 */
package com.bytedance.sdk.ai_common.idl.model;

import java.io.Serializable;

/**
 * KnowledgeInfo
 *
 */
public class KnowledgeInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  public String id;

  public String name;

}
