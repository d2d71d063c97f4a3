/*
 * Implements the group service by parsing each action's JSON payload into a GroupVo, passing it to
 * the group DAO and wrapping the outcome in a YouxinResult built by ResultFormat. Each reply
 * reuses the action's guid and sender, takes the class name of the returned object as its type,
 * and uses code 0 and the message "Success". Update and delete calls turn the DAO's row count into
 * an OperatType. Deletion is the one path that uses both DAOs, because the group's member rows are
 * updated after the group row.
 */
package com.jalvaren.group.service.Impl;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.operat.OperatType;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.common.util.CommonUtil;
import com.jalvaren.common.util.ResultFormat;
import com.jalvaren.group.dao.IGroupDao;
import com.jalvaren.group.service.IGroupService;
import com.jalvaren.groupUser.dao.IGroupUserDao;
import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.group.GroupVo;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupServiceImpl implements IGroupService {
    @Autowired
    private IGroupDao iGroupDao;
    @Autowired
    private IGroupUserDao groupUserDao;

    @Override
    public PageResult<GroupVo> findGroupInfo(GroupVo groupVo, PageVO pageVO) {
        return iGroupDao.findGroupInfo(groupVo, pageVO);
    }

    @Override
    public YouxinResult createGroup(YouxinAction youxinAction) {
        // A fresh UUID overwrites any groupId sent in the payload, so callers cannot pick the id,
        // and the userId check runs before the DAO is called.
        GroupVo groupVo = JSON.parseObject(youxinAction.getYouxinActionData(), GroupVo.class);
        String groupId = CommonUtil.getUuid();
        groupVo.setGroupId(groupId);
        if(groupVo.getUserId() == null){
            throw new DescribeException("用户id为空不允许建群");
        }
        iGroupDao.createGroup(groupVo);
        ResultFormat resultFormat = new ResultFormat();
        // The reply's data is the GroupVo that was passed to the DAO, including its generated id,
        // serialized with json-lib.
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), groupVo.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(groupVo).toString(), "Success");
    }

    @Override
    public YouxinResult delGroup(YouxinAction youxinAction) {
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }
        OperatType operatType = new OperatType();

        //获取群id
        String groupId = JSONObject.fromObject(youxinAction.getYouxinActionData()).get("groupId").toString();

        int gr = iGroupDao.delGroup(JSON.parseObject(youxinAction.getYouxinActionData(), GroupVo.class));
        // Members are updated only when exactly one group row was deleted, so a count of 0 skips
        // the member step and reports "false".
        if (gr == 1) {
            //标记该群所有成员已退出
            groupUserDao.updateGroupOutByGroupId(groupId);
            operatType.setType("true");
        } else {
            operatType.setType("false");
        }
        ResultFormat resultFormat = new ResultFormat();
        // Even a "false" outcome is returned with code 0 and "Success", so callers must read the
        // OperatType data to learn whether the delete happened.
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
    }


    @Override
    public YouxinResult updatePlacard(YouxinAction youxinAction) {
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }
        OperatType operatType = new OperatType();
        int gr = iGroupDao.updatePlacard(JSON.parseObject(youxinAction.getYouxinActionData(), GroupVo.class));
        // This follows the same rule as delete without the member step: a row count of 1 gives
        // type "true", and any other count, such as 0, gives "false".
        if (gr == 1) {
            operatType.setType("true");
        } else {
            operatType.setType("false");
        }
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
    }

    @Override
    public YouxinResult updateGroupName(YouxinAction youxinAction) {
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }
        OperatType operatType = new OperatType();
        int gr = iGroupDao.updateGroupName(JSON.parseObject(youxinAction.getYouxinActionData(), GroupVo.class));
        // A count of exactly 1 gives type "true"; any other count gives "false".
        if (gr == 1) {
            operatType.setType("true");
        } else {
            operatType.setType("false");
        }
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
    }

    @Override
    public String updateTopMsg(GroupVo groupVo) {
        return "修改置顶消息";
    }

    @Override
    public String cancelTopMsg(GroupVo groupVo) {
        return "取消置顶消息";
    }

    @Override
    public YouxinResult findGroupById(YouxinAction youxinAction) {
        // The parsed payload acts as the lookup key, and the group that is found becomes both the
        // reply data and, through its class name, the reply type.
        GroupVo group = iGroupDao.findGroupById(JSON.parseObject(youxinAction.getYouxinActionData(), GroupVo.class));
        ResultFormat resultFormat = new ResultFormat();
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), group.getClass().getName(), 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(group).toString(), "Success");
    }
}
