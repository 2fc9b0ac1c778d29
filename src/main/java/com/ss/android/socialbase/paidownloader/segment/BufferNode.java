/*
 * Fixed-size byte buffer whose next field links nodes into the pool's singly linked queues.
 */
package com.ss.android.socialbase.paidownloader.segment;

public final class BufferNode {

    public final byte[] data;

    public int useCount;

    BufferConsumer consumer;

    public BufferNode next;


    public BufferNode(int size) {
        this.data = new byte[size];
    }
}
