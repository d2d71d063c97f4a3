/*
 * MyBatis mapper for wallet data covering balance lookup, crediting, debiting, reset, transaction
 * history and ban records, each bound as parameter "vo".
 */
package com.jalvaren.wallet.dao;

import com.jalvaren.model.wallet.WalletVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IWalletDao {

    public WalletVo  findBalance(@Param("vo")WalletVo walletVo);

    public int addMoney(@Param("vo")WalletVo walletVo);

    public int buckleMoney(@Param("vo")WalletVo walletVo);

    public int setWalletDefault(@Param("vo")WalletVo walletVo);

    /**
     * MyBatis returns an empty list, not null, when no rows match.
     */
    public List<WalletVo> findTransactionRecord(@Param("vo")WalletVo walletVo);

    public int addBanRecord(@Param("vo")WalletVo walletVo);

}
