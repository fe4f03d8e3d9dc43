package com.ralvalor.platform.util.json;

/** 
 * @Description: 平台类替身：JSON转换异常
 */
public class JSONException extends Exception {
	public JSONException(Throwable cause) {
		super(cause);
	}
}
