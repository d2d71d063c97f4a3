/*
 * Mutable holder for one operation-result string, null until set; nothing here checks its value.
 */
package com.jalvaren.common.operat;

/***
 * 操作结果 ("true" / "false")
 */
public class OperatType {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
