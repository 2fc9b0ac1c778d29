// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (data-binding adapters
// library), which no registry serves: the member the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Image binding adapters for ImageView. */
public class ImageViewBindingAdapter {

    /** {@code android:src} bound to a Drawable; null clears the image. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
