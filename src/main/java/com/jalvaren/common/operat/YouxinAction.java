/*
 * Carries one request message: an identifier, an interface type, a source, a data payload and a
 * timestamp. Each is exposed through a plain getter and setter with no checks, so any field may be
 * null.
 */
package com.jalvaren.common.operat;

/***
 * 传值类型
 */
public class YouxinAction {

    private String youxinActionGuId; //返回信息ID
    private String youxinActionType; //接口类型
    private String youxinActionFrom; //信息来源
    /**
     * The payload is kept as one string; parsing it is left to the code that reads it.
     */
    private String youxinActionData; //接口数据
    /**
     * Boxed Long, so it is null until set, and unboxing an unset value throws.
     */
    private Long youxinActionDataTime; //数据时间

    public String getYouxinActionGuId() {
        return youxinActionGuId;
    }

    public void setYouxinActionGuId(String youxinActionGuId) {
        this.youxinActionGuId = youxinActionGuId;
    }

    public String getYouxinActionType() {
        return youxinActionType;
    }

    public void setYouxinActionType(String youxinActionType) {
        this.youxinActionType = youxinActionType;
    }

    public String getYouxinActionFrom() {
        return youxinActionFrom;
    }

    public void setYouxinActionFrom(String youxinActionFrom) {
        this.youxinActionFrom = youxinActionFrom;
    }

    public String getYouxinActionData() {
        return youxinActionData;
    }

    public void setYouxinActionData(String youxinActionData) {
        this.youxinActionData = youxinActionData;
    }

    public Long getYouxinActionDataTime() {
        return youxinActionDataTime;
    }

    public void setYouxinActionDataTime(Long youxinActionDataTime) {
        this.youxinActionDataTime = youxinActionDataTime;
    }
}
