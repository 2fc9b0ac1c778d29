/*
 * Collects playback statistics for one play at a time and turns them into a flat key/value record.
 * Callers feed it through many small setters and record or mark methods. Some write straight into
 * the current VideoEvent, others into logger fields that sendEvent copies over, and several keep
 * only their first value or add up durations. setEventTime opens a new event. sendEvent is reached
 * directly or through setSubtitleIndex, setDetail, recordEvent and setFormatType; when posting is
 * enabled and setNetworkType(64) has marked a play start, it fills the remaining fields from the
 * DeviceIdReceiver, hands the event to an EventSender on AsyncExecutor and resets the per-play
 * counters, and every call then starts a fresh event. EventSender builds the key map on the
 * executor thread and passes the JSON to VideoEventManager, through the main looper when one is
 * available.
 */
package com.ss.ttvideoengine.log;

import app.playback.MediaInfo;
import app.playback.PlaybackUtils;
import app.playback.PlayUrlPair;
import app.playback.PlayUrls;
import app.playback.StreamInfo;
import app.player.VideoEngine;
import audio.PitchSettings;
import config.ConfigHolder;
import common.AsyncExecutor;
import common.FeatureFlags;
import common.PlayerError;
import common.UrlUtils;
import p2p.P2pProxy;
import event.DeviceIdListener;
import event.VideoEvent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.internal.h;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.IVideoModel;
import com.ss.ttvideoengine.model.PlayModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class VideoEventLoggerImpl implements IVideoEventLogger {
	/**
	 * Kept only to hand to each EventSender, which reads the device volume from it when the task
	 * runs.
	 */
	public final Context context;
	/**
	 * Cast to VideoEngine.DeviceIdReceiver wherever it is read. When null, markStart, markStop and
	 * sendEvent skip every engine-property lookup, and the event keeps only what the setters gave
	 * it.
	 */
	public final DeviceIdListener statsSource;
	/**
	 * The event being filled. The constructor, setEventTime and the end of sendEvent each replace
	 * it, so setters called after a send write into a new object, never into the one already
	 * handed to EventSender.
	 */
	public VideoEvent event;
	/**
	 * Error maps from recordIndexedEvent, each tagged with apiver. sendEvent forwards at most the
	 * first three, as fetchretry0 to fetchretry2.
	 */
	public final ArrayList fetchRetries;
	/**
	 * Holds PlayerError objects from recordFinish as they arrived; they are turned into maps with
	 * toMap only when sendEvent copies the first three as ldns0 to ldns2.
	 */
	public final ArrayList ldnsList;
	/**
	 * Error maps from recordStatus and recordEvent in arrival order. sendEvent keeps indices 0 and
	 * 1 and the last one.
	 */
	public final ArrayList errorList;
	/**
	 * Replaced by the list passed to setSegmentList, without a copy. A size of at most one lets
	 * stalls, frame drops and fatal errors be counted. reset clears it in place, which also
	 * empties the list the caller passed in.
	 */
	public ArrayList streamList;
	public String logFile;
	/**
	 * Keys the per-quality size and codec lookups in sendEvent; setHeader and setDrmInfo both
	 * write it, and the later call wins.
	 */
	public String dataFile;
	/**
	 * Built by updateVideoInfo with duration, size, codec, vtype and dynamic_type entries; null
	 * until a model arrives and again after reset.
	 */
	public HashMap videoInfoMap;
	/**
	 * One error map per source key: api, httpdns, cdn, player and localdns. A second record under
	 * the same key replaces the first. sendEvent posts a shallow copy of this map.
	 */
	public final HashMap requestInfo;
	/**
	 * Set by setPlaybackMap; playItemMap below is set by setStatsMap. Each is attached to the
	 * event by reference when non-null.
	 */
	public Map preloadMap;
	public Map playItemMap;
	/**
	 * Each initial field is copied into the event field of the same name only when non-null.
	 * initialUrl, proxyUrl and initialAudioUrl are also searched, in that order, for a play log
	 * id.
	 */
	public String initialUrl;
	public String initialAudioUrl;
	public String initialHost;
	public String initialIp;
	public String initialResolution;
	public String initialQuality;
	public String proxyUrl;
	/**
	 * Set by setStepInfo and copied into the event's videoId at send time, replacing the vid given
	 * to setEventTime.
	 */
	public String videoId;
	/**
	 * Set by setPlayMode and posted as disableAccurateStart.
	 */
	public int videoPreloadSize;
	/**
	 * Both surface fields keep their first value, as set in setErrorDesc, until a posted event
	 * clears them.
	 */
	public long surfaceSetTime;
	public String surfaceCode;
	/**
	 * Stays -1 until setSourceType gives a value.
	 */
	public int networkTryCount;
	/**
	 * Text appended by setUserAgent. sendEvent emits it under the extra key log and then empties
	 * it.
	 */
	public String logBuffer;
	/**
	 * Seeded by setAudioBitrate together with hwUser. sendEvent may overwrite only this one from
	 * the video codec name id.
	 */
	public int hwEnabled;
	public int hwUser;
	public int audioHwUser;
	/**
	 * Written by both setAudioCodec and setTrackInfo; whichever runs later wins.
	 */
	public int cacheFile;
	public String cacheDir;
	public String filePath;
	public String fileKey;
	public int decoderType;
	public int usePreload;
	/**
	 * Counted by markSeekEnd, posted as loopCount and zeroed after each post.
	 */
	public int loadCount;
	/**
	 * When true, the reported download size uses the single-pass figure; it goes back to false
	 * after each post.
	 */
	public boolean looping;
	/**
	 * tag and subTag are posted as default when empty.
	 */
	public String tag;
	public String subTag;
	public HashMap playParams;
	/**
	 * Both cdn types stay -1 until setBitrate or setSeekTarget gives a value.
	 */
	public int p2pCdnType;
	public int customP2pCdnType;
	public String p2pUrl;
	public String p2pSdkVersion;
	public int asyncInit;
	public int asyncCodecId;
	/**
	 * Set by setNetworkScore. A positive value replaces the model duration in the event, without
	 * any unit conversion.
	 */
	public int duration;
	/**
	 * Posted as the event's startTime.
	 */
	public int durationMs;
	public int width;
	public int height;
	public int reuseSocket;
	public int autoPlay;
	public String playSource;
	/**
	 * Wall-clock start of a type 1 range from setPlayRange. setAudioChannels(1) turns the span
	 * into decodeBufferTime and sets this back to 0.
	 */
	public long pauseStartTime;
	/**
	 * errorType comes from setErrorCode and is posted as enableBash; errorCode comes from
	 * setHttpStatus and is posted as enableMdl.
	 */
	public int errorType;
	public int errorCode;
	/**
	 * Reset to 0 by setStepInfo and incremented by each setEventTime, so the first event after
	 * setStepInfo reports play count 1.
	 */
	public int playIndex;
	/**
	 * stallCount and frameDropCount count type 0 and type 1 ranges from setPlayRange, only while
	 * at most one stream is listed.
	 */
	public int stallCount;
	public int frameDropCount;
	/**
	 * Counted by recordStatus and recordEvent for own-player and OS-player error domains.
	 */
	public int fatalErrorCount;
	/**
	 * Sum of positive durations from setFetchTime; bufferAccuTime below sums setConnectTime in the
	 * same way.
	 */
	public long pauseAccuTime;
	public long bufferAccuTime;
	/**
	 * Sum of the type 1 range spans closed by setAudioChannels(1).
	 */
	public long decodeBufferTime;
	/**
	 * seekCount grows with each non-fallback setDecodeInfo; switchResolutionCount with each
	 * setDrmInfo whose two strings differ.
	 */
	public int seekCount;
	public int switchResolutionCount;
	/**
	 * Sizes banked by markStop and added to the engine's current sizes at send time;
	 * clearCollections zeroes both.
	 */
	public int videoPlaySizeSum;
	public int videoDataSizeSum;
	public boolean videoDisabled;
	public boolean audioDisabled;
	public int replayCount;
	public int nnsrEnabled;
	public int atR;
	public int atRs;
	/**
	 * drmType and drmTokenUrl come from setQualityLevel and setHostIp.
	 */
	public int drmType;
	public String drmTokenUrl;
	/**
	 * Text form of the last posted extra map, returned by getExtraInfo.
	 */
	public String extraInfo;
	public int superRes;
	public int mediaCodecRender;
	public int frangeSize;
	/**
	 * netSpeedLevel and videoModelVersion stay -1 until setIntOption keys 60 and 62 give values.
	 */
	public int netSpeedLevel;
	public int videoModelVersion;
	/**
	 * Seek start on the SystemClock.elapsedRealtime clock, 0 when no seek is open. markCacheMiss
	 * uses it to grow stallTime.
	 */
	public long seekStartRealtime;
	/**
	 * elapsedRealtime at the last setLvReason start, 0 after a stop. sendEvent reports the time
	 * since then as leaveBlockTime.
	 */
	public long pauseStartRealtime;
	/**
	 * Milliseconds spent in finished seeks, summed by markCacheMiss and posted as seekAccuTime
	 * when positive.
	 */
	public int stallTime;
	public int transferResult;
	/**
	 * True while markStart has not run for the current event. Together with a zero videoStartTime,
	 * it makes the send paths stamp leaveTime instead of errorTime.
	 */
	public boolean isFirstEvent;
	/**
	 * Set through setLongOption key 21 and zeroed by clearCollections.
	 */
	public long bitRate;
	/**
	 * psTime, prepareBeforePlayTime, setDsTime and playStartTime use Integer.MIN_VALUE as unset,
	 * so their first-write checks against 0 accept the first real value.
	 */
	public long psTime;
	public long prepareBeforePlayTime;
	public long setDsTime;
	public long playStartTime;
	public int cpValue;
	/**
	 * Stays Integer.MIN_VALUE until setIntOption key 24 gives a value.
	 */
	public int bufferTimeout;
	public int radioMode;
	/**
	 * Posting is skipped while this is 0; setInitState sets it.
	 */
	public int sendEnabled = 1;
	/**
	 * Static, so it is shared by every logger in the process: only the first event posted anywhere
	 * reports coldStart 1.
	 */
	public static int coldStartFlag = 1;
	/**
	 * Once markCacheHit sets this, nothing in this class clears it, and each new VideoEvent is
	 * created with it.
	 */
	public boolean preflightFlag = false;
	/**
	 * Kept by updateVideoInfo for the resolution url table built in sendEvent.
	 */
	public IVideoModel videoModel;

	/**
	 * Starts with an empty event and zeroed counters. No event is posted until setNetworkType(64)
	 * records a play start time.
	 */
	public VideoEventLoggerImpl(Context context, VideoEngine.DeviceIdReceiver receiver) {
		videoId = "";
		logFile = "";
		dataFile = "";
		initialResolution = "";
		initialQuality = "";
		proxyUrl = "";
		logBuffer = "";
		hwEnabled = 0;
		hwUser = 0;
		audioHwUser = 0;
		cacheFile = 0;
		cacheDir = "";
		filePath = "";
		fileKey = "";
		autoPlay = 0;
		decoderType = 0;
		usePreload = 0;
		loadCount = 0;
		looping = false;
		tag = "";
		subTag = "";
		playParams = null;
		p2pCdnType = -1;
		customP2pCdnType = -1;
		p2pUrl = "";
		p2pSdkVersion = "";
		duration = 0;
		durationMs = 0;
		width = 0;
		height = 0;
		reuseSocket = 0;
		videoPreloadSize = 0;

		surfaceSetTime = 0;
		surfaceCode = null;
		networkTryCount = -1;

		pauseStartTime = 0;
		asyncCodecId = -1;
		errorType = 0;
		errorCode = -1;

		playIndex = 0;
		frameDropCount = 0;

		stallCount = 0;
		fatalErrorCount = 0;
		pauseAccuTime = 0;
		bufferAccuTime = 0;
		decodeBufferTime = 0;
		seekCount = 0;
		switchResolutionCount = 0;
		seekStartRealtime = 0;
		stallTime = 0;
		videoPlaySizeSum = 0;
		videoDataSizeSum = 0;

		drmType = 0;
		drmTokenUrl = "";

		extraInfo = "";
		superRes = 0;
		mediaCodecRender = -1;
		transferResult = 0;
		cpValue  = 0;
		sendEnabled = 1;
		frangeSize = 0;
		netSpeedLevel = -1;
		videoModelVersion = -1;
		bitRate = 0;

		// These four stay at Integer.MIN_VALUE until setEventTime or setNetworkType fills them;
		// sendEvent posts only when playStartTime is positive.
		prepareBeforePlayTime = Integer.MIN_VALUE;
		setDsTime = Integer.MIN_VALUE;
		playStartTime = Integer.MIN_VALUE;
		psTime = Integer.MIN_VALUE;

		radioMode = 0;
		videoDisabled = false;
		audioDisabled = false;
		replayCount = 0;

		nnsrEnabled = 0;
		atR = 0;
		atRs = 0;

		bufferTimeout = Integer.MIN_VALUE;

		statsSource = receiver;
		// Field initializers run before this body, so the first event is built with preflightFlag
		// false.
		event = new VideoEvent(preflightFlag);
		fetchRetries = new ArrayList();
		ldnsList = new ArrayList();
		errorList = new ArrayList();
		streamList = new ArrayList();
		requestInfo = new HashMap();
		isFirstEvent = true;
		this.context = context;
	}

	/**
	 * Ends the current event with the given value as leave method. Before markStart has run for
	 * this event it stamps leaveTime, otherwise errorTime. Each stamp overwrites an earlier one.
	 */
	@Override
	public void setSubtitleIndex(int subtitleIndex) {
		if (this.isFirstEvent && this.event.videoStartTime <= 0L) {
			this.event.leaveTime = System.currentTimeMillis();
		} else {
			this.event.errorTime = System.currentTimeMillis();
		}

		this.sendEvent(subtitleIndex);
	}

	@Override
	public void setSeekType(int type) {
	}

	/**
	 * Stores the value in the event's hijackRetry field.
	 */
	@Override
	public void setRenderMode(int renderMode) {
		if (this.event != null) {
			this.event.hijackRetry = renderMode;
		}

	}

	/**
	 * The map is kept by reference as abrGeneralInfo, so later changes by the caller show in the
	 * posted event.
	 */
	@Override
	public void setCustomParams(HashMap customParams) {
		if (this.event != null) {
			this.event.abrGeneralInfo = customParams;
		}

	}

	/**
	 * Stores the value in the event's checkHijack field.
	 */
	@Override
	public void setAbrMode(int abrMode) {
		if (this.event != null) {
			this.event.checkHijack = abrMode;
		}

	}

	/**
	 * Records the status code and message, then sends the event with leave method 5 through
	 * setSubtitleIndex.
	 */
	@Override
	public void setDetail(int detail, String desc) {
		if (this.event != null) {
			this.event.statusCode = detail;
			this.event.statusMessage = desc;
			this.setSubtitleIndex(5);
		}
	}

	@Override
	public void setTraceId(String traceId) {
		if (this.event != null) {
			this.event.encryptionKey = traceId;
		}

	}

	/**
	 * Tags the error map with apiVer and queues it; only the first three queued entries reach the
	 * event.
	 */
	@Override
	public void recordIndexedEvent(int apiVer, PlayerError error) {
		HashMap errorMap = error.toMap();
		errorMap.put("apiver", Integer.valueOf(apiVer));
		this.fetchRetries.add(errorMap);
	}

	/**
	 * Stored under httpdns. A null error leaves any earlier entry in place.
	 */
	@Override
	public void recordLoad(PlayerError error) {
		if (error != null) {
			this.requestInfo.put("httpdns", error.toMap());
		}
	}

	/**
	 * The error is queued as given and converted with toMap only at send time.
	 */
	@Override
	public void recordFinish(PlayerError error) {
		this.ldnsList.add(error);
	}

	/**
	 * Stored under cdn with the url attached, or an empty string when url is null.
	 */
	@Override
	public void recordError(PlayerError error, String url) {
		if (error != null) {
			HashMap errorMap = error.toMap();
			errorMap.put("url", url == null ? "" : url);
			this.requestInfo.put("cdn", errorMap);
		}
	}

	/**
	 * Stored under player with the url attached, in the same way as recordError.
	 */
	@Override
	public void recordPlayerError(PlayerError error, String url) {
		if (error != null) {
			HashMap errorMap = error.toMap();
			errorMap.put("url", url == null ? "" : url);
			this.requestInfo.put("player", errorMap);
		}
	}

	/**
	 * Logs the error without sending. The map gets strategy apiVer and apiver 0, a fatal error is
	 * counted for own-player or OS-player domains when at most one stream is listed, the error
	 * becomes the first error if none is held yet, and markStop banks the current data sizes.
	 */
	@Override
	public void recordStatus(PlayerError error, int apiVer) {
		if (error.domain.equals("kTTVideoErrorDomainVideoOwnPlayer") || error.domain
				.equals("kTTVideoErrorDomainVideoOSPlayer")) {
			if (this.streamList.size() <= 1) {
				++this.fatalErrorCount;
			}
		}

		HashMap errorMap = error.toMap();
		errorMap.put("strategy", Integer.valueOf(apiVer));
		errorMap.put("apiver", Integer.valueOf(0));
		this.errorList.add(errorMap);
		this.recordFirstError(error);
		this.markStop();
	}

	/**
	 * Stored under localdns. A null error leaves any earlier entry in place.
	 */
	@Override
	public void recordPlayState(PlayerError error) {
		if (error != null) {
			this.requestInfo.put("localdns", error.toMap());
		}
	}

	/**
	 * Logs the error with strategy 0, then sends the event with leave method 4. Unlike
	 * recordStatus, the fatal counter moves only once the video has started, and the event takes
	 * this error's type and code.
	 */
	@Override
	public void recordEvent(PlayerError error) {
		HashMap errorMap = error.toMap();
		errorMap.put("strategy", Integer.valueOf(0));
		errorMap.put("apiver", Integer.valueOf(0));
		this.errorList.add(errorMap);
		if (this.isFirstEvent && this.event.videoStartTime <= 0L) {
			this.event.leaveTime = System.currentTimeMillis();
		} else {
			if (error.domain.equals("kTTVideoErrorDomainVideoOwnPlayer") || error.domain
					.equals("kTTVideoErrorDomainVideoOSPlayer")) {
				if (this.streamList.size() <= 1) {
					++this.fatalErrorCount;
				}
			}

			this.event.errorTime = System.currentTimeMillis();
		}

		this.event.errorType = error.getType();
		this.event.errorCode = error.code;
		this.recordFirstError(error);
		this.sendEvent(4);
	}

	/**
	 * An error takes priority: it is stored under api and the model is ignored. Otherwise a
	 * non-null model refreshes videoInfoMap and, before start, stamps apiTime; each later call
	 * before start moves apiTime forward.
	 */
	@Override
	public void recordVideoModel(IVideoModel model, PlayerError error) {
		if (error != null) {
			this.requestInfo.put("api", error.toMap());
		} else if (model != null) {
			this.updateVideoInfo(model);
			if (this.event.videoStartTime <= 0L) {
				this.event.apiTime = System.currentTimeMillis();
			}
		}

	}

	/**
	 * Passes a null model, so only the error branch of recordVideoModel can act.
	 */
	@Override
	public void recordSeek(PlayerError error) {
		this.recordVideoModel((IVideoModel)null, error);
	}

	/**
	 * Replaces playParams with a new map of the three pitch settings on each call; reset sets it
	 * back to null.
	 */
	@Override
	public void recordCustom(PitchSettings settings) {
		if (this.event != null) {
			this.playParams = new HashMap();
			playParams.put("AFMode", settings.afMode);
			playParams.put("pitch", settings.pitch);
			playParams.put("speed", settings.speed);
		}
	}

	@Override
	public void setMediaFormat(String mediaFormat) {
		this.tag = mediaFormat;
	}

	@Override
	public void setCdnHost(String cdnHost) {
		this.subTag = cdnHost;
	}

	/**
	 * Stored as initialHost, which sendEvent copies into the event's initialHost.
	 */
	@Override
	public void setVideoId(String videoId) {
		this.initialHost = videoId;
	}

	/**
	 * Writes dnsTime and dnsMode only while dnsTime is not positive; after a positive time is set,
	 * later calls are ignored. setSegmentTime writes dnsMode without this check.
	 */
	@Override
	public void setStageTime(int ptIndex, long timeMs) {
		if (this.event != null && this.event.dnsTime <= 0L) {
			this.event.dnsTime = timeMs;
			this.event.dnsMode = ptIndex;
		}
	}

	/**
	 * Marks the video as started. isFirstEvent turns false, and on the first call per event
	 * videoStartTime is stamped and engine properties 63 and 64 are read as the codec profiles.
	 * Later calls leave both alone because videoStartTime is then positive.
	 */
	@Override
	public void markStart() {
		this.isFirstEvent = false;
		if (this.event.videoStartTime <= 0L) {
			this.event.videoStartTime = System.currentTimeMillis();
			if (this.statsSource != null) {
				this.event.videoCodecProfile = ((VideoEngine.DeviceIdReceiver) this.statsSource).getIntProperty(63);
				this.event.audioCodecProfile = ((VideoEngine.DeviceIdReceiver) this.statsSource).getIntProperty(64);
			}
		}
	}

	@Override
	public void markPlayStart() {
	}

	/**
	 * Keeps only the first pause stamp per event.
	 */
	@Override
	public void markPause() {
		if (this.event.pauseBeginTime <= 0L) {
			this.event.pauseBeginTime = System.currentTimeMillis();
		}
	}

	/**
	 * Sets the event's finished flag to 1.
	 */
	@Override
	public void markReady() {
		if (this.event != null) {
			this.event.finished = 1;
		}
	}

	/**
	 * Sets the flag on the current event and on every event created after it.
	 */
	@Override
	public void markCacheHit() {
		this.preflightFlag = true;
		this.event.preflightFlag = preflightFlag;
	}

	/**
	 * Ends an open seek. It clears the leave reason, then, if setDecodeInfo left a start mark,
	 * adds the elapsed milliseconds to stallTime and stamps lastSeekEndTime. Example: start mark
	 * 10,000, now 10,350 and stallTime 200 give stallTime 550.
	 */
	@Override
	public void markCacheMiss() {
		setLvReason(2, false);
		if (this.seekStartRealtime > 0L) {
			this.stallTime = (int)(SystemClock.elapsedRealtime() - this.seekStartRealtime + (long)this.stallTime);
			this.seekStartRealtime = 0L;
			if (this.event != null) {
				this.event.lastSeekEndTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Acts only before start; a second call before markStart overwrites the earlier stamp.
	 */
	@Override
	public void markBufferEnd() {
		if (this.event.videoStartTime <= 0L) {
			this.event.prepareEndTime = System.currentTimeMillis();
		}
	}

	@Override
	public void markRebufferEnd() {
	}

	@Override
	public void markPlayEnd() {
	}

	@Override
	public void markRenderStart() {
	}

	/**
	 * Counts into loadCount, which is posted as the event's loopCount.
	 */
	@Override
	public void markSeekEnd() {
		++this.loadCount;
	}

	/**
	 * Acts only before start; a second call before markStart overwrites the earlier stamp.
	 */
	@Override
	public void markEnd() {
		if (this.event.videoStartTime <= 0L) {
			this.event.prepareStartTime = System.currentTimeMillis();
		}

	}

	/**
	 * Sets usePreload to 1; only reset sets it back to 0.
	 */
	@Override
	public void markPrepareEnd() {
		this.usePreload = 1;
	}

	/**
	 * Stored as errorType, which sendEvent posts as enableBash.
	 */
	@Override
	public void setErrorCode(int code) {
		this.errorType = code;
	}

	/**
	 * Keeps the first non-empty description and the first time stamp. Both stay until a posted
	 * event clears them.
	 */
	@Override
	public void setErrorDesc(String desc) {
		if (TextUtils.isEmpty(this.surfaceCode)) {
			this.surfaceCode = desc;
		}

		if (this.surfaceSetTime <= 0L) {
			this.surfaceSetTime = System.currentTimeMillis();
		}

	}

	/**
	 * Fills the three first-error fields only while all of them still equal Integer.MIN_VALUE.
	 * Because all three are written together, only the first error per event is kept. The error
	 * must not be null.
	 */
	public void recordFirstError(PlayerError error) {
		if (this.event != null && this.event.firstErrorCode == Integer.MIN_VALUE && this.event.firstErrorType == Integer.MIN_VALUE && this.event.firstErrorInternalCode == Integer.MIN_VALUE) {
			this.event.firstErrorType = error.getType();
			this.event.firstErrorCode = error.code;
			this.event.firstErrorInternalCode = error.internalCode;
		}
	}

	@Override
	public void setResolution(int resolution) {
		this.superRes = resolution;
	}

	@Override
	public void setHostIp(String hostIp) {
		this.drmTokenUrl = hostIp;
	}

	@Override
	public void setPlayerType(String playerType) {
		this.initialQuality = playerType;
	}

	@Override
	public void setPlayerVersion(String playerVer) {
		this.proxyUrl = playerVer;
	}

	/**
	 * The four values go to the event's p2pMinPlayNum, p2pPlayNum, p2pMinSpeed and p2pProbeSpeed
	 * fields in that order.
	 */
	@Override
	public void setVideoSize(int width, int height, int width2, int height2) {
		if (this.event != null) {
			this.event.p2pMinPlayNum = width;
			this.event.p2pPlayNum = height;
			this.event.p2pMinSpeed = width2;
			this.event.p2pProbeSpeed = height2;
		}

	}

	@Override
	public void setEngineState(int state) {
		if (this.event != null) {
			this.event.videoDecoderFps = state;
		}

	}

	@Override
	public void setPlayerSource(int playerSource) {
		this.cpValue = playerSource;
	}

	@Override
	public void setRenderTime(long renderTime) {
		if (this.event != null) {
			this.event.receiveFirstAudioFrameTime = renderTime;
		}

	}

	@Override
	public void setRangeTime(int startIndex, long start, long duration) {
	}

	/**
	 * Stores the value as the event's accumulatedErrorCount.
	 */
	@Override
	public void setLoopCount(int loopCount) {
		if (this.event != null) {
			this.event.accumulatedErrorCount = loopCount;
		}

	}

	@Override
	public void setLastUpdateTime(long loadDuration) {
		if (this.event != null) {
			this.event.audioTranConnectTime = loadDuration;
		}

	}

	@Override
	public void setIdleTime(long idleTime) {
		if (this.event != null) {
			this.event.tranFirstPacketTime = idleTime;
		}

	}

	@Override
	public void setPauseTime(long pauseTime) {
		if (this.event != null) {
			this.event.audioDnsTime = pauseTime;
		}

	}

	@Override
	public void setWaitTime(long waitTime) {
		if (this.event != null) {
			this.event.receiveFirstVideoFrameTime = waitTime;
		}

	}

	@Override
	public void setQueueTime(long queueTime) {
		if (this.event != null) {
			this.event.decodeFirstVideoFrameTime = queueTime;
		}

	}

	@Override
	public void setDownloadTime(long downloadTime) {
		if (this.event != null) {
			this.event.decodeFirstAudioFrameTime = downloadTime;
		}

	}

	@Override
	public void setAudioLevel(int audioLevel) {
		if (this.event != null) {
			this.event.dropCount = audioLevel;
		}

	}

	@Override
	public void setVideoLevel(int videoLevel) {
		if (this.event != null) {
			this.event.currentPlayPosition = videoLevel;
		}

	}

	@Override
	public void setPrepareTime(long prepareTime) {
		if (this.event != null) {
			this.event.audioTranFirstPacketTime = prepareTime;
		}

	}

	@Override
	public void setPlayCount(int playCount) {
		if (this.event != null) {
			this.event.hwCodecException = playCount;
		}

	}

	@Override
	public void setDecodeTime(long decodeTime) {
		if (this.event != null) {
			this.event.clockDiff = decodeTime;
		}

	}

	/**
	 * Takes the value only while p2pInfoEndTime is not positive, so the first positive stamp
	 * stays.
	 */
	@Override
	public void setTcpTime(long tcpTime) {
		if (this.event != null && this.event.p2pInfoEndTime <= 0L) {
			this.event.p2pInfoEndTime = tcpTime;
		}

	}

	/**
	 * Takes the value only while p2pInfoStartTime is not positive, so the first positive stamp
	 * stays.
	 */
	@Override
	public void setP2pInfoStartTime(long startTime) {
		if (this.event != null && this.event.p2pInfoStartTime <= 0L) {
			this.event.p2pInfoStartTime = startTime;
		}

	}

	/**
	 * Sums positive durations into bufferAccuTime; zero and negative values are dropped. Example:
	 * 120 then 80 give 200.
	 */
	@Override
	public void setConnectTime(long connectTime) {
		if (this.event != null && connectTime > 0L) {
			this.bufferAccuTime += connectTime;
		}

	}

	@Override
	public void setSourceTime(long sourceTime) {
		if (this.event != null) {
			this.event.tranConnectTime = sourceTime;
		}

	}

	/**
	 * Writes dnsStartTime and dnsMode on every call, with no first-write check.
	 */
	@Override
	public void setSegmentTime(int segmentCount, long totalTime) {
		if (this.event != null) {
			this.event.dnsStartTime = totalTime;
			this.event.dnsMode = segmentCount;
		}

	}

	/**
	 * Keeps the caller's list itself; see the streamList field.
	 */
	@Override
	public void setSegmentList(ArrayList segmentList) {
		this.streamList = segmentList;
	}

	/**
	 * Sums positive durations into pauseAccuTime; zero and negative values are dropped.
	 */
	@Override
	public void setFetchTime(long fetchTime) {
		if (this.event != null && fetchTime > 0L) {
			this.pauseAccuTime += fetchTime;
		}

	}

	/**
	 * Takes the value only while p2pUrlTime is not positive.
	 */
	@Override
	public void setFirstFrameTime(long firstFrameTime) {
		if (this.event != null && this.event.p2pUrlTime <= 0L) {
			this.event.p2pUrlTime = firstFrameTime;
		}
	}

	@Override
	public void setDnsTime(long dnsTime) {
		if (this.event != null) {
			this.event.decodedVideoPreloadLength = dnsTime;
		}

	}

	@Override
	public void setVolume(float volume) {
		if (this.event != null) {
			this.event.videoOutFps = volume;
		}

	}

	/**
	 * Only positive counts replace the stored value, so a later 0 keeps an earlier count.
	 */
	@Override
	public void setRetryCount(int retryCount) {
		if (this.event != null && retryCount > 0) {
			this.event.audioDecodeError = retryCount;
		}

	}

	@Override
	public void setTimeoutCount(int timeoutCount) {
		if (this.event != null) {
			this.event.sharp = timeoutCount;
		}

	}

	/**
	 * Opens a range. Type 0 counts a stall and type 1 a frame drop, both only when at most one
	 * stream is listed; other types are only timed. It also opens leave reason 0, keeps the first
	 * start in firstBufferStartTime, and for type 1 remembers the start for setAudioChannels.
	 */
	@Override
	public void setPlayRange(int rangeType, int progress) {
		if (this.streamList.size() <= 1) {
			if (rangeType == 0) {
				++this.stallCount;
			} else if (rangeType == 1) {
				++this.frameDropCount;
			}
		}

		if (this.event != null) {
			this.setLvReason(0, true);
			long now = System.currentTimeMillis();
			if (this.event.firstBufferStartTime <= 0L) {
				this.event.firstBufferStartTime = now;
			}

			if (rangeType == 1) {
				this.pauseStartTime = now;
			}

			// Every range start moves this mark; sendEvent treats it as open while
			// lastBufferEndTime is earlier.
			this.event.lastBufferStartTime = now;
		}

	}

	/**
	 * Starts a switch between two sources. It stamps errorTime, counts a resolution switch when
	 * the strings differ, stores format as logFile and uri as dataFile, stamps lastSwitchStartTime
	 * and opens leave reason 1. setLiveMode ends it.
	 */
	@Override
	public void setDrmInfo(String uri, String format, boolean adaptive) {
		this.event.errorTime = System.currentTimeMillis();
		// Strings are compared by content; equal values mean no change of source, so the count
		// stays.
		if (!uri.equals(format)) {
			++this.switchResolutionCount;
		}

		this.logFile = format;
		this.dataFile = uri;
		if (this.event != null) {
			this.event.lastSwitchStartTime = System.currentTimeMillis();
		}

		this.setLvReason(1, true);
	}

	@Override
	public void setQualityLevel(int code) {
		this.drmType = code;
	}

	/**
	 * Type 0 fills the video field and type 1 the audio field; any other type is ignored.
	 */
	@Override
	public void setTimedEvent(int eventType, long eventValue) {
		if (this.event != null) {
			switch (eventType) {
				case 0:
					this.event.videoDeviceOpenedTime = eventValue;
					break;
				case 1:
					this.event.audioDeviceOpenedTime = eventValue;
			}

		}
	}

	/**
	 * Device type 0 fills the video field and type 1 the audio field; any other type is ignored.
	 */
	@Override
	public void setDeviceStartTime(int deviceType, long startTime) {
		if (this.event != null) {
			switch (deviceType) {
				case 0:
					this.event.videoDeviceStartTime = startTime;
					break;
				case 1:
					this.event.audioDeviceStartTime = startTime;
			}

		}
	}

	/**
	 * key and value become initialUrl and initialAudioUrl, the first and third sources sendEvent
	 * tries for the play log id.
	 */
	@Override
	public void setKeyValue(String key, String value) {
		this.initialUrl = key;
		this.initialAudioUrl = value;
	}

	@Override
	public void setAudioCodec(int audioCodec) {
		this.cacheFile = audioCodec;
	}

	/**
	 * Sets both hwEnabled and hwUser; sendEvent may later change only hwEnabled.
	 */
	@Override
	public void setAudioBitrate(int bitrate) {
		this.hwEnabled = bitrate;
		this.hwUser = bitrate;
	}

	@Override
	public void setVideoCodec(int videoCodec) {
		this.mediaCodecRender = videoCodec;
	}

	/**
	 * Delegates to updateVideoInfo, which also keeps the model for the url table.
	 */
	@Override
	public void setVideoInfo(PlayModel playModel) {
		this.updateVideoInfo(playModel);
	}

	@Override
	public void setPlaybackMap(HashMap playbackMap) {
		this.preloadMap = playbackMap;
	}

	/**
	 * Only non-empty ids are taken. Once set, sendEvent does not read engine property 5.
	 */
	@Override
	public void setCacheKey(String streamId) {
		if (this.event != null && !TextUtils.isEmpty(streamId)) {
			this.event.internalIp = streamId;
		}

	}

	/**
	 * Maps 0 to 7 to a source name; other values keep the previous playSource. startTime becomes
	 * videoId and playIndex restarts at 0, so the next setEventTime brings it to 1.
	 */
	@Override
	public void setStepInfo(int playSource, String startTime) {
		switch (playSource) {
			case 0:
				this.playSource = "local_url";
				break;
			case 1:
				this.playSource = "dir_url";
				break;
			case 2:
				this.playSource = "playitem";
				break;
			case 3:
				this.playSource = "preload";
				break;
			case 4:
				this.playSource = "feed";
				break;
			case 5:
				this.playSource = "vid";
				break;
			case 6:
				this.playSource = "fd";
				break;
			case 7:
				this.playSource = "mds";
		}

		this.videoId = startTime;
		this.playIndex = 0;
	}

	/**
	 * Starts a new event for one play. Collections and banked size sums are cleared first, so
	 * anything recorded before this call is dropped. The vid stored here is replaced at send time
	 * by the value from setStepInfo.
	 */
	@Override
	public void setEventTime(long uptimeMs, String vid, String traceId) {
		this.clearCollections();
		this.event = new VideoEvent(preflightFlag);
		this.event.videoId = vid;
		this.event.playTime = uptimeMs;
		// Keeps the first play time since the last post, which sets psTime back to
		// Integer.MIN_VALUE.
		if (this.psTime <= 0L) {
			this.psTime = uptimeMs;
		}

		this.isFirstEvent = true;
		this.event.traceId = PlaybackUtils.generateUniqueId(traceId);
		this.event.preflightFlag = preflightFlag;
		// Zeroing these lets the first-write setters and sendEvent's engine fallbacks fill them
		// for this play.
		this.event.prepareStartTime = this.event.prepareEndTime = this.event.dnsTime = this.event.tranConnectTime = this.event.tranFirstPacketTime = this.event.audioDnsTime =
		this.event.audioTranConnectTime = this.event.audioTranFirstPacketTime = this.event.receiveFirstVideoFrameTime = this.event.receiveFirstAudioFrameTime = this.event.decodeFirstVideoFrameTime = this.event.decodeFirstAudioFrameTime =
		this.event.videoDeviceStartTime = this.event.audioDeviceStartTime = this.event.videoDeviceOpenedTime = this.event.audioDeviceOpenedTime = 0L;
		++this.playIndex;
		// Integer.MIN_VALUE marks that no seek, buffering or switch has been seen; sendEvent
		// compares these start and end pairs.
		this.event.lastSeekStartTime = Integer.MIN_VALUE;
		this.event.lastSeekEndTime = Integer.MIN_VALUE;
		this.event.lastBufferStartTime = Integer.MIN_VALUE;
		this.event.lastBufferEndTime = Integer.MIN_VALUE;
		this.event.lastSwitchStartTime = Integer.MIN_VALUE;
		this.event.lastSwitchEndTime = Integer.MIN_VALUE;
		this.event.lastSeekPosition = Integer.MIN_VALUE;
	}

	/**
	 * Like setSubtitleIndex, but leaveTime is stamped only when a play time exists, the video has
	 * not started and no leaveTime is set yet. Otherwise errorTime takes the current time.
	 */
	@Override
	public void setFormatType(int type) {
		if (this.isFirstEvent && this.event.playTime > 0L && this.event.videoStartTime <= 0L) {
			if (this.event.leaveTime <= 0L) {
				this.event.leaveTime = System.currentTimeMillis();
			}
		} else {
			this.event.errorTime = System.currentTimeMillis();
		}

		this.sendEvent(type);
	}

	/**
	 * Appends non-empty text with no separator, so "ab" then "cd" give "abcd".
	 */
	@Override
	public void setUserAgent(String ua) {
		if (!TextUtils.isEmpty(ua)) {
			this.logBuffer += ua;
		}
	}

	@Override
	public void setFps(int fps) {
		this.decoderType = fps;
	}

	@Override
	public void setBufferSizeKb(int bufferSizeKb) {
		this.reuseSocket = bufferSizeKb;
	}

	@Override
	public void setNetworkInfo(String remoteIp) {
	}

	/**
	 * Stored as width; setDroppedFrames fills height, and both are posted as the event's width and
	 * height.
	 */
	@Override
	public void setCodecType(int codecType) {
		this.width = codecType;
	}

	/**
	 * Unlike setDrmInfo, no switch is counted; only the two file fields change.
	 */
	@Override
	public void setHeader(String localFile, String remoteFile) {
		this.logFile = remoteFile;
		this.dataFile = localFile;
	}

	/**
	 * Ignores -1. The first value lands in firstHijackCode while that still equals -1, and later
	 * values overwrite lastHijackCode; starting from -1, the run 5, 7, 9 leaves first 5 and last
	 * 9.
	 */
	@Override
	public void setSwitchCount(int switchCount) {
		if (this.event != null && switchCount != -1) {
			if (this.event.firstHijackCode == -1) {
				this.event.firstHijackCode = switchCount;
			} else {
				this.event.lastHijackCode = switchCount;
			}
		}

	}

	@Override
	public void setStatsMap(HashMap statsMap) {
		this.playItemMap = statsMap;
	}

	/**
	 * Stored as transferResult and posted under tr.
	 */
	@Override
	public void setSeekCount(int transferSpeed) {
		this.transferResult = transferSpeed;
	}

	/**
	 * The cast keeps only the low 32 bits of the value; setResumeTime below does the same.
	 */
	@Override
	public void setSeekLatency(long startTime) {
		if (this.event != null) {
			this.event.videoLength = (int)startTime;
		}

	}

	@Override
	public void setResumeTime(long resumeTime) {
		if (this.event != null) {
			this.event.audioLength = (int)resumeTime;
		}

	}

	/**
	 * Stored as the event's watchDuration, posted as watch_dur.
	 */
	@Override
	public void setStartupLevel(int startupLevel) {
		this.event.watchDuration = startupLevel;
	}

	@Override
	public void setFrameCount(int frameCount) {
		if (this.event != null) {
			this.event.videoCache = frameCount;
		}

	}

	/**
	 * Once non-empty, sendEvent skips deriving the play log id from the urls.
	 */
	@Override
	public void setProtocol(String protocol) {
		this.event.playLogId = protocol;
	}

	/**
	 * Stored as errorCode, which sendEvent posts as enableMdl.
	 */
	@Override
	public void setHttpStatus(int httpStatus) {
		this.errorCode = httpStatus;
	}

	@Override
	public void setAuthInfo(String authInfo) {
	}

	@Override
	public void setReferer(String referer) {
		this.initialResolution = referer;
	}

	@Override
	public void setRebufferCount(int rebufferCount) {
		if (this.event != null) {
			this.event.framesDropSetNum = rebufferCount;
		}

	}

	@Override
	public void setDroppedFrames(int droppedFrames) {
		this.height = droppedFrames;
	}

	@Override
	public void setTotalTime(long totalTime) {
		if (this.event != null) {
			this.event.decodedAudioPreloadLength = totalTime;
		}

	}

	/**
	 * Always sets pluginException to 1; the message is replaced only by a non-empty id.
	 */
	@Override
	public void setDeviceId(String deviceId) {
		if (this.event != null) {
			this.event.pluginException = 1;
			if (!TextUtils.isEmpty(deviceId)) {
				this.event.playerCreateException = deviceId;
			}
		}

	}

	@Override
	public void setHwDecode(int hwDecode) {
		if (this.event != null) {
			this.event.tryErrorCount = hwDecode;
		}

	}

	/**
	 * A null title keeps the previous p2pUrl.
	 */
	@Override
	public void setMediaTitle(String mediaTitle) {
		if (mediaTitle != null) {
			this.p2pUrl = mediaTitle;
		}

	}

	@Override
	public void setNetworkScore(int networkScore) {
		this.duration = networkScore;
	}

	/**
	 * Only positive values replace the stored one.
	 */
	@Override
	public void setMaxBitrate(int maxBitrate) {
		if (this.event != null && maxBitrate > 0) {
			this.event.videoDecodeError = maxBitrate;
		}

	}

	@Override
	public void setPlayUrl(String playUrl) {
		if (this.event != null) {
			this.event.hwCodecName = playUrl;
		}

	}

	@Override
	public void setSeekTarget(int customP2pCdnType) {
		this.customP2pCdnType = customP2pCdnType;
	}

	@Override
	public void setSeekTime(long seekTime) {
		if (this.event != null) {
			this.event.dnsEndTime = seekTime;
		}

	}

	@Override
	public void setBitrate(int bitrate) {
		this.p2pCdnType = bitrate;
	}

	@Override
	public void setP2PKey(String p2pKey) {
	}

	/**
	 * startId always replaces cacheFile. A null path, file path or id keeps its earlier value.
	 */
	@Override
	public void setTrackInfo(int startId, String localPath, String remotePath, String streamId) {
		this.cacheFile = startId;
		if (localPath != null) {
			this.cacheDir = localPath;
		}

		if (remotePath != null) {
			this.filePath = remotePath;
		}

		if (streamId != null) {
			this.fileKey = streamId;
		}

	}

	/**
	 * true becomes 1 and false 0 in autoPlay, posted as is_start_play_automatically.
	 */
	@Override
	public void setMuted(boolean muted) {
		if (muted) {
			this.autoPlay = 1;
		} else {
			this.autoPlay = 0;
		}

	}

	@Override
	public void play() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void setPlayMode(int playMode) {
		this.videoPreloadSize = playMode;
	}

	@Override
	public void setSpeed(float speed) {
		if (this.event != null) {
			this.event.containerFps = speed;
		}

	}

	@Override
	public void setVideoFormat(String videoFormat) {
	}

	@Override
	public void setPosition(int position) {
	}

	/**
	 * Closes a range opened by setPlayRange. It clears the leave reason, keeps the first end time
	 * and stamps lastBufferEndTime. For channels 1 it also adds the time since the type 1 start to
	 * decodeBufferTime.
	 */
	@Override
	public void setAudioChannels(int channels) {
		if (this.event != null) {
			this.setLvReason(0, false);
			long now = System.currentTimeMillis();
			if (this.event.firstBufferEndTime <= 0L) {
				this.event.firstBufferEndTime = now;
			}

			if (channels == 1 && this.pauseStartTime > 0L) {
				// A wall clock that moved backwards leaves the start in place instead of adding a
				// negative span. Example: start 1,000 and now 1,400 add 400.
				if (now >= this.pauseStartTime) {
					this.decodeBufferTime += now - this.pauseStartTime;
					this.pauseStartTime = 0L;
				}
			}

			this.event.lastBufferEndTime = now;
		}

	}

	@Override
	public void setLoadTime(long loadTime) {
		// Keeps only the first positive created time per event.
		if (this.event != null && this.event.playerCreatedTime <= 0L) {
			this.event.playerCreatedTime = loadTime;
		}

	}

	@Override
	public void setElapsedTime(long elapsedTime) {
		if (this.event != null && this.event.elapsedTime <= 0L) {
			this.event.elapsedTime = elapsedTime;
		}

	}

	@Override
	public void setLogTag(String logTag) {
		this.initialIp = logTag;
	}

	/**
	 * Usage type 0 fills startSpeed and 1 fills endSpeed; other types are ignored.
	 */
	@Override
	public void setCpuUsage(double cpuUsage, int usageType) {
		if (this.event != null) {
			switch (usageType) {
				case 0:
					this.event.startSpeed = cpuUsage;
					break;
				case 1:
					this.event.endSpeed = cpuUsage;
			}

		}
	}

	@Override
	public void setDurationMs(int durationMs) {
		this.durationMs = durationMs;
	}

	/**
	 * Ends the switch opened by setDrmInfo; the flag itself is not read.
	 */
	@Override
	public void setLiveMode(boolean isLiveMode) {
		if (this.event != null) {
			this.event.lastSwitchEndTime = System.currentTimeMillis();
		}

		this.setLvReason(1, false);
	}

	@Override
	public void setExtraParams(HashMap extraParams) {
		if (this.event != null) {
			this.event.abrInfo = extraParams;
		}

	}

	/**
	 * Key 21 goes to the logger's bitRate, which clearCollections zeroes. Keys 66 to 78 go to
	 * event timing fields, with 78 falling into the empty default after its write. Other keys are
	 * ignored.
	 */
	@Override
	public void setLongOption(int key, long value) {
		switch (key) {
			case 21:
				this.bitRate = value;
				break;
			case 66:
				this.event.audioDnsStartTime = value;
				break;
			case 67:
				this.event.formaterCreateTime = value;
				break;
			case 68:
				this.event.avformatOpenTime = value;
				break;
			case 69:
				this.event.demuxerCreateTime = value;
				break;
			case 70:
				this.event.decoderCreateTime = value;
				break;
			case 71:
				this.event.outletCreateTime = value;
				break;
			case 72:
				this.event.videoDecodeStartTime = value;
				break;
			case 73:
				this.event.audioDecodeStartTime = value;
				break;
			case 74:
				this.event.videoDecodeOpenedTime = value;
				break;
			case 75:
				this.event.audioDecodeOpenedTime = value;
				break;
			case 76:
				this.event.videoRenderFirstTime = value;
				break;
			case 77:
				this.event.audioRenderFirstTime = value;
				break;
			case 78:
				this.event.demuxerBeginTime = value;
			default:
		}
	}

	/**
	 * Stores only the keys that have their own assignment. Every other key, including the long run
	 * of listed cases, ends at the shared break. Key 14 has no break of its own and falls into
	 * that run, so it only sets replayCount.
	 */
	@Override
	public void setIntOption(int key, int value) {
		switch (key) {
			case 11:
				this.radioMode = value;
				break;
			case 12:
				// Only 1 disables; any other value enables again. Key 13 below works the same way
				// for audio.
				if (value == 1) {
					this.videoDisabled = true;
				} else {
					this.videoDisabled = false;
				}
				break;
			case 13:
				if (value == 1) {
					this.audioDisabled = true;
				} else {
					this.audioDisabled = false;
				}
				break;
			case 14:
				this.replayCount = value;
			case 15:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 61:
			case 63:
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
			case 77:
			case 78:
			case 82:
			case 83:
			case 84:
			case 85:
			case 86:
			case 87:
			case 88:
			case 89:
			case 90:
			case 91:
			case 92:
			case 93:
			case 94:
			case 95:
			case 96:
			default:
				break;
			case 16:
				this.audioHwUser = value;
				break;
			case 24:
				this.bufferTimeout = value;
				break;
			case 59:
				this.frangeSize = value;
				break;
			case 60:
				this.netSpeedLevel = value;
				break;
			case 62:
				this.videoModelVersion = value;
				break;
			case 79:
				this.nnsrEnabled = value;
				break;
			case 80:
				this.atR = value;
				break;
			case 81:
				this.atRs = value;
		}

	}

	/**
	 * Records three first-occurrence marks: 63 the data-source time, 64 the play start that
	 * sendEvent requires, and 65 the pre-play prepare time. Each keeps its first stamp until a
	 * posted event sets it back to Integer.MIN_VALUE. Other types are ignored.
	 */
	@Override
	public void setNetworkType(int type) {
		long now = System.currentTimeMillis();
		switch(type) {
			case 63:
				if (this.setDsTime <= 0L) {
					this.setDsTime = now;
				}
				break;
			case 64:
				if (this.playStartTime <= 0L) {
					this.playStartTime = now;
				}
				break;
			case 65:
				if (this.prepareBeforePlayTime <= 0L) {
					this.prepareBeforePlayTime = now;
				}
		}

	}

	/**
	 * startPos and endPos are posted as asyncInit and asyncCodecId.
	 */
	@Override
	public void setBufferRange(int startPos, int endPos) {
		this.asyncInit = startPos;
		this.asyncCodecId = endPos;
	}

	/**
	 * 0 stops posting; any other value allows it.
	 */
	@Override
	public void setInitState(int asyncMode) {
		this.sendEnabled = asyncMode;
	}

	/**
	 * Opens a seek unless fallback is true. It counts the seek, stamps lastSeekStartTime with wall
	 * time and lastSeekPosition with decodeReason, and leaves a start mark for markCacheMiss.
	 * Leave reason 2 is opened in both cases.
	 */
	@Override
	public void setDecodeInfo(int decodeMode, int decodeReason, boolean fallback) {
		if (!fallback) {
			++this.seekCount;
			long now = this.seekStartRealtime = System.currentTimeMillis();
			if (this.event != null) {
				this.event.lastSeekStartTime = now;
				this.event.lastSeekPosition = decodeReason;
			}

			// This second write replaces the wall-clock value, so markCacheMiss subtracts two
			// readings of the same clock.
			this.seekStartRealtime = SystemClock.elapsedRealtime();
		}

		this.setLvReason(2, true);
	}

	@Override
	public String getExtraInfo() {
		return this.extraInfo;
	}

	/**
	 * Returns -1 on every call; nothing here tracks a play duration.
	 */
	@Override
	public long getPlayDuration() {
		return -1L;
	}

	/**
	 * Needs both marks positive, else 0. Example: playTime 5,000 and leaveTime 12,500 give 7,500.
	 */
	@Override
	public long getWatchDuration() {
		long watchDuration = 0L;
		if (this.event != null && this.event.playTime > 0L && this.event.leaveTime > 0L) {
			watchDuration = this.event.leaveTime - this.event.playTime;
		}

		return watchDuration;
	}

	/**
	 * Returns -1 on every call.
	 */
	@Override
	public long getPlayTime() {
		return (long)-1;
	}

	@Override
	public long getDecodeBufferTime() {
		return this.decodeBufferTime;
	}

	/**
	 * Also zeroes the size sums banked by markStop and bitRate. It runs from setEventTime and
	 * after sendEvent posts.
	 */
	public void clearCollections() {
		this.fetchRetries.clear();
		this.ldnsList.clear();
		this.errorList.clear();
		this.requestInfo.clear();
		this.videoPlaySizeSum = 0;
		this.videoDataSizeSum = 0;
		this.bitRate = 0L;
	}

	// Fills the current event with everything collected so far, posts it and starts a new one.
	public void sendEvent(int leaveMethod) {
		// leaveMethod is written even when the check below fails; in that case the event is
		// dropped by the replacement at the end, with everything recorded on it.
		this.event.leaveMethod = leaveMethod;
		h.e("VideoEventLogger", "sendEvent pt_new:" + this.playStartTime + ", mEvent:" + this.event + ", isSendEvent:" + this.sendEnabled);
		// Posting needs sendEnabled non-zero and a play start from setNetworkType(64). When the
		// check fails, the logger's counters, sums and time marks are not reset and carry into the
		// next event.
		if (this.event != null && this.sendEnabled != 0 && this.playStartTime > 0L) {
			if (this.videoInfoMap != null) {
				// The duration here is in seconds and becomes milliseconds, so 15 becomes 15000. A
				// positive duration from setNetworkScore replaces it further down without
				// conversion.
				int videoDuration = (Integer) this.videoInfoMap.get("duration");
				this.event.videoDuration = videoDuration * 1000;
				// Size and codec are looked up for the current dataFile key. A missing size posts
				// -1 and a missing codec an empty string.
				Object size = ((Map) this.videoInfoMap.get("size")).get(this.dataFile);
				this.event.videoSize = size != null ? ((Long) size).intValue() : -1;
				Map codecMap = (Map) this.videoInfoMap.get("codec");
				this.event.codec = (String) (codecMap.get(this.dataFile) != null ? codecMap.get(this.dataFile) : "");
				this.event.videoType = (String) this.videoInfoMap.get("vtype");
				this.event.dynamicType = (String) this.videoInfoMap.get("dynamic_type");
			}

			if (this.statsSource != null) {
				VideoEngine.DeviceIdReceiver receiver = (VideoEngine.DeviceIdReceiver) this.statsSource;
				HashMap versionInfo = receiver.getVersionInfo();
				if (versionInfo != null) {
					this.event.svVersion = (String) versionInfo.get("sv");
					this.event.pvVersion = (String) versionInfo.get("pv");
					this.event.pcVersion = (String) versionInfo.get("pc");
					this.event.sdkVersion = (String) versionInfo.get("sdk_version");
					this.event.ffmpegVersion = (String) versionInfo.get("ffv");
					this.event.vcnVersion = (String) versionInfo.get("vcnv");
					this.event.trVersion = (String) versionInfo.get("trv");
					this.event.abrVersion = (String) versionInfo.get("abrv");
					this.event.predictVersion = (String) versionInfo.get("prdtv");
					this.event.preloadVersion = (String) versionInfo.get("prldv");
				}

				HashMap sizeInfo = receiver.getDataSizeInfo();
				if (sizeInfo != null) {
					// Sizes are narrowed to int, and the sums banked by markStop are added.
					// Example: banked 3,000 plus a current 2,000 gives a play size of 5,000.
					int playSize = ((Long) sizeInfo.get("vps")).intValue();
					int downloadSize = ((Long) sizeInfo.get("vds")).intValue();
					int singleDownloadSize = ((Long) sizeInfo.get("single_vds")).intValue();
					this.event.videoPlaySize = playSize + this.videoPlaySizeSum;
					// When looping, the single-pass download size is used in place of the total
					// one.
					if (this.looping) {
						this.event.videoDownloadSize = this.videoDataSizeSum + singleDownloadSize;
					} else {
						this.event.videoDownloadSize = this.videoDataSizeSum + downloadSize;
					}
					this.event.downloadSpeed = (Long) sizeInfo.get("download_speed");
				}

				// A non-empty engine codec name overrides the codec taken from videoInfoMap.
				String codec = receiver.getStringProperty(0);
				if (!TextUtils.isEmpty(codec)) {
					this.event.codec = codec;
				}
				this.event.renderType = receiver.getStringProperty(1);
				// Appended to logBuffer before the buffer is read below, so it is part of this
				// event's log text.
				this.setUserAgent(receiver.getStringProperty(2));
				this.event.apiString = receiver.getStringProperty(3);
				this.event.netClient = receiver.getStringProperty(4);
				this.event.loadState = receiver.getIntProperty(22);
				this.event.playbackState = receiver.getIntProperty(21);
				this.event.engineState = receiver.getIntProperty(23);
				this.event.videoCodecNameId = receiver.getIntProperty(24);
				this.event.audioCodecNameId = receiver.getIntProperty(25);
				int videoCodecNameId = this.event.videoCodecNameId;
				// Codec name id 2 turns hwEnabled on; ids 3, 5, 6 and 7 turn it off; any other id
				// keeps the value from setAudioBitrate. hwUser is not touched.
				if (videoCodecNameId != 2) {
					if (videoCodecNameId == 3 || videoCodecNameId == 5 || videoCodecNameId == 6 || videoCodecNameId == 7) {
						this.hwEnabled = 0;
					}
				} else {
					this.hwEnabled = 1;
				}
				this.event.formatType = receiver.getIntProperty(49);
				this.event.preferNearestSample = receiver.getIntProperty(34);
				this.event.networkTimeout = receiver.getIntProperty(35);
				this.event.disableShortSeek = receiver.getIntProperty(36);
				// Read only when setCacheKey gave nothing; a null engine value becomes an empty
				// string.
				if (this.event.internalIp == null) {
					String internalIp = receiver.getStringProperty(5);
					this.event.internalIp = internalIp == null ? "" : internalIp;
				}
				String mdlLoaderType = receiver.getStringProperty(33);
				if (!TextUtils.isEmpty(mdlLoaderType)) {
					this.event.mdlLoaderType = mdlLoaderType;
				}
				String mdlVersion = receiver.getStringProperty(37);
				if (!TextUtils.isEmpty(mdlVersion)) {
					this.event.mdlVersion = mdlVersion;
				}
				// dnsMode is set to 1 whenever the dns time is taken from the engine here.
				if (this.event.dnsTime <= 0L) {
					this.event.dnsMode = 1;
					this.event.dnsTime = receiver.getLongProperty(7);
				}
				if (this.event.tranConnectTime <= 0L) {
					long connectTime = receiver.getLongProperty(10);
					// Connect and first-packet times are taken only when later than this play's
					// playTime; otherwise the field stays 0.
					if (connectTime > this.event.playTime) {
						this.event.tranConnectTime = connectTime;
					}
				}
				if (this.event.tranFirstPacketTime <= 0L) {
					long firstPacketTime = receiver.getLongProperty(11);
					if (firstPacketTime > this.event.playTime) {
						this.event.tranFirstPacketTime = firstPacketTime;
					}
				}
				if (this.event.audioDnsTime <= 0L) {
					this.event.audioDnsTime = receiver.getLongProperty(51);
				}
				if (this.event.audioTranConnectTime <= 0L) {
					long connectTime = receiver.getLongProperty(52);
					if (connectTime > this.event.playTime) {
						this.event.audioTranConnectTime = connectTime;
					}
				}
				if (this.event.audioTranFirstPacketTime <= 0L) {
					long firstPacketTime = receiver.getLongProperty(53);
					if (firstPacketTime > this.event.playTime) {
						this.event.audioTranFirstPacketTime = firstPacketTime;
					}
				}
				// The remaining timings fill in only what the setters and setEventTime left at
				// zero or below.
				if (this.event.receiveFirstVideoFrameTime <= 0L) {
					this.event.receiveFirstVideoFrameTime = receiver.getLongProperty(12);
				}
				if (this.event.receiveFirstAudioFrameTime <= 0L) {
					this.event.receiveFirstAudioFrameTime = receiver.getLongProperty(13);
				}
				if (this.event.decodeFirstVideoFrameTime <= 0L) {
					this.event.decodeFirstVideoFrameTime = receiver.getLongProperty(14);
				}
				if (this.event.decodeFirstAudioFrameTime <= 0L) {
					this.event.decodeFirstAudioFrameTime = receiver.getLongProperty(15);
				}
				if (this.event.videoDeviceStartTime <= 0L) {
					this.event.videoDeviceStartTime = receiver.getLongProperty(17);
				}
				if (this.event.audioDeviceStartTime <= 0L) {
					this.event.audioDeviceStartTime = receiver.getLongProperty(16);
				}
				if (this.event.videoDeviceOpenedTime <= 0L) {
					this.event.videoDeviceOpenedTime = receiver.getLongProperty(19);
				}
				if (this.event.audioDeviceOpenedTime <= 0L) {
					this.event.audioDeviceOpenedTime = receiver.getLongProperty(18);
				}
				if (this.event.playPreparedTime <= 0L) {
					this.event.playPreparedTime = receiver.getLongProperty(38);
				}
				if (this.event.playStartedTime <= 0L) {
					this.event.playStartedTime = receiver.getLongProperty(39);
				}
				this.event.coreVolume = receiver.getIntProperty(61);
				this.event.mute = receiver.getIntProperty(27);
				this.event.apiVersionFinal = receiver.getIntProperty(30);
				this.event.chipBoard = receiver.getStringProperty(31);
				this.event.chipHardware = receiver.getStringProperty(32);
				this.event.avGap = receiver.getLongProperty(54);
				this.event.moovPosition = receiver.getLongProperty(57);
				this.event.mdatPosition = receiver.getLongProperty(58);
				// Read again only if markStart did not fill them.
				if (this.event.videoCodecProfile == Integer.MIN_VALUE) {
					this.event.videoCodecProfile = receiver.getIntProperty(63);
				}
				if (this.event.audioCodecProfile == Integer.MIN_VALUE) {
					this.event.audioCodecProfile = receiver.getIntProperty(64);
				}
			}

			// A positive duration from setNetworkScore replaces the millisecond duration derived
			// from the model.
			if (this.duration > 0) {
				this.event.videoDuration = this.duration;
			}
			this.event.apiVersion = -1;
			this.event.auth = null;
			this.event.startTime = this.durationMs;
			this.event.reuseSocket = this.reuseSocket;
			this.event.disableAccurateStart = this.videoPreloadSize;
			this.event.surfaceSetTime = this.surfaceSetTime;
			this.event.surfaceCode = this.surfaceCode;
			this.event.videoId = this.videoId;
			// videoUrls is the logger's own list, not a copy, while requestErrors gets a copy of
			// the map. Clearing the list before EventSender has built its map would empty it in
			// the posted event as well.
			this.event.videoUrls = this.streamList;
			this.event.logFile = this.logFile;
			this.event.dataFile = this.dataFile;
			this.event.playType = 0;
			this.event.requestErrors = new HashMap(this.requestInfo);
			this.event.cacheFile = this.cacheFile;
			this.event.cacheDir = this.cacheDir;
			this.event.filePath = this.filePath;
			this.event.fileKey = this.fileKey;
			this.event.startPlayAutomatically = this.autoPlay;
			this.event.decoderType = this.decoderType;
			this.event.hardwareDecode = this.hwEnabled;
			this.event.hardwareDecodeUser = this.hwUser;
			this.event.audioHardwareDecodeUser = this.audioHwUser;
			this.event.usePreload = this.usePreload;
			this.event.superRes = this.superRes;
			this.event.mediaCodecRender = this.mediaCodecRender;
			this.event.loopCount = this.loadCount;
			// Empty tag and subTag are posted as default.
			if (TextUtils.isEmpty(this.tag)) {
				this.event.tag = "default";
			} else {
				this.event.tag = this.tag;
			}
			if (TextUtils.isEmpty(this.subTag)) {
				this.event.subTag = "default";
			} else {
				this.event.subTag = this.subTag;
			}
			this.event.width = this.width;
			this.event.height = this.height;
			this.event.p2pUrl = this.p2pUrl;
			this.event.p2pSdkVersion = this.p2pSdkVersion;
			this.event.p2pCdnType = this.p2pCdnType;
			this.event.customP2pCdnType = this.customP2pCdnType;
			this.event.asyncInit = this.asyncInit;
			this.event.asyncCodecId = this.asyncCodecId;
			this.event.sourceType = this.playSource;
			this.event.playCount = this.playIndex;
			// ConfigHolder is loaded on every send before its dns server ip is read.
			ConfigHolder.load();
			this.event.dnsServerIp = ConfigHolder.dnsServerIp;
			this.event.bufferCount = this.stallCount;
			this.event.decoderBufferCount = this.frameDropCount;
			this.event.fatalErrorCount = this.fatalErrorCount;
			this.event.pauseAccuTime = this.pauseAccuTime;
			this.event.bufferAccuTime = this.bufferAccuTime;
			this.event.decodeBufferAccuTime = this.decodeBufferTime;
			this.event.seekCount = this.seekCount;
			this.event.switchResolutionCount = this.switchResolutionCount;
			this.event.drmType = this.drmType;
			this.event.drmTokenUrl = this.drmTokenUrl;
			this.event.bitRate = this.bitRate;
			this.event.frangeSize = this.frangeSize;
			this.event.netSpeedLevel = this.netSpeedLevel;
			this.event.videoModelVersion = this.videoModelVersion;
			this.event.radioMode = this.radioMode;
			this.event.audioDisabled = this.audioDisabled;
			this.event.videoDisabled = this.videoDisabled;
			this.event.replay = this.replayCount;
			this.event.enableNnsr = this.nnsrEnabled;
			this.event.atR = this.atR;
			this.event.atRs = this.atRs;
			this.event.transferResult = this.transferResult;
			this.event.cpValue = this.cpValue;
			this.event.bufferTimeout = this.bufferTimeout;
			// The extra map collects at most three fetch retries, three ldns errors, the selected
			// errors and the log text.
			HashMap extraMap = new HashMap();
			for (int index = 0; index < this.fetchRetries.size() && index < 3; index++) {
				extraMap.put(String.format("fetchretry%d", Integer.valueOf(index)), this.fetchRetries.get(index));
			}
			for (int index = 0; index < this.ldnsList.size() && index < 3; index++) {
				extraMap.put(String.format("ldns%d", Integer.valueOf(index)), ((PlayerError) this.ldnsList.get(index)).toMap());
			}
			// Only the first two errors and the last one are kept.
			for (int index = 0; index < this.errorList.size(); index++) {
				// With five errors, error0, error1 and error4 are kept; with one or two, all of
				// them are.
				if (index < 2 || index == this.errorList.size() - 1) {
					extraMap.put(String.format("error%d", Integer.valueOf(index)), this.errorList.get(index));
				}
			}
			if (!TextUtils.isEmpty(this.logBuffer)) {
				extraMap.put("log", this.logBuffer);
			}
			// Emptied whether or not it had content, so text appended later starts a new log.
			this.logBuffer = "";
			this.event.extra = extraMap;
			// Saved as text for getExtraInfo, which returns it until the next post.
			this.extraInfo = extraMap.toString();
			if (this.preloadMap != null) {
				this.event.preloadInfo = this.preloadMap;
			}
			if (this.playItemMap != null) {
				this.event.playItemInfo = this.playItemMap;
			}
			// Only non-null values are copied. reset sets these to null, so after it the event
			// keeps the value it was built with.
			if (this.initialUrl != null) {
				this.event.initialUrl = this.initialUrl;
			}
			if (this.initialAudioUrl != null) {
				this.event.initialAudioUrl = this.initialAudioUrl;
			}
			if (this.initialHost != null) {
				this.event.initialHost = this.initialHost;
			}
			if (this.initialIp != null) {
				this.event.initialIp = this.initialIp;
			}
			if (this.initialResolution != null) {
				this.event.initialResolution = this.initialResolution;
			}
			if (this.initialQuality != null) {
				this.event.initialQuality = this.initialQuality;
			}
			if (this.proxyUrl != null) {
				this.event.proxyUrl = this.proxyUrl;
			}
			if (this.playParams != null) {
				this.event.playParams = this.playParams;
			}
			// errorType comes from setErrorCode and errorCode from setHttpStatus.
			this.event.enableBash = this.errorType;
			this.event.enableMdl = this.errorCode;
			this.event.networkTryCount = this.networkTryCount;
			this.event.coldStart = coldStartFlag;
			// Cleared after the first post, so later events in the process report 0.
			coldStartFlag = 0;
			// An end earlier than its start means the span is still open, so the end is posted as
			// Integer.MIN_VALUE. Two Integer.MIN_VALUE marks compare equal and are left alone.
			if (this.event.lastSeekEndTime < this.event.lastSeekStartTime) {
				this.event.lastSeekEndTime = -2147483648L;
			}
			// An open buffering span is also charged up to now: a start of 20,000 and now 20,600
			// add 600 to the event's bufferAccuTime.
			if (this.event.lastBufferEndTime < this.event.lastBufferStartTime) {
				this.event.lastBufferEndTime = -2147483648L;
				long now = System.currentTimeMillis();
				long bufferingTime = now - this.event.lastBufferStartTime;
				if (bufferingTime > 0L) {
					this.event.bufferAccuTime += bufferingTime;
				}
			}
			if (this.event.lastSwitchEndTime < this.event.lastSwitchStartTime) {
				this.event.lastSwitchEndTime = -2147483648L;
			}
			this.event.prepareBeforePlayTime = this.prepareBeforePlayTime;
			this.event.setDataSourceTime = this.setDsTime;
			this.event.ptNew = this.playStartTime;
			this.event.psTime = this.psTime;
			// The url table is built only when a model is known and event.errorType differs from
			// Integer.MIN_VALUE. Each resolution name maps to the media info's urls, else the
			// matching stream's urls, else the main and then backup url list, and otherwise an
			// empty array.
			if (this.videoModel != null && this.event.errorType != Integer.MIN_VALUE) {
				Resolution[] resolutions = ((PlayModel) this.videoModel).getResolutions();
				if (resolutions != null) {
					int resolutionType = ((PlayModel) this.videoModel).getIntValue(7);
					HashMap urlMap = new HashMap();
					for (Resolution resolution : resolutions) {
						String resolutionName = resolution.toString(resolutionType);
						PlayModel playModel = (PlayModel) this.videoModel;
						MediaInfo mediaInfo = playModel.mediaInfo;
						String[] urls;
						if (mediaInfo != null) {
							urls = mediaInfo.urls;
							if (urls == null || urls.length <= 0) {
								StreamInfo streamInfo = mediaInfo.findStream(resolution, mediaInfo.getIntValue(7), null);
								if (streamInfo == null) {
									urls = new String[0];
								} else {
									urls = streamInfo.getUrls();
								}
							}
						} else {
							PlayUrlPair urlPair = playModel.urlPair;
							if (urlPair != null) {
								PlayUrls playUrls = urlPair.main;
								if (playUrls == null) {
									playUrls = urlPair.backup;
									if (playUrls == null) {
										playUrls = null;
									}
								}
								if (playUrls != null) {
									urls = playUrls.urls;
								} else {
									urls = new String[0];
								}
							} else {
								urls = new String[0];
							}
						}
						urlMap.put(resolutionName, urls);
					}
					HashMap videoInfo = new HashMap();
					videoInfo.put("url", urlMap);
					this.event.videoInfo = videoInfo;
				}
			}
			// The play log id is taken from the "l" query parameter of the first known url.
			extractLogId: {
				// Runs only when setProtocol gave no log id. The sources are tried in the order
				// initialUrl, proxyUrl, initialAudioUrl; when all three are empty the block is
				// left.
				if (TextUtils.isEmpty(this.event.playLogId)) {
					String sourceUrl;
					if (!TextUtils.isEmpty(this.initialUrl)) {
						sourceUrl = this.initialUrl;
					} else if (!TextUtils.isEmpty(this.proxyUrl)) {
						sourceUrl = this.proxyUrl;
					} else {
						if (TextUtils.isEmpty(this.initialAudioUrl)) {
							break extractLogId;
						}
						sourceUrl = this.initialAudioUrl;
					}
					try {
						// If decoding fails, the undecoded string is searched instead.
						sourceUrl = URLDecoder.decode(sourceUrl, "UTF-8");
					} catch (UnsupportedEncodingException exception) {
						h.d("VideoEventLogger", "exception:" + exception.toString());
					} catch (IllegalArgumentException exception) {
						h.d("VideoEventLogger", "exception:" + exception.toString());
					}
					// The id runs from after &l= to the next &, or to the end. Example: a url
					// ending in ?a=1&l=xyz&b=2 gives xyz. A match at index 0 is not used.
					int start = sourceUrl.indexOf("&l=");
					if (start > 0) {
						int end = sourceUrl.indexOf("&", start + 1);
						this.event.playLogId = end > 0 ? sourceUrl.substring(start + 3, end) : sourceUrl.substring(start + 3);
					}
				}
			}
			// Time since the open leave reason started, measured on the elapsed-realtime clock.
			if (this.pauseStartRealtime > 0L) {
				this.event.leaveBlockTime = (int) (SystemClock.elapsedRealtime() - this.pauseStartRealtime);
			}
			if (this.stallTime > 0) {
				this.event.seekAccuTime = this.stallTime;
			}
			if (FeatureFlags.isEnabled()) {
				this.event.serverLocalDiff = System.currentTimeMillis() - System.currentTimeMillis();
			}
			// The event object is handed over as it is; the logger moves to a new event below, so
			// later setters no longer touch it.
			AsyncExecutor.execute(new EventSender(this.context, this.event, this));
			// The per-play counters and marks reset only after a post; playIndex and preflightFlag
			// carry over.
			this.clearCollections();
			this.isFirstEvent = true;
			this.stallCount = 0;
			this.frameDropCount = 0;
			this.fatalErrorCount = 0;
			this.pauseAccuTime = 0L;
			this.bufferAccuTime = 0L;
			this.decodeBufferTime = 0L;
			this.loadCount = 0;
			this.looping = false;
			this.switchResolutionCount = 0;
			this.seekCount = 0;
			this.seekStartRealtime = 0L;
			this.stallTime = 0;
			this.prepareBeforePlayTime = -2147483648L;
			this.setDsTime = -2147483648L;
			this.playStartTime = -2147483648L;
			this.psTime = -2147483648L;
			this.radioMode = 0;
			this.audioDisabled = false;
			this.videoDisabled = false;
			this.replayCount = 0;
			this.atR = 0;
			this.atRs = 0;
			this.surfaceCode = null;
			this.surfaceSetTime = 0L;
		}
		if (this.statsSource != null) {
			((VideoEngine.DeviceIdReceiver) this.statsSource).getIntProperty(48);
		}
		// Every call ends with a fresh event, whether or not the old one was posted.
		this.event = new VideoEvent(this.preflightFlag);
	}

	/**
	 * Builds the map sendEvent reads. For each stream, its resolution name maps to long value 12
	 * as size and string value 8 as codec, and the model's int value 3 becomes the duration. A
	 * later stream with the same resolution name overwrites an earlier one. A null model changes
	 * nothing; a non-null one must be a PlayModel.
	 */
	public void updateVideoInfo(IVideoModel model) {
		if (model != null) {
			HashMap sizeMap = new HashMap();
			HashMap codecMap = new HashMap();
			PlayModel video = (PlayModel)model;
			if (video.hasVideoList()) {
				List<StreamInfo> streamInfoList = video.getStreamInfoList();
				if (streamInfoList != null && streamInfoList.size() > 0) {
					Iterator iterator = streamInfoList.iterator();

					while (iterator.hasNext()) {
						StreamInfo streamInfo = (StreamInfo) iterator.next();
						int qDef = streamInfo.resolutionType;
						String qStr = streamInfo.resolution.toString(qDef);
						sizeMap.put(qStr, streamInfo.getLongValue(12));
						codecMap.put(qStr, streamInfo.getStringValue(8));
					}
				}
			}

			HashMap map = new HashMap();
			map.put("duration", video.getIntValue(3));
			map.put("size", sizeMap);
			map.put("codec", codecMap);
			map.put("vtype", video.getVideoType());
			map.put("dynamic_type", video.getDynamicType());
			this.videoInfoMap = map;
			this.videoModel = model;
		}

	}

	@Override
	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	/**
	 * Opens or closes the single leave reason. A start sets the reason and an elapsed-realtime
	 * mark; a stop writes Integer.MIN_VALUE and 0. A new start replaces any open reason and any
	 * stop closes it. Reason 0 comes from setPlayRange and setAudioChannels, 1 from setDrmInfo and
	 * setLiveMode, 2 from setDecodeInfo and markCacheMiss.
	 */
	public void setLvReason(int lvReason, boolean start) {
		if (this.event != null) {
			if (start) {
				this.event.leaveReason = lvReason;
				this.pauseStartRealtime = SystemClock.elapsedRealtime();
			} else {
				this.event.leaveReason = Integer.MIN_VALUE;
				this.pauseStartRealtime = 0L;
			}
		}

	}

	/**
	 * Returns the playSource name from setStepInfo, which is null before any known source and
	 * after reset.
	 */
	@Override
	public String getSessionId() {
		String playSessionId = "";

		try {
			playSessionId = this.playSource;
		} catch (Throwable throwable) {
			h.b(throwable);
		}

		return playSessionId;
	}

	@Override
	public void setStallDuration(long stallDuration) {
		if (this.event != null) {
			this.event.videoPreloadLength = stallDuration;
		}

	}

	/**
	 * Returns the count of type 1 ranges from setPlayRange, which goes back to zero after each
	 * post.
	 */
	@Override
	public int getBufferCount() {
		return this.frameDropCount;
	}

	/**
	 * Returns the current event's trace id, which setEventTime generates.
	 */
	@Override
	public String getExtraInfo2() {
		return this.event != null ? this.event.traceId : null;
	}

	/**
	 * Stored as networkTryCount.
	 */
	@Override
	public void setSourceType(int sourceType) {
		this.networkTryCount = sourceType;
	}

	@Override
	public void setSourceName(String sourceName) {
		if (this.event != null && !TextUtils.isEmpty(sourceName)) {
			this.event.transferError = sourceName;
		}

	}

	/**
	 * Values from 0 up are taken; negative ones keep the earlier value.
	 */
	@Override
	public void setSampleRate(int sampleRate) {
		if (this.event != null && sampleRate >= 0) {
			this.event.videoRenderError = sampleRate;
		}

	}

	@Override
	public void setLogType(int logType) {
	}

	@Override
	public void setMediaType(int mediaType) {
	}

	/**
	 * Banks the engine's current play and download sizes into the running sums, which are added to
	 * the next posted event. Each call adds the current readings again. The sums are zeroed by
	 * clearCollections, which setEventTime and every post call.
	 */
	@Override
	public void markStop() {
		if (this.statsSource != null) {
			HashMap sizeInfo = ((VideoEngine.DeviceIdReceiver) this.statsSource).getDataSizeInfo();
			if (sizeInfo != null) {
				int playSize = ((Long) sizeInfo.get("vps")).intValue();
				int downloadSize = ((Long) sizeInfo.get("vds")).intValue();
				this.videoPlaySizeSum += playSize;
				this.videoDataSizeSum += downloadSize;
			}
		}
	}

	/**
	 * Clears the per-video inputs. It leaves the current event, playIndex, sendEnabled,
	 * preflightFlag and the marks from setNetworkType as they are, and it clears streamList in
	 * place.
	 */
	@Override
	public void reset() {
		this.videoId = "";
		this.isFirstEvent = true;
		this.fetchRetries.clear();
		this.ldnsList.clear();
		this.errorList.clear();
		this.streamList.clear();
		this.logFile = "";
		this.videoInfoMap = null;
		this.requestInfo.clear();
		this.preloadMap = null;
		this.playItemMap = null;
		this.initialUrl = null;
		this.initialAudioUrl = null;
		this.initialHost = null;
		this.initialIp = null;
		this.initialResolution = null;
		this.initialQuality = null;
		this.logBuffer = "";
		this.hwEnabled = 0;
		this.hwUser = 0;
		this.audioHwUser = 0;
		this.cacheFile = 0;
		this.cacheDir = "";
		this.filePath = "";
		this.fileKey = "";
		this.decoderType = 0;
		this.usePreload = 0;
		this.tag = "";
		this.subTag = "";
		this.playParams = null;
		this.duration = 0;
		this.durationMs = 0;
		this.playSource = null;
		this.stallCount = 0;
		this.frameDropCount = 0;
		this.fatalErrorCount = 0;
		this.pauseAccuTime = 0L;
		this.bufferAccuTime = 0L;
		this.decodeBufferTime = 0L;
		this.seekCount = 0;
		this.switchResolutionCount = 0;
		this.videoDataSizeSum = 0;
		this.videoPlaySizeSum = 0;
		this.radioMode = 0;
		this.nnsrEnabled = 0;
		this.audioDisabled = false;
		this.videoDisabled = false;
	}


	/**
	 * Turns one sent VideoEvent into a JSON record on the executor thread and delivers it to
	 * VideoEventManager.
	 */
	public static final class EventSender implements Runnable {
		public final VideoEvent event;
		public final Context context;
		public final VideoEventLoggerImpl logger;
		public final Handler handler;

		/**
		 * The Handler is bound to the main looper here, so each PostedEvent runs on the main
		 * thread.
		 */
		public EventSender(Context context, VideoEvent event, VideoEventLoggerImpl logger) {
			this.event = event;
			this.context = context;
			this.logger = logger;
			this.handler = new Handler(Looper.getMainLooper());
		}

		@Override
		public void run() {
			VideoEvent event = this.event;
			if (event != null) {
				// The volume is read when this task runs, not when the event was sent.
				event.volume = (int) UrlUtils.getVolume(this.context);
				if (TextUtils.isEmpty(event.p2pLoadInfo)) {
					// The empty block only waits until no other thread holds the shared lock; the
					// info is then set to an empty string.
					synchronized (P2pProxy.SharedLock.lock) {}

					event.p2pLoadInfo = "";
				}

				// Every event field is copied under a short key; bft is always Integer.MIN_VALUE,
				// and a second put under a key already present replaces the first.
				HashMap eventMap = new HashMap();
				VideoEvent.putString("log_type", "video_playq", eventMap);
				VideoEvent.putInt(eventMap, "vsc", event.statusCode);
				VideoEvent.putString("vsc_message", event.statusMessage, eventMap);
				VideoEvent.putString("sdk_version", event.sdkVersion, eventMap);
				VideoEvent.putInt(eventMap, "plugin_exception", event.pluginException);
				VideoEvent.putString("sv", event.svVersion, eventMap);
				VideoEvent.putString("pv", event.pvVersion, eventMap);
				VideoEvent.putString("pc", event.pcVersion, eventMap);
				VideoEvent.putString("ffv", event.ffmpegVersion, eventMap);
				VideoEvent.putString("vcnv", event.vcnVersion, eventMap);
				VideoEvent.putString("trv", event.trVersion, eventMap);
				VideoEvent.putString("prldv", event.preloadVersion, eventMap);
				VideoEvent.putString("abrv", event.abrVersion, eventMap);
				VideoEvent.putString("prdtv", event.predictVersion, eventMap);
				VideoEvent.putString("v", event.videoId, eventMap);
				VideoEvent.putInt(eventMap, "play_type", event.playType);
				VideoEvent.putLong(eventMap, "pt", event.playTime);
				VideoEvent.putLong(eventMap, "at", event.apiTime);
				VideoEvent.putLong(eventMap, "prepare_start_time", event.prepareStartTime);
				VideoEvent.putLong(eventMap, "prepare_end_time", event.prepareEndTime);
				VideoEvent.putLong(eventMap, "play_preparedt", event.playPreparedTime);
				VideoEvent.putLong(eventMap, "play_startedt", event.playStartedTime);
				VideoEvent.putLong(eventMap, "vt", event.videoStartTime);
				VideoEvent.putLong(eventMap, "et", event.errorTime);
				VideoEvent.putLong(eventMap, "lt", event.leaveTime);
				VideoEvent.putLong(eventMap, "bft", -2147483648L);
				VideoEvent.putInt(eventMap, "bc", event.bufferCount);
				VideoEvent.putInt(eventMap, "dbc", event.decoderBufferCount);
				VideoEvent.putInt(eventMap, "br", event.fatalErrorCount);
				// Reads the list the logger still holds as streamList; see the note in sendEvent.
				VideoEvent.putList(eventMap, "vu", event.videoUrls);
				VideoEvent.putInt(eventMap, "vd", event.videoDuration);
				VideoEvent.putInt(eventMap, "vs", event.videoSize);
				VideoEvent.putInt(eventMap, "vps", event.videoPlaySize);
				VideoEvent.putInt(eventMap, "vds", event.videoDownloadSize);
				VideoEvent.putInt(eventMap, "width", event.width);
				VideoEvent.putInt(eventMap, "height", event.height);
				VideoEvent.putInt(eventMap, "super_res", event.superRes);
				VideoEvent.putInt(eventMap, "async_init", event.asyncInit);
				VideoEvent.putInt(eventMap, "async_codec_id", event.asyncCodecId);
				VideoEvent.putLong(eventMap, "download_speed", event.downloadSpeed);
				VideoEvent.putInt(eventMap, "video_preload_size", event.videoPreloadSize);
				VideoEvent.putInt(eventMap, "errt", event.errorType);
				VideoEvent.putInt(eventMap, "errc", event.errorCode);
				VideoEvent.putString("df", event.dataFile, eventMap);
				VideoEvent.putString("lf", event.logFile, eventMap);
				VideoEvent.putString("codec", event.codec, eventMap);
				VideoEvent.putString("render_type", event.renderType, eventMap);
				VideoEvent.putMap("merror", eventMap, event.requestErrors);
				VideoEvent.putInt(eventMap, "hijack", event.hijack);
				VideoEvent.putInt(eventMap, "hw", event.hardwareDecode);
				VideoEvent.putInt(eventMap, "hw_user", event.hardwareDecodeUser);
				VideoEvent.putInt(eventMap, "audio_hw_user", event.audioHardwareDecodeUser);
				VideoEvent.putInt(eventMap, "cache_file", event.cacheFile);
				VideoEvent.putInt(eventMap, "decoder_type", event.decoderType);
				VideoEvent.putInt(eventMap, "use_preload", event.usePreload);
				VideoEvent.putLong(eventMap, "dns_t", event.dnsTime);
				VideoEvent.putLong(eventMap, "tran_ct", event.tranConnectTime);
				VideoEvent.putLong(eventMap, "tran_ft", event.tranFirstPacketTime);
				VideoEvent.putLong(eventMap, "a_dns_t", event.audioDnsTime);
				VideoEvent.putLong(eventMap, "a_tran_ct", event.audioTranConnectTime);
				VideoEvent.putLong(eventMap, "a_tran_ft", event.audioTranFirstPacketTime);
				VideoEvent.putLong(eventMap, "re_f_videoframet", event.receiveFirstVideoFrameTime);
				VideoEvent.putLong(eventMap, "de_f_videoframet", event.decodeFirstVideoFrameTime);
				VideoEvent.putLong(eventMap, "re_f_audioframet", event.receiveFirstAudioFrameTime);
				VideoEvent.putLong(eventMap, "de_f_audioframet", event.decodeFirstAudioFrameTime);
				VideoEvent.putLong(eventMap, "bu_acu_t", event.bufferAccuTime);
				VideoEvent.putLong(eventMap, "de_bu_acu_t", event.decodeBufferAccuTime);
				VideoEvent.putLong(eventMap, "pause_acu_t", event.pauseAccuTime);
				VideoEvent.putString("internal_ip", event.internalIp, eventMap);
				VideoEvent.putInt(eventMap, "accu_errc", event.accumulatedErrorCount);
				VideoEvent.putInt(eventMap, "try_err_c", event.tryErrorCount);
				VideoEvent.putString("tag", event.tag, eventMap);
				VideoEvent.putString("subtag", event.subTag, eventMap);
				VideoEvent.putMap("ex", eventMap, event.extra);
				VideoEvent.putLong(eventMap, "first_buf_startt", event.firstBufferStartTime);
				VideoEvent.putLong(eventMap, "first_buf_endt", event.firstBufferEndTime);
				VideoEvent.putLong(eventMap, "cur_play_pos", event.currentPlayPosition);
				VideoEvent.putInt(eventMap, "load_state", event.loadState);
				VideoEvent.putInt(eventMap, "playback_state", event.playbackState);
				VideoEvent.putInt(eventMap, "engine_state", event.engineState);
				VideoEvent.putFloat(eventMap, "video_out_fps", event.videoOutFps);
				VideoEvent.putFloat(eventMap, "container_fps", event.containerFps);
				VideoEvent.putInt(eventMap, "video_decoder_fps", event.videoDecoderFps);
				VideoEvent.putLong(eventMap, "clock_diff", event.clockDiff);
				VideoEvent.putInt(eventMap, "drop_count", event.dropCount);
				VideoEvent.putLong(eventMap, "video_device_opened_t", event.videoDeviceOpenedTime);
				VideoEvent.putLong(eventMap, "audio_device_opened_t", event.audioDeviceOpenedTime);
				VideoEvent.putLong(eventMap, "generate_p2p_info_start_t", event.p2pInfoStartTime);
				VideoEvent.putLong(eventMap, "generate_p2p_info_end_t", event.p2pInfoEndTime);
				VideoEvent.putLong(eventMap, "get_p2p_url_t", event.p2pUrlTime);
				VideoEvent.putInt(eventMap, "finish", event.finished);
				VideoEvent.putString("cache_dir", event.cacheDir, eventMap);
				VideoEvent.putString("file_path", event.filePath, eventMap);
				VideoEvent.putString("file_key", event.fileKey, eventMap);
				VideoEvent.putInt(eventMap, "is_start_play_automatically", event.startPlayAutomatically);
				VideoEvent.putString("player_create_exception", event.playerCreateException, eventMap);
				VideoEvent.putMap("preload", eventMap, event.preloadInfo);
				VideoEvent.putMap("playitem", eventMap, event.playItemInfo);
				VideoEvent.putString("custom_str", event.customString, eventMap);
				VideoEvent.putString("initial_url", event.initialUrl, eventMap);
				VideoEvent.putString("init_audio_url", event.initialAudioUrl, eventMap);
				VideoEvent.putString("initial_host", event.initialHost, eventMap);
				VideoEvent.putString("initial_ip", event.initialIp, eventMap);
				VideoEvent.putString("initial_resolution", event.initialResolution, eventMap);
				VideoEvent.putString("initial_quality", event.initialQuality, eventMap);
				VideoEvent.putInt(eventMap, "apiver", event.apiVersion);
				VideoEvent.putString("auth", event.auth, eventMap);
				VideoEvent.putInt(eventMap, "apiver_final", event.apiVersionFinal);
				VideoEvent.putMap("playparam", eventMap, event.playParams);
				VideoEvent.putString("vtype", event.videoType, eventMap);
				VideoEvent.putString("dynamic_type", event.dynamicType, eventMap);
				VideoEvent.putInt(eventMap, "lc", event.loopCount);
				VideoEvent.putInt(eventMap, "switch_resolution_c", event.switchResolutionCount);
				VideoEvent.putInt(eventMap, "watch_dur", event.watchDuration);
				VideoEvent.putInt(eventMap, "sc", event.seekCount);
				VideoEvent.putInt(eventMap, "vid_cache", event.videoCache);
				VideoEvent.putInt(eventMap, "p2p_cdn_type", event.p2pCdnType);
				VideoEvent.putInt(eventMap, "custom_p2p_cdn_type", event.customP2pCdnType);
				VideoEvent.putString("p2p_url", event.p2pUrl, eventMap);
				VideoEvent.putString("p2p_load_info", event.p2pLoadInfo, eventMap);
				VideoEvent.putString("p2p_sdk_version", event.p2pSdkVersion, eventMap);
				VideoEvent.putInt(eventMap, "start_time", event.startTime);
				VideoEvent.putInt(eventMap, "reuse_socket", event.reuseSocket);
				VideoEvent.putInt(eventMap, "disable_accurate_start", event.disableAccurateStart);
				VideoEvent.putInt(eventMap, "audio_codec_nameId", event.audioCodecNameId);
				VideoEvent.putInt(eventMap, "video_codec_nameId", event.videoCodecNameId);
				VideoEvent.putInt(eventMap, "format_type", event.formatType);
				VideoEvent.putLong(eventMap, "surface_set_time", event.surfaceSetTime);
				VideoEvent.putString("surface_code", event.surfaceCode, eventMap);
				VideoEvent.putInt(eventMap, "frames_drop_set_num", event.framesDropSetNum);
				VideoEvent.putLong(eventMap, "video_device_start_t", event.videoDeviceStartTime);
				VideoEvent.putLong(eventMap, "audio_device_start_t", event.audioDeviceStartTime);
				VideoEvent.putInt(eventMap, "video_length", event.videoLength);
				VideoEvent.putInt(eventMap, "audio_length", event.audioLength);
				VideoEvent.putLong(eventMap, "de_s_videoframet", event.decodeStartVideoFrameTime);
				VideoEvent.putString("extern_log_from_app", event.externLog, eventMap);
				VideoEvent.putString("api_str", event.apiString, eventMap);
				VideoEvent.putString("net_client", event.netClient, eventMap);
				VideoEvent.putInt(eventMap, "fetch_lv", event.fetchLevel);
				VideoEvent.putInt(eventMap, "volume", event.volume);
				VideoEvent.putInt(eventMap, "core_volume", event.coreVolume);
				VideoEvent.putInt(eventMap, "mute", event.mute);
				VideoEvent.putString("source_type", event.sourceType, eventMap);
				VideoEvent.putInt(eventMap, "sharp", event.sharp);
				VideoEvent.putString("dns_server_ip", event.dnsServerIp, eventMap);
				VideoEvent.putMap("abr_info", eventMap, event.abrInfo);
				VideoEvent.putMap("abr_general_info", eventMap, event.abrGeneralInfo);
				VideoEvent.putString("enc_key", event.encryptionKey, eventMap);
				VideoEvent.putInt(eventMap, "play_c", event.playCount);
				VideoEvent.putString("hw_codec_name", event.hwCodecName, eventMap);
				VideoEvent.putInt(eventMap, "hw_codec_exception", event.hwCodecException);
				VideoEvent.putString("proxy_url", event.proxyUrl, eventMap);
				VideoEvent.putInt(eventMap, "enable_bash", event.enableBash);
				VideoEvent.putInt(eventMap, "enable_mdl", event.enableMdl);
				VideoEvent.putInt(eventMap, "network_try_count", event.networkTryCount);
				VideoEvent.putString("chipboard", event.chipBoard, eventMap);
				VideoEvent.putString("chiphardware", event.chipHardware, eventMap);
				VideoEvent.putInt(eventMap, "buffer_timeout", event.bufferTimeout);
				VideoEvent.putLong(eventMap, "dns_start_t", event.dnsStartTime);
				VideoEvent.putLong(eventMap, "dns_end_t", event.dnsEndTime);
				VideoEvent.putLong(eventMap, "player_created_t", event.playerCreatedTime);
				VideoEvent.putInt(eventMap, "fir_errt", event.firstErrorType);
				VideoEvent.putInt(eventMap, "fir_errc", event.firstErrorCode);
				VideoEvent.putInt(eventMap, "fir_errc_in", event.firstErrorInternalCode);
				VideoEvent.putMap("vid_info", eventMap, event.videoInfo);
				VideoEvent.putInt(eventMap, "lv_reason", event.leaveReason);
				VideoEvent.putInt(eventMap, "lv_bt", event.leaveBlockTime);
				VideoEvent.putInt(eventMap, "lv_method", event.leaveMethod);
				VideoEvent.putInt(eventMap, "sat", event.seekAccuTime);
				VideoEvent.putLong(eventMap, "lsst", event.lastSeekStartTime);
				VideoEvent.putLong(eventMap, "lset", event.lastSeekEndTime);
				VideoEvent.putLong(eventMap, "lbst", event.lastBufferStartTime);
				VideoEvent.putLong(eventMap, "lbet", event.lastBufferEndTime);
				VideoEvent.putLong(eventMap, "ldst", event.lastSwitchStartTime);
				VideoEvent.putLong(eventMap, "ldet", event.lastSwitchEndTime);
				VideoEvent.putInt(eventMap, "lsp", event.lastSeekPosition);
				VideoEvent.putLong(eventMap, "sl_diff", event.serverLocalDiff);
				VideoEvent.putString("trace_id", event.traceId, eventMap);
				VideoEvent.putLong(eventMap, "vpls", event.videoPreloadLength);
				VideoEvent.putLong(eventMap, "d_vpls", event.decodedVideoPreloadLength);
				VideoEvent.putLong(eventMap, "d_apls", event.decodedAudioPreloadLength);
				VideoEvent.putInt(eventMap, "network_timeout", event.networkTimeout);
				VideoEvent.putInt(eventMap, "is_pref_near_sam", event.preferNearestSample);
				VideoEvent.putInt(eventMap, "mediacodec_render", event.mediaCodecRender);
				VideoEvent.putInt(eventMap, "is_disable_short_seek", event.disableShortSeek);
				VideoEvent.putInt(eventMap, "check_hijack", event.checkHijack);
				VideoEvent.putInt(eventMap, "hijack_retry", event.hijackRetry);
				VideoEvent.putInt(eventMap, "first_hijack_code", event.firstHijackCode);
				VideoEvent.putInt(eventMap, "last_hijack_code", event.lastHijackCode);
				VideoEvent.putInt(eventMap, "drm_type", event.drmType);
				VideoEvent.putString("drm_token_url", event.drmTokenUrl, eventMap);
				VideoEvent.putString("mdl_loader_type", event.mdlLoaderType, eventMap);
				VideoEvent.putString("mdl_version", event.mdlVersion, eventMap);
				VideoEvent.putInt(eventMap, "dns_mod", event.dnsMode);
				VideoEvent.putInt(eventMap, "vd_err", event.videoDecodeError);
				VideoEvent.putInt(eventMap, "ad_err", event.audioDecodeError);
				VideoEvent.putInt(eventMap, "vr_err", event.videoRenderError);
				VideoEvent.putFloat(eventMap, "vt_speed", (float)event.startSpeed);
				VideoEvent.putFloat(eventMap, "end_speed", (float)event.endSpeed);
				VideoEvent.putInt(eventMap, "super_res", event.superRes);
				VideoEvent.putInt(eventMap, "mediacodec_render", event.mediaCodecRender);
				VideoEvent.putInt(eventMap, "tr", event.transferResult);
				VideoEvent.putString("tr_err", event.transferError, eventMap);
				VideoEvent.putLong(eventMap, "pbt", event.pauseBeginTime);
				VideoEvent.putInt(eventMap, "cp", event.cpValue);
				VideoEvent.putLong(eventMap, "bit_rate", event.bitRate);
				VideoEvent.putInt(eventMap, "cold_start", event.coldStart);
				VideoEvent.putLong(eventMap, "av_gap", event.avGap);
				VideoEvent.putLong(eventMap, "moov_pos", event.moovPosition);
				VideoEvent.putLong(eventMap, "mdat_pos", event.mdatPosition);
				VideoEvent.putInt(eventMap, "frange_size", event.frangeSize);
				VideoEvent.putInt(eventMap, "net_speed_level", event.netSpeedLevel);
				VideoEvent.putInt(eventMap, "video_model_version", event.videoModelVersion);
				VideoEvent.putInt(eventMap, "p2p_play_num", event.p2pPlayNum);
				VideoEvent.putInt(eventMap, "p2p_min_play_num", event.p2pMinPlayNum);
				VideoEvent.putInt(eventMap, "p2p_min_speed", event.p2pMinSpeed);
				VideoEvent.putInt(eventMap, "p2p_probe_speed", event.p2pProbeSpeed);
				VideoEvent.putLong(eventMap, "prepare_before_play_t", event.prepareBeforePlayTime);
				VideoEvent.putLong(eventMap, "setds_t", event.setDataSourceTime);
				VideoEvent.putLong(eventMap, "ps_t", event.psTime);
				VideoEvent.putLong(eventMap, "pt_new", event.ptNew);
				VideoEvent.putLong(eventMap, "a_dns_start_t", event.audioDnsStartTime);
				VideoEvent.putLong(eventMap, "formater_create_t", event.formaterCreateTime);
				VideoEvent.putLong(eventMap, "avformat_open_t", event.avformatOpenTime);
				VideoEvent.putLong(eventMap, "demuxer_begin_t", event.demuxerBeginTime);
				VideoEvent.putLong(eventMap, "demuxer_create_t", event.demuxerCreateTime);
				VideoEvent.putLong(eventMap, "dec_create_t", event.decoderCreateTime);
				VideoEvent.putLong(eventMap, "outlet_create_t", event.outletCreateTime);
				VideoEvent.putLong(eventMap, "v_render_f_t", event.videoRenderFirstTime);
				VideoEvent.putLong(eventMap, "a_render_f_t", event.audioRenderFirstTime);
				VideoEvent.putLong(eventMap, "a_dec_start_t", event.audioDecodeStartTime);
				VideoEvent.putLong(eventMap, "v_dec_start_t", event.videoDecodeStartTime);
				VideoEvent.putLong(eventMap, "a_dec_opened_t", event.audioDecodeOpenedTime);
				VideoEvent.putLong(eventMap, "v_dec_opened_t", event.videoDecodeOpenedTime);
				VideoEvent.putInt(eventMap, "radio_mode", event.radioMode);
				VideoEvent.putInt(eventMap, "v_disabled", event.videoDisabled ? 1 : 0);
				VideoEvent.putInt(eventMap, "a_disabled", event.audioDisabled ? 1 : 0);
				VideoEvent.putInt(eventMap, "is_replay", event.replay);
				VideoEvent.putString("play_log_id", event.playLogId, eventMap);
				VideoEvent.putInt(eventMap, "enable_nnsr", event.enableNnsr);
				VideoEvent.putInt(eventMap, "at_r", event.atR);
				VideoEvent.putInt(eventMap, "at_rs", event.atRs);
				VideoEvent.putInt(eventMap, "video_codec_profile", event.videoCodecProfile);
				VideoEvent.putInt(eventMap, "audio_codec_profile", event.audioCodecProfile);
				JSONObject json = new JSONObject(eventMap);
				// Carried with the JSON so VideoEventManager gets the flag this event was created
				// with.
				boolean preflightFlag = event.preflightFlag;
				// With a main looper, the JSON is posted to it. Otherwise it is added at once.
				if (this.handler != null && this.handler.getLooper() != null) {
					EventSender.PostedEvent runnable = new EventSender.PostedEvent(preflightFlag, json);
					this.handler.post(runnable);
				} else {
					VideoEventManager.instance.addEvent(preflightFlag, json);
				}
			}
		}

		/**
		 * Carries one JSON record and its flag to VideoEventManager on the handler's thread.
		 */
		private static final class PostedEvent implements Runnable {
			private final boolean preflightFlag;
			private final JSONObject json;

			public PostedEvent(boolean preflightFlag, JSONObject json) {
				this.preflightFlag = preflightFlag;
				this.json = json;
			}

			@Override
			public void run() {
				VideoEventManager.instance.addEvent(this.preflightFlag, this.json);
			}
		}
	}
}
