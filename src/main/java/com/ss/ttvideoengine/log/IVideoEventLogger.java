/*
 * Interface for a video playback event logger with no state of its own. Callers push values
 * through many setters, mark moments through methods that take no arguments, log occurrences
 * through record methods, and read back ids and time totals. Any accumulation, timing or required
 * order of calls is left to each implementation. The nested enum names custom timing points.
 */
package com.ss.ttvideoengine.log;

import com.ss.ttvideoengine.model.IVideoModel;
import com.ss.ttvideoengine.model.VideoInfo;

import engine.LogEvent;
import event.EventInfo;

import java.util.ArrayList;
import java.util.HashMap;

public interface IVideoEventLogger {
    void setAppLogKey(String appLogKey);

    void setAbrMode(int abrMode);

    void setAudioBitrate(int audioBitrate);

    void setAudioChannels(int audioChannels);

    void setAuthInfo(String authInfo);

    /**
     * The range comes as two separate ints, and this interface enforces no ordering between them.
     */
    void setBufferRange(int bufferStart, int bufferEnd);

    /**
     * Several record methods take an EventInfo, some with an extra string or int. What gets kept
     * from it depends on the implementation.
     */
    void recordDetail(EventInfo eventInfo, String detailInfo);

    void setCacheKey(String cacheKey);

    void setDecodeTime(long decodeTime);

    void setCdnHost(String hostDomain);

    long getStartTime();

    void recordStatus(EventInfo eventInfo, int status);

    void setAudioCodec(int audioCodec);

    /**
     * Indexed setters take an int slot plus a value. The valid range of slots is not constrained
     * here.
     */
    void setIndexedTime(int index, long indexedTime);

    void markBufferEnd();

    void setErrorDesc(String errorDesc);

    void setAudioLevel(int audioLevel);

    void setDnsTime(long dnsTime);

    /**
     * Two int codes and a boolean travel together, so one call updates all three decode fields at
     * once.
     */
    void setDecodeInfo(int decodeMode, int decodeStatus, boolean isHardwareDecode);

    long getTotalPlayTime();

    void markCacheHit();

    void setDownloadTime(long downloadTime);

    void setBufferCount(int bufferCount);

    void recordEvent(EventInfo eventInfo);

    void setVideoSize(int videoWidth, int videoHeight, int displayWidth, int displayHeight);

    void setBufferLevel(int bufferLevel);

    /**
     * The parameter names only give position, so callers and implementations must agree on what
     * each argument means.
     */
    void setStreamInfo(String first, String second, boolean flag);

    void recordVideoModel(IVideoModel videoModel, EventInfo eventInfo);

    void setBufferSizeKb(int bufferSizeKb);

    void setBitrate(int bitrate);

    void setElapsedTime(long elapsedTime);

    void setLogTag(String logTag);

    void setFetchTime(long fetchTime);

    void setHwDecode(int hwDecode);

    void setSpeed(float speed);

    void setDroppedFrames(int droppedFrames);

    int getEngineState();

    void markCacheMiss();

    void setDurationMs(int durationMs);

    void setEngineState(int engineState);

    void setFirstFrameTime(long firstFrameTime);

    void setMediaFormat(String mediaFormat);

    void setIdleTime(long idleTime);

    void setLastUpdateTime(long lastUpdateTime);

    /**
     * Declared with raw HashMap, so any key and value types compile. A type mismatch can only show
     * up inside an implementation when entries are read.
     */
    void setExtraParams(HashMap extraParams);

    void setVideoInfo(VideoInfo videoInfo);

    void setLoadTime(long loadTime);

    void recordLoad(EventInfo eventInfo);

    void setKeyValue(String key, String value);

    void recordPlayState(EventInfo eventInfo);

    void setErrorCode(int errorCode);

    void setPauseTime(long pauseTime);

    /**
     * Raw ArrayList, as with the map setters: element types are not checked at compile time.
     */
    void setSegmentList(ArrayList segmentList);

    void setFormatType(int formatType);

    void setTrackInfo(int trackType, String trackInfo, String trackFormat, String trackExtra);

    void setHeaders(HashMap headers);

    void markEnd();

    void setFps(int fps);

    void setMediaTitle(String mediaTitle);

    void markFinish();

    void setFrameCount(int frameCount);

    void markPause();

    void setNetworkInfo(String networkInfo);

    void setSegmentTime(int segmentIndex, long segmentTime);

    String getSessionId();

    void setVolume(float volume);

    void setRenderTime(long renderTime);

    void markPrepareEnd();

    void setHttpStatus(int httpStatus);

    String getLogId();

    void recordSeek(EventInfo eventInfo);

    void setDetail(int detailCode, String detailInfo);

    /**
     * Unlike the other record methods, this one takes a LogEvent rather than an EventInfo.
     */
    void recordCustom(LogEvent eventType);

    void setPlayerType(String playerType);

    void recordIndexedEvent(int index, EventInfo eventInfo);

    void setResumeTime(long resumeTime);

    void markReady();

    void setSeekLatency(long seekLatency);

    void setSeekTime(long seekTime);

    void setInitState(int initState);

    void setPlayerVersion(String playerVersion);

    long getWatchTime();

    void setMaxBitrate(int maxBitrate);

    void setNetworkScore(int networkScore);

    void setNetworkType(int networkType);

    void setPlayCount(int playCount);

    /**
     * Mark methods take no arguments, so any time stamp must come from the implementation's own
     * clock or state.
     */
    void markRebufferEnd();

    void setLiveMode(boolean isLiveMode);

    void setPlayMode(int playMode);

    void setPlayUrl(String playUrl);

    String getExtraInfo();

    void setProtocol(String protocol);

    void markRenderStart();

    void markStop();

    void setSourceTime(long sourceTime);

    void setPlayerSource(int playerSource);

    void setStallDuration(long stallDuration);

    void setPosition(int position);

    void setStageTime(int stageIndex, long stageTime);

    /**
     * The speed comes as a double alongside an int count of samples, letting an implementation
     * weight or average readings.
     */
    void setNetworkSpeed(double speed, int sampleCount);

    void markBufferStart();

    /**
     * Carries a time with two strings describing the event.
     */
    void setEventTime(long eventTime, String eventType, String extraInfo);

    void setSwitchTime(long switchTime);

    long getStallTime();

    void setReferer(String referer);

    void setQualityLevel(int qualityLevel);

    void setStepInfo(int stepIndex, String stepInfo);

    void setRenderMode(int renderMode);

    void markPrepareStart();

    void setStatsMap(HashMap statsMap);

    void setResolution(int resolution);

    void setSourceName(String sourceName);

    void setRetryCount(int retryCount);

    void setSampleRate(int sampleRate);

    void setSeekCount(int seekCount);

    void setSeekTarget(int seekTarget);

    void setSubtitleUrl(String subtitleUrl);

    void setSeekType(int seekType);

    /**
     * Takes no arguments and returns nothing, so the logger can only react through its own state.
     */
    void pause();

    void play();

    void setSourceType(int sourceType);

    void setVideoId(String videoId);

    void setStartupLevel(int startupLevel);

    void setTraceId(String traceId);

    void setHeader(String headerName, String headerValue);

    void setTcpTime(long tcpTime);

    /**
     * Returns nothing. Which fields are cleared is up to the implementation.
     */
    void reset();

    void setSubtitleIndex(int subtitleIndex);

    void setSwitchCount(int switchCount);

    void recordError(EventInfo eventInfo, String errorInfo);

    /**
     * Options are keyed by plain int codes. The int and long variants let one key space carry both
     * widths without casting.
     */
    void setIntOption(int key, int value);

    void setLongOption(int key, long value);

    void setLooping(boolean isLooping);

    void setTotalTime(long totalTime);

    void setTimedEvent(int eventType, long eventTime);

    void setPrepareTime(long prepareTime);

    void setUserAgent(String userAgent);

    void recordSwitch(EventInfo eventInfo);

    void setDeviceId(String deviceId);

    /**
     * One index with a start and end time. No relation between the two times is enforced here.
     */
    void setRangeTime(int rangeIndex, long rangeStart, long rangeEnd);

    void setBufferTime(long bufferTime);

    void setTimeoutCount(int timeoutCount);

    void setLoopCount(int loopCount);

    void markRebufferStart();

    void setConnectTime(long connectTime);

    void setVideoBitrate(int videoBitrate);

    void setMuted(boolean isMuted);

    void setAudioTrackIndex(int audioTrackIndex);

    /**
     * Raw HashMap again, so parameter types are checked only inside an implementation.
     */
    void setCustomParams(HashMap params);

    void setVideoTrackIndex(int videoTrackIndex);

    void setDecoderType(int decoderType);

    void setPlayRange(int playRangeStart, int playRangeEnd);

    void setPlayTime(long playTime);

    void setVideoCodec(String videoCodec);

    /**
     * The constants have no fields. ordinal() follows declaration order, so reordering them
     * changes any value derived from ordinals.
     */
    enum VideoEventCustomInfo {
        VIDEOEVENT_CUSTOM_INFO_FFTIME_CLICK,
        VIDEOEVENT_CUSTOM_INFO_FFTIME_VIDEOMODEL,
        VIDEOEVENT_CUSTOM_INFO_FFTIME_CUSTOMPLAY,
        VIDEOEVENT_CUSTOM_INFO_FFTIME_INITENGINE,
        VIDEOEVENT_CUSTOM_INFO_FFTIME_PLAYENGINE
    }
}
