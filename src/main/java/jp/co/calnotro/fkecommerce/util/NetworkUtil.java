/*
 * Looks up the local host through InetAddress and returns its IP address or host name as text. If
 * the lookup fails, each method prints the exception to standard error and returns the fixed text
 * "un known" instead of throwing.
 */
package jp.co.calnotro.fkecommerce.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * サーバー側のネットワーク情報を取得する。
 */
public class NetworkUtil {

    /**
     * IPアドレス取得
     */
    public final static String getHostAddress() {
        String rtn;
        try {
            InetAddress myHost = InetAddress.getLocalHost();
            rtn =myHost.getHostAddress();
        } 
        catch (UnknownHostException e) {
            // エラーはコンソールに表示するだけで、メッセージは不明として処理する
            rtn = "un known";
            System.err.println(e);
        }    
        return rtn;
    }
    
    /**
     * ホスト名取得
     */
    public final static String getHostName() {
        String rtn;
        try {
            InetAddress myHost = InetAddress.getLocalHost();
            rtn =myHost.getHostName();
        } 
        catch (UnknownHostException e) {
            // エラーはコンソールに表示するだけで、メッセージは不明として処理する
            rtn = "un known";
            System.err.println(e);
        }    
        return rtn;
    }
    
}
