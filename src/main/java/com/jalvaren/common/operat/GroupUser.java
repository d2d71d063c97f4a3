/*
 * Holds a list of user records under one property; the setter keeps the list reference it
 * receives.
 */
package com.jalvaren.common.operat;

import com.jalvaren.model.user.UserVo;

import java.util.List;

public class GroupUser {

    private List<UserVo> groupUser;

    public List<UserVo> getGroupUser() {
        return groupUser;
    }

    public void setGroupUser(List<UserVo> groupUser) {
        this.groupUser = groupUser;
    }
}
