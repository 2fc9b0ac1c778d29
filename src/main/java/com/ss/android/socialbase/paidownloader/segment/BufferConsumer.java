/*
 * Receives a filled buffer node for writing; may fail with IOException.
 */
package com.ss.android.socialbase.paidownloader.segment;

import java.io.IOException;

public interface BufferConsumer {

    void write(BufferNode node) throws IOException;
}
