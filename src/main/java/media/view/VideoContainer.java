/*
 * Hosts a MediaPlayer's video in a FrameLayout that holds one centred VideoSurfaceView. When the
 * surface is created, the player is pointed at it as its display. SizeChangeListener writes the
 * video size into the view, and onMeasure then scales the view to keep that aspect ratio within
 * the parent's measure specs.
 */
package media.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class VideoContainer extends FrameLayout
implements SurfaceHolder.Callback
{
    /**
     * Must be set before the surface is created, because surfaceCreated calls it without a null
     * check.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Also read by SizeChangeListener, which writes the video size into it.
     */
    public VideoSurfaceView surfaceView;
    
    public VideoContainer(@NonNull final Context context) {
        super(context);
        this.surfaceView = new VideoSurfaceView(this.getContext());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the height
        // comes from onMeasure.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // 17 is Gravity.CENTER, which centres the view when it is smaller than the container.
        layoutParams.gravity = 17;
        this.surfaceView.setLayoutParams(layoutParams);
        this.addView(this.surfaceView);
        final SurfaceHolder holder = this.surfaceView.getHolder();
        // -2 is PixelFormat.TRANSPARENT.
        holder.setFormat(-2);
        // Registers this container so it learns when the surface exists and can hand it to the
        // player.
        holder.addCallback(this);
    }
    
    public MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }
    
    @Override
    public final void surfaceChanged(@NonNull final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
    }
    
    @Override
    public final void surfaceCreated(@NonNull final SurfaceHolder surfaceHolder) {
        // 3 is AudioManager.STREAM_MUSIC. It is set here, just before setDisplay, once the surface
        // is ready.
        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setDisplay(surfaceHolder);
    }
    
    @Override
    public final void surfaceDestroyed(@NonNull final SurfaceHolder surfaceHolder) {
    }
    
    public static final class VideoSurfaceView extends SurfaceView
    {
        /**
         * Both stay 0 until SizeChangeListener reports a nonzero size; while either is 0,
         * onMeasure uses the default sizing.
         */
        public int videoWidth;
        public int videoHeight;
        
        public VideoSurfaceView(final Context context) {
            super(context, null, 0);
        }
        
        @Override
        public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            int measuredWidth = getDefaultSize(this.videoWidth, widthMeasureSpec);
            int measuredHeight = getDefaultSize(this.videoHeight, heightMeasureSpec);
            // 1073741824 below is MeasureSpec.EXACTLY and Integer.MIN_VALUE is
            // MeasureSpec.AT_MOST.
            if (this.videoWidth > 0 && this.videoHeight > 0) {
                // Fit the view to the video's aspect ratio within the given measure specs
                final int mode = View.MeasureSpec.getMode(widthMeasureSpec);
                final int size = View.MeasureSpec.getSize(widthMeasureSpec);
                final int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
                final int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
                // Width starts at the spec size, and branches that leave it alone keep that value.
                measuredWidth = size;
                if (mode == 1073741824 && mode2 == 1073741824) {
                    // Cross-multiplying compares aspect ratios without division. Example: spec
                    // 1080x1920 with video 1920x1080 gives 3686400 > 1166400, so the branch below
                    // sets the height to 1080*1080/1920 = 607.
                    if (this.videoWidth * size2 < size * this.videoHeight) {
                        measuredWidth = this.videoWidth * size2 / this.videoHeight;
                        measuredHeight = size2;
                    }
                    else if (this.videoWidth * size2 > size * this.videoHeight) {
                        measuredHeight = this.videoHeight * size / this.videoWidth;
                    }
                    else {
                        measuredHeight = size2;
                    }
                }
                else if (mode != 1073741824) {
                    if (mode2 == 1073741824) {
                        // Height is fixed, so the width follows the aspect ratio. Under AT_MOST it
                        // is used only if it fits, and otherwise the width stays at the spec size.
                        final int scaledWidth = this.videoWidth * size2 / this.videoHeight;
                        if (mode != Integer.MIN_VALUE || scaledWidth <= size) {
                            measuredWidth = scaledWidth;
                        }
                        measuredHeight = size2;
                    }
                    else {
                        int desiredWidth;
                        int desiredHeight;
                        // Neither dimension is exact. An AT_MOST height smaller than the video
                        // shrinks both sides in proportion; otherwise the video's own size is the
                        // goal.
                        if (mode2 == Integer.MIN_VALUE && this.videoHeight > size2) {
                            desiredWidth = size2 * this.videoWidth / this.videoHeight;
                            desiredHeight = size2;
                        }
                        else {
                            desiredWidth = this.videoWidth;
                            desiredHeight = this.videoHeight;
                        }
                        // If that width still overflows an AT_MOST width, the spec width is kept
                        // and the height is scaled to match.
                        if (mode == Integer.MIN_VALUE && desiredWidth > size) {
                            measuredHeight = this.videoHeight * size / this.videoWidth;
                        }
                        else {
                            measuredWidth = desiredWidth;
                            measuredHeight = desiredHeight;
                        }
                    }
                }
                else {
                    // Width is exact and height is not, so the height comes from the ratio. It is
                    // capped only under AT_MOST, and UNSPECIFIED leaves it uncapped.
                    measuredHeight = this.videoHeight * size / this.videoWidth;
                    if (mode2 == Integer.MIN_VALUE && measuredHeight > size2) {
                        measuredHeight = size2;
                    }
                }
            }
            this.setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
