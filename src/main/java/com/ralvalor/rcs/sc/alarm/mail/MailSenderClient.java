package com.ralvalor.rcs.sc.alarm.mail;

import com.fasterxml.jackson.core.type.TypeReference;
import com.ralvalor.platform.mail.SimpleMailMessage;
import com.ralvalor.platform.mail.javamail.JavaMailSender;
import com.ralvalor.platform.mail.javamail.JavaMailSenderImpl;
import com.ralvalor.platform.mail.javamail.MimeMessageHelper;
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
	 * One message is shared by all sends, so a subject or text set by one call carries over to
	 * later calls that pass a blank value.
	 */
	private SimpleMailMessage simpleMessage = new SimpleMailMessage();
	
	
	public MailSenderClient(MailConfig mailConfig) throws UnrecoverableException {
		try {
			// The sender is built by round-tripping the config through JSON, so MailConfig field
			// names must match JavaMailSenderImpl properties.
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

		// Blank values are skipped rather than cleared, so a blank content resends the previous
		// text.
		if (StringUtils.isNotBlank(subject)){
			simpleMessage.setSubject(subject);
		}

		if (StringUtils.isNotBlank(content)){
			simpleMessage.setText(content);
		}

		sender.send(simpleMessage);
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
