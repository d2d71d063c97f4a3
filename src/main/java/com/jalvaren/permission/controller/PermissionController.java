/*
 * Exposes four REST endpoints under permission for roles and permission dictionaries. Each handler
 * takes no input and returns a fixed Chinese label string as the response body, so no request data
 * is read and no state is touched.
 */
package com.jalvaren.permission.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 权限管理
 */
@RestController
@RequestMapping("permission")
@Api(value = "Permission Controller ", tags = "Permission Controller ", description = "权限实体")
public class PermissionController {

	@ApiOperation("创建角色")
	@RequestMapping(value = "/createCharacter", method = RequestMethod.POST)
	@ResponseBody
	public Object createCharacter() {
		return "创建角色";
	}

	@ApiOperation("删除角色(查询是否用到)")
	@RequestMapping(value = "/delCharacter", method = RequestMethod.POST)
	@ResponseBody
	public Object delCharacter() {
		return "删除角色";
	}

	@ApiOperation("增加权限字典")
	@RequestMapping(value = "/addCharacterDictionary", method = RequestMethod.POST)
	@ResponseBody
	public Object addCharacterDictionary() {
		return "增加权限字典";
	}

	/**
	 * This is the only GET handler of the four; the others accept POST only.
	 */
	@ApiOperation("查询权限")
	@RequestMapping(value = "/selectCharacter", method = RequestMethod.GET)
	@ResponseBody
	public Object selectCharacter() {
		return "查询权限";
	}
	
	
}
