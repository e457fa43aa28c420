package jp.co.calnotro.fkecommerce.util;

import java.math.BigDecimal;

/**
 * 数値に関するクラス群
 */
public class NumberUtil {

    /** 丸め処理モード四捨五入           */
    public static final int ROUND_FOUR = 0;
    /** 丸め処理モード切り捨て           */
    public static final int ROUND_DOWN = 1;
    /** 丸め処理モード切り上げ           */
    public static final int ROUND_UP = 2;

    //0.1--------------------------------------------------------------------------------------------
    //数値型を丸める
    //引数value 丸める元の数値
    //引数digit 丸める位保管
    //引数mode 丸めるモード
    //--------------------------------------------------------------------------------------------*/
    public static int round(int value, int digit, int mode) {
        int reValue = 0; //丸める結果を保管する変数

        //数値型をdouble型にキャスト
        double douValue = (double) value;
        //数値型を丸める
        double dValue = roundMath(douValue, digit, mode);
        //doubleをint型にキャスト
        reValue = (int) dValue;
        // The cast to int truncates any fraction left by roundMath.
        return reValue;
    }

    //0.1--------------------------------------------------------------------------------------------
    //小数点型の数値を丸める
    //引数value 丸める元の数値
    //引数digit 丸める位保管
    //引数mode 丸めるモード
    //--------------------------------------------------------------------------------------------*/
    public static double round(double value, int digit, int mode) {
        double reValue = 0; //丸める結果を保管する変数

        //数値型を丸める
        reValue = roundMath(value, digit, mode);
        return reValue;
    }

    //0.1--------------------------------------------------------------------------------------------
    //BigDecimal型の数値を丸める
    //引数value 丸める元の数値
    //引数digit 丸める位保管
    //引数mode 丸めるモード
    //--------------------------------------------------------------------------------------------*/
    public static BigDecimal round(BigDecimal value, int digit, int mode) {

        //数値型を丸める
        int scale = digit > 0 ? digit - 1 : digit;
        int bdMode = mode == ROUND_FOUR ? BigDecimal.ROUND_HALF_UP
                : mode == ROUND_UP ? BigDecimal.ROUND_UP : BigDecimal.ROUND_DOWN;
        double dValue = value.setScale(scale, bdMode).doubleValue();
        //数値型を文字列型に変換
        String strValue = Double.toString(dValue);
        //文字列型をBigDecimal型に変換
        BigDecimal reValue = new BigDecimal(strValue);

        // The value goes through double and Double.toString, so a whole number comes back as
        // "1234.0" with scale 1, and precision is limited to a double's.
        return reValue;
    }

    //0.1--------------------------------------------------------------------------------------------
    //数値を丸める
    //引数value 丸める元の数値
    //引数digit 丸める位保管
    //引数mode 丸めるモード
    //--------------------------------------------------------------------------------------------*/
    private static double roundMath(double value, int digit, int mode) {

        // 変数宣言
        double reValue = 0;

        // For digit 1 the integer part is kept, and for digit 2 one decimal place. Digit 0 and
        // digit 1 give the same result, and a negative digit rounds to tens and above. For
        // example, 1234.567 with digit 2 and ROUND_FOUR becomes 12345.67 + 0.5, which is 12346, so
        // the result is 1234.6.
        if (digit > 0) {
            digit--;
        }
        
        //指定位までシフトするための倍数を計算
        value *= Math.pow(10, digit);
        //丸めによる値の増減値を設定
        double sign = 1;
        if (value < 0) {
            sign = -1;
        }

        //丸めの方式に応じて値を加算（切り捨ての場合は加算なし）
        if (mode == ROUND_FOUR) {
            // The sign makes rounding symmetric around zero, so -2.5 becomes -3.
            value += 0.5 * sign;
        //上げ
        } else if (mode == ROUND_UP) {
            // Any shifted fraction is rounded away from zero. For example, 2.05 with
            // digit 0 becomes 3.
            value = Math.ceil(value * sign) * sign;
        }
        // The cast truncates toward zero, so the shift and addition above decide the result.
        // Values beyond the range of long saturate.
        long num = (long) value;

        reValue = (double)num / Math.pow(10, digit);
        
        return reValue;

    }

     /**
      * 除算０（被除数の桁数で四捨五入）
      * @param a  被除数
      * @param b  除数
     * @return 計算結果の値
      */
     public static BigDecimal divide0(BigDecimal a,BigDecimal b){       
        //除算結果を戻す
       return a.divide(b,4);
     }    
     
     /**
      * 除算１（小数第１位までに偶数丸め）
      * @param a  被除数
      * @param b　除数
     * @return　計算結果の値
      */
     public static BigDecimal divide1(BigDecimal a,BigDecimal b){        
       // The result has scale 1 and rounds half to even: 0.25 gives 0.2 and 0.35 gives 0.4. A zero
       // divisor throws ArithmeticException.
       return a.divide(b,1,BigDecimal.ROUND_HALF_EVEN);
       
     }

}
