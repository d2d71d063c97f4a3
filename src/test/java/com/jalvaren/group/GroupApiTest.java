/*
 * Exercises group and group-member endpoints through the envelope. Before each test, two fresh
 * users are registered as owner and member, the owner creates a group, and only the member joins
 * it. As a result, the owner never appears in member lists. Results are checked through the API
 * and, where the API shows no flag, by reading the member's group_user row directly with
 * JdbcTemplate. The tests cover leaving and rejoining, deleting the group, muted members being
 * skipped on join, and the online and manager flags.
 */
package com.jalvaren.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvaren.ApiTestSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GroupApiTest extends ApiTestSupport {

    private String owner;

    private String member;

    private String groupId;

    @BeforeEach
    void createGroupWithMember() throws Exception {
        // register answers the stored user, so its userId is the id the server generated.
        owner = register("owner").getString("userId");
        member = register("member").getString("userId");
        groupId = callObject(POST, "/group/createGroup", json("userId", owner, "groupName", "g", "placard", "p")).getString("groupId");
        join(member);
    }

    /**
     * JoinGroupUser takes a list, so several users join in one call, and only the overall type
     * string comes back.
     */
    private String join(String... userIds) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (String userId : userIds) {
            list.add(json("groupId", groupId, "groupUserId", userId));
        }
        return callObject(POST, "/groupUser/JoinGroupUser", list).getString("type");
    }

    /**
     * Ids are collected in the order getGroupUserInfo returns them.
     */
    private List<String> memberIds() throws Exception {
        JSONArray users = JSON.parseArray(call(GET, "/groupUser/getGroupUserInfo", json("groupId", groupId)));
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            ids.add(users.getJSONObject(i).getString("userId"));
        }
        return ids;
    }

    /**
     * queryForObject requires exactly one matching row, so this only works while the member has a
     * single group_user row in the group.
     */
    private int column(String column) {
        return jdbc.queryForObject("SELECT " + column + " FROM group_user WHERE group_id = ? AND group_user_id = ?", Integer.class, groupId, member);
    }

    private String groupsOf(String userId) throws Exception {
        return call(GET, "/groupUser/findGroupByUserId", json("userId", userId));
    }

    @Test
    void createGroupAndFindIt() throws Exception {
        JSONObject group = callObject(GET, "/group/findGroupById", json("groupId", groupId));
        assertEquals("g:p:" + owner, group.getString("groupName") + ":" + group.getString("placard") + ":" + group.getString("userId"));
        // Without a userId the group is refused with an error message, not answered with "false".
        assertEquals("用户id为空不允许建群", error(POST, "/group/createGroup", json("groupName", "g")));
    }

    @Test
    void findGroupInfoPagesMatchingGroups() throws Exception {
        // findGroupInfo takes plain query parameters and answers a page object with total and
        // list. The owner is fresh, so exactly one group matches.
        JSONObject page = JSON.parseObject(plain(get("/group/findGroupInfo").param("userId", owner)));
        assertEquals(1, page.getIntValue("total"));
        assertEquals(groupId, page.getJSONArray("list").getJSONObject(0).getString("groupId"));
    }

    @Test
    void updatePlacardAndGroupName() throws Exception {
        assertEquals("true", callObject(POST, "/group/updatePlacard", json("groupId", groupId, "placard", "new")).getString("type"));
        assertEquals("true", callObject(POST, "/group/updateGroupName", json("groupId", groupId, "groupName", "name")).getString("type"));
        JSONObject group = callObject(GET, "/group/findGroupById", json("groupId", groupId));
        assertEquals("name:new", group.getString("groupName") + ":" + group.getString("placard"));
        // Updating a group id that does not exist answers "false" rather than an error.
        assertEquals("false", callObject(POST, "/group/updatePlacard", json("groupId", "nogroup", "placard", "x")).getString("type"));
        assertEquals("false", callObject(POST, "/group/updateGroupName", json("groupId", "nogroup", "groupName", "x")).getString("type"));
    }

    @Test
    void delGroupMarksEveryMemberOut() throws Exception {
        assertEquals("true", callObject(POST, "/group/delGroup", json("groupId", groupId)).getString("type"));
        // Deleting the group sets the member's out_status to 0. After that the member's group list
        // is empty, and a search by the group's id finds nothing.
        assertEquals(0, column("out_status"));
        assertEquals("[]", groupsOf(member));
        assertEquals(0, JSON.parseObject(plain(get("/group/findGroupInfo").param("groupId", groupId))).getIntValue("total"));
    }

    @Test
    void joinedMembersAreListedWithTheirGroups() throws Exception {
        // Only the member is listed, because the owner created the group but never joined it.
        assertEquals("[" + member + "]", memberIds().toString());
        JSONObject group = JSON.parseArray(groupsOf(member)).getJSONObject(0);
        assertEquals(groupId + ":g:p", group.getString("groupId") + ":" + group.getString("groupName") + ":" + group.getString("placard"));
    }

    @Test
    void outGroupThenRejoin() throws Exception {
        assertEquals("true", callObject(POST, "/groupUser/outGroup", json("groupId", groupId, "groupUserId", member)).getString("type"));
        assertEquals("[]", memberIds().toString());
        // Rejoining after outGroup succeeds, and the member is listed again.
        assertEquals("true", join(member));
        assertEquals("[" + member + "]", memberIds().toString());
    }

    @Test
    void mutedMemberIsSkippedOnJoin() throws Exception {
        String other = register("other").getString("userId");
        // A banStatus of 0 is what is saved here, and the column check confirms it.
        List<JSONObject> banList = Collections.singletonList(json("groupId", groupId, "groupUserId", member, "banStatus", 0));
        assertEquals("true", callObject(POST, "/groupUser/saveBanList", banList).getString("type"));
        assertEquals(0, column("ban_status"));
        callObject(POST, "/groupUser/outGroup", json("groupId", groupId, "groupUserId", member));
        // The join call still answers "true" as a whole, but only the user who was not muted ends
        // up in the member list.
        assertEquals("true", join(member, other));
        assertEquals("[" + other + "]", memberIds().toString());
    }

    @Test
    void onlineOfflineAndManager() throws Exception {
        callObject(POST, "/groupUser/online", json("groupId", groupId, "groupUserId", member));
        // online and offline toggle online_status between 1 and 0, while allowSetupGroup and
        // CancelSetupGroup toggle status between 1 and 0.
        assertEquals(1, column("online_status"));
        callObject(POST, "/groupUser/offline", json("groupId", groupId, "groupUserId", member));
        assertEquals(0, column("online_status"));
        assertEquals("true", callObject(POST, "/groupUser/allowSetupGroup", json("groupId", groupId, "groupUserId", member)).getString("type"));
        assertEquals(1, column("status"));
        assertEquals("true", callObject(POST, "/groupUser/CancelSetupGroup", json("groupId", groupId, "groupUserId", member)).getString("type"));
        assertEquals(0, column("status"));
    }
}
