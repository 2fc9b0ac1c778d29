/*
 * Stores the height of a sticky section layout on every layout change. Once that height is
 * positive, it runs and then clears the Runnable that the layout has waiting.
 */
package app.sticky;

import android.view.View;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

public final class StickySectionLayoutListener implements View.OnLayoutChangeListener {
    public final QMUIStickySectionLayout layout;

    public StickySectionLayoutListener(QMUIStickySectionLayout layout) {
        this.layout = layout;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = bottom - top;
        QMUIStickySectionLayout layout = this.layout;
        // The height is written before the pending task runs, so the task already sees the new
        // value.
        layout.s = height;
        // Run the task that was waiting for the layout to get a height, once.
        if (height > 0) {
            Runnable pending = layout.t;
            if (pending != null) {
                pending.run();
                // Clearing the task after it runs means later passes with a positive height find
                // nothing to run.
                layout.t = null;
            }
        }
    }
}
