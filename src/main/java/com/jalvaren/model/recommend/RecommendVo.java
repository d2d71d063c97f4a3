/*
 * Recommendation item with an integer ID, a title and body text, serializable through BaseVO.
 */
package com.jalvaren.model.recommend;

import com.jalvaren.model.base.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RecommendVo", description = "推荐信息实体")
public class RecommendVo extends BaseVO {

    private static final long serialVersionUID = 1837147094540261742L;

    /**
     * id is a boxed Integer, so it stays null until assigned; title and content are unchecked
     * strings.
     */
    @ApiModelProperty(value = "主键", name = "id")
    private Integer id;

    @ApiModelProperty(value = "标题", name = "title")
    private String title;

    @ApiModelProperty(value = "内容", name = "content")
    private String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
