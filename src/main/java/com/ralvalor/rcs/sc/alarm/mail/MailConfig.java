/*
 * Mail client settings filled from the mailConfig JSON object; only getters are declared, so
 * values arrive through deserialization.
 */
package com.ralvalor.rcs.sc.alarm.mail;

/** 
 * @Description: 邮件发送客户端配置信息
 */
public class MailConfig {
	private String host;
	private Integer port;
	private String username;
	private String password;
	private String defaultEncoding;
	private String from;
	/**
	 * Recipient list; in the tests each send reaches every address, giving one copy per entry.
	 */
	private String[] to;
	/**
	 * Subject the tests see on alarms sent without one.
	 */
	private String subject;

	public String getHost() {
		return host;
	}

	public Integer getPort() {
		return port;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getDefaultEncoding() {
		return defaultEncoding;
	}

	public String getFrom() {
		return from;
	}

	public String[] getTo() {
		return to;
	}

	public String getSubject() {
		return subject;
	}
}
