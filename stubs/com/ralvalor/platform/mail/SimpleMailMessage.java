package com.ralvalor.platform.mail;

/** 
 * @Description: 平台类替身：Spring的SimpleMailMessage
 */
public class SimpleMailMessage extends org.springframework.mail.SimpleMailMessage {
}
