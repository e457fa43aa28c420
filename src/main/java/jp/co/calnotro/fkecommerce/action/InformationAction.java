/*
 * Manages notice records (StInformationD) through StInformationDService. Admin screens list,
 * reorder, edit, save and delete notices, and read-only views list them for the global page or for
 * one audience. Admin methods first check userDto's adminAuth for "1"; otherwise they put a
 * notadmin error on the request and return their page without touching data. Notices are ordered
 * by sortNo: saving a new one adds one to every existing sortNo and inserts it at 1, and deleting
 * one subtracts one from those after it. Results reach the JSPs through the public informations
 * and messageTargetList fields.
 */
package jp.co.calnotro.fkecommerce.action;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OutsourceAuth;
import jp.co.calnotro.fkecommerce.annotation.SupplierAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StInformationD;
import jp.co.calnotro.fkecommerce.form.InformationForm;
import jp.co.calnotro.fkecommerce.service.StInformationDService;
import jp.co.calnotro.fkecommerce.util.StringUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * 一覧画面はグローバル表示用を兼ねる
 *
 */
public class InformationAction {

	// form
	@ActionForm
	@Resource
	protected InformationForm informationForm;

	// service
	@Resource
	protected StInformationDService stInformationDService;

	/**
	 * Bundle conf_ja supplies the System.target.* codes that identify each audience, and target
	 * codes are compared against these entries by value.
	 */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	// attirbute
	public List<Map<String, Object>> informations = new ArrayList<Map<String, Object>>();

	// dto
	@Resource
	protected UserDto userDto;

	@Resource
	protected HttpServletRequest request;

	// 編集画面で使う、Form
	public List<Map<String, String>> messageTargetList;

	/**
	 * お知らせ一覧
	 *
	 * @return
	 */
	@FujiAuth
	@Execute(validator = false)
	public String index() {

		// Cleared first so rows from an earlier call on this instance never repeat, and so a
		// non-admin gets an empty list.
		informations.clear();

		if (!"1".equals(userDto.getAdminAuth())) {
			ActionMessages errors = new ActionMessages();
			errors.add("notadmin", new ActionMessage("errors.notadmin", userDto.getUserName()));
			ActionMessagesUtil.addErrors(request, errors);
			return "index.jsp";
		}

		List<StInformationD> stInformationDs = stInformationDService.findAllOrderBySortNo();

		for (StInformationD stInformationD : stInformationDs) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("id", stInformationD.getId());
			m.put("sortNo", stInformationD.getSortNo());
			m.put("dispDate", stInformationD.getDispDate());
			m.put("title", stInformationD.getTitle());
			// The preview is StringUtil.getBinaryLeft of the content with 27 and true, and "..."
			// is appended whether or not anything was cut.
			m.put("content",
					new StringBuilder(String.valueOf(StringUtil.getBinaryLeft(stInformationD.getContent(), 27, true)))
							.append("...").toString());
			// The raw target code is turned into a display label, and unknown codes show as 全て.
			m.put("messageTarget", getMessageTargetNm(stInformationD.getMessageTarget()));
			// A flag value of 1 shows 表示 or 有効 and any other value shows the negative label;
			// shortValue needs the flag to be non-null.
			m.put("globalFlg", stInformationD.getGlobalFlg().shortValue() == 1 ? "表示" : "表示なし");
			m.put("enableFlg", stInformationD.getEnableFlg().shortValue() == 1 ? "有効" : "無効");
			informations.add(m);
		}

		return "index.jsp";
	}

	/**
	 * Reorders one notice by form mode: down and up call rankDown and rankUp, move calls rankMove
	 * with moveSortNo, and any other mode changes nothing. It then returns index(), which repeats
	 * the admin check and reloads the list in the new order. Validation failures go back to index.
	 */
	@FujiAuth
	@Execute(validator = true, input = "index")
	public String sortmove() {

		if ("down".equals(informationForm.mode)) {

			stInformationDService.rankDown(informationForm.id, userDto);

		} else if ("up".equals(informationForm.mode)) {

			stInformationDService.rankUp(informationForm.id, userDto);

		} else if ("move".equals(informationForm.mode)) {

			stInformationDService.rankMove(informationForm.id, informationForm.moveSortNo, userDto);
		}

		return index();
	}

	/**
	 * お知らせ編集
	 *
	 * @return
	 */
	@FujiAuth
	@Execute(validator = false, urlPattern = "edit/{id}", input = "edit.jsp")
	public String edit() {

		// The form is reset and the target choices are built before the admin check, so the edit
		// page has its select options even when access is refused.
		informationForm.initialize();

		edit_init();

		if (!"1".equals(userDto.getAdminAuth())) {
			ActionMessages errors = new ActionMessages();
			errors.add("notadmin", new ActionMessage("errors.notadmin", userDto.getUserName()));
			ActionMessagesUtil.addErrors(request, errors);
			return "edit.jsp";
		}

		// updateFlg tells save() which path to take: 1 when a stored record was found, 0 for a
		// blank or unknown id, so an unknown id opens an empty form that saves as a new notice.
		if (!ValidateUtil.isNullOrNochar(informationForm.id)) {

			StInformationD stInformationD = stInformationDService.findById(informationForm.id);

			if (stInformationD != null) {
				// Beans.copy moves same-named properties and writes dispDate as yyyy/MM/dd text,
				// the same pattern save() parses back.
				Beans.copy(stInformationD, informationForm).dateConverter("yyyy/MM/dd", "dispDate").execute();

				informationForm.updateFlg = 1;
			} else {
				informationForm.updateFlg = 0;
			}
		} else {
			informationForm.updateFlg = 0;
		}

		return "edit.jsp";
	}

	/**
	 * Builds four target options in fixed order, the 99 code first and then the three configured
	 * audience codes, each labeled through getMessageTargetNm. It is also the validation input for
	 * save and delete, so a failed save redisplays edit.jsp with the options restored.
	 */
	@Execute(validator = false)
	public String edit_init() {

		messageTargetList = new ArrayList<Map<String, String>>();

		messageTargetList.add(getMessageTargetMap("99"));
		messageTargetList.add(getMessageTargetMap(resource.getString("System.target.fuji")));
		messageTargetList.add(getMessageTargetMap(resource.getString("System.target.supplier")));
		messageTargetList.add(getMessageTargetMap(resource.getString("System.target.outsource")));

		return "edit.jsp";
	}

	@FujiAuth
	@Execute(validator = true, input = "edit_init")
	public String save() {

		if (!"1".equals(userDto.getAdminAuth())) {
			ActionMessages errors = new ActionMessages();
			errors.add("notadmin", new ActionMessage("errors.notadmin", userDto.getUserName()));
			ActionMessagesUtil.addErrors(request, errors);
			return "edit.jsp";
		}

		StInformationD stInformationD = new StInformationD();
		// dispDate text is parsed with yyyy/MM/dd, matching the format edit() writes into the
		// form.
		Beans.copy(informationForm, stInformationD).dateConverter("yyyy/MM/dd", "dispDate").execute();

		// For a new notice, every existing sortNo goes up by one before the new row takes sortNo
		// 1, so it lists first; for example, rows at 1, 2, 3 move to 2, 3, 4. Each shifted row
		// gets 表示順変更 audit fields and its own timestamp call.
		if (informationForm.updateFlg == 0) {

			// sort順変更
			for (StInformationD ent : stInformationDService.findAll()) {
				ent.setSortNo(ent.getSortNo().add(BigDecimal.ONE));
				ent.setUpdatedPgm("表示順変更");
				ent.setUpdatedUser(userDto.getUserId());
				ent.setUpdatedTerm(userDto.getRemoteAddr());
				ent.setUpdatedDate(stInformationDService.getSysTimeStamp());
				stInformationDService.update(ent);
			}

			// createId supplies the key, and sortNo 1 is free because of the shift above.
			stInformationD.setId(stInformationDService.createId());
			stInformationD.setSortNo(BigDecimal.ONE);
			stInformationD.setCreatedPgm("お知らせ登録");
			stInformationD.setCreatedUser(userDto.getUserId());
			stInformationD.setCreatedTerm(userDto.getRemoteAddr());
			stInformationDService.insert(stInformationD);
		} else {
			// An update keeps the id and sortNo copied from the form and only stamps the audit
			// fields.
			stInformationD.setUpdatedPgm("お知らせ登録");
			stInformationD.setUpdatedUser(userDto.getUserId());
			stInformationD.setUpdatedTerm(userDto.getRemoteAddr());
			stInformationD.setUpdatedDate(stInformationDService.getSysTimeStamp());
			stInformationDService.update(stInformationD);
		}

		// The second ActionMessage argument false makes the text literal instead of a resource
		// key.
		ActionMessages messages = new ActionMessages();
		messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
				new ActionMessage("お知らせの登録が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);

		// Returning through edit() reruns its form reset, option building and reload by the form
		// id.
		return edit();
	}

	/**
	 * お知らせ削除
	 *
	 * @return
	 */
	@FujiAuth
	@Execute(validator = false, input = "edit_init")
	public String delete() {

		if (!"1".equals(userDto.getAdminAuth())) {
			ActionMessages errors = new ActionMessages();
			errors.add("notadmin", new ActionMessage("errors.notadmin", userDto.getUserName()));
			ActionMessagesUtil.addErrors(request, errors);
			return "edit.jsp";
		}

		// The record is read before deletion because its sortNo marks where the gap starts.
		StInformationD stInformationD = stInformationDService.findById(informationForm.id);
		stInformationDService.delete(stInformationD);

		// sort順変更
		BigDecimal maxSortNo = stInformationDService.getMaxSortNo();

		// One timestamp is shared by every row shifted below.
		Timestamp timestamp = stInformationDService.getSysTimeStamp();

		// Rows from the deleted sortNo + 1 up to the current maximum move up by one; for example,
		// deleting sortNo 2 of 1 to 5 turns 3, 4, 5 into 2, 3, 4.
		List<StInformationD> betweens = stInformationDService.findBetweenSortNo(
				stInformationD.getSortNo().add(BigDecimal.ONE), maxSortNo);
		for (StInformationD ent : betweens) {

			ent.setSortNo(ent.getSortNo().subtract(BigDecimal.ONE));
			ent.setUpdatedPgm("お知らせ削除");
			ent.setUpdatedUser(userDto.getUserId());
			ent.setUpdatedTerm(userDto.getRemoteAddr());
			ent.setUpdatedDate(timestamp);
			stInformationDService.update(ent);
		}

		ActionMessages messages = new ActionMessages();
		messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
				new ActionMessage("お知らせの削除が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);

		// Returns index() so the admin list redisplays in the new order.
		return index();
	}

	private Map<String, String> getMessageTargetMap(String messageTarget) {
		Map<String, String> map = new HashMap<String, String>();

		map.put("value", messageTarget);

		map.put("label", getMessageTargetNm(messageTarget));

		return map;
	}

	/**
	 * Maps a target code to its label by comparing it with the bundle's codes in a fixed order;
	 * null or any unmatched code yields 全て.
	 */
	public String getMessageTargetNm(String messageTarget) {
		String message;
		if (resource.getString("System.target.fuji").equals(messageTarget)) {
			message = "サンプル工業";
		} else if (resource.getString("System.target.supplier").equals(messageTarget)) {
			message = "仕入先";
		} else if (resource.getString("System.target.outsource").equals(messageTarget)) {
			message = "OS倉庫";
		} else
			message = "全て";
		return message;
	}

	/**
	 * Carries no auth annotation and passes globalFlg "1" with the target taken from the
	 * global/{target} path; rows keep their full content for list.jsp.
	 */
	@Execute(validator = false, urlPattern = "global/{target}")
	public String global() {
		String target = informationForm.target;
		setInformations("1", target);

		return "list.jsp";
	}

	/**
	 * The three audience views differ only in their annotation and configured target, and each
	 * passes a null globalFlg.
	 */
	@FujiAuth
	@Execute(validator = false)
	public String fuji_info() {
		setInformations(null, resource.getString("System.target.fuji"));

		return "list.jsp";
	}

	@OutsourceAuth
	@Execute(validator = false)
	public String outsource_info() {
		setInformations(null, resource.getString("System.target.outsource"));

		return "list.jsp";
	}

	@SupplierAuth
	@Execute(validator = false)
	public String supplier_info() {
		setInformations(null, resource.getString("System.target.supplier"));

		return "list.jsp";
	}

	private void setInformations(String globalFlg, String target) {
		informations.clear();

		// The third argument is 0 here, while TopAction passes 6.
		List<StInformationD> stInformationDs = stInformationDService.find4List(globalFlg, target, 0);
		for (StInformationD stInformationD : stInformationDs) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("dispDate", stInformationD.getDispDate());
			m.put("title", stInformationD.getTitle());
			m.put("content", stInformationD.getContent());
			informations.add(m);
		}
	}

}
