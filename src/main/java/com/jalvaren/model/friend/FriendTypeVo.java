/*
 * Answer to whether two users are friends, pairing the two user IDs with a yes-or-no flag.
 */
package com.jalvaren.model.friend;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FriendTypeVo", description = "好友关系结果")
public class FriendTypeVo extends BaseVO {

    private static final long serialVersionUID = 5734325223993937896L;

    @ApiModelProperty(value = "用户ID", name = "userId")
    private String userId;

    @ApiModelProperty(value = "好友ID", name = "friendId")
    private String friendId;

    /**
     * friendType here is the String "true" or "false", unlike FriendVo's Integer 1 or 0 under the
     * same name, so copying between the two classes needs an explicit conversion.
     */
    @ApiModelProperty(value = "是否好友(\"true\"/\"false\")", name = "friendType")
    private String friendType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendType() {
        return friendType;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }
}
