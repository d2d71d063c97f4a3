/*
 * Carries a response message: identifier, interface type, numeric status, source, data string and
 * text message, each with a plain getter and setter. The time accessor works differently: it
 * ignores the stored time and formats the current clock instead.
 */
package com.jalvaren.common.operat;

import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * 返回内容定义
 */
public class YouxinResult {

    private String YouxinResultGuid;//返回信息ID
    private String YouxinResultType;//返回接口类型
    /**
     * Boxed Integer, so the status is null until set.
     */
    private Integer YouxinResultStatus;//返回数据状态
    private String YouxinResultFrom;//信息来源
    private String YouxinResultData;//返回数据
    private String YouxinResultDataTime;//数据时间
    private String YouxinResultMsg;//返回消息

    public String getYouxinResultGuid() {
        return YouxinResultGuid;
    }

    public void setYouxinResultGuid(String youxinResultGuid) {
        YouxinResultGuid = youxinResultGuid;
    }

    public String getYouxinResultType() {
        return YouxinResultType;
    }

    public void setYouxinResultType(String youxinResultType) {
        YouxinResultType = youxinResultType;
    }

    public Integer getYouxinResultStatus() {
        return YouxinResultStatus;
    }

    public void setYouxinResultStatus(Integer youxinResultStatus) {
        YouxinResultStatus = youxinResultStatus;
    }

    public String getYouxinResultFrom() {
        return YouxinResultFrom;
    }

    public void setYouxinResultFrom(String youxinResultFrom) {
        YouxinResultFrom = youxinResultFrom;
    }

    public String getYouxinResultData() {
        return YouxinResultData;
    }

    public void setYouxinResultData(String youxinResultData) {
        YouxinResultData = youxinResultData;
    }

    public String getYouxinResultMsg() {
        return YouxinResultMsg;
    }

    public void setYouxinResultMsg(String youxinResultMsg) {
        YouxinResultMsg = youxinResultMsg;
    }

    /**
     * Builds a new formatter on every call, so each read returns the moment of that call as
     * yyyy-MM-dd HH:mm:ss in the JVM default time zone. Two reads of the same object may therefore
     * differ by a second or more.
     */
    public String getYouxinResultDataTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date());
    }

    public void setYouxinResultDataTime(String youxinResultDataTime) {
        YouxinResultDataTime = youxinResultDataTime;
    }

}
