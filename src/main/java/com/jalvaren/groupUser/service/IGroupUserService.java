/*
 * Service contract behind the group-user endpoints. Most operations take a YouxinAction and return
 * a YouxinResult that the controller serializes as is. In contrast, ban and getHistoryRecording
 * take a GroupUserVo directly and return an int.
 */
package com.jalvaren.groupUser.service;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.model.groupUser.GroupUserVo;

public interface IGroupUserService {
    YouxinResult getGroupUserInfo(YouxinAction youxinAction);

    YouxinResult joinGroupUser(YouxinAction youxinAction);

    YouxinResult kickingGroupUser(YouxinAction youxinAction);

    YouxinResult online(YouxinAction youxinAction);

    YouxinResult offline(YouxinAction youxinAction);

    int ban(GroupUserVo groupUserVo);

    int getHistoryRecording(GroupUserVo groupUserVo);

    YouxinResult outGroup(YouxinAction youxinAction);

    YouxinResult findGroupByUserId(YouxinAction youxinAction);

    YouxinResult saveBanList(YouxinAction youxinAction);

    YouxinResult editManage(YouxinAction youxinAction);

    YouxinResult cancelManage(YouxinAction youxinAction);
}
