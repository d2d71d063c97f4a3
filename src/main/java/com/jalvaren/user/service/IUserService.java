/*
 * Contract for user operations, used by the controller and by other in-process callers. Methods
 * that take a YouxinAction and return a YouxinResult serve the controller's converted requests.
 * The rest take a UserVo or LoginLog directly and return raw values, in the same way as IUserDao.
 */
package com.jalvaren.user.service;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.model.LoginLog;
import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.user.UserVo;

import org.apache.ibatis.annotations.Param;

public interface IUserService {
	
	UserVo findUserIdByName(UserVo userVo);
	
	/**
	 * Returns the page directly instead of wrapping it in a YouxinResult, and the controller
	 * passes it out as is.
	 */
	PageResult<UserVo> findUserInfo(UserVo userVo,PageVO pageVO);
	
	YouxinResult updateNickName(YouxinAction youxinAction);
	
	YouxinResult updateAvatar(YouxinAction youxinAction);
	
	String findPassword(UserVo userVo);
	
	int freezeUser(UserVo userVo);
	
     int userLogin(LoginLog login);
	
	YouxinResult userRegistered(YouxinAction youxinAction);
	
	YouxinResult findUserByPhone(YouxinAction youxinAction);
	
	YouxinResult findUserByAccountPassword(YouxinAction youxinAction);
	
	YouxinResult updatePassword(YouxinAction youxinAction);
	
	UserVo findByUserId(@Param(value = "vo") UserVo userVo);
	
	YouxinResult findAllUser(YouxinAction youxinAction);
	
	YouxinResult setManage(YouxinAction youxinAction);
	
	YouxinResult updateUserPhoenInfo(YouxinAction youxinAction);

}
