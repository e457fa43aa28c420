package jp.co.calnotro.fkecommerce.util;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.DecimalFormat;

/**
 * 文字列に関するクラス群
 */
public class StringUtil {

    /** バイト数を数える文字コード */
    private static final Charset CHARSET = Charset.forName("MS932");

    /**
     * 数値を文字列に編集する。
     * @param value 数値（nullの場合は空文字を返す）
     * @param pattern DecimalFormatの書式（nullの場合は書式なしの数値表記）
     * @return 編集後の文字列
     */
    public static String formatBigDecimal(BigDecimal value, String pattern) {
        if (value == null) {
            return "";
        }
        if (pattern == null) {
            return value.stripTrailingZeros().toPlainString();
        }
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 文字列の左から指定バイト数（MS932）までを取得する。
     * @param value 対象文字列（nullの場合は空文字を返す）
     * @param length バイト数
     * @param keepChar true:全角文字の途中で切らない（収まらない文字は含めない）
     * @return 取得した文字列
     */
    public static String getBinaryLeft(String value, int length, boolean keepChar) {
        if (value == null) {
            return "";
        }
        if (value.getBytes(CHARSET).length <= length) {
            return value;
        }
        if (!keepChar) {
            return new String(value.getBytes(CHARSET), 0, length, CHARSET);
        }
        StringBuilder sb = new StringBuilder();
        int bytes = 0;
        for (int i = 0; i < value.length(); ) {
            int cp = value.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            int size = ch.getBytes(CHARSET).length;
            if (bytes + size > length) {
                break;
            }
            sb.append(ch);
            bytes += size;
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * 数値の整数部を指定桁数まで左0埋めする。
     * @param value 数値（nullの場合はnullを返す）
     * @param digit 桁数
     * @return 0埋め後の文字列（桁数を超える場合はそのまま）
     */
    public static String padZero(BigDecimal value, int digit) {
        if (value == null) {
            return null;
        }
        String text = value.toBigInteger().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = text.length(); i < digit; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    /**
     * 文字列の右から指定文字数を取得する。
     * @param value 対象文字列（nullの場合はnullを返す）
     * @param length 文字数
     * @return 取得した文字列（文字数に満たない場合はそのまま）
     */
    public static String right(String value, int length) {
        if (value == null || value.length() <= length) {
            return value;
        }
        return value.substring(value.length() - length);
    }

    /**
     * 文字列に含まれる検索文字列の数を数える。
     * @param value 対象文字列
     * @param search 検索文字列
     * @return 出現数（どちらかがnullまたは空文字の場合は0）
     */
    public static int countMatches(String value, String search) {
        if (ValidateUtil.isNullOrNochar(value) || ValidateUtil.isNullOrNochar(search)) {
            return 0;
        }
        int count = 0;
        for (int idx = value.indexOf(search); idx >= 0; idx = value.indexOf(search, idx + search.length())) {
            count++;
        }
        return count;
    }

    /**
     * 文字列の先頭から接頭辞を取り除く。
     * @param value 対象文字列
     * @param prefix 接頭辞
     * @return 接頭辞を除いた文字列（接頭辞で始まらない場合はそのまま）
     */
    public static String stripStart(String value, String prefix) {
        if (value == null || ValidateUtil.isNullOrNochar(prefix) || !value.startsWith(prefix)) {
            return value;
        }
        return value.substring(prefix.length());
    }
}
