/*
 * Chat completion result: an id, object tag and creation time, a list of Choice entries and token
 * Usage.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;
import java.util.List;

public class ChatData implements Serializable {
    private static final long serialVersionUID = 0L;

    public long created;

    public String id;

    public String object;

    public List<Choice> choices;

    public Usage usage;

    public ChatData() {
    }


}
