/*
 * Declares the group operations of the service layer: a paged lookup of group info, and create,
 * delete, notice update, name update and lookup by id, each of which takes a YouxinAction carrying
 * JSON data and returns a YouxinResult.
 */
package com.jalvaren.group.service;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.group.GroupVo;

public interface IGroupService {

    PageResult<GroupVo> findGroupInfo(GroupVo groupVo, PageVO pageVO);

    YouxinResult createGroup(YouxinAction youxinAction);

    YouxinResult delGroup(YouxinAction youxinAction);

    YouxinResult updatePlacard(YouxinAction youxinAction);

    YouxinResult updateGroupName(YouxinAction youxinAction);

    String updateTopMsg(GroupVo groupVo);

    String cancelTopMsg(GroupVo groupVo);

    YouxinResult findGroupById(YouxinAction youxinAction);
}
