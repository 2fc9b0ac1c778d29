/*
 * Hooks a segmented download uses to manage the chunks of each segment: opening and preparing a
 * chunk with its next request, opening the BufferConsumer its data is written to, updating,
 * resuming and finishing it, and handling errors and deciding retries; removeTask and cancelTask
 * act on a whole task.
 */
package com.ss.android.socialbase.paidownloader.segment;

import com.ss.android.socialbase.paidownloader.exception.DownloadException;
import com.ss.android.socialbase.paidownloader.network.RequestHandle;

interface DownloadStore {

    void removeTask(DownloadTask task);

    DownloadChunk openChunk(DownloadTask task, DownloadSegment segment);

    void updateChunk(DownloadTask task, DownloadChunk chunk);

    void prepareChunk(DownloadTask task, DownloadChunk chunk, DownloadSegment segment, RequestHandle next) throws DownloadException;

    void handleError(DownloadTask task, DownloadSegment segment, DownloadChunk chunk, DownloadException e);

    boolean shouldRetry(DownloadTask task, DownloadSegment segment, DownloadChunk chunk, DownloadException e, int errorCount, int attempts);

    void cancelTask(DownloadTask task);

    void finishChunk(DownloadTask task, DownloadChunk chunk) throws DownloadException;

    void resumeChunk(DownloadTask task, DownloadChunk chunk);

    BufferConsumer openStream(DownloadTask task, DownloadChunk chunk) throws DownloadException;
}
