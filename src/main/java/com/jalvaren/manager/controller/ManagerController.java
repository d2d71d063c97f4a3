/*
 * REST controller under the manager path, tagged for Swagger, that holds an injected
 * IMessageService and declares no request handlers.
 */
package com.jalvaren.manager.controller;

import com.jalvaren.message.service.IMessageService;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName ManagerController
 **/
@RestController
@RequestMapping("manager")
@Api(value = "Manager Controller ",tags = "Manager Controller ",description = "管理/后台管理员实体")
public class ManagerController {

    /**
     * The suppression silences an IDE inspection only; Spring still injects the bean by type.
     */
    @SuppressWarnings("SpringJavaAutowiringInspection")
    @Autowired
    private IMessageService messageService;
}
