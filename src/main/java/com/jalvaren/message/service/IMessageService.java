package com.jalvaren.message.service;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.message.MessageVo;

import java.util.List;

/**
 * <p>
 * 消息表 服务类
 * </p>
 */
public interface IMessageService{

    /**
     * 查询消息
     *
     * @param messageVo 查询条件
     * @param pageVO 分页情况
     * @return 返回查询的结果
     */
    PageResult<MessageVo> findMsg(MessageVo messageVo, PageVO pageVO);

    /**
     * 删除用户私聊消息
     *
     * @param messageVo 数据对象
     * @return 删除成功的数据条数
     */
    int delUserMessage(MessageVo messageVo);

    /**
     * 删除群聊消息
     *
     * @param messageVo 数据对象
     * @return 删除成功的数据条数
     */
    int delGroupMessage(MessageVo messageVo);

    /**
     * 写入消息
     *
     * @param youxinAction 消息对象
     * @return 成功消息
     */
    YouxinResult writeMsg(YouxinAction youxinAction);

    /**
     * 同步消息
     *
     * @param messageVo 消息对象
     * @return 同步成功的数据条数
     */
    int synchronizeMsg(MessageVo messageVo);

    /**
     * 查询群聊天消息
     *
     * @param messageVo 查询参数
     * @return 返回查询的结果
     */
    List<MessageVo> findGroupMsg(MessageVo messageVo);

    /**
     * 查询好友聊天消息
     *
     * @param messageVo 查询参数
     * @return 返回查询的结果
     */
    List<MessageVo> findFriendMsg(MessageVo messageVo);

    /**
     * 首页
     * @param youxinAction youxinAction
     * @return 首页列表
     */
    Object findMessageInfo(YouxinAction youxinAction);

    /**
     * 根据群id 获取群聊天記錄;
     * @param youxinaction youxinaction
     * @return 群聊天记录
     */
    Object findGroupMessageByGroupId(YouxinAction youxinaction);

    /**
     * 根据好友id 获取好友聊天记录
     * @param youxinAction youxinAction
     * @return 好友聊天记录
     */
    Object findFriendMessageInfo(YouxinAction youxinAction);
}
