/*
 * Exposes user operations over HTTP under /userInfo and hands each one to IUserService. Every
 * endpoint except findUserInfo binds a RequsetDataVO from request parameters, turns it into a
 * YouxinAction with AesDestoC.getYouxinAcction, and returns the service's YouxinResult unchanged
 * as the response body. findUserInfo instead binds UserVo and PageVO straight from query
 * parameters and returns a paged result. No checks or state live in this class, so every rule for
 * these operations sits in the service.
 */
package com.jalvaren.user.controller;

import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.requestdata.RequsetDataVO;
import com.jalvaren.model.user.UserVo;
import com.jalvaren.user.service.IUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/userInfo")
@Api(value = "User Controller ", tags = { "User Controller " }, description = "用户管理")
public class UserController {
	// Injected by Spring; apart from the static AesDestoC call, it is the controller's only
	// collaborator.
	@Autowired
	private IUserService iUserService;
	@ApiOperation(value = "获取所有用户---支持分页后台管理")
	@RequestMapping(value = "/findUserInfo", method = RequestMethod.GET)
	@ResponseBody
	public Object findUserInfo(UserVo userVo,PageVO pageVO){
		return iUserService.findUserInfo(userVo, pageVO);
	}
	@ApiOperation(value = "获取所有用户")
	@RequestMapping(value = "/findAllUser", method = RequestMethod.GET)
	@ResponseBody
	public Object findAllUser(RequsetDataVO requsetDataVO){
		return iUserService.findAllUser(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "修改昵称")
	@RequestMapping(value = "/updateNickName", method = RequestMethod.POST)
	@ResponseBody
	public Object updateNickName(RequsetDataVO requsetDataVO){
		return iUserService.updateNickName(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "修改头像")
	@RequestMapping(value = "/updateAvatar", method = RequestMethod.POST)
	@ResponseBody
	public Object updateAvatar(RequsetDataVO requsetDataVO){
		return iUserService.updateAvatar(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "用户注册")
	@RequestMapping(value = "/userRegistered", method = RequestMethod.POST)
	@ResponseBody
	public Object userRegistered(RequsetDataVO requsetDataVO){
		return iUserService.userRegistered(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "根据手机号码查用户信息")
	@RequestMapping(value = "/findUserByPhone", method = RequestMethod.POST)
	@ResponseBody
	public Object findUserByPhone(RequsetDataVO requsetDataVO){
		return iUserService.findUserByPhone(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "根据账号密码查用户信息")
	@RequestMapping(value = "/findUserByAccountPassword", method = RequestMethod.POST)
	@ResponseBody
	public Object findUserByAccountPassword(RequsetDataVO requsetDataVO){
		return iUserService.findUserByAccountPassword(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "修改用户密码")
	@RequestMapping(value = "/updatePassword", method = RequestMethod.POST)
	@ResponseBody
	public Object updatePassword(RequsetDataVO requsetDataVO){
		return iUserService.updatePassword(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "设置管理员")
	@RequestMapping(value = "/setManage", method = RequestMethod.POST)
	@ResponseBody
	public Object setManage(RequsetDataVO requsetDataVO){
		return iUserService.setManage(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	@ApiOperation(value = "修改登录设备")
	@RequestMapping(value = "/updateUserPhoenInfo", method = RequestMethod.POST)
	@ResponseBody
	public Object updateUserPhoenInfo(RequsetDataVO requsetDataVO){
		return iUserService.updateUserPhoenInfo(AesDestoC.getYouxinAcction(requsetDataVO));
	}
}
