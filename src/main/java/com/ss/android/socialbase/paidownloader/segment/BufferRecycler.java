/*
 * Hands out empty buffer nodes through obtain and takes them back through recycle.
 */
package com.ss.android.socialbase.paidownloader.segment;

public interface BufferRecycler {

    BufferNode obtain() throws BufferClosedException, InterruptedException;


    void recycle(BufferNode node);
}
