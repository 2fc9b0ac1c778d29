// Stand-in for the androidx data-binding runtime, which no registry serves: an observable boolean
// field, as the dialogue and letter beans use it.
package androidx.databinding;

/** A boolean that notifies its callbacks (property id 0) when its value changes. */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Sets the value; the callbacks hear of it only when it differs from the current one. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
