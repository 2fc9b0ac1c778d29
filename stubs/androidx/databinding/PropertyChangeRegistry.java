// Stand-in for the androidx data-binding runtime, which no registry serves: the callback list of a
// BaseObservable, built on CallbackRegistry from the served databinding-common jar.
package androidx.databinding;

import androidx.annotation.NonNull;

/** Holds the property-changed callbacks of one Observable and notifies them. */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
            NOTIFIER = new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                        int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }

    /** Tells every callback that property {@code propertyId} of {@code sender} changed (0: all). */
    public void notifyChange(@NonNull Observable sender, int propertyId) {
        notifyCallbacks(sender, propertyId, null);
    }
}
