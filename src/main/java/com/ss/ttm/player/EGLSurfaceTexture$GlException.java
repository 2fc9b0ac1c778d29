/*
 * Unchecked exception carrying only a message, built through a public constructor that also
 * requires an AccessMarker.
 */
package com.ss.ttm.player;

import engine.AccessMarker;

public final class EGLSurfaceTexture$GlException extends RuntimeException {
    public EGLSurfaceTexture$GlException(String str, AccessMarker marker) {
        this(str);
    }

    private EGLSurfaceTexture$GlException(String str) {
        super(str);
    }
}
