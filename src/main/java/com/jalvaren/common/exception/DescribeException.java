/*
 * Unchecked business exception that carries a numeric code beside its message, so ExceptionHandle
 * can return both without callers declaring it.
 */
package com.jalvaren.common.exception;

/**
 * 业务异常, 由 ExceptionHandle 转为 Result 返回
 */
public class DescribeException extends RuntimeException {

    private static final long serialVersionUID = -3524912583519370531L;

    private final Integer code;

    public DescribeException(String msg) {
        super(msg);
        // A message-only throw has no specific code, so it falls back to UNKNOW_ERROR's -1.
        this.code = ExceptionEnum.UNKNOW_ERROR.getCode();
    }

    public DescribeException(ExceptionEnum exceptionEnum) {
        super(exceptionEnum.getMsg());
        this.code = exceptionEnum.getCode();
    }

    public Integer getCode() {
        return code;
    }
}
