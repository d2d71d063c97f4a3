/*
 * Pages MyBatis queries whose parameter is a PageVO, or a Map holding one. intercept first runs a
 * COUNT(*) over the original SQL wrapped as a subquery. It then reruns the statement with a LIMIT
 * clause appended and hands back a one-element list holding a PageResult with page number, size,
 * total and rows. Queries without a PageVO pass straight through. The count and the page query
 * both reuse the original parameter mappings through copy, so their placeholders bind the same
 * values as the original SQL.
 */
package com.jalvaren.interceptor;

import com.jalvaren.model.base.PageResult;
import com.jalvaren.model.base.PageVO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Map;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Component;

/**
 * MyBatis 分页拦截器: 参数中带 PageVO 的查询先统计总数, 再只查询请求的那一页, 返回 PageResult
 */
@Component
@Intercepts(@Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    // The page query uses the six-argument Executor.query with a cache key built from the paged
    // SQL, so a cached earlier page is not returned for a later one. RowBounds.DEFAULT leaves all
    // row limiting to the SQL itself.
    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        PageVO pageVO = findPageVO(parameter);
        if (pageVO == null) {
            return invocation.proceed();
        }
        // A missing page number, or one below 1, becomes 1, and a missing size becomes 10. For
        // example, pageNo 2 and pageSize 2 give LIMIT 2, 2, which skips two rows and returns the
        // next two.
        int pageNo = pageVO.getPageNo() == null || pageVO.getPageNo() < 1 ? 1 : pageVO.getPageNo();
        int pageSize = pageVO.getPageSize() == null ? 10 : pageVO.getPageSize();
        Executor executor = (Executor) invocation.getTarget();
        BoundSql boundSql = ms.getBoundSql(parameter);
        PageResult<Object> page = new PageResult<>();
        page.setPageNo(pageNo);
        page.setPageSize(pageSize);
        page.setTotal(count(executor, ms, parameter, boundSql));
        BoundSql pageSql = copy(ms, boundSql, boundSql.getSql() + " LIMIT " + (pageNo - 1) * pageSize + ", " + pageSize);
        page.setList(executor.query(ms, parameter, RowBounds.DEFAULT, (ResultHandler<?>) args[3],
                executor.createCacheKey(ms, parameter, RowBounds.DEFAULT, pageSql), pageSql));
        // Executor.query must return a List, so the PageResult is wrapped as the single element
        // the mapper's caller receives.
        return Collections.singletonList(page);
    }

    private static PageVO findPageVO(Object parameter) {
        if (parameter instanceof PageVO) {
            return (PageVO) parameter;
        }
        if (parameter instanceof Map) {
            // Only top-level map values are searched, and the first PageVO met in the map's
            // iteration order wins. A PageVO nested inside another parameter object is not found.
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof PageVO) {
                    return (PageVO) value;
                }
            }
        }
        return null;
    }

    private static long count(Executor executor, MappedStatement ms, Object parameter, BoundSql boundSql) throws SQLException {
        BoundSql countSql = copy(ms, boundSql, "SELECT COUNT(*) FROM (" + boundSql.getSql() + ") page_count");
        // The statement and result set are closed here, while the connection, taken from the
        // executor's transaction, is not closed.
        try (PreparedStatement ps = executor.getTransaction().getConnection().prepareStatement(countSql.getSql())) {
            new DefaultParameterHandler(ms, parameter, countSql).setParameters(ps);
            try (ResultSet rs = ps.executeQuery()) {
                // COUNT(*) over a subquery yields exactly one row, so next() is called without
                // checking its result.
                rs.next();
                return rs.getLong(1);
            }
        }
    }

    /**
     * 换掉 SQL, 保留参数映射和 foreach 生成的参数
     */
    private static BoundSql copy(MappedStatement ms, BoundSql boundSql, String sql) {
        BoundSql copy = new BoundSql(ms.getConfiguration(), sql, boundSql.getParameterMappings(), boundSql.getParameterObject());
        boundSql.getAdditionalParameters().forEach(copy::setAdditionalParameter);
        return copy;
    }
}
