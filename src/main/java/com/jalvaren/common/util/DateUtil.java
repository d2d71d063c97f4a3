/*
 * Formats dates as text, by default as yyyy-MM-dd; getDate formats the current time.
 */
package com.jalvaren.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * 时间工具类
 */
public class DateUtil {

	public static String dateToString(Date time) {
		return dateToString(time,"yyyy-MM-dd");
	}

	public  static  String dateToString(Date time,String formatterType) {
		// Each call builds its own formatter, so none is shared between calls.
		SimpleDateFormat ft = new SimpleDateFormat(formatterType);
		return ft.format(time);
	}
	public  static String getDate() {
		return dateToString(new Date());
	}

}
