/*
 * MyBatis mapper for group membership data. Each @Param name is the identifier its mapped
 * statement refers to, so renaming one breaks the binding. Single-object finders return null when
 * no row matches, and the int results of insert, update and delete statements are MyBatis
 * affected-row counts.
 */
package com.jalvaren.groupUser.dao;

import com.jalvaren.model.group.GroupDTO;
import com.jalvaren.model.group.GroupVo;
import com.jalvaren.model.groupUser.GroupUserVo;
import com.jalvaren.model.message.MessageReturnVO;
import com.jalvaren.model.user.UserVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IGroupUserDao {

    /**
     * The whole list is bound under the name groupUserVo, not under a list name, so the statement
     * must iterate over groupUserVo.
     */
    int joinGroupUser(@Param("groupUserVo") List<GroupUserVo> groupUserVoList);

    int kickingGroupUser(@Param("vo") GroupUserVo groupUserVo);

    int online(@Param("vo") GroupUserVo groupUserVo);

    int offline(@Param("vo") GroupUserVo groupUserVo);

    int ban(@Param("vo") GroupUserVo groupUserVo);

    int getHistoryRecording(@Param("vo") GroupUserVo groupUserVo);

    int outGroup(@Param("vo")GroupUserVo groupUserVo);

    List<GroupDTO> findGroupByUserId(@Param("userId")String userId);

    List<UserVo> getUserByGroup(@Param("groupId")String groupId);

    GroupVo findGroupByGroupId(@Param("groupId")String groupId);

    int saveBanList(@Param("groupId")String groupId,@Param("list") List<GroupUserVo> list);

    /**
     * MyBatis returns null here when nothing matches and throws if the query yields more than one
     * row.
     */
    GroupUserVo findIsBan(@Param("vo")GroupUserVo groupUserVo);


    Integer editManage(@Param("vo") GroupUserVo groupUserVo);

    GroupUserVo findManageexist(@Param("vo")GroupUserVo groupUserVo);

    Integer cancelManage(@Param("vo") GroupUserVo groupUserVo);

    int createGroupUser(@Param("vo") GroupUserVo gr);

    int delGroupByGroupId(@Param("groupId")String groupId);

    int updateGroupOutByGroupId(@Param("groupId")String groupId);

    MessageReturnVO findGroupInfoByGroupId(@Param("groupId") String groupId);
}
