/*
 * REST controller for group membership operations under /groupUser. Each handler lets Spring bind
 * request parameters onto a RequsetDataVO, passes it through AesDestoC.getYouxinAcction to build
 * the YouxinAction the service expects, and returns the service's YouxinResult unchanged as the
 * response body. No handler holds state or branches, so any rule about how a request is handled
 * lives in IGroupUserService or in the conversion helper.
 */
package com.jalvaren.groupUser.controller;

import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.groupUser.service.IGroupUserService;
import com.jalvaren.model.requestdata.RequsetDataVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Paths are matched case-sensitively, so clients must use the mixed casing exactly as written, for
 * example /groupUser/JoinGroupUser and /groupUser/CancelSetupGroup.
 */
@RestController
@RequestMapping("/groupUser")
@Api(value = "GroupUser Controller ", tags = {"GroupUser Controller "}, description = "群用户管理")
public class GroupUserConteroller {

    // This field-injected service is the controller's only collaborator, and every endpoint below
    // delegates to it.
    @Autowired
    private IGroupUserService groupUserService;
    //获取群用户信息
    @ApiOperation("获取群用户信息")
    @RequestMapping(value = "/getGroupUserInfo", method = RequestMethod.GET)
    @ResponseBody
    public Object getGroupUserInfo(RequsetDataVO requsetDataVO) {
        // The argument has no @RequestBody, so its fields are filled from query or form parameters
        // rather than a JSON body, and the same holds for the POST mappings below.
        return groupUserService.getGroupUserInfo(AesDestoC.getYouxinAcction(requsetDataVO));

    }

    //加人
    @ApiOperation("加人")
    @RequestMapping(value = "/JoinGroupUser", method = RequestMethod.POST)
    @ResponseBody
    public Object JoinGroupUser(RequsetDataVO requsetDataVO) {
        return groupUserService.joinGroupUser(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    //上线
    @ApiOperation("上线")
    @RequestMapping(value = "/online", method = RequestMethod.POST)
    @ResponseBody
    public Object online(RequsetDataVO requsetDataVO) {
        return groupUserService.online(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    //下线
    @ApiOperation("下线")
    @RequestMapping(value = "/offline", method = RequestMethod.POST)
    @ResponseBody
    public Object offline(RequsetDataVO requsetDataVO) {
        return groupUserService.offline(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    //禁言
    @ApiOperation("禁言")
    @RequestMapping(value = "/saveBanList", method = RequestMethod.POST)
    @ResponseBody
    public Object saveBanList(RequsetDataVO requsetDataVO) {
        return groupUserService.saveBanList(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    //退群
    @ApiOperation("退群")
    @RequestMapping(value = "/outGroup", method = RequestMethod.POST)
    @ResponseBody
    public Object outGroup(RequsetDataVO requsetDataVO) {
        return groupUserService.outGroup(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    //设置管理员
    @ApiOperation("设置管理员")
    @RequestMapping(value = "/allowSetupGroup", method = RequestMethod.POST)
    @ResponseBody
    public Object AllowSetupGroup(RequsetDataVO requsetDataVO) {
        // The /allowSetupGroup path calls editManage, so the URL, the handler name and the service
        // method all differ; trace by the service method.
        return groupUserService.editManage(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    //取消管理员
    @ApiOperation("取消管理员")
    @RequestMapping(value = "/CancelSetupGroup", method = RequestMethod.POST)
    @ResponseBody
    public Object CancelSetupGroup(RequsetDataVO requsetDataVO) {
        // Likewise, /CancelSetupGroup delegates to cancelManage rather than a method with a
        // matching name.
        return groupUserService.cancelManage(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    @ApiOperation("根据用户id查找群")
    @RequestMapping(value = "/findGroupByUserId", method = RequestMethod.GET)
    @ResponseBody
    public Object findGroupByUserId(RequsetDataVO requsetDataVO) {
        // Unlike the other handlers this lookup has no path variable; the user id reaches the
        // service only inside the converted YouxinAction.
        return groupUserService.findGroupByUserId(AesDestoC.getYouxinAcction(requsetDataVO));
    }
}
