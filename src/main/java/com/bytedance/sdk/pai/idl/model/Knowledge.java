/*
 * Wraps the list of KnowledgeInfo entries that the JSON key knowledge_infos carries.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Knowledge implements Serializable {

    private static final long serialVersionUID = 0L;
    @SerializedName("knowledge_infos")
    public List<KnowledgeInfo> knowledgeInfos;
}
