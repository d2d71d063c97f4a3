/*
 * Exercises the friend endpoints through the encrypted envelope. Adding a friend makes the
 * relation true in both directions, and deleting from either side clears both. After a delete the
 * pair can be added again. The tests also cover the remark update and the parameter errors for
 * missing fields. The ids are random strings, not registered users, so these endpoints accept ids
 * with no user row. The last test stores a recommendation and finds its title in the full list.
 */
package com.jalvaren.friend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvaren.ApiTestSupport;

import org.junit.jupiter.api.Test;

class FriendApiTest extends ApiTestSupport {

    /**
     * JUnit 5 creates a new instance per test by default, so each test gets its own unrelated pair
     * of ids.
     */
    private final String userId = "f" + randomId();

    private final String friendId = "f" + randomId();

    /**
     * The relation comes back as the string "true" or "false" in friendType, not as a boolean.
     */
    private String friendType(String from, String to) throws Exception {
        return callObject(GET, "/friend/findFriendType", json("userId", from, "friendId", to)).getString("friendType");
    }

    @Test
    void addFriendMakesFriendsBothWays() throws Exception {
        assertEquals("true", callObject(POST, "/friend/addFriend", json("userId", userId, "friendId", friendId)).getString("friendType"));
        assertEquals("true", friendType(userId, friendId));
        assertEquals("true", friendType(friendId, userId));
        // After a successful add, repeating the add and adding oneself are each answered with
        // their own error message rather than "false".
        assertEquals("该用户已经是你的好友", error(POST, "/friend/addFriend", json("userId", userId, "friendId", friendId)));
        assertEquals("不能添加自己", error(POST, "/friend/addFriend", json("userId", userId, "friendId", userId)));
    }

    @Test
    void delFriendEndsBothRowsAndFriendsCanBeAddedAgain() throws Exception {
        callObject(POST, "/friend/addFriend", json("userId", userId, "friendId", friendId));
        // The delete is sent from the friend's side, yet both directions read false afterwards,
        // and the user's friend list is empty.
        assertEquals("true", callObject(POST, "/friend/delFriend", json("userId", friendId, "friendId", userId)).getString("friendType"));
        assertEquals("false", friendType(userId, friendId));
        assertEquals("false", friendType(friendId, userId));
        assertEquals(0, JSON.parseArray(call(GET, "/friend/findAllFriend", json("userId", userId))).size());
        // Re-adding after a delete succeeds and restores both directions, so the ended rows do not
        // trip the already-a-friend check.
        assertEquals("true", callObject(POST, "/friend/addFriend", json("userId", userId, "friendId", friendId)).getString("friendType"));
        assertEquals("true", friendType(friendId, userId));
    }

    @Test
    void findAllFriendAndRemark() throws Exception {
        callObject(POST, "/friend/addFriend", json("userId", userId, "friendId", friendId));
        assertEquals("true", callObject(POST, "/friend/updateFriendRemark", json("userId", userId, "friendId", friendId, "friendRemark", "Bob")).getString("friendType"));
        JSONArray friends = JSON.parseArray(call(GET, "/friend/findAllFriend", json("userId", userId)));
        assertEquals(1, friends.size());
        assertEquals(friendId, friends.getJSONObject(0).getString("friendId"));
        assertEquals("Bob", friends.getJSONObject(0).getString("friendRemark"));
        // Leaving out friendRemark is refused with the parameter-error message instead of clearing
        // the remark.
        assertEquals("参数异常", error(POST, "/friend/updateFriendRemark", json("userId", userId, "friendId", friendId)));
    }

    @Test
    void findFriendTypeNeedsBothIds() throws Exception {
        assertEquals("false", friendType(userId, friendId));
        assertEquals("参数异常", error(GET, "/friend/findFriendType", json("userId", userId)));
    }

    @Test
    void recommendationsAreStoredAndListed() throws Exception {
        String title = "t" + randomId();
        JSONObject stored = callObject(POST, "/recommendInfo/addRecommend", json("title", title, "content", "c"));
        assertNotNull(stored.getInteger("id"));
        assertEquals(title, stored.getString("title"));
        // json() sends an empty object as data, and the new title only has to appear somewhere in
        // the returned text.
        assertTrue(call(GET, "/recommendInfo/findAllRecommend", json()).contains(title));
    }
}
