/*
 * Holds shared constants: a join marker, two Redis session key names, and a 1800-second inactivity
 * limit, which is thirty minutes.
 */
package com.jalvaren.common.constants;

public class CommonConst {
    /**
     * 连接符
     */
	public static final String HYPHEN = "-&&&&-";
	
    /**
     * Redis缓存 Key
     */
    public static final String REDIS_USER_SESSION_KEY = "REDIS_USER_SESSION_KEY";
    public static final String REDIS_MEMBER_SESSION_KEY = "REDIS-MEMBER-SESSION-KEY";
	/**
     * 最长未访问时间
     */
    public static final int MAX_INACTIVE_INTERVALIN_SECONDS = 1800;
}
