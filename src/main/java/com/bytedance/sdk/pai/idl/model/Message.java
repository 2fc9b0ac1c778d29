/*
 * One chat message: a role string and its content text.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

public class Message implements Serializable {

    private static final long serialVersionUID = 0L;
    public String role;
    public String content;
}
