/*
 * Exposes five friend endpoints under /friend. Each binds request parameters into a RequsetDataVO
 * and turns it into the service's input with AesDestoC.getYouxinAcction. It then returns whatever
 * IFriendService gives back, serialized as the response body. The controller keeps no state of its
 * own and adds no checks; lookups use GET, changes use POST.
 */
package com.jalvaren.friend.controller;

import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.friend.service.IFriendService;
import com.jalvaren.model.requestdata.RequsetDataVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 好友列表
 */
@RestController
@RequestMapping("/friend")
@Api(value = "Friend Controller ", tags = "Friend Controller ", description = "好友管理")
public class FriendController {

    /**
     * Injected by Spring; every endpoint delegates its work to this service.
     */
    @Autowired
    private IFriendService iFriendService;

    @ApiOperation("获取所有好友")
    @RequestMapping(value= "/findAllFriend",method = RequestMethod.GET)
    @ResponseBody
    public Object findAllFriend(RequsetDataVO requsetDataVO) {
        return  iFriendService.findAllFriend(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    @ApiOperation("添加好友")
    @RequestMapping(value= "/addFriend",method = RequestMethod.POST)
    @ResponseBody
    public Object addFriend(RequsetDataVO requsetDataVO) {
        return  iFriendService.addFriend(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    @ApiOperation("删除好友")
    @RequestMapping(value= "/delFriend",method = RequestMethod.POST)
    @ResponseBody
    public Object delFriend(RequsetDataVO requsetDataVO) {
        return  iFriendService.delFriend(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    @ApiOperation("修改好友备注")
    @RequestMapping(value= "/updateFriendRemark",method = RequestMethod.POST)
    @ResponseBody
    public Object updateFriendRemark(RequsetDataVO requsetDataVO) {
        return  iFriendService.updateFriendRemark(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    @ApiOperation("查询是否是好友")
    @RequestMapping(value= "/findFriendType",method = RequestMethod.GET)
    @ResponseBody
    public Object findFriendType(RequsetDataVO requsetDataVO) {
        return  iFriendService.findFriendType(AesDestoC.getYouxinAcction(requsetDataVO));
    }

}
