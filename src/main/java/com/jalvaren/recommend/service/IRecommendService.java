/*
 * Service contract for the recommendation endpoints: each call takes a YouxinAction and returns a
 * YouxinResult.
 */
package com.jalvaren.recommend.service;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;

public interface IRecommendService {
	//获取所有推荐信息
	YouxinResult findAllRecommend(YouxinAction youxinAction);
	//添加推荐信息
	YouxinResult addRecommend(YouxinAction youxinAction);

}
