package jp.co.calnotro.fkecommerce.exception;

import org.seasar.framework.log.Logger;

/**
 * 認証エラーがおきたときの例外を表すクラス
 */
public class LoginAuthException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private static Logger logger_ = Logger.getLogger(LoginAuthException.class);

    /** ターゲット。 */
    private String target;

    /** メッセージ。 */
    private String message;

    /**
     * @param message メッセージ
     */
    public LoginAuthException(String message) {
        // No message is passed to super. The overridden getMessage returns this field, so
        // Throwable's toString shows it too.
        this.setMessage(message);
        // Logged on every construction, even when caught, and without the message text.
        logger_.warn("認証エラーが発生しました");
    }

    /**
     * @param message メッセージ
     * @param target ターゲット
     */
    public LoginAuthException(String message, String target) {
        // The one-argument constructor leaves target null.
        this.setTarget(target);
        this.setMessage(message);
        logger_.warn("認証エラーが発生しました");
    }

    /**
     * ターゲットを取得します。
     * @return target ターゲット
     */
    public String getTarget() {
        return target;
    }

    /**
     * ターゲットを設定します。
     * @param target ターゲット
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /* (非 Javadoc)
     * @see java.lang.Throwable#getMessage()
     */

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * メッセージを設定します。
     * @param message メッセージ
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
