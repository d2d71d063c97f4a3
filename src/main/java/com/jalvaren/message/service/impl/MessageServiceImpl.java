/*
 * Implements the message service on top of the message DAO and the group-user DAO, the only state
 * the instance holds. The methods that take a MessageVo pass it to the matching DAO call, and the
 * two delete methods validate it first. The methods that take a YouxinAction parse its data string
 * with fastjson, call the DAO with table keys from CommonUtil, and wrap the outcome with
 * ResultFormat.SetResult, passing the action's GuId and From, code 0 and "Success".
 * findMessageInfo builds the home-page conversation list by grouping the user's messages per
 * partner through check, then attaching friend or group details to each group.
 */
package com.jalvaren.message.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.common.util.CommonUtil;
import com.jalvaren.common.util.ResultFormat;
import com.jalvaren.groupUser.dao.IGroupUserDao;
import com.jalvaren.message.dao.IMessageDao;
import com.jalvaren.message.service.IMessageService;
import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.group.GroupDTO;
import com.jalvaren.model.message.MessageAcctionVo;
import com.jalvaren.model.message.MessageInfo;
import com.jalvaren.model.message.MessageReturnVO;
import com.jalvaren.model.message.MessageVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 消息表 服务实现类
 * </p>
 */
@Service
public class MessageServiceImpl implements IMessageService {
    /**
     * 消息dao接口
     */
    @Autowired
    private IMessageDao messageDao;
    /**
     * 群用户dao接口
     */
    @Autowired
    private IGroupUserDao iGroupUserDao;

    /**
     * No validation here; the vo and the paging settings go straight to the DAO.
     */
    @Override
    public PageResult<MessageVo> findMsg(MessageVo messageVo, PageVO pageVO) {
        return messageDao.findMsg(messageVo, pageVO);
    }

    @Override
    public int delUserMessage(MessageVo messageVo) {
        // Throws before the DAO is reached if the vo, its userId or its msgId is null; otherwise
        // returns the DAO's count.
        if (messageVo == null || messageVo.getUserId() == null || messageVo.getMsgId() == null) {
            throw new DescribeException("参数异常");
        }
        return messageDao.delUserMessage(messageVo);
    }

    @Override
    public int delGroupMessage(MessageVo messageVo) {
        // Same precondition as delUserMessage, applied to the group-message delete.
        if (messageVo == null || messageVo.getUserId() == null || messageVo.getMsgId() == null) {
            throw new DescribeException("参数异常");
        }
        return messageDao.delGroupMessage(messageVo);
    }

    @Override
    public YouxinResult writeMsg(YouxinAction youxinAction) {
        // Only the action itself is null-checked here; its data string is parsed as given.
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }
        MessageVo messageVo = JSON.parseObject(youxinAction.getYouxinActionData(), MessageVo.class);
        // The target table is chosen by CommonUtil.getTableKey() on each call, and the DAO's row
        // count is not passed on.
        messageDao.writeMsg(messageVo, CommonUtil.getTableKey());
        ResultFormat resultFormat = new ResultFormat();
        // The data slot carries the literal "1", and the type slot carries the parsed object's
        // class name.
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), messageVo.getClass().getName(),  0, youxinAction.getYouxinActionFrom(), "1", "Success");
    }

    @Override
    public int synchronizeMsg(MessageVo messageVo) {
        return messageDao.synchronizeMsg(messageVo);
    }

    @Override
    public List<MessageVo> findGroupMsg(MessageVo messageVo) {
        return messageDao.findGroupMsg(messageVo);
    }

    @Override
    public List<MessageVo> findFriendMsg(MessageVo messageVo) {
        return messageDao.findFriendMsg(messageVo);
    }

    @Override
    public Object findMessageInfo(YouxinAction youxinAction) {
        // The userId from the action data serves both to look up the user's groups and as the
        // message filter.
        MessageAcctionVo messageAcctionVo = JSON.parseObject(youxinAction.getYouxinActionData(), MessageAcctionVo.class);
        // The user's groups are passed to the message query so that group messages can be included
        // with private ones.
        List<GroupDTO> list = iGroupUserDao.findGroupByUserId( messageAcctionVo.getUserId());
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setUserId(messageAcctionVo.getUserId());
        List<MessageInfo> messageInfos = messageDao.findMessageInfo(messageInfo,CommonUtil.getTableKeys(),list);
        // listMap holds one single-key map per conversation partner, in order of first appearance,
        // so the result keeps the DAO's row order.
        List<Map<String,List<MessageInfo>>> listMap = new ArrayList<>();
        List<MessageReturnVO> messageReturnVOS = new ArrayList<>();
        // 按会话对象分组 ("2" 好友, "1" 群), 每组最多保留 20 条
        if(messageInfos.size() > 0){
            for (int i=0;i<messageInfos.size();i++){
                if("2".equals(messageInfos.get(i).getStatus())){
                    // For a private message the partner is whichever side is not the user: a row
                    // from A to B and a row from B to A, with user A, both land under key B.
                    if(messageInfos.get(i).getFromId().equals(messageInfo.getUserId())){
                        Map<String,List<MessageInfo>> infoMap =   check(messageInfos.get(i).getToId(),listMap);
                        // A fresh group starts at size 0, so the first row is always added; the
                        // check at 19 caps each group at 20 rows and drops any later rows.
                        if(infoMap.get(messageInfos.get(i).getToId()).size() <= 19){
                            infoMap.get(messageInfos.get(i).getToId()).add(messageInfos.get(i));
                        }
                    } else {
                        Map<String,List<MessageInfo>> infoMap =   check(messageInfos.get(i).getFromId(),listMap);
                        if(infoMap.get(messageInfos.get(i).getFromId()).size() <= 19){
                            infoMap.get(messageInfos.get(i).getFromId()).add(messageInfos.get(i));
                        }
                    }
                }
                // A group message is keyed by its toId whatever the sender, so every message to
                // one group shares one bucket.
                if("1".equals(messageInfos.get(i).getStatus())){
                    Map<String,List<MessageInfo>> infoMap =   check(messageInfos.get(i).getToId(),listMap);
                    if(infoMap.get(messageInfos.get(i).getToId()).size() <= 19){
                        infoMap.get(messageInfos.get(i).getToId()).add(messageInfos.get(i));
                    }
                }
            }}
        // Each map holds exactly one key, so the inner loop runs once per conversation; get(0) is
        // safe because every group has at least one row.
        for(int i=0;i<listMap.size();i++){
            for(String key : listMap.get(i).keySet()) {
                // The conversation type is read from the first row's status.
                if("2".equals(listMap.get(i).get(key).get(0).getStatus())) {
                    // Friend details come from the message DAO; a null result leaves this
                    // conversation out of the output.
                    MessageReturnVO messageReturnVO = messageDao.findMessageInfobyUserId(messageInfo.getUserId(), key);
                    if (messageReturnVO != null) {
                        messageReturnVO.setMessageInfos(listMap.get(i).get(key));
                        // lastTime is the creation time of the first row seen for this partner,
                        // which depends on the order the DAO returns.
                        messageReturnVO.setLastTime(listMap.get(i).get(key).get(0).getCreationTime());
                        messageReturnVOS.add(messageReturnVO);
                    }
                }
                if("1".equals(listMap.get(i).get(key).get(0).getStatus())){
                    // Group details come from the group-user DAO; here too a null result drops the
                    // conversation.
                    MessageReturnVO messageReturnVO = iGroupUserDao.findGroupInfoByGroupId(key);
                    if (messageReturnVO != null) {
                        messageReturnVO.setMessageInfos(listMap.get(i).get(key));
                        messageReturnVO.setLastTime(listMap.get(i).get(key).get(0).getCreationTime());
                        messageReturnVOS.add(messageReturnVO);
                    }
                }
            }
        }

        // The output is serialized with net.sf.json, while the input was parsed with fastjson.
        String data = JSONArray.fromObject(messageReturnVOS).toString();
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), MessageVo.class.getName(),  0, youxinAction.getYouxinActionFrom(), data, "Success");
    }

    /**
     * 返回包含该 key 的分组, 没有则新建一个
     */
    private Map<String,List<MessageInfo>> check(String key,List<Map<String,List<MessageInfo>>> listMap){
        // A linear scan over all groups for every row, so the cost grows with rows times
        // conversations.
        if(listMap.size()>0){
            for (int i=0;i<listMap.size();i++){
                if(listMap.get(i).get(key) != null){
                    return listMap.get(i);
                }
            }
        }
        // A missing key gets an empty list, and the new map is appended to the caller's listMap;
        // this side effect is how the groups build up.
        Map<String,List<MessageInfo>> newMap=new HashMap<String,List<MessageInfo>>();
        List<MessageInfo> list = new ArrayList<>();
        newMap.put(key,list);
        listMap.add(newMap);
        return newMap;
    }

    @Override
    public Object findGroupMessageByGroupId(YouxinAction youxinAction) {
        // The page number and size are copied from the action data into a new PageVO for the DAO.
        MessageAcctionVo messageAcctionVo = JSON.parseObject(youxinAction.getYouxinActionData(), MessageAcctionVo.class);
        PageVO pageVO = new PageVO();
        pageVO.setPageNo(messageAcctionVo.getPageNo());
        pageVO.setPageSize(messageAcctionVo.getPageSize());
        // The group's history is queried across every table key from CommonUtil.getTableKeys().
        PageResult<MessageVo> page = messageDao.findGroupMessageByGroupId(messageAcctionVo.getGroupId(),CommonUtil.getTableKeys(),pageVO);
        String data = JSONObject.fromObject(page).toString();
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), MessageVo.class.getName(),  0, youxinAction.getYouxinActionFrom(), data, "Success");
    }

    @Override
    public Object findFriendMessageInfo(YouxinAction youxinAction) {
        // Same pattern as the group history, but filtered by both friendId and userId.
        MessageAcctionVo messageAcctionVo = JSON.parseObject(youxinAction.getYouxinActionData(), MessageAcctionVo.class);
        PageVO pageVO = new PageVO();
        pageVO.setPageNo(messageAcctionVo.getPageNo());
        pageVO.setPageSize(messageAcctionVo.getPageSize());
        PageResult<MessageVo> page = messageDao.findFriendMessageInfo(messageAcctionVo.getFriendId(),messageAcctionVo.getUserId(),CommonUtil.getTableKeys(),pageVO);
        String data = JSONObject.fromObject(page).toString();
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), MessageVo.class.getName(),  0, youxinAction.getYouxinActionFrom(), data, "Success");

    }
}
