/*
 * Turns date strings into display text drawn from the app's string resources, some prefixed by a
 * count or followed by a clock time, and also spells digit strings as Chinese numerals.
 * getTimeInterval compares calendar fields of a "yyyy-MM-dd HH:mm:ss" string with now; getTime
 * produces that same format. putDate instead measures elapsed milliseconds and passes them to
 * someDate, someHour or someMinute by size. IsToday and IsYesterday parse "yyyy-MM-dd" through a
 * formatter cached per thread in DateLocal.
 */
package com.ixvafen.gugu.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixvafen.gugu.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeTrans {
	/**将时间戳转为代表"距现在多久之前"的字符串*/

	private static final long ONEMINUTE = 60 * 1000L;
	private static final long ONEHOUR = 60 * ONEMINUTE;
	/**
	 * 86,400,000 ms; the helpers below divide by these constants, truncating to whole units.
	 */
	private static final long ONEDATE = 24 * ONEHOUR;
	/**
	 * One lazily created "yyyy-MM-dd" formatter per thread, since a SimpleDateFormat must not be
	 * shared across threads.
	 */
	private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

	/**
	 * True only when year and day of year match the device clock in the default time zone. Text
	 * after the "yyyy-MM-dd" part is ignored, and an unparseable start throws ParseException.
	 */
	public static boolean IsToday(String date) throws ParseException {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(System.currentTimeMillis()));
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(getDateFormat().parse(date));
		int yearTemp = newdate.get(Calendar.YEAR);
		int yearNow = calendar.get(Calendar.YEAR);
		boolean isSameYear = (yearTemp == yearNow);
		if(isSameYear) {
			int data = newdate.get(Calendar.DAY_OF_YEAR);
			int now = calendar.get(Calendar.DAY_OF_YEAR);
			int today=data - now;
			if(today==0){
				return true;
			}else {
				return false;
			}
		}
		return false;
	}

	/*
	 * 判断是否是昨天
	 * */
	public static boolean IsYesterday(String date) throws ParseException {
		// Only a date in the same year, exactly one day of year earlier, counts; so on January 1 a
		// December 31 date gives false.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(System.currentTimeMillis()));
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(getDateFormat().parse(date));
		int yearTemp = newdate.get(Calendar.YEAR);
		int yearNow = calendar.get(Calendar.YEAR);
		boolean isSameYear = (yearTemp == yearNow);
		if(isSameYear) {
			int data = newdate.get(Calendar.DAY_OF_YEAR);
			int now = calendar.get(Calendar.DAY_OF_YEAR);
			int today=data - now;
			if(today==-1){
				return true;
			}else {
				return false;
			}
		}
		return false;
	}

	private static Integer char2Int(char c) {
		return Integer.valueOf(c + "");
	}

	/**
	 * Gives each nonzero digit its place unit from the number of digits left and turns zeros into
	 * 零. It then collapses runs of 零, drops a trailing one, and removes a leading 一 from two- or
	 * three-character results containing 十. Example: "105" gives "一百零五"; "10" builds "一十零", then
	 * "一十", then "十". A non-digit, or six or more digits with a nonzero lead, throws inside the
	 * try and returns the text built so far.
	 */
	public static String enNum2CnNum(String EnNumStr) {
		String CnNumStr = "";
		String[] units = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
		String[] twoLetterUnits = {"十", "百", "千", "万"};
		try {
			char[] chars = EnNumStr.toCharArray();
			int remaining = chars.length;
			for (int i = 0; i < chars.length; i++) {
				if (remaining > 1 && !(char2Int(chars[i]) == 0)) {
					CnNumStr += units[char2Int(chars[i])] + twoLetterUnits[remaining - 2];
				} else {
					CnNumStr += units[char2Int(chars[i])];
				}
				remaining--;
			}
			CnNumStr = CnNumStr.replaceAll("零零*", "零");
			int postion = CnNumStr.lastIndexOf("零") + 1;
			if (postion == CnNumStr.length()) {
				CnNumStr = CnNumStr.replaceAll("零$", "");
			}
			if ((CnNumStr.contains("十")) && (CnNumStr.length() == 3 || CnNumStr.length() == 2)) {
				CnNumStr = CnNumStr.replaceAll("^一", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return CnNumStr;
	}

	public static String formatDateByFormat(Date date, String format) {
		String result = "";
		try {
			if (date != null) {
				SimpleDateFormat sdf = new SimpleDateFormat(format);
				result = sdf.format(date);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Null when dateStr does not parse; an invalid pattern throws from the constructor, outside
	 * the try.
	 */
	public static Date formatStringByFormat(String dateStr, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			return sdf.parse(dateStr);
		} catch (ParseException e) {
			// 解析失败返回null
		}
		return null;
	}

	private static String getDate(int dateNum, String string) {
		return String.format("%s%s", dateNum + "", string);
	}

	public static SimpleDateFormat getDateFormat() {
		if (null == DateLocal.get()) {
			DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
		}
		return DateLocal.get();
	}

	/**
	 * Only runs IsToday's parse; the boolean is dropped and a bad date just prints a stack trace.
	 */
	public static void getJudgetoDay(String string) {
		try {
			IsToday(string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("SimpleDateFormat")
	public static String getTime() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		return formatter.format(date);
	}

	/**
	 * Picks a label by the first field that differs from now: a different year gives "yyyy-MM-dd",
	 * and a different month or week of month gives "MM-dd". In the same week, a weekday one or two
	 * back gives the yesterday or day-before text plus "HH:mm", and other weekdays give "MM-dd".
	 * On the same weekday the hour decides: now 15:40 vs 15:38 gives "2" plus the minutes text,
	 * and 15:10 vs 14:50 gives "1" plus the hour text. A later hour, or one over 12 hours earlier,
	 * gives the today text plus the time.
	 */
	public static String getTimeInterval(String string,Context context) throws ParseException {
		@SuppressLint("SimpleDateFormat") SimpleDateFormat formatters = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date yourDate = formatters.parse(string);
		Calendar nowCalender = Calendar.getInstance();
		nowCalender.setTime(new Date());
		int nowYear = nowCalender.get(Calendar.YEAR);
		int nowMonth = nowCalender.get(Calendar.MONTH);
		int nowWeek=nowCalender.get(Calendar.WEEK_OF_MONTH);
		int nowSate = nowCalender.get(Calendar.DAY_OF_WEEK);// 星期 int 星期日:1 星期一:2 .....
		int nowHour = nowCalender.get(Calendar.HOUR_OF_DAY);// 小时
		int nowMinute = nowCalender.get(Calendar.MINUTE);// 分钟
		Calendar yourCalender = Calendar.getInstance();
		if (yourDate != null) {
			yourCalender.setTime(yourDate);
		} else {
			yourCalender.setTime(new Date());
		}
		int yourYear = yourCalender.get(Calendar.YEAR);
		int yourMonth = yourCalender.get(Calendar.MONTH);
		int yourWeek=yourCalender.get(Calendar.WEEK_OF_MONTH);
		int yourSate = yourCalender.get(Calendar.DAY_OF_WEEK);// 星期 int 星期日:1 星期一:2 .....
		int yourHour = yourCalender.get(Calendar.HOUR_OF_DAY);// 小时
		int yourMinute = yourCalender.get(Calendar.MINUTE);// 分钟

		String nowtime = "";
		if (yourYear != nowYear) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			nowtime = formatter.format(yourDate);
		} else if (yourMonth != nowMonth) {
			SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
			nowtime = formatter.format(yourDate);
		} else if (yourWeek != nowWeek) {
			SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
			nowtime = formatter.format(yourDate);
		}else {
			if (yourSate != nowSate) {
				if (yourSate + 1 == nowSate) {
					nowtime = context.getString(R.string.yesterday) + formatDateByFormat(yourDate, "HH:mm");
				} else if (yourSate + 2 == nowSate) {
					nowtime = context.getString(R.string.before_yesterday) + formatDateByFormat(yourDate, "HH:mm");
				} else {
					SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
					nowtime = formatter.format(yourDate);
				}
			}else {
				if (yourHour == nowHour) {
					int minutes = nowMinute - yourMinute;
					// A later minute in the same hour gives a negative difference and lands here
					// too.
					if (minutes < 1) {
						nowtime = context.getString(R.string.just);
						return nowtime;
					}
					nowtime = minutes+ context.getString(R.string.minutes_ago);
				} else if (yourHour >= nowHour - 12 && yourHour <= nowHour) {
					int hours = nowHour - yourHour;
					nowtime = hours + context.getString(R.string.An_hour_ago);
				}else {
					SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
					nowtime = context.getString(R.string.Nowadays)+ formatter.format(yourDate);
				}
			}
		}
		return nowtime;
	}

	/**
	 * Labels by elapsed milliseconds. A day or more goes to someDate and an hour or more to
	 * someHour. Everything shorter goes to someMinute, including a time later than now. Returns
	 * null if time does not parse with the "yyyy-MM-dd HH:mm:ss.S" pattern.
	 */
	public static String putDate(String time,Context context) {
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
			Date then = null;
			then = format.parse(time);
			Long now = new Date().getTime();

			Long l = then.getTime();

			// Example: 3 h 20 min ago gives 12,000,000 ms, which is at least ONEHOUR but under
			// ONEDATE, so someHour returns "3" plus its suffix.
			long diff = now - l;
			if (diff >= ONEDATE) {
				String dateNum = someDate(diff,context);
				if (dateNum != null) {
					return dateNum;
				} else {
					return time;
				}
			} else if (diff >= ONEHOUR) {
				return someHour(diff,context);
			} else if (diff >= ONEMINUTE) {
				return someMinute(diff,context);
			} else {
				return someMinute(diff,context);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 按距现在的天数返回描述：15天以内为X天，30天以内、60天以内及更久各有对应文字
	 */
	private static String someDate(long dateNum,Context context) {
		// Truncated whole days, at least 1 when called from putDate. 1-15 gives the count plus the
		// days text; 16-30, 31-59 and 60 or more each give a fixed text, so 40 days picks
		// Within_month2.
		int dateCount = (int) (dateNum / ONEDATE);

		System.out.println("dateNum  someDate==  "+dateCount);

		if (dateCount <= 15) {
			return getDate(dateCount, context.getString(R.string.Within_days));
		} else if (dateCount <= 30 && dateCount >15) {
			return context.getString(R.string.Within_month1);
		}else if (dateCount <60 ) {
			return context.getString(R.string.Within_month2);
		}else  {
			return context.getString(R.string.Within_month3);
		}
	}

	private static String someHour(long dateNum,Context context) {
		// 1 to 23 when called from putDate; 12 or more drops the count and returns the today text.
		int dateCount = (int) (dateNum / ONEHOUR);

		System.out.println("dateNum  someHour==  "+dateCount);

		if (dateCount < 12) {
			return getDate(dateCount, context.getString(R.string.An_hour_ago));
		}
		return context.getString(R.string.Nowadays);
	}

	private static String someMinute(long dateNum,Context context) {
		// Truncation toward zero puts any diff under ten minutes, negative ones included, on the
		// just text. 25 min gives "25" plus the minutes text, and 30 or more gives the half-hour
		// text.
		int dateCount = (int) (dateNum / ONEMINUTE);


		System.out.println("dateNum  minute==  "+dateCount);
		if (dateCount < 10) {
			return context.getString(R.string.just);
		} else if (dateCount < 30) {
			return getDate(dateCount, context.getString(R.string.minutes_ago));
		}else {
			return context.getString(R.string.Halfanhourago);
		}
	}

	/**
	 * An instance method, unlike the rest; like getJudgetoDay, it drops IsYesterday's result.
	 */
	public void getJudgeYesterday(String time) {
		// 判断是否是昨天。。。。。
		try {
			IsYesterday(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	public Date longToDate(long l) {
		Date dat = new Date(l);
		return dat;
	}

	public static void main(String[] args) {
	}

}
