/*
 * Message query parameters: a user ID, a group ID or friend ID naming the conversation, and the
 * pageNo and pageSize inherited from PageVO.
 */
package com.jalvaren.model.message;

import com.jalvaren.model.base.PageVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MessageAcctionVo", description = "消息请求参数")
public class MessageAcctionVo extends PageVO {

    private static final long serialVersionUID = 2520961773549397366L;

    @ApiModelProperty(value = "用户ID", name = "userId")
    private String userId;

    /**
     * groupId and friendId are independent fields; nothing in this class ties them together, so
     * both may be null or both may be set.
     */
    @ApiModelProperty(value = "群ID", name = "groupId")
    private String groupId;

    @ApiModelProperty(value = "好友ID", name = "friendId")
    private String friendId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }
}
