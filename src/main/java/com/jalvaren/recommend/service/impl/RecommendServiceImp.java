/*
 * Serves recommendation requests. Each method calls the DAO and wraps the outcome through
 * ResultFormat.SetResult with the action's GUID and source, and serializes the payload to JSON
 * text. Listing returns every recommendation as a JSON array. Adding parses the action data into a
 * RecommendVo and inserts it.
 */
package com.jalvaren.recommend.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.common.util.ResultFormat;
import com.jalvaren.model.recommend.RecommendVo;
import com.jalvaren.recommend.dao.IRecommendDao;
import com.jalvaren.recommend.service.IRecommendService;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RecommendServiceImp implements IRecommendService {
    @Autowired
    private IRecommendDao recommendDao;
    
    @Override
    public YouxinResult findAllRecommend(YouxinAction youxinAction) {
	List<RecommendVo> recommendList = recommendDao.findAllRecommend();
	ResultFormat resultFormat = new ResultFormat();
	// The type argument is the list's runtime class name, such as an ArrayList name, not the
	// element type.
	return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), recommendList.getClass().getName(),0,youxinAction.getYouxinActionFrom(), 
		JSONArray.fromObject(recommendList).toString(), "Success");
    }
    @Override
    public YouxinResult addRecommend(YouxinAction youxinAction) {
	RecommendVo recommendVo = JSON.parseObject(youxinAction.getYouxinActionData(),RecommendVo.class);
	ResultFormat resultFormat = new ResultFormat();
	int rows = recommendDao.addRecommend(recommendVo);	
	// Only exactly one inserted row counts as success with code 0; zero or several rows fall
	// through to -1.
	if(rows==1) {
	    return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), recommendVo.getClass().getName(),0,youxinAction.getYouxinActionFrom(), 
				JSONObject.fromObject(recommendVo).toString(), "Success");
	}
	// On failure, the parsed input is still echoed back as JSON.
	return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), recommendVo.getClass().getName(), -1, youxinAction.getYouxinActionFrom(), 
		JSONObject.fromObject(recommendVo).toString(), "添加失败");
    }
				

}
