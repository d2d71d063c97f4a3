/*
 * Holds a cron schedule whose fields read: second 0, minute 30, hour 0.
 */
package com.jalvaren.common.constants;

public final class TaskConst {
    /**
     * 每天 0 点 30 执行一次
     */
    public static final String MESSAGE_COUNT = "0 30 0 * * ?";
}
