/*
 * Adaptive variant of the throttled stream, active only when the limit passed to setLimit is -1;
 * any other limit goes to the fixed-rate parent. Each time a sampling interval has passed, it
 * updates speed samples, may adjust ratio, and sleeps for the share (1 - ratio) of that interval
 * before reading. Samples are taken once a second from this stream's read count and the
 * device-wide receive count from TrafficStats; every two seconds ratio moves within lowerLimit and
 * upperLimit depending on how the gap between those two rates changes.
 */
package com.ss.android.socialbase.paidownloader.speed.throttle;

import android.net.TrafficStats;

import com.ss.android.socialbase.paidownloader.speed.SpeedSampler;

import java.io.IOException;
import java.io.InputStream;

public class AdaptiveThrottleInputStream extends ThrottleInputStream {

    private float lowerLimit = 0.1f; //保底保留10%限速
    private float upperLimit = 0.7f; //最多限制70%

    /**
     * ratio is the share of each sampling interval not spent sleeping; it starts at 0.1 and moves
     * by step, or by twice step when the move heads toward midRatio.
     */
    private float ratio = 0.1f;
    private float step = 0.1f;

    private long sampleIntervalMs2 = 1000;  //采样窗口期
    private long adjustIntervalMs = 2000;   //速率调整窗口期

    private final SpeedSampler byteSpeed = new SpeedSampler(0.1);
    private final SpeedSampler rxSpeed = new SpeedSampler(0.1);

    private long bytesRead;
    private long sleepDebt;

    private long lastSampleTime;

    private long lastBytesSnapshot;

    private long lastRxBytes;
    private long currentRxBytes;

    private long lastAdjustTime;

    private double prevSpeedA;
    private double prevSpeedB;

    private double prevDelta;

    private int direction = 1;

    private double residual;
    private int threshold = 60;
    private final float midRatio;

    /**
     * Each bound is accepted only when min < max and it lies in range; for example (0.5, 0.3)
     * keeps 0.1 and 0.7, giving midRatio 0.4.
     */
    public AdaptiveThrottleInputStream(InputStream in, float min, float max) {
        super(in);

        if (min < max && min >= 0 && min < 1f) {
            lowerLimit = min;
        }

        if (min < max && max > 0f && max <= 1f) {
            upperLimit = max;
        }

        midRatio = (lowerLimit + upperLimit) / 2;
    }

    private void updateSpeedSamples(long nowMs) {
        if (nowMs - lastSampleTime < sampleIntervalMs2) return;
        final double intervalMs = nowMs - lastSampleTime;
        // On the first call lastSampleTime is 0, so this only records baselines; real samples
        // start a second later.
        if (lastSampleTime <= 0 || intervalMs <= 0) {
            lastSampleTime = nowMs;
            lastRxBytes = TrafficStats.getTotalRxBytes();
            lastBytesSnapshot = bytesRead;
            return;
        }
        lastSampleTime = nowMs;

        currentRxBytes = TrafficStats.getTotalRxBytes();

        long bytesDelta = bytesRead - lastBytesSnapshot;
        long rxDelta = currentRxBytes - lastRxBytes;
        lastBytesSnapshot = bytesRead;
        lastRxBytes = currentRxBytes;

        byteSpeed.addSample(bytesDelta / intervalMs);
        rxSpeed.addSample(rxDelta / intervalMs);
    }


    /**
     * Adds currentDelta to the carried residual: a sum at or beyond plus or minus threshold
     * returns -1 and clears residual; otherwise the sum is kept, giving 1 above -threshold/2, else
     * 0. With threshold 60: 10 gives 1, then 55 more makes 65 and gives -1.
     */
    private int evaluateTrend(double deltaA, double dDelta, double currentDelta) {
        double deltaSum = currentDelta + residual;
        residual = 0;
        if (deltaSum >= threshold) {
            return -1;
        } else if (deltaSum < -threshold) {
            return -1;
        }

        residual = deltaSum;

        if (deltaSum > -threshold / 2f) {
            return 1;
        } else {
            return 0;
        }
    }

    private void increaseRatio() {
        applyStep(ratio < midRatio ? 2 * step : step);
    }

    private void decreaseRatio() {
        applyStep(ratio > midRatio ? -2 * step : -step);
    }


    /**
     * Turns back when already at a bound, then clamps: at upperLimit 0.7 an increase becomes
     * -step, giving 0.6; from 0.65 a +0.1 step clamps to 0.7.
     */
    private void applyStep(float delta) {
        if (delta > 0) {
            if (ratio >= upperLimit) delta = -step;

        } else if (delta < 0) {
            if (ratio <= lowerLimit) delta = step;
        }

        ratio += delta;

        if (delta > 0) {
            direction = 1;
            ratio = Math.min(ratio, upperLimit);
        } else {
            direction = -1;
            ratio = Math.max(lowerLimit, ratio);
        }
    }

    private void adjustRatio(long nowMs) {
        if (nowMs - lastAdjustTime < adjustIntervalMs) return;
        if (lastAdjustTime == 0) {
            lastAdjustTime = nowMs;
            return;
        }

        lastAdjustTime = nowMs;

        final double aSpeed = byteSpeed.getSpeed();
        final double bSpeed = rxSpeed.getSpeed();
        // aDelta is the device-wide receive rate minus this stream's read rate; dDelta, its change
        // since the last adjustment, is the value that decides the trend.
        double aDelta = bSpeed - aSpeed;
        double dA = aSpeed - prevSpeedA;
        double dB = bSpeed - prevSpeedB;
        double dDelta = aDelta - prevDelta;

        prevSpeedA = aSpeed;
        prevSpeedB = bSpeed;
        prevDelta = aDelta;

        int direction = evaluateTrend(dA, dB, dDelta);
        if (direction > 0) {
            increaseRatio();

        } else if (direction < 0) {
            decreaseRatio();
        } else {
            //趋势不明，向中间比例靠拢
            if (ratio < midRatio) {
                applyStep(step);
            } else {
                applyStep(-step);
            }
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // 限速值为 -1 时才启用自适应限速
        if (totalBytes != -1) return super.read(b, off, len);
        long nowMs = System.currentTimeMillis();
        // Throttling runs at most once per sampleIntervalMs; reads in between go straight to
        // readRaw.
        if (nowMs - lastReadTime > sampleIntervalMs) {
            lastReadTime = nowMs;
            updateSpeedSamples(nowMs);
            adjustRatio(nowMs);

            // Example: interval 25 ms and ratio 0.1 give (long)(25 * 0.9) = 22 ms; if the last
            // sleep overshot by 2 ms, debt 2 cuts this to 20, and debt at least as large as the
            // sleep skips it.
            long totalSleepMs = (long) ((double) sampleIntervalMs * (1.0f - ratio));

            if (sleepDebt >= totalSleepMs) {
                sleepDebt -= totalSleepMs;
            } else {
                if (sleepDebt > 0) {
                    totalSleepMs -= sleepDebt;
                    sleepDebt = 0L;
                }
                if (totalSleepMs > 0) {
                    long t0 = System.currentTimeMillis();
                    try {
                        Thread.sleep(totalSleepMs);
                        long actual = System.currentTimeMillis() - t0;
                        long overshoot = actual - totalSleepMs;
                        if (overshoot > 0) {
                            sleepDebt = overshoot;
                        }
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
            }
        }

        // readRaw avoids re-entering the parent's throttled bulk read.
        int nRead = readRaw(b, off, len);
        if (nRead != -1) {
            bytesRead += nRead;
        }

        return nRead;
    }
}
