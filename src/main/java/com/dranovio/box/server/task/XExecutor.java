package com.dranovio.box.server.task;

import com.lzy.okgo.utils.HttpUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread pool of one transfer queue. Tasks wait in an unbounded queue and run on at most
 * corePoolSize threads, so setCorePoolSize(1) runs them one at a time. When a task ends and no
 * other task is running or waiting, every OnAllTaskEndListener is called on the main thread.
 */
public class XExecutor extends ThreadPoolExecutor {

    private final List<OnAllTaskEndListener> allTaskEndListeners = new CopyOnWriteArrayList<>();

    public XExecutor(int corePoolSize, final String name) {
        // The maximum stays above any core size, so setCorePoolSize never fails; with an
        // unbounded queue only core threads are started.
        super(corePoolSize, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    private final AtomicInteger count = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, name + "-" + count.getAndIncrement());
                    }
                });
    }

    public void addOnAllTaskEndListener(OnAllTaskEndListener listener) {
        if (listener != null && !allTaskEndListeners.contains(listener)) {
            allTaskEndListeners.add(listener);
        }
    }

    public void removeOnAllTaskEndListener(OnAllTaskEndListener listener) {
        allTaskEndListeners.remove(listener);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // The task that just ended still counts as active here.
        if (getActiveCount() == 1 && getQueue().size() == 0) {
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (OnAllTaskEndListener listener : allTaskEndListeners) {
                        listener.onAllTaskEnd();
                    }
                }
            });
        }
    }

    /**
     * 所有任务结束的回调
     */
    public interface OnAllTaskEndListener {
        void onAllTaskEnd();
    }
}
