/*
 * User record with login fields, profile fields, a type code and the last login device and time;
 * as a plain bean, every field starts null and each setter accepts any value.
 */
package com.jalvaren.model.user;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserVo", description = "用户实体")
public class UserVo extends BaseVO {

    private static final long serialVersionUID = 5635251500367660148L;

    /**
     * userId is the String key that FriendVo, GroupVo, MessageVo and WalletVo carry under the same
     * name.
     */
    @ApiModelProperty(value = "用户ID", name = "userId")
    private String userId;

    @ApiModelProperty(value = "用户名", name = "userName")
    private String userName;

    @ApiModelProperty(value = "密码", name = "password")
    private String password;

    @ApiModelProperty(value = "手机号", name = "phone")
    private String phone;

    /**
     * nickName and avatar are display fields kept apart from userName.
     */
    @ApiModelProperty(value = "昵称", name = "nickName")
    private String nickName;

    @ApiModelProperty(value = "头像", name = "avatar")
    private String avatar;

    /**
     * userType is a boxed Integer; per the annotation 2 marks an administrator, and no other value
     * is named here.
     */
    @ApiModelProperty(value = "用户类型(2:管理员)", name = "userType")
    private Integer userType;

    /**
     * phoneInfo and loginTime both describe the latest login and are kept as unparsed strings.
     */
    @ApiModelProperty(value = "登录设备", name = "phoneInfo")
    private String phoneInfo;

    @ApiModelProperty(value = "最后登录时间", name = "loginTime")
    private String loginTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
