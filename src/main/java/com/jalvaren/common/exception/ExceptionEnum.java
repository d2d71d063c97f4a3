/*
 * Fixed code-and-message pairs that DescribeException and ExceptionHandle read to fill error
 * responses.
 */
package com.jalvaren.common.exception;

/**
 * 异常信息枚举 (code, msg)
 */
public enum ExceptionEnum {
    /**
     * -1 is the fallback code for uncoded DescribeExceptions and for any other exception the
     * handler catches.
     */
    UNKNOW_ERROR(-1, "未知错误"),
    STATUS_404(404, "请求的资源不存在"),
    IMPORT_FILE_FORMAT_ERROR(1001, "导入文件格式错误，只支持.xls或.xlsx文件"),
    IMPORT_FILE_NOT_FOUND_FIELD_ERROR(1002, "导入类中没有Excel列字段");

    private final Integer code;

    private final String msg;

    ExceptionEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
