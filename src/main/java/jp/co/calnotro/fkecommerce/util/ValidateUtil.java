package jp.co.calnotro.fkecommerce.util;

import java.util.regex.Pattern;

/**
 * 入力値チェックに関するクラス群
 */
public class ValidateUtil {

    /** 数値（符号なし・整数） */
    private static final Pattern INTEGER = Pattern.compile("[0-9]+");
    /** 数値（符号なし・小数可） */
    private static final Pattern DECIMAL = Pattern.compile("[0-9]+(\\.[0-9]+)?");
    /**
     * パスワード形式：半角英数字6～24文字で、英字と数字を1文字以上ずつ含む
     * （各フォームの@Minlength(6)/@Maxlength(24)と同じ長さ）
     */
    private static final Pattern PASSWORD = Pattern.compile("(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{6,24}");

    /**
     * nullチェック
     * @param value 対象
     * @return true:nullの場合
     */
    public static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * null・空文字チェック
     * @param value 対象文字列
     * @return true:nullまたは空文字の場合
     */
    public static boolean isNullOrNochar(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * 数値チェック
     * @param value 対象文字列
     * @param allowDecimal true:小数を許可する
     * @param allowSign true:符号（+/-）を許可する
     * @return true:数値として有効な場合
     */
    public static boolean isNumber(String value, boolean allowDecimal, boolean allowSign) {
        if (isNullOrNochar(value)) {
            return false;
        }
        String target = value;
        if (allowSign && (target.startsWith("+") || target.startsWith("-"))) {
            target = target.substring(1);
        }
        return (allowDecimal ? DECIMAL : INTEGER).matcher(target).matches();
    }

    /**
     * パスワード形式チェック
     * @param value 対象文字列
     * @return true:パスワード形式（半角英数字6～24文字、英字・数字を各1文字以上含む）の場合
     */
    public static boolean isPassword(String value) {
        return value != null && PASSWORD.matcher(value).matches();
    }
}
