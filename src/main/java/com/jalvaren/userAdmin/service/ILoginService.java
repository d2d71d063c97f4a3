/*
 * Declares a single operation that stores a LoginLog and returns an int.
 */
package com.jalvaren.userAdmin.service;

import com.jalvaren.model.LoginLog;

public interface ILoginService {
	int addLoginLog(LoginLog loginLog);
}
