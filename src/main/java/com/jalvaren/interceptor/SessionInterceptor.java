/*
 * Spring MVC interceptor that stops requests for the error path or the swagger-resources URI by
 * throwing a DescribeException with the 404 status before any controller runs; all other requests
 * are logged and allowed through. Its post-handle and completion hooks do nothing.
 */
package com.jalvaren.interceptor;

import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.exception.ExceptionEnum;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class SessionInterceptor implements HandlerInterceptor {

    /**
     * Public static logger; preHandle writes one info entry for each request it lets through.
     */
    public static final Logger logger = LogManager.getLogger(SessionInterceptor.class);

    /**
     * 在请求处理之前进行调用（Controller方法调用之前）
     * return true 执行下一个拦截器，直到所有的拦截器都执行完毕
     */
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String servletPath = request.getServletPath();
        // The servlet path must equal /error exactly, but the swagger test uses contains on the
        // whole URI, so /msgnewserver/swagger-resources/configuration/ui is rejected too.
        if ("/error".equals(servletPath) || request.getRequestURI().contains("/msgnewserver/swagger-resources")){
            throw new DescribeException(ExceptionEnum.STATUS_404);
        }

        request.getHeader("Authorization");
        logger.info ( "保持会话" );
        return true;
    }

    /**
     * 在请求处理之后进行调用（Controller方法调用之后）
     */
    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
    }

    /**
     * 在整个请求处理完毕后进行调用（在DispatcherServlet渲染视图后调用，在它将控制器的执行结果返回客户端后）
     */
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {

    }
}
