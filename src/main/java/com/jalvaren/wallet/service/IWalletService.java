/*
 * Wallet service contract in which most operations wrap requests and results in the Youxin types,
 * while findUserMoney works directly on WalletVo.
 */
package com.jalvaren.wallet.service;

import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.common.operat.YouxinResult;
import com.jalvaren.model.wallet.WalletVo;

public interface IWalletService {

    public YouxinResult findBalance(YouxinAction youxinAction);

    public YouxinResult addMoney(YouxinAction youxinAction);

    public YouxinResult buckleMoney(YouxinAction youxinAction);

    public YouxinResult findTransactionRecord(YouxinAction youxinAction);

    /**
     * Unlike the other methods, this returns the raw record instead of a result wrapper.
     */
    public WalletVo findUserMoney(WalletVo walletVo);
}
