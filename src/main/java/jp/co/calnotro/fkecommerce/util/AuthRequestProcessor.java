/*
 * Extends the Seasar Struts request processor so that, before role processing, each annotation on
 * the action method about to run is checked against a fixed set of annotation class names. Login
 * annotations ask the UserDto component whether that user type is logged in and throw
 * LoginAuthException tagged with the type. Permission annotations ask for a usage right and throw
 * FujiAuthException tagged with the feature. Each flag is read by a reflective call on UserDto.
 * Control reaches the inherited processRoles only when no check throws.
 */
package jp.co.calnotro.fkecommerce.util;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.exception.FujiAuthException;
import jp.co.calnotro.fkecommerce.exception.LoginAuthException;

import org.apache.struts.action.ActionMapping;
import org.seasar.framework.beans.BeanDesc;
import org.seasar.framework.beans.factory.BeanDescFactory;
import org.seasar.framework.container.SingletonS2Container;
import org.seasar.struts.action.S2RequestProcessor;
import org.seasar.struts.config.S2ExecuteConfig;
import org.seasar.struts.util.S2ExecuteConfigUtil;

/**
 * セッション切れの場合ログイン画面にとばす
 * 
 * 
 */
public class AuthRequestProcessor extends S2RequestProcessor {

    /**
     * Struts calls this before the action is created or run, so an exception thrown here
     * propagates out before the action executes.
     */
    @Override
    protected boolean processRoles(HttpServletRequest request,
            HttpServletResponse response, ActionMapping mapping)
            throws IOException, ServletException {
        // プロパティがログインチェック対照の場合以外は何もしない
        S2ExecuteConfig executeConfig = S2ExecuteConfigUtil.getExecuteConfig();
        // Only annotations on the executing method are read, so a check placed on the action class
        // has no effect here.
        Annotation[] annotations = executeConfig.getMethod().getAnnotations();
        for(Annotation annotation:annotations){
            // Matching by fully qualified name string means that moving or renaming an annotation
            // type turns its check off without error. Several annotations are checked in the order
            // returned, and the first failing one throws.
            if(annotation.annotationType().getName().equals("jp.co.calnotro.fkecommerce.annotation.FujiAuth")){
                UserDto userDto = (UserDto) SingletonS2Container.getComponent(UserDto.class);
                BeanDesc loginUserDesc = BeanDescFactory.getBeanDesc(userDto.getClass());
                // The getter is invoked by name through BeanDesc; a null return would throw
                // NullPointerException when the negation below unboxes it.
                Boolean isLogin     = (Boolean) loginUserDesc.invoke(userDto, "isFujiLogin", null);
                // ログイン済みかチェック
                if (!isLogin ){
                    // A request that is not logged in still passes when the secretFujiKey
                    // parameter is present and not empty; the login error fires only when it is
                    // null or empty.
                    if (ValidateUtil.isNullOrNochar(request.getParameter("secretFujiKey"))) {
                        throw new LoginAuthException("ログインセッションが無効です。ログインして下さい。", "fuji");
                    }
                }
             } else if(annotation.annotationType().getName().equals("jp.co.calnotro.fkecommerce.annotation.SupplierAuth")){
                 UserDto userDto = (UserDto) SingletonS2Container.getComponent(UserDto.class);
                 BeanDesc loginUserDesc = BeanDescFactory.getBeanDesc(userDto.getClass());
                 Boolean isLogin     = (Boolean) loginUserDesc.invoke(userDto, "isSupplierLogin", null);
                 // ログイン済みかチェック
                 if (!isLogin ){
                     // Unlike the Fuji check, no request parameter lets a supplier who is not
                     // logged in pass.
                     throw new LoginAuthException("ログインセッションが無効です。ログインして下さい。", "supplier");
                 }
            } else if(annotation.annotationType().getName().equals("jp.co.calnotro.fkecommerce.annotation.OutsourceAuth")){
                UserDto userDto = (UserDto) SingletonS2Container.getComponent(UserDto.class);
                BeanDesc loginUserDesc = BeanDescFactory.getBeanDesc(userDto.getClass());
                Boolean isLogin     = (Boolean) loginUserDesc.invoke(userDto, "isOutsourceLogin", null);
                // ログイン済みかチェック
                if (!isLogin ){
                    throw new LoginAuthException("ログインセッションが無効です。ログインして下さい。", "outsource");
                }
            } else if(annotation.annotationType().getName().equals("jp.co.calnotro.fkecommerce.annotation.OrderAuth")){
                UserDto userDto = (UserDto) SingletonS2Container.getComponent(UserDto.class);
                BeanDesc loginUserDesc = BeanDescFactory.getBeanDesc(userDto.getClass());
                Boolean isOrderAuth     = (Boolean) loginUserDesc.invoke(userDto, "isOrderAuth", null);
                // 使用権限をチェック
                if (!isOrderAuth ){
                    // Permission failures throw FujiAuthException rather than LoginAuthException,
                    // so the two kinds of failure are distinguishable by type.
                    throw new FujiAuthException("発注管理使用権限がありません。", "order");
                }
           } else if(annotation.annotationType().getName().equals("jp.co.calnotro.fkecommerce.annotation.StockAuth")){
              UserDto userDto = (UserDto) SingletonS2Container.getComponent(UserDto.class);
              BeanDesc loginUserDesc = BeanDescFactory.getBeanDesc(userDto.getClass());
              Boolean isStockAuth     = (Boolean) loginUserDesc.invoke(userDto, "isStockAuth", null);
              // 使用権限をチェック
              if (!isStockAuth ){
                  throw new FujiAuthException("在庫管理使用権限がありません。", "stock");
              }
          } else if(annotation.annotationType().getName().equals("jp.co.calnotro.fkecommerce.annotation.OsAuth")){
              UserDto userDto = (UserDto) SingletonS2Container.getComponent(UserDto.class);
             BeanDesc loginUserDesc = BeanDescFactory.getBeanDesc(userDto.getClass());
             Boolean isOsAuth     = (Boolean) loginUserDesc.invoke(userDto, "isOsAuth", null);
             // 使用権限をチェック
             if (!isOsAuth ){
                 throw new FujiAuthException("OS倉庫管理使用権限がありません。", "os");
             }
          } else if(annotation.annotationType().getName().equals("jp.co.calnotro.fkecommerce.annotation.AdminAuth")){
              UserDto userDto = (UserDto) SingletonS2Container.getComponent(UserDto.class);
             BeanDesc loginUserDesc = BeanDescFactory.getBeanDesc(userDto.getClass());
             Boolean isAdminAuth     = (Boolean) loginUserDesc.invoke(userDto, "isAdminAuth", null);
             // 管理者権限をチェック
             if (!isAdminAuth ){
                 throw new FujiAuthException("管理者権限がありません。", "admin");
             }
          } 
        }
        // Annotations outside the recognised names are ignored, and the standard Struts role check
        // still runs afterwards.
        return super.processRoles(request, response, mapping);
    }

}
