/*
 * Adds no fields to MessageVo; it only gives home-page messages their own type and API model name.
 */
package com.jalvaren.model.message;

import io.swagger.annotations.ApiModel;

/**
 * 首页会话中的一条消息
 */
@ApiModel(value = "MessageInfo", description = "首页消息")
public class MessageInfo extends MessageVo {

    private static final long serialVersionUID = 3120955702648147235L;
}
