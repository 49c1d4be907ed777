package cn.mibetia.supersdk.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A fixed pool of worker threads, all at one thread priority, that runs queued tasks in order.
 */
public class TaskExecutor extends ThreadPoolExecutor {

    public TaskExecutor(int poolSize, final int priority) {
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r);
                        thread.setPriority(priority);
                        return thread;
                    }
                });
    }
}
