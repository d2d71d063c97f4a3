/*
 * Paging fields inherited by query and result models; both are boxed Integers that stay null
 * unless set, and nothing in this class checks their range or supplies a value.
 */
package com.jalvaren.model.base;

import io.swagger.annotations.ApiModelProperty;

/**
 * 分页参数, 未给出时为第 1 页、每页 10 条
 */
public class PageVO extends BaseVO {

    private static final long serialVersionUID = -2186435210981256403L;

    @ApiModelProperty(value = "页码", name = "pageNo")
    private Integer pageNo;

    @ApiModelProperty(value = "每页条数", name = "pageSize")
    private Integer pageSize;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
