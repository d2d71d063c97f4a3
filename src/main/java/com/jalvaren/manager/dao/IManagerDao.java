/*
 * MyBatis mapper interface that updates or looks up a ManageVo, bound in each method as parameter
 * vo.
 */
package com.jalvaren.manager.dao;

import com.jalvaren.model.manager.ManageVo;

import org.apache.ibatis.annotations.Param;

/**
 * @ClassName IManagerDao
 **/
public interface IManagerDao {

    int updateManage(@Param("vo")ManageVo vo);

    ManageVo findManage(@Param("vo")ManageVo manageVo);
}
