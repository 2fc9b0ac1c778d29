// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
// no registry serves: the base class of the generated bindings, with the members they call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every generated binding. It finds the layout's views by their {@code layout/<name>_0}
 * root tag, {@code binding_N} tags and ids; watches the Observable and LiveData fields a binding
 * registers in its local slots; and runs {@link #executeBindings()} on the main thread, once per
 * batch of changes, when the root is attached and the lifecycle owner (if any) is started.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Root view to its binding, instead of a keyed view tag (a stand-in has no resource ids). The
     * root keeps its binding alive through the attach listener the constructor adds.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings =
            new WeakHashMap<View, WeakReference<ViewDataBinding>>();

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUiHandler;
    private final Runnable mRebindRunnable;

    /** A rebind is posted and has not run yet; guarded by {@code this}. */
    private boolean mPendingRebind;
    /** A posted rebind found the root detached; the next attach runs it. */
    private boolean mWaitingForAttach;
    private boolean mIsExecutingPendingBindings;
    /** Set while a LiveData is being observed, whose current value arrives synchronously. */
    private boolean mInLiveDataRegisterObserver;

    @Nullable
    private LifecycleOwner mLifecycleOwner;
    @Nullable
    private StartObserver mStartObserver;

    /**
     * Calls no overridable method: the generated subclasses set their own fields only after this
     * returns.
     *
     * @param bindingComponent null or a {@link DataBindingComponent}
     * @param localFieldCount the number of slots for observed fields
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        // The androidx constructor throws IllegalStateException on a thread without a Looper; this
        // stub makes no such check and always uses the main looper.
        mUiHandler = new Handler(Looper.getMainLooper());
        mRebindRunnable = new Runnable() {
            @Override
            public void run() {
                runPostedRebind();
            }
        };
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mWaitingForAttach) {
                    mWaitingForAttach = false;
                    executePendingBindings();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Writes the binding's expressions into its views and clears the binding's dirty flags. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /**
     * Sets the variable with the given BR id.
     *
     * @return false when the layout has no variable of that id
     */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Called when the field in slot {@code localFieldId} changed.
     *
     * @param fieldId the BR id of the changed property; 0 for a LiveData
     * @return true when the change needs a rebind
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Finds the views of a layout: slot N gets the view tagged {@code binding_N}, the root tagged
     * {@code layout/<name>_N} gets slot N, and an untagged view whose id is in
     * {@code viewsWithIds} gets the slot given there. Views that already belong to another
     * binding are skipped with their children.
     *
     * @param includes must be null: no layout of this app uses {@code <include>}
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (includes != null) {
            // The androidx class binds the layouts that <include> brings in; this stub throws
            // instead.
            throw new UnsupportedOperationException("<include> layouts are not supported");
        }
        Object[] bindings = new Object[numBindings];
        mapView(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (index >= 0) {
            if (index >= bindings.length) {
                throw new IllegalStateException("View tag " + tag + " is beyond the " + bindings.length
                        + " views of its binding");
            }
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int byId = viewsWithIds.get(view.getId(), -1);
            if (byId >= 0 && bindings[byId] == null) {
                bindings[byId] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The decimal number from {@code start} to the end of {@code text}, or -1. */
    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(text.substring(start));
    }

    /** Records {@code view} as the root of this binding, for {@link DataBindingUtil#getBinding}. */
    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<ViewDataBinding>(this));
        }
    }

    /** The binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        WeakReference<ViewDataBinding> ref;
        synchronized (sRootBindings) {
            ref = sRootBindings.get(view);
        }
        return ref == null ? null : ref.get();
    }

    /**
     * Schedules {@link #executePendingBindings()} on the main looper; several requests before it
     * runs give one pass. While the lifecycle owner is below STARTED nothing is posted: its ON_START
     * runs the pending bindings. A pass that finds the root detached waits for the next attach.
     */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The androidx class waits for the next Choreographer frame here; this stub posts to a
        // main-looper Handler, so idling that looper runs the rebind.
        mUiHandler.post(mRebindRunnable);
    }

    private void runPostedRebind() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (!mRoot.isAttachedToWindow()) {
            mWaitingForAttach = true;
            return;
        }
        executePendingBindings();
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    @MainThread
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Watches {@code observable} in slot {@code localFieldId}, replacing what the slot watched; null
     * empties the slot.
     *
     * @return true when the slot now watches a different object
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, false);
    }

    /**
     * Like {@link #updateRegistration(int, Observable)} for a LiveData, observed with the lifecycle
     * owner; while no owner is set the LiveData is not observed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return register(localFieldId, observable, true);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean register(int localFieldId, Object target, boolean liveData) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (current != null && current.getTarget() == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        mLocalFieldObservers[localFieldId] = liveData
                ? new LiveDataListener(this, localFieldId, (LiveData<?>) target, mLifecycleOwner)
                : new PropertyListener(this, localFieldId, (Observable) target);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.stop();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Sets the owner whose lifecycle the LiveData fields are observed with and whose ON_START runs
     * the bindings held back while it was stopped. A fragment or its view lifecycle owner will do.
     */
    @MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
        if (lifecycleOwner != null) {
            if (mStartObserver == null) {
                mStartObserver = new StartObserver(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mStartObserver);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Stops watching every registered field. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    /** Binds an inflated layout through {@link DataBindingUtil}; null when no mapper knows it. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkComponent(bindingComponent), view, layoutId);
    }

    /** Inflates {@code layoutId} and binds it, as {@link DataBindingUtil#inflate} does. */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkComponent(bindingComponent));
    }

    private static DataBindingComponent checkComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The binding component must be a DataBindingComponent, not "
                    + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** {@code value}, or false when it is null. */
    public static boolean safeUnbox(@Nullable Boolean value) {
        return value != null && value;
    }

    /** {@code value}, or 0 when it is null. */
    public static int safeUnbox(@Nullable Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * The {@code <include>} table of a generated binding; public so that Kotlin bindings can name
     * it. No layout of this app includes another, so every binding passes null.
     */
    public static class IncludedLayouts {
    }

    /** One watched field in a local slot. */
    private interface FieldListener {
        Object getTarget();

        void setLifecycleOwner(@Nullable LifecycleOwner owner);

        void stop();
    }

    /** Watches an Observable; holds the binding weakly so the field cannot keep it alive. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback
            implements FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final Observable mTarget;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<ViewDataBinding>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
            target.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stop();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }

        @Override
        public Object getTarget() {
            return mTarget;
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        }

        @Override
        public void stop() {
            mTarget.removeOnPropertyChangedCallback(this);
        }
    }

    /** Observes a LiveData with the binding's lifecycle owner; holds the binding weakly. */
    private static final class LiveDataListener implements Observer<Object>, FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final LiveData<?> mTarget;
        @Nullable
        private LifecycleOwner mOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target,
                @Nullable LifecycleOwner owner) {
            mBinding = new WeakReference<ViewDataBinding>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
            setLifecycleOwner(owner);
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stop();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, mTarget, 0);
        }

        @Override
        public Object getTarget() {
            return mTarget;
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
            if (owner == mOwner) {
                return;
            }
            if (mOwner != null) {
                mTarget.removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                mTarget.observe(owner, this);
            }
        }

        @Override
        public void stop() {
            mTarget.removeObserver(this);
            mOwner = null;
        }
    }

    /** Runs the pending bindings when the owner starts; holds the binding weakly. */
    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        StartObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<ViewDataBinding>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                source.getLifecycle().removeObserver(this);
                return;
            }
            binding.executePendingBindings();
        }
    }
}
