/*
 * Input stream wrapper that caps the average rate of bulk reads. setLimit splits each second into
 * samplesPerSecond slices with a byte budget each; read(byte[], int, int) trims requests to the
 * slice's remaining budget and, once it is used, sleeps for what is left of the slice. Other
 * methods pass straight to the wrapped stream, and a budget of zero or less disables throttling.
 */
package com.ss.android.socialbase.paidownloader.speed.throttle;

import java.io.IOException;
import java.io.InputStream;

public class ThrottleInputStream extends InputStream {

    protected volatile long sampleIntervalMs;
    protected int samplesPerSecond = 40;  //充当频率
    private volatile long bytesPerSample; //阈值

    private long bytesSinceSample;
    private long sleepCarryMs;
    protected long lastReadTime;
    protected long totalBytes;

    private final InputStream wrapped;

    public ThrottleInputStream(InputStream in) {
        this.wrapped = in;
    }


    /**
     * Example: setLimit(400000, 40) gives 25 ms slices of 10000 bytes; samplesPerSec outside
     * 1..100 keeps the previous value, and a rate below samplesPerSecond, including -1, gives a
     * budget of 0 and no throttling.
     */
    public void setLimit(long ratePerSecond, int samplesPerSec) {
        this.totalBytes = ratePerSecond;
        if (samplesPerSec >= 1 && samplesPerSec <= 100) {
            this.samplesPerSecond = samplesPerSec;
        }
        this.sampleIntervalMs = 1000 / samplesPerSecond;
        this.bytesPerSample = ratePerSecond / samplesPerSecond;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public synchronized void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        return wrapped.read();
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (bytesPerSample > 0) {
            if (lastReadTime == 0) {
                lastReadTime = System.currentTimeMillis();
            }

            int requestLen = len;
            long remaining = bytesPerSample - bytesSinceSample;

            if (remaining > 0 && requestLen > remaining) {
                requestLen = (int) remaining;
            }

            int nRead = wrapped.read(b, off, requestLen);
            if (nRead != -1) {
                bytesSinceSample += nRead;
            }

            if (bytesSinceSample >= bytesPerSample) {
                long now = System.currentTimeMillis();

                long cycleDuration = now - lastReadTime;
                lastReadTime = now;

                long sleepMs = sampleIntervalMs - cycleDuration;

                // sleepCarryMs banks time by which slices overran, capped at 100 ms, and spends it
                // to shorten later sleeps. With 25 ms slices: a 40 ms slice banks 15; a following
                // 10 ms slice would sleep 15 but spends the 15 instead; a 10 ms slice with 5
                // banked sleeps 10.
                if (sleepMs > 0 && sleepMs > sleepCarryMs) {
                    sleepMs = sleepMs - sleepCarryMs;
                    sleepCarryMs = 0;
                } else if (sleepMs > 0) {
                    sleepCarryMs -= sleepMs;
                    sleepMs = 0;
                } else if (sleepMs < 0) {
                    sleepCarryMs += -sleepMs;
                    if (sleepCarryMs > 100) sleepCarryMs = 100;
                }

                if (sleepMs > 0) {
                    // Advancing lastReadTime by the planned sleep charges any time overslept to
                    // the next slice.
                    lastReadTime += sleepMs;
                    try {
                        Thread.sleep(sleepMs);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }

                bytesSinceSample = 0;
            }

            return nRead;
        } else {
            return wrapped.read(b, off, len);
        }
    }

    /**
     * InputStream's default bulk read loops over read(), which the wrapped stream serves directly,
     * so this skips the throttled bulk read.
     */
    public int readRaw(byte[] b, int off, int len) throws IOException {
        return super.read(b, off, len);
    }
}
