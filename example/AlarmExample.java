/*
 * Loads alarm settings from the file in args[0] and mails an alarm; given three arguments, the
 * second is the subject.
 */
import com.ralvalor.rcs.sc.alarm.AlarmHelper;

import java.io.FileInputStream;

/** 
 * @Description: 告警模块使用示例，参数：配置文件 [邮件标题] 邮件内容
 */
public class AlarmExample {
	public static void main(String[] args) throws Exception {
		AlarmHelper.init(new FileInputStream(args[0]));
		if (args.length > 2) {
			AlarmHelper.sendAlarmEmail(args[1], args[2]);
		} else {
			AlarmHelper.sendAlarmEmail(args[1]);
		}
	}
}
