/*
 * Runs tasks on one shared scheduled pool created when the class loads.
 */
package com.in.speed.domain.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolUtil {

    private static ScheduledExecutorService executor;

    static {
        // 线程数取 CPU 核心数减一，并限制在 2 到 4 之间
        int coreCount = Runtime.getRuntime().availableProcessors();
        // With 8 cores, 8 - 1 = 7 is capped to 4; with 2 cores, 1 is raised to 2.
        int threadCount = Math.max(2, Math.min(coreCount - 1, 4));
        executor = Executors.newScheduledThreadPool(threadCount);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

}
