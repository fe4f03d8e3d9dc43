package com.ralvalor.platform.mail.javamail;

/** 
 * @Description: 平台类替身：Spring的JavaMailSender
 */
public interface JavaMailSender extends org.springframework.mail.javamail.JavaMailSender {
}
