package com.jalvaren.friend.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.common.util.ResultFormat;
import com.jalvaren.friend.dao.IFriendDao;
import com.jalvaren.friend.service.IFriendService;
import com.jalvaren.model.friend.FriendTypeVo;
import com.jalvaren.model.friend.FriendVo;
import com.jalvaren.model.user.UserVo;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FriendServiceImpl implements IFriendService{
  
	@Autowired
	private IFriendDao iFriendDao;
	
	@Override
	public YouxinResult findAllFriend(YouxinAction youxinAction) {
		if (youxinAction == null) {
			throw new DescribeException("参数异常");
		}
		List<FriendVo> userData = iFriendDao.findAllFriend(JSON.parseObject(youxinAction.getYouxinActionData(),FriendVo.class));
		ResultFormat resultFormat = new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
				UserVo.class.getName(), 0, youxinAction.getYouxinActionFrom(),
				JSONArray.fromObject(userData).toString(), "Success");
	}
	
	@Override
	public YouxinResult addFriend(YouxinAction friendVo) {
		if (friendVo == null) {
			throw new DescribeException("参数异常");
		}
		FriendVo friendVo1 = JSON.parseObject(friendVo.getYouxinActionData(),FriendVo.class);
		if (friendVo1.getFriendId().equals(friendVo1.getUserId())) {
			throw new DescribeException("不能添加自己");
		}
		FriendVo firendVo2 =  iFriendDao.findFriendType(JSON.parseObject(friendVo.getYouxinActionData(), FriendVo.class));
		if (firendVo2!=null) {
			throw new DescribeException("该用户已经是你的好友");
		}
		ResultFormat resultFormat = new ResultFormat();
		  FriendTypeVo friendDTO = new FriendTypeVo();
		friendDTO.setUserId(JSONObject.fromObject(friendVo.getYouxinActionData()).get("userId").toString());
		friendDTO.setFriendId(JSONObject.fromObject(friendVo.getYouxinActionData()).get("friendId").toString());
		if (friendVo!=null) {
			iFriendDao.addFriend(JSON.parseObject(friendVo.getYouxinActionData(), FriendVo.class));
			FriendVo firendVo1 = new FriendVo();
			firendVo1.setUserId(JSONObject.fromObject(friendVo.getYouxinActionData()).get("friendId").toString());
			firendVo1.setFriendId(JSONObject.fromObject(friendVo.getYouxinActionData()).get("userId").toString());
			iFriendDao.addFriend(firendVo1);
			friendDTO.setFriendType("true");
			return resultFormat.SetResult(friendVo.getYouxinActionGuId(),
					friendDTO.getClass().getName(), 0,
					friendVo.getYouxinActionFrom(),
					JSONObject.fromObject(friendDTO).toString(), "Success");
		}else {
			friendDTO.setFriendType("false");
			return resultFormat.SetResult(friendVo.getYouxinActionGuId(),
					friendDTO.getClass().getName(), 0,
					friendVo.getYouxinActionFrom(),
					JSONObject.fromObject(friendDTO).toString(), "Success");
		}
	}

	@Override
	public YouxinResult findFriendType(YouxinAction friendVo) {
		if (friendVo == null) {
			throw new DescribeException("参数异常");
		}
		FriendVo firendVo1 = JSON.parseObject(friendVo.getYouxinActionData(), FriendVo.class);
		if (firendVo1.getUserId() == null || firendVo1.getFriendId() == null) {
			throw new DescribeException("参数异常");
		}
		FriendTypeVo firendDTO = new FriendTypeVo();
		firendDTO.setFriendId(firendVo1.getFriendId());
		firendDTO.setUserId(firendVo1.getUserId());
		firendVo1 = iFriendDao.findFriendType(firendVo1);
		ResultFormat resultFormat = new ResultFormat();
		if (firendVo1 != null) {
			firendDTO.setFriendType("true");
			return resultFormat.SetResult(friendVo.getYouxinActionGuId(),
					firendDTO.getClass().getName(), 0,
					friendVo.getYouxinActionFrom(),
					JSONObject.fromObject(firendDTO).toString(), "Success");
		} else {
			firendDTO.setFriendType("false");
			return resultFormat.SetResult(friendVo.getYouxinActionGuId(),
					firendDTO.getClass().getName(), 0,
					friendVo.getYouxinActionFrom(),
					JSONObject.fromObject(firendDTO).toString(), "Success");
		}

	}



	@Override
	public YouxinResult updateFriendRemark(YouxinAction youxinAction) {
		if (youxinAction == null) {
			throw new DescribeException("参数异常");
		}
		FriendTypeVo friendDTO = new FriendTypeVo();
		FriendVo friendVo = JSON.parseObject(youxinAction.getYouxinActionData(), FriendVo.class);
		if (friendVo.getUserId() ==null || friendVo.getFriendId() == null || friendVo.getFriendRemark()==null) {
			throw new DescribeException("参数异常");
		}
		int gr = iFriendDao.updateFriendRemark(friendVo);
		friendDTO.setUserId(friendVo.getUserId());
		friendDTO.setFriendId(friendVo.getFriendId());
		if (gr == 1) {
			friendDTO.setFriendType("true");
		} else {
			friendDTO.setFriendType("false");
		}
		ResultFormat resultFormat = new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
				friendDTO.getClass().getName(), 0, youxinAction.getYouxinActionFrom(),
				JSONObject.fromObject(friendDTO).toString(), "Success");
		
	}

	@Override
	public YouxinResult delFriend(YouxinAction youxinAction) {
		if (youxinAction == null) {
			throw new DescribeException("参数异常");
		}
		FriendTypeVo friendDTO = new FriendTypeVo();
		FriendVo friendVo = JSON.parseObject(youxinAction.getYouxinActionData(), FriendVo.class);
		friendVo.setFriendType(0);
		friendDTO.setFriendId(friendVo.getFriendId());
		friendDTO.setUserId(friendVo.getUserId());
		
		int gr  = iFriendDao.delFriend(friendVo);
		
		if (gr == 2) {
			friendDTO.setFriendType("true");
		}else {
			friendDTO.setFriendType("false");
		}
		ResultFormat resultFormat = new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
				friendDTO.getClass().getName(), 0, youxinAction.getYouxinActionFrom(),
				JSONObject.fromObject(friendDTO).toString(), "Success");
		
	}

}
