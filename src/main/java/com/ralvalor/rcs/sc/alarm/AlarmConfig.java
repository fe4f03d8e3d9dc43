/*
 * Bean for the alarm JSON settings; its single field holds the mailConfig object.
 */
package com.ralvalor.rcs.sc.alarm;

import com.ralvalor.rcs.sc.alarm.mail.MailConfig;

/** 
 * @Description: 告警模块配置信息
 */
public class AlarmConfig {
	private MailConfig mailConfig;

	public MailConfig getMailConfig() {
		return mailConfig;
	}
}
