/*
 * Serves message operations under /message: each handler passes its bound request object to the
 * injected IMessageService and returns that call's result as the response body. Handlers taking
 * MessageVo (plus PageVO for findMsg) get their fields bound by Spring from request parameters.
 * Handlers taking RequsetDataVO first run it through AesDestoC.getYouxinAcction and give the
 * service only what that call returns. The controller keeps no state beyond the service reference.
 */
package com.jalvaren.message.controller;

import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.message.service.IMessageService;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.message.MessageVo;
import com.jalvaren.model.requestdata.RequsetDataVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 消息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/message")
@Api(value = "Message Controller ", tags = {"Message Controller " }, description = "消息管理")
public class MessageController {

    /**
     * 消息接口类
     */
    @Autowired
    private IMessageService messageService;

    @ApiOperation(value = "查询消息")
    @RequestMapping(value = "/findMsg", method = RequestMethod.GET)
    @ResponseBody
    public Object findMsg(MessageVo messageVo, PageVO pageVO) {
        // Both objects are bound from the same request parameters and passed together, so paging
        // and filter values arrive in one call; how paging is applied is left to the service.
        return messageService.findMsg(messageVo, pageVO);
    }

    @ApiOperation(value = "删除用户私聊消息")
    @RequestMapping(value = "/delUserMessage", method = RequestMethod.POST)
    @ResponseBody
    public Object delUserMessage(MessageVo messageVo) {
        return messageService.delUserMessage(messageVo);
    }

    @ApiOperation(value = "删除群聊消息")
    @RequestMapping(value = "/delGroupMessage", method = RequestMethod.POST)
    @ResponseBody
    public Object delGroupMessage(MessageVo messageVo) {
        return messageService.delGroupMessage(messageVo);
    }

    @ApiOperation(value = "写入消息(文本,图片,表情,语音)")
    @RequestMapping(value = "/writeMsg", method = RequestMethod.POST)
    @ResponseBody
    public Object writeMsg(RequsetDataVO requsetDataVO) {
        // The service never receives the raw RequsetDataVO; if getYouxinAcction throws, the
        // exception leaves this method before writeMsg is reached.
        return messageService.writeMsg(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    @ApiOperation(value = "同步消息")
    @RequestMapping(value = "/synchronizeMsg", method = RequestMethod.POST)
    @ResponseBody
    public Object synchronizeMsg(MessageVo messageVo) {
        return messageService.synchronizeMsg(messageVo);
    }

    @ApiOperation(value = "查询群聊天消息")
    @RequestMapping(value = "/findGroupMsg", method = RequestMethod.GET)
    @ResponseBody
    public Object findGroupMsg(MessageVo messageVo) {
        return messageService.findGroupMsg(messageVo);
    }

    @ApiOperation(value = "查询好友聊天消息")
    @RequestMapping(value = "/findFriendMsg", method = RequestMethod.GET)
    @ResponseBody
    public List<MessageVo> findFriendMsg(MessageVo messageVo) {
        // This is the only handler with a concrete return type, so Spring serializes the service's
        // list as the body.
        return messageService.findFriendMsg(messageVo);
    }

    @ApiOperation(value = "获取首页列表")
    @RequestMapping(value = "/findMessageInfo" , method = RequestMethod.GET)
    public Object findMessageInfo(RequsetDataVO requsetDataVO){
        // No @ResponseBody is declared here or on the two handlers below, but @RestController on
        // the class applies it, so these also return the service result as the body rather than a
        // view name.
        return messageService.findMessageInfo(AesDestoC.getYouxinAcction(requsetDataVO));
    }

    @ApiOperation(value = "根据id  获取群历史记录")
    @RequestMapping(value = "/findMessageInfobyGroupId" , method = RequestMethod.GET)
    public Object findMessageInfobyGroupId(RequsetDataVO requsetDataVO){
        // The request path says findMessageInfobyGroupId while the service method is
        // findGroupMessageByGroupId; the input goes through the same AesDestoC.getYouxinAcction
        // step as the other RequsetDataVO handlers.
        return messageService.findGroupMessageByGroupId(AesDestoC.getYouxinAcction(requsetDataVO));
    }
    @ApiOperation(value = "根据id  获好友历史记录")
    @RequestMapping(value = "/findFriendMessageInfo" , method = RequestMethod.GET)
    public Object findFriendMessageInfo(RequsetDataVO requsetDataVO){
        return messageService.findFriendMessageInfo(AesDestoC.getYouxinAcction(requsetDataVO));
    }
}
