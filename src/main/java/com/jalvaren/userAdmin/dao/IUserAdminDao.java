/*
 * MyBatis mapper for administrator records; each method exposes its argument to the mapped SQL
 * under the parameter name "vo".
 */
package com.jalvaren.userAdmin.dao;

import com.jalvaren.model.userAdmin.UserAdminVo;

import org.apache.ibatis.annotations.Param;

public interface IUserAdminDao {

	/**
	 * 查询管理员
	 */
	public UserAdminVo findUserAdmin(@Param("vo")UserAdminVo userAdminVo);

	/**
	 * 增加登录
	 */
	public int addLogin(@Param("vo")UserAdminVo userAdminVo);


}
