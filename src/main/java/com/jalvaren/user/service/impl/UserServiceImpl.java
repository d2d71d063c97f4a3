/*
 * Handles user accounts through the user DAO. Each action-style method parses the request JSON
 * carried by a YouxinAction into a UserVo with fastjson, runs one DAO operation, and wraps the
 * outcome with ResultFormat.SetResult, echoing the action's GUID and origin. Methods that take a
 * UserVo directly just delegate to the DAO. Passwords are BCrypt-hashed before they are inserted
 * or updated, checked with matches at login, and nulled on returned objects before serialization.
 * Registration also inserts a zero-balance wallet inside the same transaction.
 */
package com.jalvaren.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.operat.OperatType;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.common.util.CommonUtil;
import com.jalvaren.common.util.ResultFormat;
import com.jalvaren.manager.dao.IManagerDao;
import com.jalvaren.model.LoginLog;
import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.user.UserVo;
import com.jalvaren.model.wallet.WalletVo;
import com.jalvaren.user.dao.IUserDao;
import com.jalvaren.user.service.IUserService;
import com.jalvaren.wallet.dao.IWalletDao;

import java.math.BigDecimal;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserServiceImpl implements IUserService{
	/** 密码只存 BCrypt 哈希 */
	private static final BCryptPasswordEncoder PASSWORD_ENCODER = new BCryptPasswordEncoder();

	@Autowired
	private IUserDao iUserDao;
	
	@Autowired
	private IWalletDao walletDao;
	
	@Autowired
	private IManagerDao managerDao;

	@Override
	public UserVo findUserIdByName(UserVo userVo) {
		return iUserDao.findUserIdByName(userVo);
	}

	@Override
	public PageResult<UserVo> findUserInfo(UserVo userVo, PageVO pageVO) {
		return iUserDao.findUserInfo(userVo, pageVO);
	}

	@Override
	public YouxinResult updateNickName(YouxinAction youxinAction) {
		OperatType operatType=new OperatType();
		int rows=iUserDao.updateNickName(JSON.parseObject(youxinAction.getYouxinActionData(), UserVo.class));
		if (rows==1) {
			operatType.setType("true");
		}else{
			operatType.setType("false");
		}
		ResultFormat resultFormat=new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
	}

	@Override
	public YouxinResult updateAvatar(YouxinAction youxinAction) {
		OperatType operatType=new OperatType();
		int rows=iUserDao.updateAvatar(JSON.parseObject(youxinAction.getYouxinActionData(), UserVo.class));
		if (rows==1) {
			operatType.setType("true");
		}else{
			operatType.setType("false");
		}
		ResultFormat resultFormat=new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
	}

	@Override
	public String findPassword(UserVo userVo) {
		return iUserDao.findPassword(userVo);
	}

	@Override
	public int freezeUser(UserVo userVo) {
		return iUserDao.freezeUser(userVo);
	}

	@Override
	public int userLogin(LoginLog login) {
		
		return 0;
	}
	
	@Override
	@Transactional
	public YouxinResult userRegistered(YouxinAction youxinAction) {
		// The same generated UUID goes on both the user and the wallet, which is what links the
		// wallet row to the new user.
		String userId=CommonUtil.getUuid();
		UserVo userVo=JSON.parseObject(youxinAction.getYouxinActionData(), UserVo.class);
		userVo.setUserId(userId);
		ResultFormat resultFormat=new ResultFormat();
		UserVo existingUser=iUserDao.findUserByPhone(userVo);
		if (existingUser!=null) {
			throw new DescribeException("手机号已经存在");
		}
		WalletVo wallet=new WalletVo();
		wallet.setUserId(userId);
		wallet.setBalance(BigDecimal.ZERO);
		iUserDao.setMoney(wallet);
		// A null password stays null here instead of being hashed.
		userVo.setPassword(encodePassword(userVo.getPassword()));
		int registeredRows=iUserDao.userRegistered(userVo);
		// Cleared after the insert so the serialized response does not expose the stored hash.
		userVo.setPassword(null);
		// One inserted row gives code 0 with "Success". Any other count gives code -1 with the
		// registration-failed message.
		if (registeredRows==1) {
			return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), userVo.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(userVo).toString(), "Success");
		}
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), userVo.getClass().getName(), -1, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(userVo).toString(), "注册失败");
	}

	@Override
	public YouxinResult findUserByPhone(YouxinAction youxinAction) {
		UserVo userVo=JSON.parseObject(youxinAction.getYouxinActionData(), UserVo.class);
		// Rejects a body that parses to null as well as one without a phone, before any query
		// runs.
		if (userVo==null||userVo.getPhone()==null) {
			throw new DescribeException("参数异常");
		}
		UserVo userInfo=iUserDao.findUserByPhone(userVo);
		if (userInfo==null) {
			throw new DescribeException("手机号码不存在");
		}
		// Strips the hash before the record is echoed back to the caller.
		userInfo.setPassword(null);
		ResultFormat resultFormat=new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), userInfo.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(userInfo).toString(), "Success");
	}

	@Override
	public YouxinResult findUserByAccountPassword(YouxinAction youxinAction) {
		UserVo userVo=JSON.parseObject(youxinAction.getYouxinActionData(), UserVo.class);
		if (userVo==null) {
			throw new DescribeException("参数异常");
		}
		// Looks the user up by account alone. The stored value is a salted hash that the submitted
		// password cannot be matched against in a query, so the password is checked in code
		// afterwards.
		UserVo userInfo=iUserDao.findUserByAccount(userVo);
		if (userInfo==null) {
			throw new DescribeException("该账号不存在");
		}
		// A missing submitted password is rejected before matches is called.
		if (userVo.getPassword()==null||!PASSWORD_ENCODER.matches(userVo.getPassword(), userInfo.getPassword())) {
			throw new DescribeException("密码错误");
		}
		userInfo.setPassword(null);
		// Receives the request object, not the stored record, so the DAO sees the account fields
		// as submitted.
		iUserDao.updateLoginTime(userVo);
		ResultFormat resultFormat=new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), userInfo.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(userInfo).toString(), "Success");
	}

	@Override
	public YouxinResult updatePassword(YouxinAction youxinAction) {
		OperatType operatType=new OperatType();
		UserVo userVo=JSON.parseObject(youxinAction.getYouxinActionData(), UserVo.class);
		// Hashes the new password before the update. Result reporting matches updateNickName, with
		// code 0 and the row outcome in OperatType.
		userVo.setPassword(encodePassword(userVo.getPassword()));
		int rows=iUserDao.updatePassword(userVo);
		if (rows==1) {
			operatType.setType("true");
		}else{
			operatType.setType("false");
		}
		ResultFormat resultFormat=new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
	}

	@Override
	public UserVo findByUserId(UserVo userVo) {
		// A missing id raises user-not-found without querying the DAO.
		if (userVo==null||userVo.getUserId()==null) {
			throw new DescribeException("用户不存在");
		}
		
		return iUserDao.findByUserId(userVo);
	}

	@Override
	public YouxinResult findAllUser(YouxinAction youxinAction) {
		// 查询所有用户信息
		List<UserVo> list=iUserDao.findAllUser();
		ResultFormat resultFormat=new ResultFormat();
		// An empty list serializes to "[]" and still returns code 0.
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), UserVo.class.getName(), 0, youxinAction.getYouxinActionFrom(), JSONArray.fromObject(list).toString(), "Success");
	}

	@Override
	public YouxinResult setManage(YouxinAction youxinAction) {
		if (youxinAction==null) {
			throw new DescribeException("参数异常");
		}
		// Parses into a generic fastjson object first, then converts it to UserVo.
		UserVo manageVo=com.alibaba.fastjson.JSONObject.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(youxinAction.getYouxinActionData()), UserVo.class);
		OperatType operatType=new OperatType();
		int gr=iUserDao.setManage(manageVo);
		// userType is set to 2 on the returned object only when exactly one row changed, so the
		// response shows the new type. Unlike the other updates, the payload here is the user, not
		// OperatType.
		if (gr==1) {
			manageVo.setUserType(2);
			operatType.setType("true");
		}else{
			operatType.setType("false");
		}
		ResultFormat resultFormat=new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),manageVo.getClass().getName() , 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(manageVo).toString(), "Success");
	}

	@Override
	public YouxinResult updateUserPhoenInfo(YouxinAction youxinAction) {
		if (youxinAction==null) {
			throw new DescribeException("参数异常");
		}
		UserVo userVo=com.alibaba.fastjson.JSONObject.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(youxinAction.getYouxinActionData()), UserVo.class);
		OperatType operatType=new OperatType();
		// Applies the same one-row rule as the other updates. The returned code is 0 in both
		// branches.
		int gr=iUserDao.updateUserPhoenInfo(userVo);
		if (gr==1) {
			operatType.setType("true");
		}else{
			operatType.setType("false");
		}
		ResultFormat resultFormat=new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),userVo.getClass().getName() , 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
	
	}

	/**
	 * Passes null through, so registration or a password update without a password stores no hash
	 * rather than hashing a placeholder.
	 */
	private static String encodePassword(String password) {
		return password==null ? null : PASSWORD_ENCODER.encode(password);
	}
	
	
}
