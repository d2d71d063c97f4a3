package com.jalvaren.manager.service.Impl;

import com.jalvaren.manager.service.IManagerService;

import org.springframework.stereotype.Service;

/**
 * @ClassName ManagerServiceImpl
 **/
@Service
public class ManagerServiceImpl implements IManagerService{
}
