package com.jalvaren.friend.dao;

import com.jalvaren.model.friend.FriendVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IFriendDao {

	/** 获取用户所以好友
	 * @param friendVo
	 * @return
	 */
	List<FriendVo> findAllFriend(@Param("vo") FriendVo friendVo);
	
	/** 添加好友
	 * @param friendVo
	 * @return
	 */
	int addFriend(@Param("vo")FriendVo friendVo);
	
	/** 修改好友的昵称
	 * @param friendVo
	 * @return
	 */
	int updateFriendRemark(@Param("vo")FriendVo friendVo);
	
	/** 删除好友关键
	 * @param friendVo
	 * @return
	 */
	int delFriend(@Param("vo")FriendVo friendVo);
	
	/** 获取好友状态
	 * @param friendVo
	 * @return
	 */
	FriendVo findFriendType(@Param("vo")FriendVo friendVo);
	
	
}
