/*
 * Exposes group-management HTTP endpoints under /group and forwards each call to IGroupService,
 * returning whatever the service produces as the response body. The group listing binds its filter
 * and paging objects straight from request parameters. Every other endpoint takes a RequsetDataVO,
 * passes it through AesDestoC.getYouxinAcction, and hands that result to the matching service
 * method.
 */
package com.jalvaren.group.controller;

import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.group.service.IGroupService;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.group.GroupVo;
import com.jalvaren.model.requestdata.RequsetDataVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/group")
@Api(value = "Group Controller ", tags = "Group Controller ", description = "群管理")
public class GroupConteroller {

	/**
	 * Injected service that does all the work; the controller keeps no state of its own.
	 */
	@Autowired
	private IGroupService groupService;
	
	
	@ApiOperation("获取所有群信息")
	@RequestMapping(value="/findGroupInfo",method=RequestMethod.GET)
	public @ResponseBody Object findGroupInfo(GroupVo groupVo,PageVO pageVO) {
		
		return groupService.findGroupInfo(groupVo, pageVO);
	}
	
	@ApiOperation("创建群")
	@RequestMapping(value="/createGroup",method=RequestMethod.POST)
	public @ResponseBody Object createGroup(RequsetDataVO requsetDataVO) {
		
		// The service never sees the raw RequsetDataVO, only what getYouxinAcction returns.
		return groupService.createGroup(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	
	@ApiOperation("删除群")
	@RequestMapping(value="/delGroup",method=RequestMethod.POST)
	public @ResponseBody Object delGroup(RequsetDataVO requsetDataVO) {
		
		return groupService.delGroup(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	
	
	
	@ApiOperation("修改公告")
	@RequestMapping(value="/updatePlacard",method=RequestMethod.POST)
	public @ResponseBody Object updatePlacard(RequsetDataVO requsetDataVO) {
		
		return groupService.updatePlacard(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	
	
	@ApiOperation("修改群名称")
	@RequestMapping(value="/updateGroupName",method=RequestMethod.POST)
	public @ResponseBody Object updateGroupName(RequsetDataVO requsetDataVO) {
		
		return groupService.updateGroupName(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	
	@ApiOperation("根据群id 查群信息")
	@RequestMapping(value="/findGroupById",method=RequestMethod.GET)
	public @ResponseBody Object findGroupById(RequsetDataVO requsetDataVO) {
		
		return groupService.findGroupById(AesDestoC.getYouxinAcction(requsetDataVO));
	}
	
	
	
}
