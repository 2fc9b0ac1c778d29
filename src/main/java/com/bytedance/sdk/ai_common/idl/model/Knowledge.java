/*
 * Wraps the knowledge_infos list of KnowledgeInfo id and name pairs. The list is null, not empty,
 * when the key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Knowledge
 *
 */
public class Knowledge implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("knowledge_infos")
  public List<KnowledgeInfo/*KnowledgeInfo*/> knowledgeInfos;

}
