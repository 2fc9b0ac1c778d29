package callback;

import android.view.View;

/**
 * The click listener that generated bindings create for a click expression (data binding's
 * generated callback.OnClickListener): it hands the click to the binding with the expression's
 * source id.
 */
public final class ClickCallback implements View.OnClickListener {

    private final Listener mListener;
    /**
     * Fixed at construction, so one callback serves its expression for the binding's whole life.
     */
    private final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    /** For a binding with a single click expression, source id 1. */
    public ClickCallback(Listener listener) {
        // Source id 1 is the first id bindings give their callbacks.
        this(listener, 1);
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The view is passed through, so the binding can hand it to the clicked expression.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** Implemented by the binding; {@code sourceId} tells which expression was clicked. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
