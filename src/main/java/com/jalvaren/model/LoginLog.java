/*
 * Holds one login record (an integer id, the admin user name, the login time and the login IP) as
 * a plain bean whose accessors read and write each field directly. Swagger annotations document
 * every field for the generated API description.
 */
package com.jalvaren.model;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 登录日志实体类
 */
public class LoginLog extends BaseVO {

	private static final long serialVersionUID = -1518260820198104735L;

	@ApiModelProperty(value = "登录日志ID", name = "id")
	private Integer id;

	@ApiModelProperty(value = "登录用户名", name = "adminUser")
	private String adminUser;

	/**
	 * The getter and setter pass the same mutable Date instance through, so callers share it with
	 * the bean.
	 */
	@ApiModelProperty(value = "登录时间", name = "addTime")
	private Date addTime;

	@ApiModelProperty(value = "登录IP", name = "loginIp")
	private String loginIp;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAdminUser() {
		return adminUser;
	}

	public void setAdminUser(String adminUser) {
		this.adminUser = adminUser;
	}

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

}
