/*
 * Holds a list of all user records; the field is AllUsers but the bean property is allUsers.
 */
package com.jalvaren.common.operat;

import com.jalvaren.model.user.UserVo;

import java.util.List;

/***
 * 数据列表
 */
public class Users {

    private List<UserVo> AllUsers;

    public List<UserVo> getAllUsers() {
        return AllUsers;
    }

    public void setAllUsers(List<UserVo> allUsers) {
        AllUsers = allUsers;
    }
}
