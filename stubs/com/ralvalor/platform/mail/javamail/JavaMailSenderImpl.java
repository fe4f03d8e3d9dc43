package com.ralvalor.platform.mail.javamail;

/** 
 * @Description: 平台类替身：Spring的JavaMailSenderImpl
 */
public class JavaMailSenderImpl extends org.springframework.mail.javamail.JavaMailSenderImpl implements JavaMailSender {
}
