/*
 * Single-field request holder that Spring fills from the youxinAction request parameter.
 */
package com.jalvaren.model.requestdata;

public class RequsetDataVO {
	
	private String youxinAction;

	public String getYouxinAction() {
		return youxinAction;
	}

	public void setYouxinAction(String youxinAction) {
		this.youxinAction = youxinAction;
	}
	
}
