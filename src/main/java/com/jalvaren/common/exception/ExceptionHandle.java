/*
 * Spring advice that turns exceptions thrown by controllers into Result bodies; Spring picks the
 * most specific matching handler, so DescribeException goes to handleDescribe and everything else
 * to handle.
 */
package com.jalvaren.common.exception;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 统一异常处理: 所有异常都以 Result 的 JSON 返回
 */
@RestControllerAdvice
public class ExceptionHandle {

    private static final Logger logger = LogManager.getLogger(ExceptionHandle.class);

    @ExceptionHandler(DescribeException.class)
    public Result<String> handleDescribe(DescribeException e) {
        // Passes the exception's own code and message through without logging.
        return new Result<>(e.getCode(), e.getMessage());
    }

    @ExceptionHandler(Exception.class)
    public Result<String> handle(Exception e) {
        // Only unexpected exceptions are logged with their stack trace, while the caller sees just
        // the generic UNKNOW_ERROR pair.
        logger.error("【系统异常】", e);
        return new Result<>(ExceptionEnum.UNKNOW_ERROR);
    }
}
