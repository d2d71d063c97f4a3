/*
 * Common Serializable root for the model classes, with no fields of its own.
 */
package com.jalvaren.model.base;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseVO implements Serializable {

    private static final long serialVersionUID = 4431937153384417385L;
}
