package com.jalvaren.friend.service;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;

public interface IFriendService {

	
	/** 查找用户所有好友
	 * @param youxinAction
	 * @return
	 */
	YouxinResult findAllFriend(YouxinAction youxinAction);
	
	/** 添加好友
	 * @param youxinAction
	 * @return
	 */
	YouxinResult addFriend(YouxinAction youxinAction);
	
	/** 获取好友关系
	 * @param youxinAction
	 * @return
	 */
	YouxinResult findFriendType(YouxinAction youxinAction);
	
	
	/** 修改好友昵称
	 * @param youxinAction
	 * @return
	 */
	YouxinResult updateFriendRemark(YouxinAction youxinAction);
	
	/** 删除好友
	 * @param youxinAction
	 * @return
	 */
	YouxinResult delFriend(YouxinAction  youxinAction);
	
}
