/*
 * Copies the size a MediaPlayer reports into the container's VideoSurfaceView. It then pins the
 * surface buffer to that size and asks for a new layout, so the view's onMeasure can fit the
 * aspect ratio again.
 */
package media.view;

import android.media.MediaPlayer;

public final class SizeChangeListener
implements MediaPlayer.OnVideoSizeChangedListener
{
    public final VideoContainer container;
    
    public SizeChangeListener(final VideoContainer container) {
        this.container = container;
    }
    
    @Override
    public final void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int width, final int height) {
        final VideoContainer.VideoSurfaceView surfaceView = this.container.surfaceView;
        // Reads the size from the player itself rather than from the callback arguments.
        final int videoWidth = mediaPlayer.getVideoWidth();
        final int videoHeight = mediaPlayer.getVideoHeight();
        // A zero dimension means the size is not yet known; returning keeps the last good size and
        // avoids dividing by zero in onMeasure.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        surfaceView.videoWidth = videoWidth;
        surfaceView.videoHeight = videoHeight;
        surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
        surfaceView.requestLayout();
    }
}
