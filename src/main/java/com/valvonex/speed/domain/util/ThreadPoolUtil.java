/*
 * Runs tasks on one shared static pool of two to four threads: 8 cores give min(7, 4) = 4, while 2
 * cores give 1, raised to 2.
 */
package com.valvonex.speed.domain.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池管理类
 *
 */
public class ThreadPoolUtil {
    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
