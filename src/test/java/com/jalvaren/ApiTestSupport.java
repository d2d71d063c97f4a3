/*
 * Base for the API tests: it boots the whole application with MockMvc against a test database and
 * talks to it the way a client does. send wraps the request data as a JSON string inside a
 * YouxinAction, encrypts the serialized action with AesDestoC.EncodeDES and posts it as the
 * youxinAction parameter. call requires youxinResultStatus 0 and decrypts youxinResultData, error
 * returns only the result message, and plain serves endpoints that take ordinary parameters.
 * register builds on callObject to create fresh users.
 */
package com.jalvaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.start.DBServiceApplication;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 测试基类: 整个服务跑在 MockMvc 里, 数据在本机 MariaDB 的 youxin_test 库
 */
@SpringBootTest(classes = DBServiceApplication.class,
        properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/youxin_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class ApiTestSupport {

    protected static final HttpMethod GET = HttpMethod.GET;
    protected static final HttpMethod POST = HttpMethod.POST;

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /** 键值对组成的 JSON 对象 */
    protected static JSONObject json(Object... keyValues) {
        // The true flag makes fastjson keep insertion order, so fields go out in the order the
        // pairs were given.
        JSONObject object = new JSONObject(true);
        // Arguments alternate key, value; keys must be Strings, and an odd count fails on the
        // missing last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            object.put((String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    protected static String randomId() {
        // Up to 16 hex digits of a random long give each test fresh ids, so rows left in the same
        // database by earlier runs do not match.
        return Long.toHexString(ThreadLocalRandom.current().nextLong());
    }

    /** 加密信封调用, 断言成功并返回解密后的数据 */
    protected String call(HttpMethod method, String path, Object data) throws Exception {
        JSONObject result = JSON.parseObject(send(method, path, data));
        // The server's message is used as the assertion message, so a failed call reports why the
        // server refused it.
        assertEquals(0, result.getIntValue("youxinResultStatus"), result.getString("youxinResultMsg"));
        return AesDestoC.DecodeDES(result.getString("youxinResultData"));
    }

    protected JSONObject callObject(HttpMethod method, String path, Object data) throws Exception {
        return JSON.parseObject(call(method, path, data));
    }

    /** 加密信封调用, 返回出错时 Result 的消息 */
    protected String error(HttpMethod method, String path, Object data) throws Exception {
        return JSON.parseObject(send(method, path, data)).getString("youxinResultMsg");
    }

    private String send(HttpMethod method, String path, Object data) throws Exception {
        YouxinAction action = new YouxinAction();
        action.setYouxinActionGuId("g1");
        action.setYouxinActionType("test");
        action.setYouxinActionFrom("app");
        action.setYouxinActionData(JSON.toJSONString(data));
        action.setYouxinActionDataTime(System.currentTimeMillis());
        return plain(request(method, path).param("youxinAction", AesDestoC.EncodeDES(JSON.toJSONString(action))));
    }

    /** 不加密的调用, 返回响应内容 */
    protected String plain(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /** 注册一个新用户, 返回注册结果 */
    protected JSONObject register(String nickName) throws Exception {
        String name = "u" + randomId();
        // "13" plus nine zero-padded digits always gives an 11-digit phone number; for example, a
        // draw of 42 yields 13000000042.
        String phone = String.format("13%09d", ThreadLocalRandom.current().nextInt(1000000000));
        return callObject(POST, "/userInfo/userRegistered", json("userName", name, "password", "pw", "phone", phone, "nickName", nickName));
    }
}
