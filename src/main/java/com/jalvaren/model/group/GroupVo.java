/*
 * Full group record holding GroupDTO's three fields plus userId, which the annotation marks as the
 * group owner.
 */
package com.jalvaren.model.group;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GroupVo", description = "群实体")
public class GroupVo extends BaseVO {

    private static final long serialVersionUID = 7832221222490056608L;

    @ApiModelProperty(value = "群ID", name = "groupId")
    private String groupId;

    @ApiModelProperty(value = "群名称", name = "groupName")
    private String groupName;

    /**
     * userId here is the owner only; no member list is kept in this class.
     */
    @ApiModelProperty(value = "群主ID", name = "userId")
    private String userId;

    /**
     * placard holds the group notice text, the same value GroupDTO exposes.
     */
    @ApiModelProperty(value = "群公告", name = "placard")
    private String placard;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlacard() {
        return placard;
    }

    public void setPlacard(String placard) {
        this.placard = placard;
    }
}
