/*
 * Describes one user's membership in one group: string ids for the record, the group and the user,
 * plus four integer status flags. Each getter and setter reads or writes a single field with no
 * checks, so any integer or null can be stored. Swagger annotations carry the documented meaning
 * of each code.
 */
package com.jalvaren.model.groupUser;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GroupUserVo", description = "群用户关系实体")
public class GroupUserVo extends BaseVO {

    private static final long serialVersionUID = -7352355874714909564L;

    @ApiModelProperty(value = "主键", name = "id")
    private String id;

    @ApiModelProperty(value = "群ID", name = "groupId")
    private String groupId;

    @ApiModelProperty(value = "群用户ID", name = "groupUserId")
    private String groupUserId;

    /**
     * Documented codes are 0 for ordinary manager, 1 for administrator and 2 for super
     * administrator. Nothing in this class enforces that range.
     */
    @ApiModelProperty(value = "用户状态: (0普通管理，1管理员, 2超级管理员)", name = "status")
    private Integer status;

    /**
     * Note the polarity: 0 means muted and 1 means allowed to speak, so 0 is the restrictive
     * value.
     */
    @ApiModelProperty(value = "禁言状态(0:禁言, 1: 允许发言)", name = "banStatus")
    private Integer banStatus;

    @ApiModelProperty(value = "上下线状态(0: 下线, 1上线)", name = "onlineStatus")
    private Integer onlineStatus;

    /**
     * Likewise, 0 means the user has left the group and 1 means still a member.
     */
    @ApiModelProperty(value = "退群状态(0: 退群,1: 未退群)", name = "outStatus")
    private Integer outStatus;

    /**
     * The explicit no-argument constructor leaves every field null.
     */
    public GroupUserVo(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupUserId() {
        return groupUserId;
    }

    public void setGroupUserId(String groupUserId) {
        this.groupUserId = groupUserId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBanStatus() {
        return banStatus;
    }

    public void setBanStatus(Integer banStatus) {
        this.banStatus = banStatus;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Integer getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(Integer outStatus) {
        this.outStatus = outStatus;
    }
}
