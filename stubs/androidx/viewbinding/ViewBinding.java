// Stand-in for androidx.viewbinding (the view-binding runtime), which no registry serves:
// only the interface that the bindings and the base screens use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {

    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
