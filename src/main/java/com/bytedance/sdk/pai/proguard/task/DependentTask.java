/*
 * Runs a graph of tasks where each one starts only after all of its dependencies succeed. The
 * constructor links each dependency in both directions and copies it into a pending list. start
 * runs compute inline or on the executor, and a non-null result goes to complete, which sets
 * result, calls onResult and notifies each dependent. A dependent removes the finished dependency
 * from its pending list and starts once that list is empty. A failed dependency marks it false
 * without running compute and passes the failure on to its own dependents.
 */
package com.bytedance.sdk.pai.proguard.task;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.utils.thread.TTRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class DependentTask {

    /**
     * Completes true within its own start call, so it can act as a root whose start triggers its
     * dependents.
     */
    public static class ImmediateTask extends DependentTask {
        @Override
        public Boolean compute() {
            return true;
        }
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // result重置为true,代表任务执行成功, 为false代表任务失败,这时本task也必定失败.
    public Boolean result = null;
    /**
     * With runAsync true the executor must be non-null, because start calls execute on it; the
     * dependencies-only constructor gives false and null, so compute runs on the calling thread.
     */
    protected boolean runAsync = false;
    private boolean stopped = false;
    private ThreadPoolExecutor executor = null;

    private final List<DependentTask> dependencies = new ArrayList<>();
    private final List<DependentTask> dependents = new ArrayList<>();
    /**
     * Holds the dependencies that have not yet succeeded; the task starts when this list becomes
     * empty.
     */
    private final List<DependentTask> pendingDependencies = new ArrayList<>();

    public DependentTask(DependentTask... dependencies) {
        this(false, null, dependencies);
    }

    public DependentTask(boolean flag, ThreadPoolExecutor threadPoolExecutor,
            DependentTask... dependencies) {
        this.runAsync = flag;
        this.executor = threadPoolExecutor;
        // Example: C built with (A, B) gets dependencies and pending both [A, B], and A and B each
        // get C in their dependents. Dependencies therefore exist before the tasks that depend on
        // them.
        for (DependentTask task : dependencies) {
            this.dependencies.add(task);
            pendingDependencies.add(task);
            task.dependents.add(this);
        }
    }

    // 抽象方法, 所有任务的具体内容需要由实现类具体实现.
    public abstract Boolean compute();

    // onStart/onResult等生命周期并不是在具体线程执行, 不能执行过于复杂功能, 同时可能是被派发到主线程执行, 请不要执行耗时操作.
    public void onStart() {
    }

    public void onResult() {
    }

    public void onDependencyReady(DependentTask task) {
    }

    public void start() {
        if (stopped) {
            return;
        }
        // A task that has finished, or that a dependency has already failed, is not computed again
        // until reset clears result.
        if (result != null) {
            return;
        }
        onStart();

        if (runAsync) {
            executor.execute(new TTRunnable() {
                @Override
                public void run() {
                    Boolean ret = compute();
                    // 不为null, 为false/true都直接代表任务结果,为null代表异步等待结果,需要调用complete
                    if (ret != null) {
                        complete(ret, true);
                    }
                }
            });
        } else {
            Boolean ret = compute();
            // main is false here, so result is set and dependents are notified inside this call,
            // which can start those dependents on the same thread.
            if (ret != null) {
                complete(ret, false);
            }
        }
    }

    /**
     * Only this task is restored; each task in the graph must be reset to run the graph again.
     */
    public void reset() {
        result = null;
        stopped = false;
        pendingDependencies.clear();
        pendingDependencies.addAll(dependencies);
    }

    public static void propagate(DependentTask task) {
        task.notifyDependents();
    }

    /**
     * With main true the result, onResult and the notification of dependents all run later on the
     * main thread; with main false they run immediately.
     */
    public void complete(boolean success, boolean main) {
        Runnable realResultRunnable = new Runnable() {
            @Override
            public void run() {
                // result is assigned before propagate because each dependent reads
                // dependency.result in onDependencyDone.
                result = success;
                onResult();
                propagate(DependentTask.this);
            }
        };
        if (main) {
            mainHandler.post(realResultRunnable);
        } else {
            realResultRunnable.run();
        }
    }

    private void notifyDependents() {
        if (stopped) return;
        // 通知dependents,其中一个dependency执行完毕.
        for (DependentTask dependent : dependents) {
            dependent.onDependencyDone(this);
        }
    }

    private void onDependencyDone(DependentTask dependency) {
        // 这里总是需要回调并处理task失败情况.
        onDependencyReady(dependency);
        Boolean dependencyResult = dependency.result;

        // dependency成功, 如果dependency和current是所有依赖的,那么开始执行current任务.
        if (Boolean.TRUE.equals(dependencyResult)) {
            // remove可能被重入,remove返回false的情况,要规避.
            if (pendingDependencies.remove(dependency) && pendingDependencies.isEmpty()) {
                // Example: with pending [A, B], A succeeding leaves [B]; when B succeeds the list
                // is empty and this task starts.
                start();
            }
            // dependency失败, 则本task必定失败, 同时需要停止, 通知依赖自己的tasks依赖执行失败.
        } else if (Boolean.FALSE.equals(dependencyResult)) {
            // onResult is not called here, and because result is now set, start does nothing;
            // notifyDependents then passes the failure down the graph.
            result = false;
            // current也失败了,必须停掉当前和依赖current的tasks.
            notifyDependents();
        }
    }
}
