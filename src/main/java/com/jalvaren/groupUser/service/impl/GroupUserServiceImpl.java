/*
 * Spring service for group membership: joining, kicking, leaving, online/offline state, bans and
 * the group manager role. Each action method takes a YouxinAction whose data field holds a JSON
 * string. It parses that string into GroupUserVo objects, or reads one key from it, calls
 * IGroupUserDao, and wraps the outcome in a YouxinResult built by ResultFormat, echoing the
 * action's GuId and from fields. Write actions answer with an OperatType whose type is the string
 * "true" or "false", serialized as a JSON object. Queries answer with the DAO's list serialized as
 * a JSON array. ban and getHistoryRecording skip the action wrapper and return the DAO's count
 * directly.
 */
package com.jalvaren.groupUser.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.operat.OperatType;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.common.util.ResultFormat;
import com.jalvaren.groupUser.dao.IGroupUserDao;
import com.jalvaren.groupUser.service.IGroupUserService;
import com.jalvaren.model.group.GroupDTO;
import com.jalvaren.model.groupUser.GroupUserVo;
import com.jalvaren.model.user.UserVo;

import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupUserServiceImpl implements IGroupUserService {
    /**
     * Injected by Spring; every method delegates its persistence to this DAO and keeps no other
     * state.
     */
    @Autowired
    private IGroupUserDao groupUserDao;


    /**
     * 查询 群用户信息
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult getGroupUserInfo(YouxinAction youxinAction){
        // The data must be a JSON object with a groupId key; if the key is absent, get returns
        // null and toString throws NullPointerException.
        List<UserVo> groupUser = groupUserDao.getUserByGroup(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("groupId").toString());
        ResultFormat resultFormat=new ResultFormat();
        // The class name passed as the second argument tells the receiver how to read the JSON
        // payload; the status code 0 and the "Success" message are fixed here, whatever the list
        // holds.
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),UserVo.class.getName(),0,youxinAction.getYouxinActionFrom(),JSONArray.fromObject(groupUser).toString(),"Success");
    }

    /**
     * 加入群
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult joinGroupUser(YouxinAction youxinAction){
        if(youxinAction == null){
            throw new DescribeException("参数异常");
        }

        // The data must be a JSON array of membership records; each element becomes one
        // GroupUserVo to insert.
        List<GroupUserVo> groupUserList = com.alibaba.fastjson.JSONArray.parseArray(youxinAction.getYouxinActionData(), GroupUserVo.class);
        //去掉被禁止加入的用户
        Iterator<GroupUserVo> it = groupUserList.iterator();
        // Removing through the iterator is what allows filtering in place; calling list.remove
        // inside a for-each loop would throw ConcurrentModificationException. A non-null result
        // from findIsBan means a ban record exists, so that user is dropped.
        while (it.hasNext()) {
        	GroupUserVo groupUserVo = groupUserDao.findIsBan(it.next());
        	if (groupUserVo!=null) {
				it.remove();
			}
        }
        OperatType operatType=new OperatType();
        int gr=0;
        // The insert runs only when someone is left to add, so the DAO never receives an empty
        // batch.
        if (groupUserList.size()>0) {
			gr = groupUserDao.joinGroupUser(groupUserList);
		}
        // Example: 3 requested, 1 banned, 2 inserted gives gr = 2, so "true". All 3 banned empties
        // the list and also gives "true", with no insert. Two left but gr = 0 gives "false".
        if (groupUserList.size()>0&&gr>=1) {
			operatType.setType("true");
		}else if (groupUserList.size()==0) {
			operatType.setType("true");
		}else {
			operatType.setType("false");
		}
        ResultFormat resultFormat=new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");

    }

    /**
     * 踢人
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult kickingGroupUser(YouxinAction youxinAction){
        if(youxinAction == null){
            throw  new DescribeException("参数异常");
        }
        OperatType operatType = new OperatType();
        // Success requires exactly one affected row; 0 rows, or more than one, reports "false".
        int gr = groupUserDao.kickingGroupUser(JSON.parseObject(youxinAction.getYouxinActionData(), GroupUserVo.class));
        if(gr == 1){
            operatType.setType("true");
        }else{
            operatType.setType("false");
        }
        ResultFormat resultFormat=new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");
    }

    /**
     * 上线
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult online(YouxinAction youxinAction) {
        if(youxinAction == null){
            throw new DescribeException("参数异常");
        }
        OperatType operatType=new OperatType();
        // The same one-row rule as kicking decides the result; the DAO call sets the member's
        // online state.
        int gr = groupUserDao.online(JSON.parseObject(youxinAction.getYouxinActionData(),GroupUserVo.class));
        if(gr == 1){
            operatType.setType("true");
        }else {
            operatType.setType("false");
        }
        ResultFormat resultFormat=new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");
    }

    /**
     * 下线
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult offline(YouxinAction youxinAction) {
        if(youxinAction == null){
            throw  new DescribeException("参数异常");
        }
        OperatType operatType = new OperatType();
        // Mirrors online: exactly one affected row means "true".
        int gr= groupUserDao.offline(JSON.parseObject(youxinAction.getYouxinActionData(), GroupUserVo.class));
        if(gr==1){
            operatType.setType("true");
        }else{
            operatType.setType("false");
        }
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");
    }

    /**
     * 禁言
     * @param groupUserVo
     * @return
     */
    @Override
    public int ban(GroupUserVo groupUserVo) {
        // The affected-row count is returned unchanged, so callers apply their own success test.
        return groupUserDao.ban(groupUserVo);
    }

    /**
     * 禁止查看历史记录
     * @param groupUserVo
     * @return
     */
    @Override
    public int getHistoryRecording(GroupUserVo groupUserVo) {
        // Passes the DAO's count straight through, as ban does.
        return groupUserDao.getHistoryRecording(groupUserVo);
    }

    /**
     * 自己退群
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult outGroup(YouxinAction youxinAction) {
        if(youxinAction == null){
            throw new DescribeException("参数异常");
        }
        OperatType operatType=new OperatType();
        // Leaving a group reuses the kicking DAO call, so a self-exit and a removal by others
        // change stored data in the same way.
        int gr= groupUserDao.kickingGroupUser(JSON.parseObject(youxinAction.getYouxinActionData(),GroupUserVo.class));
        if(gr == 1){
            operatType.setType("true");
        }else{
            operatType.setType("false");
        }
        ResultFormat resultFormat=new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");
    }

    /**
     * 根据用户id查询所加入的群组信息
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult findGroupByUserId(YouxinAction youxinAction) {
        // The data must be a JSON object with a userId key; a missing key throws
        // NullPointerException, as in getGroupUserInfo.
        List<GroupDTO> groupData = groupUserDao.findGroupByUserId(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("userId").toString());
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), GroupDTO.class.getName(), 0, youxinAction.getYouxinActionFrom(), JSONArray.fromObject(groupData).toString(), "Success");
    }

    /**
     * 群禁言
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult saveBanList(YouxinAction youxinAction) {
        if(youxinAction==null){
            throw new DescribeException("参数异常");
        }
        OperatType operatType = new OperatType();
        List<GroupUserVo> list = com.alibaba.fastjson.JSONArray.parseArray(youxinAction.getYouxinActionData(), GroupUserVo.class);

        // The whole list is saved under the first element's group id, so each element is expected
        // to share that group. An empty array makes get(0) throw IndexOutOfBoundsException. At
        // least one affected row counts as success.
        int banType=groupUserDao.saveBanList(list.get(0).getGroupId(),list);
        if(banType>=1){
            operatType.setType("true");
        }else {
            operatType.setType("false");
        }
        ResultFormat resultFormat=new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");
    }

    /**
     * 设置管理员
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult editManage(YouxinAction youxinAction) {
        if(youxinAction==null){
            throw new DescribeException("参数异常");
        }
        // The data is parsed into a fastjson JSONObject first and then mapped onto GroupUserVo;
        // fields missing from the JSON stay at their defaults.
        GroupUserVo groupUserVo = com.alibaba.fastjson.JSONObject.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(youxinAction.getYouxinActionData()),GroupUserVo.class);
        OperatType operatType = new OperatType();
        int gr = groupUserDao.editManage(groupUserVo);
        // Exactly one updated row marks the member as manager; the status set below changes only
        // this local object, not the response.
        if(gr==1){
            groupUserVo.setStatus(1);
            operatType.setType("true");
        }else{
            operatType.setType("false");
        }
        ResultFormat resultFormat=new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");
    }

    /**
     * 取消管理员
     * @param youxinAction
     * @return
     */
    @Override
    public YouxinResult cancelManage(YouxinAction youxinAction) {
        if(youxinAction==null){
            throw new DescribeException("参数异常");
        }
        GroupUserVo groupUserVo = com.alibaba.fastjson.JSONObject.toJavaObject(com.alibaba.fastjson.JSONObject.parseObject(youxinAction.getYouxinActionData()),GroupUserVo.class);
        OperatType operatType = new OperatType();
        // The reverse of editManage: one updated row clears the manager role, and local status 0
        // mirrors the 1 set there.
        int gr = groupUserDao.cancelManage(groupUserVo);
        if(gr==1){
            groupUserVo.setStatus(0);
            operatType.setType("true");
        }else{
            operatType.setType("false");
        }
        ResultFormat resultFormat=new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),operatType.getClass().getName(),0,youxinAction.getYouxinActionFrom(),JSONObject.fromObject(operatType).toString(),"Success");
    }
}
