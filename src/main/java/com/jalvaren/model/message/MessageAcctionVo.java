package com.jalvaren.model.message;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MessageAcctionVo", description = "消息请求参数")
public class MessageAcctionVo extends BaseVO {

    private static final long serialVersionUID = 2520961773549397366L;

    @ApiModelProperty(value = "用户ID", name = "userId")
    private String userId;

    @ApiModelProperty(value = "群ID", name = "groupId")
    private String groupId;

    @ApiModelProperty(value = "好友ID", name = "friendId")
    private String friendId;

    @ApiModelProperty(value = "页码", name = "pageNo")
    private Integer pageNo;

    @ApiModelProperty(value = "每页条数", name = "pageSize")
    private Integer pageSize;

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

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
