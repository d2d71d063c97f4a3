/*
 * Holds a list of wallet records behind a getter and setter, with no copying or validation.
 */
package com.jalvaren.common.operat;

import com.jalvaren.model.wallet.WalletVo;

import java.util.List;

/***
 * 加密数据定义
 */
public class WalletData {

    private List<WalletVo> walletList;

    public List<WalletVo> getWalletList() {
        return walletList;
    }

    public void setWalletList(List<WalletVo> walletList) {
        this.walletList = walletList;
    }
}
