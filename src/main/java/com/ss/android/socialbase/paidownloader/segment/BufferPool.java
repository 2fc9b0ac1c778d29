/*
 * Bounded pool of reusable byte buffers that moves nodes between a free queue and a ready queue,
 * each a linked list guarded by its own lock. A producer calls obtain for a free or newly
 * allocated node, fills it and passes it to write; take returns ready nodes in write order, and
 * recycle puts a node back on the free queue. shutdown sets closed and wakes all waiters on both
 * locks.
 */
package com.ss.android.socialbase.paidownloader.segment;

class BufferPool implements BufferRecycler, BufferSupplier, BufferConsumer {

    private final int maxBuffers;

    private final int bufferSize;

    private final Object freeLock = new Object();

    private final Object readyLock = new Object();

    private BufferNode freeHead;

    private BufferNode freeTail;

    private BufferNode readyHead;

    private BufferNode readyTail;

    private volatile boolean closed;

    private int allocatedCount;

    public BufferPool(int maxBuffers, int bufferSize) {

        // Sizes below the minimums are raised, so new BufferPool(10, 4096) holds up to 64 buffers
        // of 8192 bytes.
        if (bufferSize < 8192) {
            bufferSize = 8192;
        }
        if (maxBuffers < 64) {
            maxBuffers = 64;
        }
        this.maxBuffers = maxBuffers;
        this.bufferSize = bufferSize;
    }


    @Override
    public BufferNode obtain() throws BufferClosedException, InterruptedException {
        synchronized (freeLock) {
            if (closed) throw new BufferClosedException("obtain");

            BufferNode node = freeHead;
            if (node == null) {
                // Nodes are allocated lazily until maxBuffers exist; after that obtain blocks
                // until recycle returns one.
                if (allocatedCount < maxBuffers) {
                    allocatedCount++;
                    return new BufferNode(bufferSize);
                }
                while (true) {
                    // The loop rechecks closed after each wakeup, so shutdown's notifyAll ends the
                    // wait, and it waits again if the free queue is still empty.
                    freeLock.wait();
                    if (closed) throw new BufferClosedException("obtain");
                    node = freeHead;
                    if (node != null) break;
                }
            }

            freeHead = node.next;
            if (node == freeTail) freeTail = null;
            node.next = null;
            return node;
        }
    }

    public void shutdown() {
        closed = true;
        synchronized (freeLock) {
            freeLock.notifyAll();
        }
        synchronized (readyLock) {
            readyLock.notifyAll();
        }
    }

    private BufferNode readCache;


    @Override
    public BufferNode take() throws BufferClosedException, InterruptedException {

        // readCache is read and written without a lock, so take must be called from one thread at
        // a time.
        BufferNode c = readCache;
        if (c != null) {
            readCache = c.next;
            c.next = null;
            return c;
        }


        synchronized (readyLock) {
            while (true) {
                BufferNode node = readyHead;
                if (node != null) {
                    // Detaches the whole ready chain: the head is returned and the rest is served
                    // from readCache on later calls.
                    readCache = node.next;
                    readyTail = null;
                    readyHead = null;
                    node.next = null;
                    return node;
                }
                if (closed) throw new BufferClosedException("read");
                readyLock.wait();
            }
        }
    }

    @Override
    public void recycle(BufferNode node) {
        synchronized (freeLock) {
            if (freeTail == null) {
                freeHead = node;
                freeTail = node;
            } else {
                freeTail.next = node;
                freeTail = node;
            }
            freeLock.notify();
        }
    }

    @Override
    public void write(BufferNode node) {

        synchronized (readyLock) {
            if (readyTail == null) {
                readyHead = node;
                readyTail = node;
                // Only a write into an empty queue notifies, because take waits only after finding
                // the queue empty.
                readyLock.notify();
            } else {
                readyTail.next = node;
                readyTail = node;
            }
        }
    }
}
