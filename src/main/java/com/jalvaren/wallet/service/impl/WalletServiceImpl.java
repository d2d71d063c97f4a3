/*
 * Checks wallet balances, credits and debits them, and lists transaction history through
 * IWalletDao, wrapping each outcome in a YouxinResult. Each operation receives a YouxinAction
 * whose action data is a JSON string. That string is parsed into a WalletVo for the DAO calls and,
 * for credit and debit, read again field by field to build the transaction record. Credit and
 * debit are annotated @Transactional, so the balance update and the record insert share one
 * transaction. The four action methods reply with the action's GUID and source, code 0, the
 * payload's class name and the payload serialised by json-lib.
 */
package com.jalvaren.wallet.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.operat.OperatType;
import com.jalvaren.common.operat.WalletData;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.common.util.ResultFormat;
import com.jalvaren.model.wallet.WalletVo;
import com.jalvaren.wallet.dao.IWalletDao;
import com.jalvaren.wallet.service.IWalletService;

import java.math.BigDecimal;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WalletServiceImpl implements IWalletService{

    @Autowired
    private IWalletDao walletDao;

    @Override
    public YouxinResult findBalance(YouxinAction youxinAction) {
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }
        WalletVo walletVo = walletDao.findBalance(JSON.parseObject(youxinAction.getYouxinActionData(), WalletVo.class));
        if (walletVo == null) {
            throw new DescribeException("钱包不存在");
        }
        ResultFormat resultFormat = new ResultFormat();

        // The second argument is the fully qualified class name of the payload, here WalletVo.
        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), walletVo.getClass().getName() ,0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(walletVo).toString(), "Success");
    }

    @Transactional
    @Override
    public YouxinResult addMoney(YouxinAction youxinAction) {
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }
        OperatType operatType = new OperatType();
        WalletVo wallet = new WalletVo();
        // Zero and negative amounts are refused: a balance of 0 or -5 fails, 10.5 passes.
        if (JSON.parseObject(youxinAction.getYouxinActionData(), WalletVo.class).getBalance().signum() <= 0) {
            throw new DescribeException("金额必须大于0");
        }

        // Only an update count of exactly 1 counts as success; 0 or more than 1 gives type "false"
        // and no record is written.
        int gr = walletDao.addMoney(JSON.parseObject(youxinAction.getYouxinActionData(), WalletVo.class));
        if (gr == 1) {
            operatType.setType("true");
            // The record takes userId and balance straight from the raw JSON, so it logs the
            // requested amount rather than the resulting balance.
            wallet.setUserId(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("userId").toString());
            BigDecimal amount = new BigDecimal(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("balance").toString());
            wallet.setBalance(amount);
            // Type 1 marks a credit; buckleMoney writes 2 for a debit.
            wallet.setTransactionType(1);
            walletDao.addBanRecord(wallet);
        } else {
            operatType.setType("false");
        }
        ResultFormat resultFormat = new ResultFormat();

        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName() , 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
    }

    @Transactional
    @Override
    public YouxinResult buckleMoney(YouxinAction youxinAction) {
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }

        // The amount goes through json-lib, then toString, then BigDecimal, so "balance": 30
        // becomes 30 and is checked as positive below.
        BigDecimal amount = new BigDecimal(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("balance").toString());
        if (amount.signum() <= 0) {
            throw new DescribeException("金额必须大于0");
        }

        WalletVo currentWallet = walletDao.findBalance(JSON.parseObject(youxinAction.getYouxinActionData(), WalletVo.class));

        // compareTo returning -1 means the balance is below the amount: a balance of 20 with a
        // debit of 30 fails, while 30 against 30 passes and leaves 0. A missing wallet gets the
        // same message.
        if (currentWallet == null || currentWallet.getBalance().compareTo(amount) == -1) {
            throw new DescribeException("余额不足!!");
        }

        OperatType operatType = new OperatType();
        WalletVo wallet = new WalletVo();

        // The DAO applies the debit using the same action data that was parsed for the balance
        // check.
        int gr = walletDao.buckleMoney(JSON.parseObject(youxinAction.getYouxinActionData(), WalletVo.class));

        if (gr == 1) {
            operatType.setType("true");
            wallet.setUserId(JSONObject.fromObject(youxinAction.getYouxinActionData()).get("userId").toString());
            wallet.setBalance(amount);
            wallet.setTransactionType(2);
            walletDao.addBanRecord(wallet);
        } else {
            operatType.setType("false");
        }
        ResultFormat resultFormat = new ResultFormat();

        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), operatType.getClass().getName() , 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(operatType).toString(), "Success");
    }

    @Override
    public YouxinResult findTransactionRecord(YouxinAction youxinAction) {
        if (youxinAction == null) {
            throw new DescribeException("参数异常");
        }

        WalletData walletData = new WalletData();
        // The DAO list is wrapped in WalletData so the JSON payload is an object holding the list.
        walletData.setWalletList(walletDao.findTransactionRecord(JSON.parseObject(youxinAction.getYouxinActionData(), WalletVo.class)));

        ResultFormat resultFormat = new ResultFormat();

        return resultFormat.SetResult(youxinAction.getYouxinActionGuId(), walletData.getClass().getName() , 0, youxinAction.getYouxinActionFrom(), JSONObject.fromObject(walletData).toString(), "Success");
    }

    @Override
    public WalletVo findUserMoney(WalletVo walletVo) {
        return null;
    }
}
