/*
 * Serves the stock menu page: index, marked with FujiAuth, StockAuth and unvalidated Execute,
 * forwards straight to index.jsp with no data loading.
 */
package jp.co.calnotro.fkecommerce.action.stock;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.StockAuth;

import org.seasar.struts.annotation.Execute;

/**
 * 在庫メニュー用Actionクラス
 *
 */
public class MenuAction {

    /**
     * 「在庫メニュー」に遷移する。
     * @return メニュー画面のforward参照。
     */
    @FujiAuth
    @StockAuth
    @Execute(validator = false)
    public String index() {
        return "index.jsp";
    }
}
