/*
 * Exposes four wallet endpoints that unwrap their input the same way. The youxinAction field of
 * the bound RequsetDataVO is decoded with AesDestoC.DecodeDES, the text is parsed by fastjson into
 * a YouxinAction, and that object goes unchanged to the matching IWalletService method. The
 * service's result becomes the response body. The controller keeps no state of its own beyond the
 * injected service.
 */
package com.jalvaren.wallet.controller;

import com.alibaba.fastjson.JSONObject;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.util.AesDestoC;
import com.jalvaren.model.requestdata.RequsetDataVO;
import com.jalvaren.wallet.service.IWalletService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/wallet")
@Api(value = "Wallet Controller ", tags = "Wallet Controller ", description = "钱包管理")
public class WalletController {

	@Autowired
	private IWalletService walletService;

	@ApiOperation(value = "查询余额")
	@RequestMapping(value = "/findBalance", method = RequestMethod.GET)
	@ResponseBody
	public Object findBalance(RequsetDataVO requsetDataVO) {
		String request = null;
		try {
			// If decoding throws, the stack trace is printed and request stays null, and parsing
			// then goes ahead with that null.
			request =AesDestoC.DecodeDES(requsetDataVO.getYouxinAction());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The decoded text must be a JSON object whose keys map onto YouxinAction; its action data
		// stays a string that the service parses again.
		YouxinAction youxinAction = JSONObject.toJavaObject(JSONObject.parseObject(request), YouxinAction.class);

		// Balance query, served over GET.
		return walletService.findBalance(youxinAction);
	}

	@ApiOperation(value = "加钱")
	@RequestMapping(value = "/addMoney", method = RequestMethod.POST)
	@ResponseBody
	public Object addMoney(RequsetDataVO requsetDataVO) {
		String request = null;
		try {
			request =AesDestoC.DecodeDES(requsetDataVO.getYouxinAction());
		} catch (Exception e) {
			e.printStackTrace();
		}
		YouxinAction youxinAction = JSONObject.toJavaObject(JSONObject.parseObject(request), YouxinAction.class);

		// Credit, served over POST; the service checks that the amount is positive and writes a
		// transaction record.
		return walletService.addMoney(youxinAction);
	}

	@ApiOperation(value = "扣钱")
	@RequestMapping(value = "/buckleMoney", method = RequestMethod.POST)
	@ResponseBody
	public Object buckleMoney(RequsetDataVO requsetDataVO) {
		String request = null;
		try {
			request =AesDestoC.DecodeDES(requsetDataVO.getYouxinAction());
		} catch (Exception e) {
			e.printStackTrace();
		}

		YouxinAction youxinAction = JSONObject.toJavaObject(JSONObject.parseObject(request), YouxinAction.class);

		// Debit, served over POST; the service rejects amounts larger than the current balance.
		return walletService.buckleMoney(youxinAction);
	}

	@ApiOperation(value = "查询交易记录")
	@RequestMapping(value = "/findTransactionRecord", method = RequestMethod.GET)
	@ResponseBody
	public Object findTransactionRecord(RequsetDataVO requsetDataVO) {
		String request = null;
		try {
			request =AesDestoC.DecodeDES(requsetDataVO.getYouxinAction());
		} catch (Exception e) {
			e.printStackTrace();
		}

		YouxinAction youxinAction = JSONObject.toJavaObject(JSONObject.parseObject(request), YouxinAction.class);

		// History query, served over GET; the service returns the DAO's records wrapped in a list
		// holder.
		return walletService.findTransactionRecord(youxinAction);
	}
}
