package jp.co.calnotro.fkecommerce.util;

import java.lang.reflect.Method;
import java.util.Map;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.SingletonS2Container;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

/**
 * S2コンテナ操作用のUtilityクラス
 */
public class S2Util {

    /**
     * コンストラクタ
     */
    public S2Util() {
    }
    
    /**
     * S2Containerからコンポーネントを取得する。
     * @param name コンポーネント名
     * @return コンポーネント
     */
    public static Object getComponent(String name) {
        // The singleton container must already be initialised by the application.
        final S2Container container = SingletonS2ContainerFactory.getContainer();
        return container.getComponent(name);
    }
    
    /**
     * オブジェクト名が一致するか判定する。
     * @param object オブジェクト
     * @param name オブジェクト名
     * @return True=一致 False=不一致
     */
    public static boolean isObjectName(Class<?> object, String name) {
    	if(object == null) return false;
    	String fullName = object.getName();
    	// Only the part after the last dot is compared. A nested class keeps its "$", as in
    	// "Outer$Inner". A class name with no dot is compared whole.
    	return name.equals(fullName.substring(fullName.lastIndexOf(".") + 1));
    }
    
    /**
     * メソッド名が一致するか判定する。
     * @param method メソッド
     * @param name メソッド名
     * @return True=一致 False=不一致
     */
    public static boolean isMethodName(Method method, String name) {
    	if(method == null) return false;
    	String fullName = method.getName();
    	// A method name has no dots, so the substring is always the whole name.
    	return name.equals(fullName.substring(fullName.lastIndexOf(".") + 1));
    }

    /**
     * オブジェクト名を取得する。
     * @param object オブジェクト
     * @return オブジェクト名
     */
    public static String getClassName(Class<?> object) {
    	String fullName = object.getName();
    	return fullName.substring(fullName.lastIndexOf(".") + 1);
    }
    
    /**
     * メソッド名を取得する。
     * @param method メソッド
     * @return メソッド名
     */
    public static String getMethodName(Method method) {
    	String fullName = method.getName();
    	return fullName.substring(fullName.lastIndexOf(".") + 1);
    }
     
    /**
     * リクエストURLを取得する。
     * @return リクエストURL
     */
    public static String getRequestUrl() {
    	Map<String, Object> requestScope = (Map)SingletonS2Container.getComponent("requestScope");
    	// The servlet container sets this attribute only on forwarded requests, so a direct
    	// request gives null.
    	return (String)requestScope.get("javax.servlet.forward.request_uri");
    }
    
}
