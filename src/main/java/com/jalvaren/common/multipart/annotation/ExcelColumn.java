/*
 * Marks a field for spreadsheet column mapping, kept at runtime so reflection can read it.
 */
package com.jalvaren.common.multipart.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据表注解
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelColumn {

    // Column label, empty by default.
    String value() default "";

}
