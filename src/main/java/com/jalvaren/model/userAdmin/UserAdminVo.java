/*
 * Administrator model with no fields beyond BaseVO's serialVersionUID.
 */
package com.jalvaren.model.userAdmin;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;

/**
 * 管理员实体 (登录走用户表, 见 UserAdminController)
 */
@ApiModel(value = "UserAdminVo", description = "管理员实体")
public class UserAdminVo extends BaseVO {

    private static final long serialVersionUID = -5113542276840862194L;
}
