/*
 * Declares the full control surface of a video player, which callers drive without knowing which
 * backend is underneath. A caller supplies a source from a file descriptor, a URI with headers or
 * an IMediaDataSource, then prepares it either blocking or asynchronously. After that it can
 * start, pause, resume, seek, switch streams, stop, reset and release the player. Queries report
 * position, duration, cached duration, video size and player type, and isOSPlayer tells whether
 * the platform player is in use. Listener setters take VideoEngine callback types. The nested
 * interfaces have no members.
 */
package audio;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.ttm.player.IMediaDataSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;

import app.player.VideoEngine;

/**
 * Implementers carry all playback state, because the interface itself holds none.
 */
public interface VideoPlayer {
    void attachSurface();
    void clearRenderer();
    void detachSurface();
    void flushBuffers();
    long getCachedDuration();
    int getCurrentPosition();
    int getDuration();
    int getPlayerType();
    /**
     * Takes a position and returns a long position computed by the implementation.
     */
    long getSeekedPosition(long position);
    /**
     * Maps the given index to a stream index chosen by the implementation.
     */
    int getStreamIndex(int index);
    int getVideoHeight();
    int getVideoWidth();
    boolean isOSPlayer();
    void invalidateState();
    void isMute();
    void mute();
    void pause();
    /**
     * Paired with prepareAsync: this form prepares synchronously, while the async form returns at
     * once.
     */
    void prepare();
    void prepareAsync();
    void release();
    void reset();
    void resume();
    void seekTo(int position);
    void setDataSource(FileDescriptor fileDescriptor) throws IllegalStateException, IllegalArgumentException, IOException;
    void setDataSourceWithHeaders(Context context, Uri uri, HashMap headers) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException;
    void setDisplay(SurfaceHolder surfaceHolder);
    void setLooping(boolean looping);
    /**
     * A third way to supply media: data is read through an IMediaDataSource object instead of a
     * path or descriptor.
     */
    void setMediaDataSource(IMediaDataSource dataSource) throws IllegalArgumentException, IOException;
    void setOnBufferingUpdateListener(VideoEngine.PlayerGroupListener playerGroupListener);
    void setOnCompletionListener(VideoEngine.EngineRef engineRef);
    void setOnErrorListener(VideoEngine.PlayerBufferListener playerBufferListener);
    void setOnInfoListener(VideoEngine.EngineCallback engineCallback);
    void setOnPreparedListener(VideoEngine.PlayerErrorListener playerErrorListener);
    void setOnSeekCompleteListener(VideoEngine.PlayerInfoListener playerInfoListener);
    void setOnStatusListener(VideoEngine.PlayerCallback playerCallback);
    void setOnVideoSizeChangedListener(VideoEngine.PlayerPrepareListener playerPrepareListener);
    void setPlayerEventListener(PitchSettings pitchSettings);
    void setSurface(Surface surface);
    void setVolume(float leftVolume, float rightVolume);
    void start();
    void stop();
    /**
     * Takes both a stream id and a stream type, so one call picks a stream within a given
     * category.
     */
    void switchStream(int streamId, int streamType);

    /**
     * Each of these nested interfaces declares no methods, so a class can implement one only to be
     * recognised by type.
     */
    public interface PlayerMarkerF {
    }

    public interface PlayerMarkerG {
    }

    public interface PlayerMarkerA {
    }

    public interface PlayerMarkerB {
    }

    public interface PlayerMarkerC {
    }

    public interface PlayerMarkerD {
    }

    public interface PlayerMarkerE {
    }
}
