package com.jalvaren.permission.dao;

/**
 * 权限（mybatis mapper接口）
 */
public interface IPermissionDao {
}
