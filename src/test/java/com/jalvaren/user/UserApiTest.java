/*
 * Tests user registration, lookups, login, profile updates, admin login with its session
 * attribute, paging of user search, and the wallet. Each test registers its own users through the
 * shared register helper and then checks results through the same endpoints, or through user_info
 * rows read directly where the API hides a value. byPhone re-reads a user by phone after each
 * change.
 */
package com.jalvaren.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvaren.ApiTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class UserApiTest extends ApiTestSupport {

    private JSONObject byPhone(JSONObject user) throws Exception {
        return callObject(POST, "/userInfo/findUserByPhone", json("phone", user.getString("phone")));
    }

    @Test
    void registerCreatesUserWithEmptyWallet() throws Exception {
        JSONObject user = register("Tom");
        // The generated userId is 32 characters long, and findUserByPhone finds the same user.
        assertEquals(32, user.getString("userId").length());
        assertEquals(user.getString("userId"), byPhone(user).getString("userId"));
        JSONObject wallet = callObject(GET, "/wallet/findBalance", json("userId", user.getString("userId")));
        // signum is used so the zero check passes whatever scale the balance has.
        assertEquals(0, wallet.getBigDecimal("balance").signum());
        // A repeated phone number is refused with its own message, even though the request leaves
        // out password and nickName.
        assertEquals("手机号已经存在", error(POST, "/userInfo/userRegistered", json("userName", "x", "phone", user.getString("phone"))));
    }

    @Test
    void findUserByPhoneErrors() throws Exception {
        assertEquals("手机号码不存在", error(POST, "/userInfo/findUserByPhone", json("phone", "10000000000")));
        assertEquals("参数异常", error(POST, "/userInfo/findUserByPhone", json()));
    }

    @Test
    void loginByAccountPasswordUpdatesLoginTime() throws Exception {
        JSONObject user = register("Tom");
        JSONObject login = callObject(POST, "/userInfo/findUserByAccountPassword", json("userName", user.getString("userName"), "password", "pw"));
        assertEquals(user.getString("userId"), login.getString("userId"));
        // Concatenation gives "" only if each of the three values is an empty string, since a
        // missing field would add the text "null". So registration, login and lookup all blank the
        // password in their answers.
        assertEquals("", login.getString("password") + byPhone(user).getString("password") + user.getString("password"));
        // The stored password begins with "$2a$", so it differs from the plain "pw" that was sent.
        assertTrue(jdbc.queryForObject("SELECT password FROM user_info WHERE user_id = ?", String.class, user.getString("userId")).startsWith("$2a$"));
        assertNotNull(byPhone(user).getString("loginTime"));
        // A missing password and a wrong password get the same message, while an unknown account
        // gets a different one.
        assertEquals("密码错误", error(POST, "/userInfo/findUserByAccountPassword", json("userName", user.getString("userName"))));
        assertEquals("密码错误", error(POST, "/userInfo/findUserByAccountPassword", json("userName", user.getString("userName"), "password", "no")));
        assertEquals("该账号不存在", error(POST, "/userInfo/findUserByAccountPassword", json("userName", "nobody" + randomId(), "password", "pw")));
    }

    @Test
    void updatesChangeTheUserAndAnswerFalseForUnknownUser() throws Exception {
        JSONObject user = register("Tom");
        // Each pair names an update endpoint and the field it changes; the endpoint path is passed
        // as the assertion message so a failure names which update broke.
        String[][] updates = {{"/userInfo/updateNickName", "nickName"}, {"/userInfo/updateAvatar", "avatar"},
                {"/userInfo/updateUserPhoenInfo", "phoneInfo"}};
        for (String[] update : updates) {
            JSONObject answer = callObject(POST, update[0], json("userId", user.getString("userId"), update[1], "new"));
            assertEquals("true", answer.getString("type"), update[0]);
            assertEquals("new", byPhone(user).getString(update[1]), update[0]);
        }
        assertEquals("true", callObject(POST, "/userInfo/updatePassword", json("userId", user.getString("userId"), "password", "new")).getString("type"));
        // Logging in with the new password works, so updatePassword stores a value the login check
        // accepts.
        assertEquals(user.getString("userId"), callObject(POST, "/userInfo/findUserByAccountPassword", json("userName", user.getString("userName"), "password", "new")).getString("userId"));
        // Updating an unknown user answers "false" rather than an error.
        assertEquals("false", callObject(POST, "/userInfo/updateNickName", json("userId", "nobody", "nickName", "x")).getString("type"));
    }

    @Test
    void setManageMakesUserType2() throws Exception {
        JSONObject user = register("Tom");
        // setManage answers the user with userType 2, and the lookup by phone shows the change was
        // stored.
        assertEquals(2, callObject(POST, "/userInfo/setManage", json("userId", user.getString("userId"))).getIntValue("userType"));
        assertEquals(2, byPhone(user).getIntValue("userType"));
    }

    @Test
    void findAllUserListsRegisteredUsers() throws Exception {
        String userId = register("Tom").getString("userId");
        assertTrue(call(GET, "/userInfo/findAllUser", json()).contains(userId));
    }

    @Test
    void findUserInfoAnswersTheAskedPage() throws Exception {
        String nickName = "n" + randomId();
        for (int i = 0; i < 3; i++) {
            register(nickName);
        }
        // Three users share a random nickname, so page 2 with size 2 holds exactly one of them
        // while the total is 3.
        JSONObject page = JSON.parseObject(plain(get("/userInfo/findUserInfo").param("nickName", nickName).param("pageNo", "2").param("pageSize", "2")));
        assertEquals(3, page.getIntValue("total"));
        assertEquals(1, page.getJSONArray("list").size());
        assertEquals(nickName, page.getJSONArray("list").getJSONObject(0).getString("nickName"));
        // When no pageSize is sent, the answer reports a page size of 10.
        assertEquals(10, JSON.parseObject(plain(get("/userInfo/findUserInfo").param("nickName", nickName))).getIntValue("pageSize"));
    }

    @Test
    void adminLoginByPhoneOrName() throws Exception {
        JSONObject user = register("Tom");
        MockHttpSession session = new MockHttpSession();
        // A wrong password with a phone and a blank userName is refused, and the session gets no
        // phone attribute.
        assertEquals("密码错误", JSON.parseObject(plain(post("/admin/login").session(session).param("phone", user.getString("phone")).param("userName", "").param("password", "no"))).getString("youxinResultMsg"));
        assertNull(session.getAttribute("phone"));
        String answer = plain(post("/admin/login").session(session).param("phone", user.getString("phone")).param("userName", "").param("password", "pw"));
        assertEquals(user.getString("phone"), JSON.parseObject(answer).getString("phone"));
        assertEquals(user.getString("phone"), session.getAttribute("phone"));
        // Once the session holds a phone, a second login on it is refused as already logged in,
        // even though no password is sent.
        assertEquals("此时用户已经登录了", JSON.parseObject(plain(post("/admin/login").session(session).param("phone", user.getString("phone")))).getString("youxinResultMsg"));
        assertEquals("手机号错误", JSON.parseObject(plain(post("/admin/login").param("phone", "13000000000"))).getString("youxinResultMsg"));
        // With a blank or absent phone, the login goes by userName. A wrong password there gets a
        // different message from the one on the phone path.
        answer = plain(post("/admin/login").param("phone", "").param("userName", user.getString("userName")).param("password", "pw"));
        assertEquals(user.getString("userName"), JSON.parseObject(answer).getString("userName"));
        answer = plain(post("/admin/login").param("userName", user.getString("userName")).param("password", "pw"));
        assertEquals(user.getString("userName"), JSON.parseObject(answer).getString("userName"));
        answer = plain(post("/admin/login").param("phone", "").param("userName", user.getString("userName")).param("password", "no"));
        assertEquals("用户名或密码错误", JSON.parseObject(answer).getString("youxinResultMsg"));
    }

    @Test
    void walletAddAndDeductKeepRecords() throws Exception {
        String userId = register("Tom").getString("userId");
        // After adding 10 and deducting 3 the balance is 7, so deducting 8 fails as insufficient.
        // Negative amounts are refused for both operations, and the final balance stays 7.
        assertEquals("true", callObject(POST, "/wallet/addMoney", json("userId", userId, "balance", 10)).getString("type"));
        assertEquals("true", callObject(POST, "/wallet/buckleMoney", json("userId", userId, "balance", 3)).getString("type"));
        assertEquals("余额不足!!", error(POST, "/wallet/buckleMoney", json("userId", userId, "balance", 8)));
        assertEquals("金额必须大于0", error(POST, "/wallet/buckleMoney", json("userId", userId, "balance", -5)));
        assertEquals("金额必须大于0", error(POST, "/wallet/addMoney", json("userId", userId, "balance", -5)));
        assertEquals(7, callObject(GET, "/wallet/findBalance", json("userId", userId)).getBigDecimal("balance").intValue());
        JSONArray records = callObject(GET, "/wallet/findTransactionRecord", json("userId", userId)).getJSONArray("walletList");
        // Only the two successful operations leave records, newest first. The deduction comes
        // first with type 2 and amount 3, then the deposit with type 1 and amount 10.
        assertEquals(2, records.size());
        assertEquals("2:3", records.getJSONObject(0).getIntValue("transactionType") + ":" + records.getJSONObject(0).getBigDecimal("balance").intValue());
        assertEquals("1:10", records.getJSONObject(1).getIntValue("transactionType") + ":" + records.getJSONObject(1).getBigDecimal("balance").intValue());
    }
}
