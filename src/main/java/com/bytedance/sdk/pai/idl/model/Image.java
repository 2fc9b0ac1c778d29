/*
 * Image reference: a URL with its width and height as ints, which are 0 when unset.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

public class Image implements Serializable {

    private static final long serialVersionUID = 0L;
    public String url;
    public int width;
    public int height;
}
