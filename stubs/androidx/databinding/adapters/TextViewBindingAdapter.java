// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters
// library), which no registry serves: the members the generated bindings call.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** Text binding adapters for TextView, EditText and Button. */
public class TextViewBindingAdapter {

    /**
     * The watcher setTextWatcher installed on each view, so a later call can replace it. The view
     * itself keeps the watcher alive.
     */
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers =
            new WeakHashMap<TextView, WeakReference<TextWatcher>>();

    /**
     * Sets the text unless the view already shows it (same characters, or null against empty), so
     * a two-way bound EditText keeps its cursor and selection.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(current) : TextUtils.equals(text, current)) {
            return;
        }
        view.setText(text);
    }

    /** The view's text as a String, for two-way binding. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher this adapter installed on {@code view} by one that calls the given
     * listeners; any of them may be null. {@code textAttrChanged} hears of every text change.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged beforeListener,
            final OnTextChanged onListener, final AfterTextChanged afterListener,
            final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (beforeListener != null || onListener != null || afterListener != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (beforeListener != null) {
                        beforeListener.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onListener != null) {
                        onListener.onTextChanged(s, start, before, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (afterListener != null) {
                        afterListener.afterTextChanged(s);
                    }
                }
            };
        }
        WeakReference<TextWatcher> old;
        // The library keeps this watcher under a view tag; this stub keeps it in the weak map
        // instead, so no view tag is set.
        synchronized (sWatchers) {
            old = watcher == null ? sWatchers.remove(view)
                    : sWatchers.put(view, new WeakReference<TextWatcher>(watcher));
        }
        TextWatcher oldWatcher = old == null ? null : old.get();
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    /** The {@code android:beforeTextChanged} listener. */
    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    /** The {@code android:onTextChanged} listener. */
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /** The {@code android:afterTextChanged} listener. */
    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
