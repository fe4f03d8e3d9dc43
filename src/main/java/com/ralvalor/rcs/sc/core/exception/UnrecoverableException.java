/*
 * Checked exception built only through the static create factories, since the constructor is
 * private; the one-argument form leaves the cause null.
 */
package com.ralvalor.rcs.sc.core.exception;

/** 
 * @Description: 不可恢复的异常
 */
public class UnrecoverableException extends Exception {
	private UnrecoverableException(String message, Throwable cause) {
		super(message, cause);
	}

	public static UnrecoverableException create(String message) {
		return new UnrecoverableException(message, null);
	}

	public static UnrecoverableException create(String message, Throwable cause) {
		return new UnrecoverableException(message, cause);
	}
}
