package com.ralvalor.platform.mail.javamail;

import jakarta.mail.internet.MimeMessage;

/** 
 * @Description: 平台类替身：Spring的MimeMessageHelper
 */
public class MimeMessageHelper extends org.springframework.mail.javamail.MimeMessageHelper {
	public MimeMessageHelper(MimeMessage mimeMessage) {
		super(mimeMessage);
	}
}
