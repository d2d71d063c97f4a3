/*
 * Tests message writing, listing, paging and deletion. Before each test, two fresh users are
 * registered, made friends, and given a group named "chat" that only the first user joins. In
 * these tests status "2" is used for friend messages and "1" for group messages. Each written row
 * is stamped with the current table key, and writeOld inserts rows under another key directly.
 * This shows that the home list and the group history ignore messages outside the current keys,
 * while totals count only current rows.
 */
package com.jalvaren.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvaren.ApiTestSupport;
import com.jalvaren.common.util.CommonUtil;

import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MessageApiTest extends ApiTestSupport {

    private String userId;

    private String friendId;

    private String groupId;

    @BeforeEach
    void friendsInAGroup() throws Exception {
        userId = register("me").getString("userId");
        friendId = register("friend").getString("userId");
        callObject(POST, "/friend/addFriend", json("userId", userId, "friendId", friendId));
        groupId = callObject(POST, "/group/createGroup", json("userId", userId, "groupName", "chat")).getString("groupId");
        callObject(POST, "/groupUser/JoinGroupUser", Collections.singletonList(json("groupId", groupId, "groupUserId", userId)));
    }

    private void write(String fromId, String toId, String status, String content) throws Exception {
        // writeMsg answers the plain string "1" on success, and that answer is asserted for every
        // write.
        assertEquals("1", call(POST, "/message/writeMsg", json("fromId", fromId, "toId", toId, "content", content, "msgType", "text", "status", status)));
    }

    /** 写入一条不在 getTableKeys() 里的旧消息 */
    private void writeOld(String fromId, String toId, String status) {
        // The row is inserted with SQL, bypassing writeMsg, so it gets the fixed key instead of
        // the current one.
        jdbc.update("INSERT INTO message (from_id, to_id, content, status, table_key) VALUES (?, ?, 'old', ?, '200001')", fromId, toId, status);
    }

    /**
     * This relies on msg_id growing with each insert. deleteOnlyOwnMessages takes one below the
     * latest id as the earlier message, which holds when the two writes got consecutive ids.
     */
    private int lastMsgId(String fromId) {
        return jdbc.queryForObject("SELECT MAX(msg_id) FROM message WHERE from_id = ?", Integer.class, fromId);
    }

    private static String contents(JSONArray messages) {
        StringBuilder contents = new StringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            contents.append(messages.getJSONObject(i).getString("content")).append(' ');
        }
        // A space follows each content, and trim drops the last one; for example, contents b and a
        // give "b a".
        return contents.toString().trim();
    }

    @Test
    void writeMsgStoresUnderCurrentKey() throws Exception {
        write(userId, friendId, "2", "hi");
        assertEquals(CommonUtil.getTableKey(), jdbc.queryForObject("SELECT table_key FROM message WHERE from_id = ?", String.class, userId));
    }

    @Test
    void synchronizeMsgStoresUnderCurrentKey() throws Exception {
        // synchronizeMsg takes plain request parameters instead of the envelope but stores under
        // the same current key.
        assertEquals("1", plain(post("/message/synchronizeMsg").param("fromId", userId).param("toId", friendId).param("content", "s").param("status", "2")));
        assertEquals(CommonUtil.getTableKey(), jdbc.queryForObject("SELECT table_key FROM message WHERE from_id = ?", String.class, userId));
    }

    @Test
    void findMsgPagesNewestFirst() throws Exception {
        write(userId, friendId, "2", "a");
        write(userId, groupId, "1", "b");
        // With pageSize 1 the total still counts both of the user's messages, and the one returned
        // is "b", the later write.
        JSONObject page = JSON.parseObject(plain(get("/message/findMsg").param("fromId", userId).param("pageSize", "1")));
        assertEquals(2, page.getIntValue("total"));
        assertEquals("b", contents(page.getJSONArray("list")));
    }

    @Test
    void findGroupAndFriendMsg() throws Exception {
        write(userId, friendId, "2", "a");
        write(friendId, userId, "2", "b");
        write(userId, groupId, "1", "g");
        assertEquals("g", contents(JSON.parseArray(plain(get("/message/findGroupMsg").param("toId", groupId)))));
        // The friend query returns both directions of the conversation oldest first, giving "a b",
        // and leaves out the group message.
        assertEquals("a b", contents(JSON.parseArray(plain(get("/message/findFriendMsg").param("fromId", userId).param("toId", friendId)))));
    }

    @Test
    void deleteOnlyOwnMessages() throws Exception {
        write(userId, friendId, "2", "a");
        write(userId, groupId, "1", "g");
        String friendMsg = String.valueOf(lastMsgId(userId) - 1);
        String groupMsg = String.valueOf(lastMsgId(userId));
        // A user may not delete someone else's message, and delUserMessage does not delete a group
        // message; both answer "0".
        assertEquals("0", plain(post("/message/delUserMessage").param("userId", friendId).param("msgId", friendMsg)));
        assertEquals("0", plain(post("/message/delUserMessage").param("userId", userId).param("msgId", groupMsg)));
        assertEquals("1", plain(post("/message/delUserMessage").param("userId", userId).param("msgId", friendMsg)));
        assertEquals("1", plain(post("/message/delGroupMessage").param("userId", userId).param("msgId", groupMsg)));
        // Without msgId the request is answered with a Result carrying the parameter-error message
        // instead of a count.
        String answer = plain(post("/message/delGroupMessage").param("userId", userId));
        assertEquals("参数异常", JSON.parseObject(answer).getString("youxinResultMsg"));
    }

    @Test
    void homeListHasOneEntryPerConversation() throws Exception {
        write(userId, friendId, "2", "a");
        write(friendId, userId, "2", "b");
        write(friendId, groupId, "1", "g");
        writeOld(friendId, userId, "2");
        JSONArray list = JSON.parseArray(call(GET, "/message/findMessageInfo", json("userId", userId)));
        // There are two entries, one per conversation: the group is expected at index 0 and the
        // friend at index 1. The friend entry lists "b a", latest first, and the old-key row is
        // not among them.
        assertEquals(2, list.size());
        JSONObject friend = list.getJSONObject(1);
        // The friend entry's name is the nickname given at registration, and the group entry's
        // name is the group name.
        assertEquals(friendId + ":friend:b a", friend.getString("id") + ":" + friend.getString("name") + ":" + contents(friend.getJSONArray("messageInfos")));
        JSONObject group = list.getJSONObject(0);
        assertEquals(groupId + ":chat:g", group.getString("id") + ":" + group.getString("name") + ":" + contents(group.getJSONArray("messageInfos")));
    }

    @Test
    void groupHistoryPagesOnlyCurrentKeys() throws Exception {
        for (String content : new String[] {"1", "2", "3"}) {
            write(userId, groupId, "1", content);
        }
        writeOld(userId, groupId, "1");
        // Three current messages with pageNo 2 and pageSize 2 leave one row on the second page.
        // The total is 3 because the old-key row is not counted. With newest-first order, the row
        // left over is the first one written, "1".
        JSONObject page = callObject(GET, "/message/findMessageInfobyGroupId", json("groupId", groupId, "pageNo", 2, "pageSize", 2));
        assertEquals(3, page.getIntValue("total"));
        assertEquals("1", contents(page.getJSONArray("list")));
    }

    @Test
    void friendHistoryPagesBothDirections() throws Exception {
        write(userId, friendId, "2", "a");
        write(friendId, userId, "2", "b");
        write(userId, groupId, "1", "g");
        JSONObject page = callObject(GET, "/message/findFriendMessageInfo", json("userId", userId, "friendId", friendId));
        assertEquals(2, page.getIntValue("total"));
        // Both directions count toward the total of 2 and come newest first, while the group
        // message is excluded.
        assertEquals("b a", contents(page.getJSONArray("list")));
    }
}
