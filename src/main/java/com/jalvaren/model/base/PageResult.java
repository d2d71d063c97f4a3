/*
 * Page of results; by extending PageVO it carries the requested pageNo and pageSize along with the
 * total count and that page's rows.
 */
package com.jalvaren.model.base;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 分页结果
 */
public class PageResult<T> extends PageVO {

    private static final long serialVersionUID = 7724520392127546104L;

    /**
     * total counts all matching rows, not just the size of list; both fields stay null until set.
     */
    @ApiModelProperty(value = "总条数", name = "total")
    private Long total;

    @ApiModelProperty(value = "当前页数据", name = "list")
    private List<T> list;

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
