/*
 * Names the Redis keys, cookie and header used for user sessions and groups; values containing {0}
 * are templates in MessageFormat placeholder style, and each one is filled with an identifier.
 */
package com.jalvaren.common.constants;

/**
 * Fixed names such as USER_SESSION_KEY are used as written, while templates give one key per id;
 * for example, USER-INFO-ID-{0} with 42 becomes USER-INFO-ID-42.
 */
public class RedisKeyConst {
    /**
     * 管理员key
     */
    public static final String USER_SESSION_KEY_ADMIN = "USER_SESSION_KEY_ADMIN";

    /**
     * 用户 Token Cookie
     */
    public static final String USER_TOKEN_COOKIE = "USER_TOKEN_COOKIE";
    /**
     * 用户登录缓存Key
     */
    public static final String USER_SESSION_KEY = "USER_SESSION_KEY";

    /**
     * 用户信息Key
     */
    public static final String USER_INFO_KEY = "USER-INFO-{0}";

    /**
     * 用户信息Key(ID)
     */
    public static final String USER_INFO_KEY_ID = "USER-INFO-ID-{0}";

    /**
     *  Authorization
     */
    public static final String AUTHORIZATION = "Authorization";

    /**
     *  GROUP MAP
     */
    public static final String GROUP_USER_MAP = "GROUP-USER-{0}";
    /**
     * 代理ID Hash
     */
    public static final String AGENT_TOKEN_GROUP_MAP = "AGENT-TOKEN-GROUP";
}
