/*
 * Handles friend requests: each method parses the JSON payload of a YouxinAction into a FriendVo,
 * calls IFriendDao, and wraps a JSON string in a YouxinResult through ResultFormat, carrying over
 * the action's GuId and From values. Lookups and changes report their outcome in a FriendTypeVo
 * whose friendType is the string "true" or "false". A missing action, missing ids, a self-add or a
 * duplicate add raise DescribeException instead. A friendship is written as two directed rows, so
 * addFriend inserts both directions and delFriend checks for two affected rows.
 */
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
  
	/**
	 * The DAO is the only state this service holds, and every method goes through it.
	 */
	@Autowired
	private IFriendDao iFriendDao;
	
	@Override
	public YouxinResult findAllFriend(YouxinAction youxinAction) {
		if (youxinAction == null) {
			throw new DescribeException("参数异常");
		}
		// The result is the friend list serialized as a JSON array, tagged with the UserVo class
		// name.
		List<FriendVo> friendList = iFriendDao.findAllFriend(JSON.parseObject(youxinAction.getYouxinActionData(),FriendVo.class));
		ResultFormat resultFormat = new ResultFormat();
		return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
				UserVo.class.getName(), 0, youxinAction.getYouxinActionFrom(),
				JSONArray.fromObject(friendList).toString(), "Success");
	}
	
	@Override
	public YouxinResult addFriend(YouxinAction youxinAction) {
		if (youxinAction == null) {
			throw new DescribeException("参数异常");
		}
		FriendVo friendVo = JSON.parseObject(youxinAction.getYouxinActionData(),FriendVo.class);
		// Rejects adding oneself by comparing the two ids from the payload.
		if (friendVo.getFriendId().equals(friendVo.getUserId())) {
			throw new DescribeException("不能添加自己");
		}
		// Any row already found for this user and friend pair stops the add before anything is
		// inserted.
		FriendVo existingFriend =  iFriendDao.findFriendType(JSON.parseObject(youxinAction.getYouxinActionData(), FriendVo.class));
		if (existingFriend!=null) {
			throw new DescribeException("该用户已经是你的好友");
		}
		ResultFormat resultFormat = new ResultFormat();
		  FriendTypeVo friendDTO = new FriendTypeVo();
		// The ids are read again as raw JSON values and turned into strings for the response
		// object.
		friendDTO.setUserId(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("userId").toString());
		friendDTO.setFriendId(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("friendId").toString());
		if (youxinAction!=null) {
			// Inserts the forward row, then a reverse row with the ids swapped; userId "a" and
			// friendId "b" give rows (a,b) and (b,a).
			iFriendDao.addFriend(JSON.parseObject(youxinAction.getYouxinActionData(), FriendVo.class));
			FriendVo reverseFriend = new FriendVo();
			reverseFriend.setUserId(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("friendId").toString());
			reverseFriend.setFriendId(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("userId").toString());
			iFriendDao.addFriend(reverseFriend);
			friendDTO.setFriendType("true");
			return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
					friendDTO.getClass().getName(), 0,
					youxinAction.getYouxinActionFrom(),
					JSONObject.fromObject(friendDTO).toString(), "Success");
		}else {
			friendDTO.setFriendType("false");
			return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
					friendDTO.getClass().getName(), 0,
					youxinAction.getYouxinActionFrom(),
					JSONObject.fromObject(friendDTO).toString(), "Success");
		}
	}

	@Override
	public YouxinResult findFriendType(YouxinAction youxinAction) {
		if (youxinAction == null) {
			throw new DescribeException("参数异常");
		}
		FriendVo friendVo = JSON.parseObject(youxinAction.getYouxinActionData(), FriendVo.class);
		if (friendVo.getUserId() == null || friendVo.getFriendId() == null) {
			throw new DescribeException("参数异常");
		}
		FriendTypeVo friendDTO = new FriendTypeVo();
		friendDTO.setFriendId(friendVo.getFriendId());
		friendDTO.setUserId(friendVo.getUserId());
		// A null lookup result means no relationship exists, which is reported as "false" rather
		// than as an error.
		friendVo = iFriendDao.findFriendType(friendVo);
		ResultFormat resultFormat = new ResultFormat();
		if (friendVo != null) {
			friendDTO.setFriendType("true");
			return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
					friendDTO.getClass().getName(), 0,
					youxinAction.getYouxinActionFrom(),
					JSONObject.fromObject(friendDTO).toString(), "Success");
		} else {
			friendDTO.setFriendType("false");
			return resultFormat.SetResult(youxinAction.getYouxinActionGuId(),
					friendDTO.getClass().getName(), 0,
					youxinAction.getYouxinActionFrom(),
					JSONObject.fromObject(friendDTO).toString(), "Success");
		}

	}



	@Override
	public YouxinResult updateFriendRemark(YouxinAction youxinAction) {
		if (youxinAction == null) {
			throw new DescribeException("参数异常");
		}
		FriendTypeVo friendDTO = new FriendTypeVo();
		FriendVo friendVo = JSON.parseObject(youxinAction.getYouxinActionData(), FriendVo.class);
		// All three of userId, friendId and friendRemark must be present before the update runs.
		if (friendVo.getUserId() ==null || friendVo.getFriendId() == null || friendVo.getFriendRemark()==null) {
			throw new DescribeException("参数异常");
		}
		int gr = iFriendDao.updateFriendRemark(friendVo);
		friendDTO.setUserId(friendVo.getUserId());
		friendDTO.setFriendId(friendVo.getFriendId());
		// Only exactly one updated row counts as success; zero rows, such as for an unknown pair,
		// gives "false".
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
		// The row passed to delFriend has friendType set to 0.
		friendVo.setFriendType(0);
		friendDTO.setFriendId(friendVo.getFriendId());
		friendDTO.setUserId(friendVo.getUserId());
		
		int gr  = iFriendDao.delFriend(friendVo);
		
		// Two affected rows, matching the pair that addFriend inserts, reports "true"; any other
		// count, such as 1, reports "false".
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
