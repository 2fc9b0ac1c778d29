/*
 * Empty request body: it has no fields besides the serialization id.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

public class SpApiDocTemplateReq implements Serializable {
    private static final long serialVersionUID = 0;

}
