package com.jalvaren.manager.service;

/**
 * @ClassName IManagerService
 **/
public interface IManagerService {
}
