/*
 * Checks how the envelope layer answers failures. A youxinAction that cannot be decoded gets
 * status -1 with the parameter-error message, a request to /error gets a Result with status 404,
 * and the same undecodable parameter on the recommendation list endpoint gets the unknown-error
 * message instead.
 */
package com.jalvaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class EnvelopeTest extends ApiTestSupport {

    @Test
    void undecodableParameterIsParameterError() throws Exception {
        JSONObject answer = JSON.parseObject(plain(get("/friend/findAllFriend").param("youxinAction", "0123")));
        assertEquals(-1, answer.getIntValue("youxinResultStatus"));
        assertEquals("参数异常", answer.getString("youxinResultMsg"));
    }

    @Test
    void errorPathAnswers404Result() throws Exception {
        // MockMvc does not derive the servlet path from the URL, so it is set explicitly for the
        // request to reach the error path.
        JSONObject answer = JSON.parseObject(plain(get("/error").servletPath("/error")));
        assertEquals(404, answer.getIntValue("youxinResultStatus"));
    }

    @Test
    void otherFailuresAnswerUnknownError() throws Exception {
        // The parameter is the same undecodable value as in the first test, yet the message
        // differs, so the answer depends on the endpoint as well as the input.
        assertEquals("未知错误", JSON.parseObject(plain(get("/recommendInfo/findAllRecommend").param("youxinAction", "0123"))).getString("youxinResultMsg"));
    }
}
