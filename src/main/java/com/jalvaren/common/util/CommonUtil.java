/*
 * Makes dashless random UUID strings and yyyyMM month keys taken from the system clock's current
 * month.
 */
package com.jalvaren.common.util;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/***
 * 通用工具类
 */
public class CommonUtil {

    private static final DateTimeFormatter TABLE_KEY_FORMAT = DateTimeFormatter.ofPattern("yyyyMM");

    public static String getUuid() {
        // Removing the four dashes leaves 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 当前消息标识: 本月 yyyyMM
     */
    public static String getTableKey() {
        return YearMonth.now().format(TABLE_KEY_FORMAT);
    }

    /**
     * 可查询的消息标识: 本月及之前十一个月
     */
    public static Set<String> getTableKeys() {
        Set<String> keys = new LinkedHashSet<>();
        // Counts back from the current month; minusMonths crosses year ends, so from a January,
        // i=1 gives December of the prior year, and LinkedHashSet keeps the newest-first order.
        for (int i = 0; i < 12; i++) {
            keys.add(YearMonth.now().minusMonths(i).format(TABLE_KEY_FORMAT));
        }
        return keys;
    }
}
