package bindingadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Binding adapters for clicks, visibility and text colour used by the generated bindings. */
public class ViewBindingAdapters {

    /** Sets the view's click listener; null removes it. */
    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Runs {@code onClick} when the view is clicked; null removes the click listener. */
    public static void setOnClick(View view, final Function0<Unit> onClick) {
        // A new wrapper each time; the view argument is not passed on to the function.
        view.setOnClickListener(onClick == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick is non-null here, because a null function sets no listener.
                onClick.invoke();
            }
        });
    }

    /** VISIBLE when {@code visible}, else GONE. */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no room in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the text colour from a colour string such as "#FF1E1E1E"; null leaves it. */
    public static void setTextColor(TextView view, String color) {
        if (color != null) {
            // Color.parseColor accepts forms like "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException on a string it cannot read.
            view.setTextColor(Color.parseColor(color));
        }
    }
}
