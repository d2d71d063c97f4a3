/*
 * Wallet entry that serves either as a balance or as one transaction record, depending on which
 * fields are filled.
 */
package com.jalvaren.model.wallet;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "WalletVo", description = "钱包实体")
public class WalletVo extends BaseVO {

    private static final long serialVersionUID = 1660453226139541530L;

    @ApiModelProperty(value = "用户ID", name = "userId")
    private String userId;

    /**
     * BigDecimal keeps money exact; per the annotation this one field holds either the account
     * balance or one transaction's amount, so read it together with transactionType.
     */
    @ApiModelProperty(value = "余额/交易金额", name = "balance")
    private BigDecimal balance;

    /**
     * Per the annotation 1 adds money and 2 deducts it; a boxed Integer, so it can be null, such
     * as when the entry only reports a balance.
     */
    @ApiModelProperty(value = "交易类型(1:加钱, 2:扣钱)", name = "transactionType")
    private Integer transactionType;

    /**
     * creationTime is text with no format check here.
     */
    @ApiModelProperty(value = "交易时间", name = "creationTime")
    private String creationTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }
}
