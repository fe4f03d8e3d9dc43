/*
 * Parses an alarm configuration from a JSON stream and keeps one static mail client that all
 * callers share. init must run first: until it succeeds with a mail section present, both send
 * methods only log a warning. The two-argument send passes mail errors to the caller, while the
 * content-only send catches and logs them.
 */
package com.ralvalor.rcs.sc.alarm;

import com.fasterxml.jackson.core.type.TypeReference;
import com.ralvalor.platform.util.json.JSONException;
import com.ralvalor.platform.util.json.JSONUtil;
import com.ralvalor.rcs.sc.alarm.mail.MailConfig;
import com.ralvalor.rcs.sc.alarm.mail.MailSenderClient;
import com.ralvalor.rcs.sc.core.exception.UnrecoverableException;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmHelper {
	private static final Logger logger = LoggerFactory.getLogger(AlarmHelper.class);

	/**
	 * Null until init parses a config with a mail section. A later init with a mail section
	 * replaces it; one without leaves it as it was.
	 */
	private static MailSenderClient mailSenderClient = null;


	/** 
	 * @Title: init 
	 * @Description: 初始化告警辅助类（配置一些默认信息）
	 * @param alarmConfigInput 默认配置信息
	 */
	public static void init(InputStream alarmConfigInput) throws UnrecoverableException {
		if(null == alarmConfigInput) {
			throw UnrecoverableException.create("传入参数(告警模块配置信息)为空");
		}
		try {
			AlarmConfig alarmConfig = JSONUtil.toJavaBean(alarmConfigInput, new TypeReference<AlarmConfig>() {});

			//初识化邮件发送客户端
			initMailSenderClient(alarmConfig.getMailConfig());
		} catch (JSONException e) {
			// Parse errors are rethrown with their cause kept. An UnrecoverableException from the
			// MailSenderClient constructor passes through unchanged.
			throw UnrecoverableException.create("初始化告警辅助工具类失败", e);
		}
	}

	private static void initMailSenderClient(MailConfig mailConfig) throws UnrecoverableException {
		if(null == mailConfig)  {
			logger.warn("未配置邮件发送客户端信息，不能发送告警邮件");
		} else {
			mailSenderClient = new MailSenderClient(mailConfig);
		}
	}

	/** 
	 * @Title: sendAlarmEmail 
	 * @Description: 发送告警邮件
	 * @param subject 	邮件标题
	 * @param content 	邮件内容
	 */
	public static void sendAlarmEmail(String subject, String content) {
		if(null == mailSenderClient) {
			logger.warn("邮件发送客户端未初始化，不能发送告警邮件");
		} else {
			// No try here, so a failing send reaches the caller.
			mailSenderClient.sendMail(subject, content);
		}
	}

	/**
	 * @param content 	邮件内容
	 * @return void
	 * @description 发送告警邮件
	 */
	public static void sendAlarmEmail(String content) {
		if(null == mailSenderClient) {
			logger.warn("邮件发送客户端未初始化，不能发送告警邮件");
		} else {
			try{
				// A null subject keeps the configured subject.
				mailSenderClient.sendMail(null, content);
			} catch (Exception e) {
				logger.warn("发关告警邮件失败：{}", e.getMessage());
			}
		}
	}
}
