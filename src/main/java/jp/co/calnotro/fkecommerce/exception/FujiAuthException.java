package jp.co.calnotro.fkecommerce.exception;

import org.seasar.framework.log.Logger;

/**
 * 使用権限違反がおきたときの例外を表すクラス
 */
public class FujiAuthException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private static Logger logger_ = Logger.getLogger(FujiAuthException.class);

    /** ターゲット。 */
    private String target;

    /** メッセージ。 */
    private String message;

    /**
     * @param message メッセージ
     */
    public FujiAuthException(String message) {
        // No message is passed to super, so Throwable's own detail stays null. getMessage is
        // overridden to return this field, and toString picks it up through it.
        this.setMessage(message);
        // Logged on every construction, even if the exception is later caught, and the message
        // itself is not included.
        logger_.warn("使用権限違反が発生しました");
    }

    /**
     * @param message メッセージ
     * @param target ターゲット
     */
    public FujiAuthException(String message, String target) {
        // The one-argument constructor leaves target null.
        this.setTarget(target);
        this.setMessage(message);
        logger_.warn("使用権限違反が発生しました");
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
