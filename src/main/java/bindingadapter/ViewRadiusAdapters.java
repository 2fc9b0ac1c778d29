package bindingadapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Binding adapter for rounded corners. */
public class ViewRadiusAdapters {

    /**
     * Rounds the view's corners to {@code radius} pixels by clipping it to a rounded outline; a
     * radius of half the height or more gives a pill shape.
     */
    public static void setRadius(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read each time the outline is built, so the rounding follows the
                // view after a resize.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline shapes only the shadow and the content keeps square
        // corners.
        view.setClipToOutline(true);
    }
}
