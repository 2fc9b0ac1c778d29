/*
 * Empty request body that declares only its serialVersionUID.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

public class MemberRightRequest implements Serializable {

    private static final long serialVersionUID = 0L;
}
