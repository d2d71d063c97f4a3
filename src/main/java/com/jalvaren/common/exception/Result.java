/*
 * Result is a serializable response envelope holding a status code, a message, an optional data
 * string and routing or typing metadata, with one getter and setter per field. Instances come from
 * one of three constructors, which fill only the status, the message and, in one case, the data.
 * Any field not set stays null, except the data timestamp, which its getter fills in.
 */
package com.jalvaren.common.exception;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 返回的基本返回结果封装
 */
@ApiModel(value = "Result实体", reference = "result")
public class Result<T> implements Serializable {
    private static final long serialVersionUID = 5856412212683236841L;

    /**
     * 请求唯一标示Guid
     */
    private String YouxinResultGuid;

    /**
     * Result 数据 Type
     */
    private String YouxinResultType;

    /**
     * Result 符合 HTTP 规范的Code码
     */
    private Integer YouxinResultStatus;

    /**
     * Result 返回For 用于微服务间请求的唯一标示 比如微服务之间的请求返回
     */
    private String YouxinResultFrom;

    /**
     * Result 实际返回的数据
     */
    private String YouxinResultData;

    /**
     * Result 新增时间戳 数据采集时间,  单位 : 毫秒 例如 2017-01-01 00:00:00 -> 1483200000000
     */
    private Long YouxinResultDataTime;

    /**
     * Result 错误消息(Code 大于0 时:) msg 信息
     */
    private String YouxinResultMsg;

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

    /**
     * When no timestamp was set, each call returns the current epoch milliseconds instead of null,
     * so two reads can differ. The value is not stored, so the field itself stays null.
     */
    public Long getYouxinResultDataTime() {
        return YouxinResultDataTime == null ? System.currentTimeMillis() : YouxinResultDataTime;
    }

    public void setYouxinResultDataTime(Long youxinResultDataTime) {
        YouxinResultDataTime = youxinResultDataTime;
    }

    public String getYouxinResultMsg() {
        return YouxinResultMsg;
    }

    public void setYouxinResultMsg(String youxinResultMsg) {
        YouxinResultMsg = youxinResultMsg;
    }

    public Result(Integer code, String msg, String data) {
        this.YouxinResultStatus = code;
        this.YouxinResultMsg = msg;
        this.YouxinResultData = data;
    }

    /**
     * Leaves YouxinResultData null, for replies that carry only a code and a message.
     */
    public Result(Integer code, String msg) {
        this.YouxinResultStatus = code;
        this.YouxinResultMsg = msg;
    }

    /**
     * Copies the code and message of the given ExceptionEnum constant, so every error reply built
     * this way matches that enum's definitions.
     */
    public Result(ExceptionEnum exceptionEnum) {
        this.YouxinResultStatus = exceptionEnum.getCode();
        this.YouxinResultMsg = exceptionEnum.getMsg();
    }
}
