/*
 * Group summary in a user's group list: ID, name and notice, without the owner ID that GroupVo
 * carries.
 */
package com.jalvaren.model.group;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GroupDTO", description = "用户所在的群")
public class GroupDTO extends BaseVO {

    private static final long serialVersionUID = 1725458466858844915L;

    /**
     * All three fields are plain strings with no validation, and any of them may be null until
     * set.
     */
    @ApiModelProperty(value = "群ID", name = "groupId")
    private String groupId;

    @ApiModelProperty(value = "群名称", name = "groupName")
    private String groupName;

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

    public String getPlacard() {
        return placard;
    }

    public void setPlacard(String placard) {
        this.placard = placard;
    }
}
