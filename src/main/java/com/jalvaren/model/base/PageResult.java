package com.jalvaren.model.base;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 分页结果
 */
public class PageResult<T> extends BaseVO {

    private static final long serialVersionUID = 7724520392127546104L;

    @ApiModelProperty(value = "页码", name = "pageNo")
    private Integer pageNo;

    @ApiModelProperty(value = "每页条数", name = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(value = "总条数", name = "total")
    private Long total;

    @ApiModelProperty(value = "当前页数据", name = "list")
    private List<T> list;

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

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
