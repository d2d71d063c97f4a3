/*
 * Logs an administrator in by checking a submitted password against a stored BCrypt hash, looked
 * up either by phone number or by account. A phone field that fits the mobile pattern selects the
 * phone path; anything else, including a null phone, falls to the account path. Both paths load
 * the stored user through IUserDao and throw DescribeException on any mismatch. On success the
 * identifier and password are kept as session attributes, and the bound UserVo is returned.
 */
package com.jalvaren.userAdmin.controller;

import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.model.user.UserVo;
import com.jalvaren.user.dao.IUserDao;
import com.jalvaren.userAdmin.service.IUserAdminService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/admin")
@Api(value="Admin Controller", tags="Admin Controller", description = "管理员登录")
public class UserAdminController {
	@Autowired
	private IUserAdminService userAdminService;

	@Autowired
	private IUserDao userDao;

	/** 日志对象 */
	private static final Logger LOGGER = LoggerFactory.getLogger("管理员");

	/** 比对库里的 BCrypt 密码哈希 */
	private static final BCryptPasswordEncoder PASSWORD_ENCODER = new BCryptPasswordEncoder();

	@ApiOperation(value="用户登录")
	@RequestMapping(value="/login",method= RequestMethod.POST)
	@ResponseBody
	public Object login(UserVo userVo,HttpServletRequest request,HttpServletResponse response,HttpSession session){
		String phone = userVo.getPhone();
		String psd = userVo.getPassword();
		String userName = userVo.getUserName();
		// Exactly 11 digits: a leading 1, then one of 3, 4, 5, 7 or 8. For example "13912345678"
		// takes the phone path, while "12912345678" or a 10-digit value goes to the account
		// lookup.
		String ph = "^[1][34578]\\d{9}$";

		if(phone != null && phone.matches(ph)){
			UserVo ph_member = userDao.findUserByPhone(userVo);
			// Only the phone path refuses a second login when the session already holds a
			// non-empty "phone" attribute; this check runs after the database lookup.
			if(session.getAttribute("phone") != null && !session.getAttribute("phone").equals("")){
				throw new DescribeException("此时用户已经登录了");
			}
			if(ph_member == null){
				throw new DescribeException("手机号错误");
			}
			// BCrypt reads the salt from the stored hash to compare the raw password; a null
			// password is rejected first so matches is never given null.
			if(psd == null || !PASSWORD_ENCODER.matches(psd, ph_member.getPassword())){
				throw new DescribeException("密码错误");
			}
			session.setAttribute("phone",phone);
			session.setAttribute("password",psd);
		}else{
			UserVo name_member = userDao.findUserByAccount(userVo);
			// Unknown account, missing password and wrong password all give the same message.
			if(name_member == null || psd == null || !PASSWORD_ENCODER.matches(psd, name_member.getPassword())){
				throw new DescribeException("用户名或密码错误");
			}
			session.setAttribute("userName",userName);
			session.setAttribute("password",psd);
		}
		// Returns the request object as bound, not the record loaded from the database.
		return userVo;
	}

}
