/*
 * One home-page conversation: the friend or group it belongs to, its display name, the latest
 * message time and a batch of recent messages.
 */
package com.jalvaren.model.message;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "MessageReturnVO", description = "首页会话")
public class MessageReturnVO extends BaseVO {

    private static final long serialVersionUID = 2678892470433884463L;

    /**
     * id can hold either a friend ID or a group ID and nothing here records which one; the status
     * of the contained MessageVo entries tells group from friend.
     */
    @ApiModelProperty(value = "好友ID或群ID", name = "id")
    private String id;

    @ApiModelProperty(value = "好友或群名称", name = "name")
    private String name;

    @ApiModelProperty(value = "最后消息时间", name = "lastTime")
    private String lastTime;

    /**
     * The newest-first order and the 20-message cap are documented, not enforced: the setter
     * stores whatever list it receives.
     */
    @ApiModelProperty(value = "最近消息(新的在前, 最多20条)", name = "messageInfos")
    private List<MessageInfo> messageInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public List<MessageInfo> getMessageInfos() {
        return messageInfos;
    }

    public void setMessageInfos(List<MessageInfo> messageInfos) {
        this.messageInfos = messageInfos;
    }
}
