/*
 * MyBatis mapper: it lists all recommendations and inserts one bound as vo, returning the
 * affected-row count.
 */
package com.jalvaren.recommend.dao;

import com.jalvaren.model.recommend.RecommendVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IRecommendDao {
	//获取所有推荐信息
	List<RecommendVo> findAllRecommend();
	//添加推荐信息
	int addRecommend(@Param("vo")RecommendVo recommendVo);

}
