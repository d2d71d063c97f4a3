/*
 * Defines the WebSocket send-type codes, the chat folder names, and a lookup from each code to its
 * name.
 */
package com.jalvaren.common.constants;

import java.util.HashMap;
import java.util.Map;

public class WebSocketConst {
    /**
     * 单个用户发送、群组用户发送类型静态常量
     */
    public static final Integer SINGLE_SEND_TYPE = 1;   //单个用户发送
    public static final Integer GROUP_SEND_TYPE = 2;    //群组用户发送
    public static final Integer CANCEL_SEND_TYPE = 3;   //取消定时/撤回 发送
    /**
     * 聊天室文件夹名称
     */
    public static final String USERMESSAGE = "userMessage"; //一对一聊天室文件夹名称
    public static final String GROUPMESSAGE = "groupMessage";   //群聊聊天室文件夹名称

    /**
     * An instance initializer of an anonymous HashMap subclass fills the map; for example,
     * SEND_TYPE.get(2) yields groupSend, and a code not put here yields null.
     */
    public static final Map<Integer, String> SEND_TYPE = new HashMap<Integer, String>() {
        {
            put(SINGLE_SEND_TYPE, "singleSend");
            put(GROUP_SEND_TYPE, "groupSend");
            put(CANCEL_SEND_TYPE, "cancelSend");
        }
    };
}
