/*
 * Builds a Spring mail sender from a MailConfig and sends plain-text or MIME mail through it. The
 * constructor sets up the sender and the default from, to and subject. sendMail(subject, content)
 * starts from those defaults. On the MIME path the caller gets a helper from getMessageHelper,
 * fills it in and passes it back.
 */
package com.ralvalor.rcs.sc.alarm.mail;

import com.fasterxml.jackson.core.type.TypeReference;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;
import com.ralvalor.platform.util.json.JSONException;
import com.ralvalor.platform.util.json.JSONUtil;
import com.ralvalor.rcs.sc.core.exception.UnrecoverableException;

import org.apache.commons.lang3.StringUtils;

/** 
 * @Description: 邮件发送客户端
 */
public class MailSenderClient {
	private JavaMailSender sender = null;
	
	/**
	 * The configured from, to and subject; each send copies it, so nothing carries over.
	 */
	private SimpleMailMessage simpleMessage = new SimpleMailMessage();
	
	
	public MailSenderClient(MailConfig mailConfig) throws UnrecoverableException {
		try {
			// The config is written to a JSON string and read back as a JavaMailSenderImpl, so the
			// sender's settings come from the config's fields.
			sender = JSONUtil.toSimpleJavaBean(JSONUtil.toJSONString(mailConfig),new TypeReference<JavaMailSenderImpl>() {});
			simpleMessage.setFrom(mailConfig.getFrom());
			simpleMessage.setTo(mailConfig.getTo());
			simpleMessage.setSubject(mailConfig.getSubject());
		} catch (JSONException e) {
			sender = null;
			throw UnrecoverableException.create("邮件发送客户端初始化失败(配置信息解析出错)", e);
		}
	}
	
	
	public void sendMail(String subject, String content)  {

		SimpleMailMessage message = new SimpleMailMessage();
		simpleMessage.copyTo(message);
		// isNotBlank treats null, empty and whitespace alike. A subject of " " keeps the
		// configured subject, and blank content sends a message with no text.
		if (StringUtils.isNotBlank(subject)){
			message.setSubject(subject);
		}

		if (StringUtils.isNotBlank(content)){
			message.setText(content);
		}

		sender.send(message);
	}

	/** 
	 * @Title: getMessageHelper 
	 * @Description: 获取邮件信息辅助类
	 */	
	public MimeMessageHelper getMessageHelper() {
		return new MimeMessageHelper(sender.createMimeMessage());
	}
	

	
	/** 
	 * @Title: sendMail 
	 * @Description: 发送邮件
	 * @param messageHelper  
	 */
	public void sendMail(MimeMessageHelper messageHelper) {
		this.sender.send(messageHelper.getMimeMessage());
	}
	
}
