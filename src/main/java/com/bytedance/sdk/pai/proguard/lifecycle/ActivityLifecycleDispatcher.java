/*
 * Fans out Application activity callbacks to registered listeners and tracks whether any activity
 * is started. One instance, from SingletonHolder, is registered with the Application through
 * register, and addListener then adds subscribers. Each callback copies the listener list under
 * its lock and calls the listeners outside it. Start and stop also update startedCount and
 * foreground, skipping the stop/start pair caused by a configuration change.
 */
package com.bytedance.sdk.pai.proguard.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
  private final ArrayList<ActivityLifecycleListener> listeners = new ArrayList<>();
  /**
   * Set by a stop during a configuration change and cleared by the next start, so recreating an
   * activity leaves startedCount unchanged.
   */
  private boolean changingConfig;
  private volatile boolean foreground;
  /**
   * Number of started activities, not counting configuration restarts. It reaching one on a start
   * sets foreground to true, and it falling to zero on a stop sets foreground to false.
   */
  private final AtomicInteger startedCount = new AtomicInteger(0);
  private volatile boolean registered = false;

  public static ActivityLifecycleDispatcher getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * No-op base class, so subscribers override only the callbacks they need.
   */
  public static class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
  }

  /**
   * The copy lets listeners be added during dispatch without a ConcurrentModificationException.
   * With no listeners, an empty array is returned.
   */
  private Object[] snapshotListeners() {
    synchronized (listeners) {
      final Object[] listenerArray =
          listeners.size() > 0 ? listeners.toArray() : null;
      if (listenerArray == null) {
        return new Object[0];
      } else {
        return listenerArray;
      }
    }
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    for (Object object : snapshotListeners()) {
      ((ActivityLifecycleListener) object).onActivityCreated(activity, savedInstanceState);
    }
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    for (Object object : snapshotListeners()) {
      ((ActivityLifecycleListener) object).onActivityDestroyed(activity);
    }
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    for (Object object : snapshotListeners()) {
      ((ActivityLifecycleListener) object).onActivityPaused(activity);
    }
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    for (Object object : snapshotListeners()) {
      ((ActivityLifecycleListener) object).onActivityResumed(activity);
    }
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    for (Object object : snapshotListeners()) {
      ((ActivityLifecycleListener) object).onActivitySaveInstanceState(activity, outState);
    }
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    // Example: starting activity A makes the count 1 and foreground true. Rotating stops A with
    // isChangingConfigurations true, which sets the flag, and the new A's start clears the flag,
    // so the count stays 1.
    if (changingConfig) {
      changingConfig = false;
    } else if (startedCount.incrementAndGet() >= 1) {
      foreground = true;
    }

    for (Object object : snapshotListeners()) {
      ((ActivityLifecycleListener) object).onActivityStarted(activity);
    }
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    if (activity.isChangingConfigurations()) {
      changingConfig = true;
    } else if (startedCount.decrementAndGet() <= 0) {
      foreground = false;
    }

    for (Object object : snapshotListeners()) {
      ((ActivityLifecycleListener) object).onActivityStopped(activity);
    }
  }

  private ActivityLifecycleDispatcher() {
  }

  /**
   * The flag makes repeat calls do nothing, and unregistering first keeps an earlier registration
   * of this instance from being doubled.
   */
  public void register(Application application) {
    if (registered) {
      return;
    }

    application.unregisterActivityLifecycleCallbacks(this);
    application.registerActivityLifecycleCallbacks(this);
    registered = true;
  }

  public void addListener(ActivityLifecycleListener lifecycleListener) {
    if (lifecycleListener == null) {
      return;
    }

    synchronized (listeners) {
      // Null listeners and duplicates, as judged by equals, are ignored.
      if (!listeners.contains(lifecycleListener)) {
        listeners.add(lifecycleListener);
      }
    }
  }

  /**
   * The instance is created when this holder class is first initialized, which the JVM does once
   * and thread-safely.
   */
  public static class SingletonHolder {
    private static final ActivityLifecycleDispatcher instance = new ActivityLifecycleDispatcher();

    public static ActivityLifecycleDispatcher getInstance() {
      return instance;
    }
  }
}
