/*
 * Carries a user id, a user type and an agreed-logo flag for manager settings, with plain
 * accessors and Swagger field documentation.
 */
package com.jalvaren.model.manager;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModelProperty;

public class ManageVo extends BaseVO {
	
	private static final long serialVersionUID = -7247265281505726168L;

	@ApiModelProperty(value = "主键ID", name = "id")
	private Integer id;
	
	@ApiModelProperty(value = "用户id", name = "userId")
	private String  userId;
	
	/**
	 * Uses the same 0/1/2 scale as group membership: ordinary manager, administrator, super
	 * administrator.
	 */
	@ApiModelProperty(value = "0：普通管理，1.管理员 2：超级管理员", name = "userType")
	private Integer userType;
	
	/**
	 * Documented as an instruction rather than a state: 0 sets the user as ordinary manager and 1
	 * cancels that role.
	 */
	@ApiModelProperty(value = "约定标识 0，设置普通管理员，1，取消普通管理员", name = "agreedLogo")
	private Integer agreedLogo;
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}
	
	public Integer getAgreedLogo() {
	    return agreedLogo;
	}

	public void setAgreedLogo(Integer agreedLogo) {
            this.agreedLogo = agreedLogo;
        }
}
