/*
 * Serves recommendations under /recommendInfo. Each handler lets Spring bind the request into
 * RequsetDataVO, converts it to a YouxinAction through AesDestoC, and returns the injected
 * service's result as the response body. The conversion must come first because the service
 * methods take only a YouxinAction.
 */
package com.jalvaren.recommend.controller;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.model.requestdata.RequsetDataVO;
import com.jalvaren.recommend.service.IRecommendService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推荐信息列表
 */
@RestController
@RequestMapping("/recommendInfo")
@Api(value = "recommend Controller ", tags = "recommend Controller ", description = "推荐列表")
public class RecommendController {

	/**
	 * Injected by Spring, and both handlers delegate to it.
	 */
	@Autowired
	private IRecommendService recommendService;

	@ApiOperation("获取所有推荐列表信息")
	@RequestMapping(value = "/findAllRecommend", method = RequestMethod.GET)
	@ResponseBody
	public Object findAllRecommend(RequsetDataVO requsetDataVO) {
		YouxinAction youxinAction = AesDestoC.getYouxinAcction(requsetDataVO);
		return recommendService.findAllRecommend(youxinAction);
	}
	/**
	 * Uses the same conversion as the list endpoint, but accepts POST requests that add an entry.
	 */
	@ApiOperation("添加推荐信息")
	@RequestMapping(value="/addRecommend",method=RequestMethod.POST)
	@ResponseBody
	public Object addRecommend(RequsetDataVO requsetDataVO) {
		YouxinAction youxinAction = AesDestoC.getYouxinAcction(requsetDataVO);
		return recommendService.addRecommend(youxinAction);
	}
		
}
