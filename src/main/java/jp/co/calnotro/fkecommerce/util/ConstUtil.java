/*
 * Reads settings from the conf_ja.properties resource and turns the comma-separated order status
 * codes and labels into value/label maps or a code-to-label map.
 */
package jp.co.calnotro.fkecommerce.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seasar.framework.util.ResourceUtil;

/**
 * 変数群を設定するユーティリィ
 * 
 */
public class ConstUtil {

    // リソースファイル
    public  static final String recouseFile = "conf_ja.properties";

    /**
     * リソースファイルからプロパティを取得
     * @param key
     * @return
     */
    public static String getProperty(String key) {
        // Properties.getProperty returns null for a missing key, and the split calls below would
        // then throw NullPointerException.
        return ResourceUtil.getProperties(recouseFile).getProperty(key);
    }
    
    /**
     * 受注ステータスリストの取得
     * @return
     */
    public static List<Map<String, String>> getOrderStatusMapList(){
        List<Map<String, String>> orderStatusList = new ArrayList<>();
        String[] orderStatuses = getProperty("Order.statuses").split(",");
        String[] orderStatusLabels  = getProperty("Order.statusLabels").split(",");
        // Codes and labels pair by index: statuses "10,20" with labels "New,Sent" give
        // [{value=10,label=New},{value=20,label=Sent}]. Fewer labels than codes throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < orderStatuses.length; i++){
            Map<String, String> map = new HashMap<>();
            map.put("value", orderStatuses[i]);
            map.put("label", orderStatusLabels[i]);
            orderStatusList.add(map);
        }
        return orderStatusList;
    }

    /**
     * 受注ステータスマップの取得
     * @return
     */
    public static Map<String, String> getOrderStatusMap(){
        Map<String, String> map = new HashMap<>();
        String[] orderStatuses = getProperty("Order.statuses").split(",");
        String[] orderStatusLabels  = getProperty("Order.statusLabels").split(",");
        // A repeated code keeps the label of its last occurrence.
        for(int i = 0; i < orderStatuses.length; i++){
            map.put(orderStatuses[i], orderStatusLabels[i]);
        }
        return map;
    }
    
    /**
     * 受注ステータスの表示名を取得
     * @param orderStatus
     * @return
     */
    public static String getOrderStatusLabel(String orderStatus){
        // Rebuilds the map on every call; an unknown code returns null.
        return getOrderStatusMap().get(orderStatus);
    }
    
}
