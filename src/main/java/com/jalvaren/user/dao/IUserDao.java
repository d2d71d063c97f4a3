/*
 * MyBatis mapper for user, manager, wallet and login records, registered through the @MapperScan
 * pattern and bound to its statements by method name. Each @Param name is the prefix those
 * statements use, so a UserVo field is read as vo.field and paging values as page.field. Methods
 * that return int report how many rows the statement changed.
 */
package com.jalvaren.user.dao;

import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.manager.ManageVo;
import com.jalvaren.model.user.UserVo;
import com.jalvaren.model.wallet.WalletVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IUserDao {
	
	UserVo findUserIdByName(@Param(value = "vo") UserVo userVo);
	
	PageResult<UserVo> findUserInfo(@Param(value = "vo") UserVo userVo,@Param(value = "page") PageVO pageVO);

	/**
	 * Takes no parameters, so the statement returns every row it selects, with no filter or
	 * paging.
	 */
	List<UserVo> findAllUser();
	
	int updateNickName(@Param(value = "vo") UserVo userVo);
	
	int updateAvatar(@Param(value = "vo") UserVo userVo);
	
	String findPassword(@Param(value = "vo") UserVo userVo);
	
	int freezeUser(@Param(value = "vo") UserVo userVo);
	
	int userRegistered(@Param(value = "vo") UserVo userVo);
	
	UserVo findUserByPhone(@Param(value = "vo") UserVo userVo);
	
	UserVo findUserByAccountPassword(@Param(value = "vo") UserVo userVo);

	UserVo findUserByAccount(@Param(value = "vo") UserVo userVo);
	
	int updatePassword(@Param(value = "vo") UserVo userVo);
	
	UserVo findByUserId(@Param(value = "vo") UserVo userVo);
	
	/**
	 * Takes a WalletVo rather than a UserVo, so vo in this statement refers to wallet fields.
	 */
	int setMoney(@Param(value = "vo") WalletVo walletVo);
	
	int addLogin(@Param(value = "vo") WalletVo walletVo);
	
	List<UserVo> findUserInfoMsg();
	
	//新增管理员 更改原来的信息
	int setManage(@Param(value = "vo") UserVo manageVo);
	
	/**
	 * addManage binds a ManageVo, whereas setManage and findManageexist bind a UserVo despite
	 * their parameter names.
	 */
	int addManage(@Param(value = "vo") ManageVo manageVo);
	
	UserVo findManageexist(@Param(value = "vo") UserVo manageVo);
	
	int updateLoginTime(@Param(value = "vo") UserVo userVo);
	
	int updateUserPhoenInfo(@Param(value = "vo") UserVo userVo);

}
