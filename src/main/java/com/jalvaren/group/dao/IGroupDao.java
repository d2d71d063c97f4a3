/*
 * MyBatis mapper for group records; most methods bind the GroupVo as "vo", while createGroup takes
 * it unnamed and findGroupInfo also binds paging as "page".
 */
package com.jalvaren.group.dao;

import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;
import com.jalvaren.model.group.GroupVo;

import org.apache.ibatis.annotations.Param;

public interface IGroupDao {

	PageResult<GroupVo>  findGroupInfo(@Param("vo")GroupVo groupVo,@Param("page")PageVO pageVO);
	
	int createGroup(GroupVo groupVo);
	
	int delGroup(@Param("vo")GroupVo groupVo);
	
	int updatePlacard(@Param("vo")GroupVo groupVo);

	int updateGroupName(@Param("vo")GroupVo groupVo);
	
	GroupVo findGroupById(@Param("vo")GroupVo groupVo);
}
