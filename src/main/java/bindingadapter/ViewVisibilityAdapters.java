package bindingadapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Binding adapter that places a dialogue line on its speaker's side. */
public class ViewVisibilityAdapters {

    /**
     * Aligns the view to the start of its parent for the left speaker ({@code leftFlag} true) and
     * to the end otherwise, through the horizontal part of its layout gravity in a LinearLayout or
     * FrameLayout parent; the vertical part is kept.
     */
    public static void setLeftFlag(View view, boolean leftFlag) {
        // START and END rather than LEFT and RIGHT, so the sides swap in a right-to-left layout.
        int horizontal = leftFlag ? Gravity.START : Gravity.END;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) params;
            linear.gravity = withHorizontal(linear.gravity, horizontal);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams) params;
            frame.gravity = withHorizontal(frame.gravity, horizontal);
        } else {
            // Other parents' layout params carry no gravity, so the view is left as it is.
            return;
        }
        // Setting the params again requests a layout, so the new gravity takes effect.
        view.setLayoutParams(params);
    }

    /** {@code gravity} (-1: unset) with its horizontal part replaced by {@code horizontal}. */
    private static int withHorizontal(int gravity, int horizontal) {
        // An unset gravity keeps no vertical part. Example: CENTER_VERTICAL|END with leftFlag true
        // becomes CENTER_VERTICAL|START.
        int vertical = gravity == -1 ? 0 : gravity & Gravity.VERTICAL_GRAVITY_MASK;
        return vertical | horizontal;
    }
}
