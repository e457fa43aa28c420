/*
 * Builds the supplier menu page: index, marked with SupplierAuth, reads notice entries for the
 * System.target.supplier key through StInformationDService.find4List and turns each into a
 * dispDate/title map in the public informations list for index.jsp.
 */
package jp.co.calnotro.fkecommerce.action.supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.SupplierAuth;
import jp.co.calnotro.fkecommerce.entity.StInformationD;
import jp.co.calnotro.fkecommerce.service.StInformationDService;

import org.seasar.struts.annotation.Execute;

public class MenuAction {

    @Resource
    protected StInformationDService stInformationDService;

    // 環境設定ファイル
    protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");
    public List<Map<String, Object>> informations = new ArrayList<Map<String, Object>>();

    @SupplierAuth
    @Execute(validator = false)
    public String index() {
        // お知らせ情報を表示する
        informations.clear();
        // Unlike the login screen, the target key is read from the bundle on every call here, and
        // null is passed as the first argument.
        List<StInformationD> stInformationDs = stInformationDService.find4List(
                null, resource.getString("System.target.supplier"), 6);
        for (StInformationD stInformationD : stInformationDs) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("dispDate", stInformationD.getDispDate());
            m.put("title", stInformationD.getTitle());
            informations.add(m);
        }

        return "index.jsp";
    }

}
