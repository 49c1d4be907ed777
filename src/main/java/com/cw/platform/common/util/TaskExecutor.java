package com.cw.platform.common.util;

/**
 * The platform's name for {@link cn.mibetia.supersdk.util.TaskExecutor}.
 */
public class TaskExecutor extends cn.mibetia.supersdk.util.TaskExecutor {

    public TaskExecutor(int poolSize, int priority) {
        super(poolSize, priority);
    }
}
