/*
 * Gives a reader the next filled buffer node; declares closed-pool and interruption failures.
 */
package com.ss.android.socialbase.paidownloader.segment;

public interface BufferSupplier {

    BufferNode take() throws BufferClosedException, InterruptedException;
}
