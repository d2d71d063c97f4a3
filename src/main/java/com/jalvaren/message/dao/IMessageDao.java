package com.jalvaren.message.dao;

import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.group.GroupDTO;
import com.jalvaren.model.message.MessageInfo;
import com.jalvaren.model.message.MessageReturnVO;
import com.jalvaren.model.message.MessageVo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 消息表 Mapper 接口
 * </p>
 */
public interface IMessageDao  {

    /**
     * 查询消息
     *
     * @param messageVo 查询参数
     * @param pageVO    分页情况
     * @return 返回查询的结果
     */
    PageResult<MessageVo> findMsg(@Param(value = "vo") MessageVo messageVo, @Param(value = "page") PageVO pageVO);

    /**
     * 删除用户私聊消息
     *
     * @param messageVo 数据对象
     * @return 删除成功的数据条数
     */
    int delUserMessage(@Param(value = "vo") MessageVo messageVo);

    /**
     * 删除群聊消息
     *
     * @param messageVo 数据对象
     * @return 删除成功的数据条数
     */
    int delGroupMessage(@Param(value = "vo") MessageVo messageVo);

    /**
     * 写入消息
     *
     * @param messageVo 消息对象
     * @param tableKey 标识
     * @return 成功消息
     */
    int writeMsg(@Param(value = "vo") MessageVo messageVo, @Param(value = "tableKey") String tableKey);
    /**
     * 写入消息
     *
     * @param messageVo 消息对象
     * @return 成功消息
     */
    int writeFriendMsg(@Param(value = "vo") MessageVo messageVo);
    /**
     * 同步消息
     *
     * @param messageVo 消息对象
     * @return 同步成功的数据条数
     */
    int synchronizeMsg(@Param(value = "vo") MessageVo messageVo);

    /**
     * 查询群聊天消息
     *
     * @param messageVo 查询参数
     * @return 返回查询的结果
     */
    List<MessageVo> findGroupMsg(@Param(value = "vo") MessageVo messageVo);

    /**
     * 查询好友聊天消息
     *
     * @param messageVo 查询参数
     * @return 返回查询的结果
     */
    List<MessageVo> findFriendMsg(@Param(value = "vo") MessageVo messageVo);

    /**
     * 获取消息首页
     * @param  messageInfo  查询参数
     * @param  tableKeys    表标识
     * @param  groupDTOList 用户所在的群
     * @return 消息列表
     */
    List<MessageInfo> findMessageInfo(@Param(value = "vo") MessageInfo messageInfo, @Param(value = "tableKeys") Set<String> tableKeys, @Param(value = "groupDTOList") List<GroupDTO> groupDTOList);

    /**
     * 首页 好友信息;
     * @param  userId userId
     * @param  friendId  friendId
     * @return 好友信息
     */
    MessageReturnVO findMessageInfobyUserId(@Param(value = "userId") String userId, @Param(value = "friendId") String friendId);

    /**
     * 根据群id查询群消息;
     * @param tableKeys tableKeys
     * @param page page
     * @param groupId groupId
     * @return 分页结果
     */
    PageResult<MessageVo> findGroupMessageByGroupId(@Param(value = "groupId") String groupId, @Param(value = "tableKeys") Set<String> tableKeys, @Param(value = "page") PageVO page);

    /**
     * 根据好友id 查询聊天记录;
     * @param friendId friendId
     * @param tableKeys tableKeys
     * @param page page
     * @param userId userId
     * @return 分页结果
     */
    PageResult<MessageVo> findFriendMessageInfo(@Param(value = "friendId") String friendId, @Param(value = "userId") String userId, @Param(value = "tableKeys") Set<String> tableKeys, @Param(value = "page") PageVO page);
}
