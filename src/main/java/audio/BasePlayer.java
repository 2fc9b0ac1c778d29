/*
 * Defines the abstract contract a player backend fills in. Its methods load a source, either as a
 * URI with request headers or as a file descriptor, prepare it, and then start, pause, resume,
 * stop and release decoding. Others attach or detach the video surface, set volume, looping and
 * stream type, and report state such as buffered percent, decoded frames and bitrate. Callbacks
 * are registered through listener types nested in VideoEngine. This class holds no state and no
 * code, so any required call order lives in the subclasses.
 */
package audio;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;

import app.player.VideoEngine;

/**
 * Subclasses supply every method; none has a default body here.
 */
public abstract class BasePlayer {
    public abstract int getAudioSessionId();

    public abstract int getBufferedPercent();

    public abstract int getDecodedFrames();

    public abstract int getType();

    public abstract int getVideoBitrate();

    public abstract void detachSurface();

    public abstract void flushQueue();

    public abstract void invalidateState();

    public abstract void pauseDecoding();

    /**
     * Besides the unchecked state and argument exceptions, this can throw a checked IOException,
     * so callers must handle it.
     */
    public abstract void prepareSource() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException;

    public abstract void prepareSync();

    public abstract void releaseDecoder();

    public abstract void resumeDecoding();

    /**
     * The headers map is a raw HashMap, so key and value types are not checked at compile time.
     */
    public abstract void setDataSourceWithHeaders(Context context, Uri uri, HashMap headers) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException;

    public abstract void setDisplayHolder(SurfaceHolder surfaceHolder);

    /**
     * Loads the source from an open file descriptor instead of a URI.
     */
    public abstract void setFileDataSource(FileDescriptor fileDescriptor) throws IllegalStateException, IllegalArgumentException, IOException;

    public abstract void setLoopingEnabled(boolean looping);

    public abstract void setOnBufferingUpdateListener(VideoEngine.PlayerGroupListener playerGroupListener);

    public abstract void setOnCompletionListener(VideoEngine.EngineRef engineRef);

    public abstract void setOnErrorListener(VideoEngine.PlayerBufferListener playerBufferListener);

    public abstract void setOnInfoListener(VideoEngine.EngineCallback engineCallback);

    public abstract void setOnSeekCompleteListener(VideoEngine.PlayerErrorListener playerErrorListener);

    public abstract void setOnStatusListener(VideoEngine.PlayerCallback playerCallback);

    public abstract void setOnVideoSizeChangedListener(VideoEngine.PlayerPrepareListener playerPrepareListener);

    public abstract void setPlayerEventListener(PitchSettings pitchSettings);

    public abstract void setStreamType(int streamType);

    public abstract void setVideoSurface(Surface surface);

    /**
     * Takes separate gains for the left and right channels.
     */
    public abstract void setVolumeLevels(float leftVolume, float rightVolume);

    public abstract void startPlayback();

    public abstract void stopPlayback();
}
