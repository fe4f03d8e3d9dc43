/*
 * Exercises AlarmHelper and MailSenderClient against a GreenMail SMTP server started by the JUnit
 * extension. Tests configure the static AlarmHelper from a JSON string, send mail, then compare
 * each received message as subject plus body.
 */
package com.ralvalor.rcs.sc.alarm;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.core.type.TypeReference;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;
import org.springframework.mail.javamail.MimeMessageHelper;
import com.ralvalor.platform.util.json.JSONUtil;
import com.ralvalor.rcs.sc.alarm.mail.MailSenderClient;
import com.ralvalor.rcs.sc.core.exception.UnrecoverableException;

import jakarta.mail.internet.MimeMessage;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.mail.MailException;

class AlarmHelperTest {
	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

	/**
	 * Port 3025 matches GreenMail's ServerSetupTest SMTP port, while port 1 is used where no
	 * server should answer; two recipients make every send deliver two messages.
	 */
	static String config(int port) {
		return "{\"mailConfig\":{\"host\":\"127.0.0.1\",\"port\":" + port
				+ ",\"defaultEncoding\":\"UTF-8\",\"from\":\"a@test\",\"to\":[\"a@test\",\"b@test\"],\"subject\":\"告警\"}}";
	}

	static void init(String json) throws UnrecoverableException {
		AlarmHelper.init(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
	}

	static List<String> received() throws Exception {
		List<String> mails = new ArrayList<>();
		for (MimeMessage message : greenMail.getReceivedMessages()) {
			mails.add(message.getSubject() + message.getContent());
		}
		// Sorting makes the assertion independent of delivery order.
		mails.sort(null);
		return mails;
	}

	@Test
	void sendsWithGivenThenConfiguredSubject() throws Exception {
		init(config(3025));
		AlarmHelper.sendAlarmEmail("标题", "内容一");
		AlarmHelper.sendAlarmEmail("内容二");
		// Each send gives two copies, one per recipient; the single-argument send falls back to
		// the configured subject 告警.
		assertEquals(List.of("告警内容二", "告警内容二", "标题内容一", "标题内容一"), received());
	}

	@Test
	void sendsMimeMailBuiltByHelper() throws Exception {
		MailSenderClient client = new MailSenderClient(
				JSONUtil.toSimpleJavaBean(config(3025), new TypeReference<AlarmConfig>() {}).getMailConfig());
		MimeMessageHelper helper = client.getMessageHelper();
		helper.setTo("b@test");
		helper.setSubject("主题");
		helper.setText("正文");
		client.sendMail(helper);
		// Only b@test is addressed, so exactly one message arrives.
		assertEquals(List.of("主题正文"), received());
	}

	@Test
	void initFailsOnNullOrBadJsonAndOnlyWarnsWithoutMail() {
		assertThrows(UnrecoverableException.class, () -> AlarmHelper.init(null));
		// Truncated JSON must surface as UnrecoverableException, not as a parse exception.
		assertThrows(UnrecoverableException.class, () -> init("{"));
		// An empty object is accepted, so init works without any mail settings.
		assertDoesNotThrow(() -> init("{}"));
	}

	@Test
	void unreachableServerFailsOnlyTheTwoArgumentSend() throws Exception {
		init(config(1));
		assertThrows(MailException.class, () -> AlarmHelper.sendAlarmEmail("标题", "内容"));
		// The server is just as unreachable, yet the single-argument send must return without
		// throwing.
		AlarmHelper.sendAlarmEmail("内容");
	}
}
