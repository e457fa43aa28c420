/*
 * Field annotation bound to the validator registered as password; its attributes supply the
 * message, one message argument and the name of the login ID field.
 */
package jp.co.calnotro.fkecommerce.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Validator;

/**
 * パスワードのバリデートを実施します。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
@Validator("password")
public @interface Password {
    // Error text is looked up under errors.password unless a field overrides it.
    Msg msg() default @Msg(key="errors.password");
    Arg arg0() default @Arg(key="");
    // ログインＩＤ項目の名前
    String target() default "";
}
