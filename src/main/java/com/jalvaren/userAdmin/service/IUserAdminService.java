/*
 * Service contract for looking up an administrator from the fields of a query object.
 */
package com.jalvaren.userAdmin.service;

import com.jalvaren.model.userAdmin.UserAdminVo;

public interface IUserAdminService {

	/**
	 * 查询管理员账号以及密码
	 */
	UserAdminVo findUserAdmin(UserAdminVo userAdminVo);
	

}
