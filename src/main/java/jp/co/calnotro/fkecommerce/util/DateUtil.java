package jp.co.calnotro.fkecommerce.util;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日付に関するクラス群
 */
public class DateUtil {

    /**
     * 日付計算処理用のロジック
     */
    protected GregorianCalendar gregCalendar = null;
    
    /**
     * 曜日の日本語表記
     */
    private final String[] daysOWeek = {
    	"日",
    	"月",
    	"火",
    	"水",
    	"木",
    	"金",
    	"土"
    };
    
    /**
     * コンストラクタ
     */
    public DateUtil() {
        // The calendar starts at the current date and time, in the default time zone and locale.
        gregCalendar = new GregorianCalendar();      
    }
    
	/**
     * 引数日付に初期化する。
     * @param date 日付
     */
    public DateUtil(Date date) {
        // The calendar is built at the current time and then moved to the given instant, so no
        // field of "now" survives.
        gregCalendar = new GregorianCalendar();      
        setDate(date);
    }
    
    /**
     * 引数年月日に初期化する。
     * @param year 年
     * @param month 月
     * @param day 日
     */
    public DateUtil(int year, int month, int day) {
        // Months in this class are 1 to 12, but Calendar months are 0-based, so 12 becomes 11
        // (December). The time fields start at midnight.
        gregCalendar = new GregorianCalendar(year, month - 1, day);
    }
    
    /**
     * 引数年月日時分に初期化する。
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 時
     * @param minute 分
     */
    public DateUtil(int year, int month, int day, int hour, int minute) {
        // The seconds and milliseconds start at 0.
        gregCalendar = new GregorianCalendar(year, month - 1, day, hour, minute);
    }
    
    /**
     * 引数年月日時間に初期化する。
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 時
     * @param minute 分
     * @param second 秒
     */
    public DateUtil(int year, int month, int day, int hour, int minute, int second) {
        gregCalendar = new GregorianCalendar(year, month - 1, day, hour, minute, second);
    }
    
    /**
     * 当該オブジェクト内の日付を返す。
     * @return 当該オブジェクト内の日付
     */
    public Date getDate() {
        return gregCalendar.getTime();
    }
    
    /**
     * 当該オブジェクト内の年を返す。
     * @return 当該オブジェクト内の年
     */
    public int getYear() {
        return gregCalendar.get(Calendar.YEAR);
    }
    
    /**
     * 当該オブジェクト内の月を返す。
     * (注意)GregorianCalendarは月は初期値が０なので１を足す。
     * @return 当該オブジェクト内の月
     */
    public int getMonth() {
        return gregCalendar.get(Calendar.MONTH) + 1;
    }
    
    /**
     * 当該オブジェクト内の日を返す。
     * @return 当該オブジェクト内の日
     */
    public int getDay() {
        return gregCalendar.get(Calendar.DATE);
    }
    
    /**
     * 当該オブジェクト内の時間を返す。
     * @return 当該オブジェクト内の時間
     */
    public int getHour() {
        return gregCalendar.get(Calendar.HOUR_OF_DAY);
    }
    
    /**
     * 当該オブジェクト内の分を返す。
     * @return 当該オブジェクト内の分
     */
    public int getMinute() {
        return gregCalendar.get(Calendar.MINUTE);
    }
    
    /**
     * 当該オブジェクト内の秒を返す。
     * @return 当該オブジェクト内の秒
     */
    public int getSecond() {
        return gregCalendar.get(Calendar.SECOND);
    }
    
    /**
     * 当該オブジェクト内の１年（１月１日）からの日数を返す。
     * @return 当該オブジェクト内の１年（１月１日）からの日数
     */
    public int getDayOfYear() {
        return gregCalendar.get(Calendar.DAY_OF_YEAR);
    }
    
    /**
     * 当該オブジェクト内の曜日を返す(日曜日=1、月曜日=2、火曜日=3、水曜日=4、木曜日=5、金曜日=6、土曜日=7)。
     * @return 当該オブジェクト内の曜日
     */
    public int getDayOfWeek() {
        return gregCalendar.get(Calendar.DAY_OF_WEEK);
    }
    
    /**
     * 当該オブジェクト内の曜日の日本語表記を返す。
     * @return 当該オブジェクト内の曜日の日本語表記
     */
    public String getDayOfWeekJp() {
    	// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes daysOWeek.
    	// The array must keep Sunday first.
    	return daysOWeek[gregCalendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
    
    /**
     * 当該オブジェクト内に引数日付を格納する。
     * @param date 設定する日付
     */
    public void setDate(Date date) {
        gregCalendar.setTime(date);
    }
    
    /**
     * 当該オブジェクト内に引数年月日を格納する。
     * @param year 年
     * @param month 月
     * @param day 日
     */
    public void setDate(int year, int month, int day) {
        clear(); //時刻部分が設定されている場合があるのでクリアする。
        // The month is 1-based here, as in the constructors.
        gregCalendar.set(year, month - 1, day);
    }
    
    /**
     * 当該オブジェクト内に引数年月日時間をセットする。
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 時
     * @param minute 分
     */
    public void setDate(int year, int month, int day, int hour, int minute) {
        clear(); //秒部分が設定されている場合があるのでクリアする。
        gregCalendar.set(year, month - 1, day, hour, minute);
    }
    
    /**
     * 当該オブジェクト内に引数年月日時間をセットする。
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 時
     * @param minute 分
     * @param second 秒
     */
    public void setDate(int year, int month, int day, int hour, int minute, int second) {
        // clear() also zeroes the milliseconds, so two objects set with the same six fields hold
        // equal instants.
        clear();
        gregCalendar.set(year, month - 1, day, hour, minute, second);
    }
    
    /**
     * 当該オブジェクト内に引数年を格納する。
     * @param year 年
     */
    public void setYear(int year) {
        gregCalendar.set(Calendar.YEAR, year);
    }
    
    /**
     * 当該オブジェクト内に引数月を格納する。
     * @param month 月
     */
    public void setMonth(int month) {
        // The calendar is lenient by default, so month 13 rolls into month 1 of the next year when
        // fields are recomputed.
        gregCalendar.set(Calendar.MONTH, month - 1);
    }
    
    /**
     * 当該オブジェクト内に引数日を格納する。
     * @param day 日
     */
    public void setDay(int day) {
        // A day past the month's end rolls forward. For example, day 30 of month 2 becomes day 1
        // or 2 of month 3.
        gregCalendar.set(Calendar.DATE, day);
    }
    
    /**
     * 当該オブジェクト内に引数時を格納する。
     * @param hour 時
     */
    public void setHour(int hour) {
        gregCalendar.set(Calendar.HOUR_OF_DAY, hour);
    }
    
    /**
     * 当該オブジェクト内に引数分を格納する。
     * @param minute 分
     */
    public void setMinute(int minute) {
        gregCalendar.set(Calendar.MINUTE, minute);
    }
    
    /**
     * 当該オブジェクト内に引数秒を格納する。
     * @param second 秒
     */
    public void setSecond(int second) {
        gregCalendar.set(Calendar.SECOND, second);
    }
    
    /**
     * 引数年を足し込む。
     * @param year 足し込む年(マイナス値で引き算)
     */
    public void addYear(int year) {
        // Day 29 of month 2 plus one year gives day 28 of month 2, because add() clamps to the
        // month's length.
        gregCalendar.add(Calendar.YEAR, year);
    }
    
    /**
     * 引数月を足し込む。
     * @param month 足し込む月(マイナス値で引き算)
     */
    public void addMonth(int month) {
    	// add() clamps the day to the new month's length. Day 31 of month 1 plus one month gives
    	// day 28 or 29 of month 2, not a day of month 3.
    	gregCalendar.add(Calendar.MONTH, month);
    }

    /**
     * 引数日を足し込む。
     * @param day 足し込む日(マイナス値で引き算)
     */
    public void addDay(int day) {
        gregCalendar.add(Calendar.DATE, day);
    }
    
    /**
     * 引数時を足し込む。
     * @param hour 足し込む時(マイナス値で引き算)
     */
    public void addHour(int hour) {
        gregCalendar.add(Calendar.HOUR_OF_DAY, hour);
    }
    
    /**
     * 引数分を足し込む。
     * @param minute 足し込む分(マイナス値で引き算)
     */
    public void addMinute(int minute) {
        gregCalendar.add(Calendar.MINUTE, minute);
    }
    
    /**
     * 引数秒を足し込む。
     * @param second 足し込む秒(マイナス値で引き算)
     */
    public void addSecond(int second) {
        gregCalendar.add(Calendar.SECOND, second);
    }
    
    /**
     * カレンダー内容をクリアする。
     */
    public void clear() {
        // After clear() alone, getDate() gives 1970-01-01 00:00:00 local time.
        gregCalendar.clear();
    }
    
    public String toString() {
        // Date.toString() formats the instant in the default time zone.
        return getDate().toString();
    }
    
    //-------------------------------------------------------------------------
    //                  以下はクラスとして機能しないメソッドなので注意
    //-------------------------------------------------------------------------
    /**
     * 現在日時をUtil.Date型で取得する。
     * @return 現在日時
     */
    public static Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }
    
    /**
     * The order matters. parse() accepts a matching prefix of the input, so a shorter pattern
     * tried first would silently drop trailing seconds or minutes.
     */
    private static final SimpleDateFormat[] sdfs = new SimpleDateFormat[5];
    
    /**
     * フォーマットの為のstatic初期化
     */
    static {
        sdfs[0]=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdfs[1]=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdfs[2]=new SimpleDateFormat("yyyy-MM-dd");
        sdfs[3]=new SimpleDateFormat("HH:mm:ss");
        sdfs[4]=new SimpleDateFormat("HH:mm");

        // 厳密チェックを行うため（例：2月31日は存在しない）
        int l=sdfs.length;
        for(int i=0;i<l;i++) sdfs[i].setLenient(false);
    }
    
    /**
     * 文字列を時刻型に変換する（複数形式からの変換用）
     * @param str　文字列
     * @return 時刻型
     * @throws IllegalArgumentException
     */
    public static Date parseDate(String str) throws IllegalArgumentException {
        // 共有しているSimpleDateFormatはスレッドセーフではないため、共通のロックで排他する
        Object lock=sdfs;
        // Formats are tried in array order, and the first one that parses wins. The lock is the
        // shared array, so every parse in the JVM runs one at a time.
        for(int i=0;i<sdfs.length;i++) {
            Date date=null;
            try {
                synchronized(lock) {
                    // Any exception, not only ParseException, moves on to the next format.
                    // Time-only inputs come back on 1970-01-01 in the default zone.
                    date=sdfs[i].parse(str);
                }
                if(date!=null) return date;
            } catch (Exception e) {
                // 変換できなかった場合は次の形式での変換を試みる
            }
        }
        // The message includes the input as given.
        throw new IllegalArgumentException("str("+str+")は時刻型に変換できません。");
    }
    
    /**
     * Date型変数を指定したフォーマットに変換する。
     * @param target 変換元日付
     * @param format 書式
     * @return 指定書式の日付文字列
     */
    public final static String cnvDate2String(Date target, String format) {
        String rtnStr = null;
        // A target that ValidateUtil.isNull reports yields null, not an empty string.
        if (ValidateUtil.isNull(target)) return rtnStr;
        // A new formatter is made on each call, so no lock is needed. An invalid pattern throws
        // IllegalArgumentException from the constructor.
        DateFormat df = new SimpleDateFormat(format);
        rtnStr = df.format(target);
        return rtnStr;
    }

    /**
     * String型変数をjava.util.Date型に変換する。
     * 異常値の場合はnullを返却する。
     * @param target 文字列
     * @param format 書式
     * @return Date 日付
     */
    public static Date cnvString2DateSafe(String target, String format) {
        Date rtnDate = null;
        try {
            // This formatter is lenient by default, so "13" as a month rolls over instead of
            // failing, unlike parseDate. Only ParseException maps to null.
            rtnDate = new SimpleDateFormat(format).parse(target);
        } catch (ParseException e) {
            rtnDate = null;
        }        
        return rtnDate;
    }

    
    /**
     * 現在日時を文字列(指定形式)で取得する。
     * @param format 書式
     * @return 現在日時
     */
    public final static String getCurrentDateString(String format) {
        return cnvDate2String(getCurrentDate(), format);
    }

    //-------------------------------------------------------------------------
    //         以下の処理で日付を扱う場合は、java.sql.Date型を使用のこと
    //-------------------------------------------------------------------------
    /**
     * util.DateをSQL.Date型に変換する。
     * この時時刻部分は無視される。
     * @param target 変換元日付
     * @return SQL.Date
     */
    public static java.sql.Date  cnvUtilDate2SqlDate(Date target) {
        // The time is cut to midnight in the default time zone, so the same instant can give
        // different days in different zones.
        Calendar cal = Calendar.getInstance();
        cal.setTime(target);
        cal.set(Calendar.HOUR_OF_DAY,  0);
        cal.set(Calendar.MINUTE   ,  0);
        cal.set(Calendar.SECOND   ,  0);
        cal.set(Calendar.MILLISECOND ,  0);
        java.sql.Date rtn = new java.sql.Date(cal.getTimeInMillis());
        return rtn;
    }
    
    /**
     * util.DateをSQL.Timestamp型に変換する。
     * @param target 変換元日付
     * @return SQL.Timestamp
     */
    public static Timestamp  cnvUtilDate2SqlTimestamp(Date target) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(target);
        // The millisecond value passes through unchanged.
        Timestamp rtn = new Timestamp(cal.getTimeInMillis());
        return rtn;
    }
    
    /**
     * util.DateをSQL.Time型に変換する。
     * この時日付部分は無視される。
     * @param target 変換元日付
     * @return SQL.Time
     */
    public static Time  cnvUtilDate2SqlTime(Date target) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(target);
        // The date is pinned to 1970-01-01 local time. The hour, minute, second and millisecond
        // are kept.
        cal.set(Calendar.YEAR, 1970);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DATE, 1);
        
        Time rtn = new Time(cal.getTimeInMillis());
        return rtn;
    }

    /**
     * String型変数をjava.sql.Date型に変換する。
     * 異常値の場合はnullを返却する。
     * @param target 変換元日付
     * @param format 書式
     * @return SQL.Date
     */
    public static java.sql.Date cnvString2SqlDate(String target, String format) {
        java.sql.Date retDate = null;
        try {
            // Parsing is lenient here, as in cnvString2DateSafe. The time part is then dropped.
            Date date = new SimpleDateFormat(format).parse(target);
            retDate = cnvUtilDate2SqlDate(date);
        } catch (ParseException e) {
            retDate = null;
        }        
        return retDate;
    }
    
    /**
     * String型変数をjava.sql.Timestamp型に変換する。
     * 異常値の場合はnullを返却する。
     * @param target 変換元日付
     * @param format 書式
     * @return SQL.Timestamp
     */
    public static Timestamp cnvString2SqlTimestamp(String target, String format) {
        Timestamp retDate = null;
        try {
            Date date = new SimpleDateFormat(format).parse(target);
            retDate = cnvUtilDate2SqlTimestamp(date);
        } catch (ParseException e) {
            retDate = null;
        }        
        return retDate;
    }
    
    /**
     * String型変数をjava.sql.Time型に変換する。
     * 異常値の場合はnullを返却する。
     * @param target 変換元日付
     * @param format 書式
     * @return SQL.Time
     */
    public static Time cnvString2SqlTime(String target, String format) {
        Time retDate = null;
        try {
            Date date = new SimpleDateFormat(format).parse(target);
            retDate = cnvUtilDate2SqlTime(date);
        } catch (ParseException e) {
            retDate = null;
        }        
        return retDate;
    }
    
    /**
     * 現在日付をSQL.DATE型で取得する。
     * @return SQL.DATEの現在日付
     */
    public static java.sql.Date getCurrentSqlDate() {
        Calendar calendar = Calendar.getInstance();
        return cnvUtilDate2SqlDate(calendar.getTime());
    }
    
    /**
     * 現在日時をSQL.Timestamp型で取得する。
     * @return SQL.Timestampの現在日時
     */
    public static Timestamp getCurrentSqlTimestamp() {
        Calendar calendar = Calendar.getInstance();
        return cnvUtilDate2SqlTimestamp(calendar.getTime());
    }
    
    /**
     * 現在時刻をSQL.Time型で取得する。
     * @return SQL.Timeの現在時刻
     */
    public static Time getCurrentSqlTime() {
        Calendar calendar = Calendar.getInstance();
        return cnvUtilDate2SqlTime(calendar.getTime());
    }

	/**
	 * 当該オブジェクト内に引数日（1⇒日曜日、2⇒月曜日、３⇒火曜日、4⇒水曜日、5⇒木曜日、6⇒金曜日、7⇒土曜日）をセットする。
	 * @param dayOfWeek 設定する日（1⇒日曜日、2⇒月曜日、３⇒火曜日、4⇒水曜日、5⇒木曜日、6⇒金曜日、7⇒土曜日）
	 **/
	public void setDayOfWeek(int dayOfWeek) {
    	// The value only takes effect when fields are recomputed, together with the week fields
    	// set alongside it.
    	gregCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
	}

	/**
	 * 当該オブジェクト内に引数週をセットする。
	 * @param dayOfWeekInMonth 設定する週
	 **/
	public void setDayOfWeekInMonth(int dayOfWeekInMonth) {
		// With DAY_OF_WEEK set to 2, a value of 2 selects the second Monday of the month.
		gregCalendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, dayOfWeekInMonth);
	}
	
	/**
	 * 引数週を足し込む。
	 * @param week 足し込む週(マイナス値で引き算)
	 */
	public void addWeek(int week) {
	    // Each unit moves seven days, so +2 lands fourteen days later on the same weekday.
	    gregCalendar.add(Calendar.WEEK_OF_MONTH, week);
	}

	/**
	 * 当該月の末日を返す。
	 * @return 当該月の末日
	 **/
	public int getLastDay() {
		// This is 28 or 29 for February, and 30 or 31 for other months.
		return gregCalendar.getActualMaximum(Calendar.DATE);
	}
	
	/**
	 * 当該月の何週目かを返す。
	 * @return 当該月の何週目
	 **/
	public int getDayOfWeekInMonth() {
		// Days 1 to 7 give 1 and days 8 to 14 give 2. This counts occurrences of that weekday, not
		// calendar rows.
		return gregCalendar.get(Calendar.DAY_OF_WEEK_IN_MONTH);
	}
	
}
