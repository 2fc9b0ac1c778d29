package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Knowledge
 *
 */
@RpcKeep
public class Knowledge implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * May be null instead of empty when absent.
   */
  @c("knowledge_infos")
  public List<KnowledgeInfo/*KnowledgeInfo*/> knowledgeInfos;

}
