/*
 * Spring service that answers administrator lookups by passing the query object straight to the
 * injected mapper, adding no logic of its own.
 */
package com.jalvaren.userAdmin.service.Impl;

import com.jalvaren.model.userAdmin.UserAdminVo;
import com.jalvaren.userAdmin.dao.IUserAdminDao;
import com.jalvaren.userAdmin.service.IUserAdminService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAdminServiceImpl implements IUserAdminService {
	
	/**
	 * Spring injects this field; the class has no constructor that sets it.
	 */
	@Autowired
	private IUserAdminDao userAdminDao;

	/**
	 * 查询管理员账号以及密码
	 */
	@Override
	public UserAdminVo findUserAdmin(UserAdminVo userAdminVo) {
		// The result may be null when no row matches.
		return	userAdminDao.findUserAdmin(userAdminVo);
	}

}
