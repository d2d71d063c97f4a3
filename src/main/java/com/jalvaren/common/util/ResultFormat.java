/*
 * Builds a YouxinResult from the caller's fields, storing resultData only after passing it through
 * AesDestoC.EncodeDES.
 */
package com.jalvaren.common.util;

import com.jalvaren.common.operat.YouxinResult;

/***
 * 返回内容格式化
 */
public class ResultFormat {

    public  YouxinResult SetResult(String guid, String type, Integer status, String from, String resultData, String msg) {
        YouxinResult result = new YouxinResult();
        result.setYouxinResultGuid(guid);
        result.setYouxinResultType(type);
        result.setYouxinResultStatus(status);
        result.setYouxinResultFrom(from);
        try {
            result.setYouxinResultData(AesDestoC.EncodeDES(resultData));
        }
        catch (Exception e){
            e.printStackTrace();

        }

        result.setYouxinResultMsg(msg);
        return result;
    }
}
