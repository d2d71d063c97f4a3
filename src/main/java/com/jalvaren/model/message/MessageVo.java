/*
 * One chat message: sender and target IDs, content and its kind, whether it went to a group or a
 * friend, and its send time.
 */
package com.jalvaren.model.message;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MessageVo", description = "消息实体")
public class MessageVo extends BaseVO {

    private static final long serialVersionUID = 3693373381635157821L;

    /**
     * msgId is an Integer, unlike the String user, friend and group IDs.
     */
    @ApiModelProperty(value = "消息ID", name = "msgId")
    private Integer msgId;

    /**
     * userId sits beside fromId, and this class doesn't fix how they relate, so they need not be
     * equal.
     */
    @ApiModelProperty(value = "用户ID", name = "userId")
    private String userId;

    @ApiModelProperty(value = "发送者ID", name = "fromId")
    private String fromId;

    /**
     * toId holds either a friend ID or a group ID; status is what tells which one.
     */
    @ApiModelProperty(value = "接收者ID(好友ID或群ID)", name = "toId")
    private String toId;

    @ApiModelProperty(value = "消息内容", name = "content")
    private String content;

    /**
     * msgType is free text; nothing here limits it to the four kinds named in the annotation.
     */
    @ApiModelProperty(value = "消息类型(文本,图片,表情,语音)", name = "msgType")
    private String msgType;

    /**
     * status is a String, "1" for a group and "2" for a friend, so it must be compared with string
     * equality or parsed first.
     */
    @ApiModelProperty(value = "消息类别(1:群, 2:好友)", name = "status")
    private String status;

    /**
     * creationTime is stored as text with no format check here.
     */
    @ApiModelProperty(value = "发送时间", name = "creationTime")
    private String creationTime;

    public Integer getMsgId() {
        return msgId;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }
}
