/*
 * One friend relation: the two user IDs, the remark kept for the friend and a numeric status.
 */
package com.jalvaren.model.friend;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FriendVo", description = "好友关系实体")
public class FriendVo extends BaseVO {

    private static final long serialVersionUID = 2867014489371323230L;

    @ApiModelProperty(value = "用户ID", name = "userId")
    private String userId;

    @ApiModelProperty(value = "好友ID", name = "friendId")
    private String friendId;

    /**
     * The remark is free text with no length or null check here.
     */
    @ApiModelProperty(value = "好友备注", name = "friendRemark")
    private String friendRemark;

    /**
     * A boxed Integer, so it can be null when unset; per the annotation 1 means friend and 0
     * deleted, which differs from FriendTypeVo's string flag.
     */
    @ApiModelProperty(value = "好友状态(1:好友, 0:已删除)", name = "friendType")
    private Integer friendType;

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

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public Integer getFriendType() {
        return friendType;
    }

    public void setFriendType(Integer friendType) {
        this.friendType = friendType;
    }
}
