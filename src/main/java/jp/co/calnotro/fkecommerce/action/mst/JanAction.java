/*
 * Backs the JAN admin screens: a paged search, plus edit, save and delete of single rows keyed by
 * JAN code. search turns the form's criteria into a parameter map, counts matches, builds a pager
 * link and fetches one page into items. edit stores a token, and validate checks and resets it
 * before save or delete. save ends by calling edit to reload the row and store a new token.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StJanM;
import jp.co.calnotro.fkecommerce.entity.StSupplierM;
import jp.co.calnotro.fkecommerce.form.mst.JanForm;
import jp.co.calnotro.fkecommerce.service.StJanMService;
import jp.co.calnotro.fkecommerce.service.StSupplierMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

public class JanAction {
	@Resource
	@ActionForm
	public JanForm janForm;

	@Resource
	protected HttpServletRequest request;

	//services
	@Resource
	protected StJanMService stJanMService;

	@Resource
	protected StSupplierMService stSupplierMService;



	//vars
	public List<StSupplierM> supplierList= new ArrayList<StSupplierM>();

	@Resource
	protected UserDto userDto;

	/**
	 * Each entry holds only janCd and itemNm for one result row.
	 */
	public List<Map<String, Object>> items= new ArrayList<Map<String, Object>>();

	public List<Map<String, String>> limitList;

	/**
	 * Builds ten page-size choices, 10 to 100 in steps of 10, each with the same value and label;
	 * index and search both rebuild it for the page they render.
	 */
	private void initLimitList(){
		limitList=new ArrayList<Map<String,String>>();
		for(int i=10;i<=100;i+=10){
			Map<String,String> m= new HashMap<String,String>();
			m.put("value",String.valueOf(i));
			m.put("label",String.valueOf(i));
			limitList.add(m);
		}
	}


	//Pager
	public int recordCount;
	/**
	 * pagerLink holds the link string PagerUtil builds, and recordCount the total match count it
	 * is built from.
	 */
	public String pagerLink;

	@FujiAuth
	@AdminAuth
	@Execute(validator = false)
	public String index() {

		initLimitList();
		return "index.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, input = "index.jsp")
	public String search() {
		initLimitList();
		// A new list each time, so results from an earlier request never carry over.
		items= new ArrayList<Map<String, Object>>();
		Map<String,String> paramMap =new HashMap<String,String>();

		// JAN code and item name become partial matches, so "123" is sent as "%123%", while
		// supplier code stays exact. A blank criterion is still put as null, so each key is
		// present in the map.
		if(!ValidateUtil.isNullOrNochar(janForm.janCd)){
			String janCd = janForm.janCd;
			janCd ="%".concat(janCd.concat("%"));
			paramMap.put("P_JAN_CD", janCd);
		}else{
			paramMap.put("P_JAN_CD", null);
		}
		if(!ValidateUtil.isNullOrNochar(janForm.supplierCd)){
			paramMap.put("P_SUPPLIER_CD", janForm.supplierCd);
		}else{
			paramMap.put("P_SUPPLIER_CD", null);
		}
		if(!ValidateUtil.isNullOrNochar(janForm.itemNm)){
			String itemNm = janForm.itemNm;
			itemNm ="%".concat(itemNm.concat("%"));
			paramMap.put("P_ITEM_NM", itemNm);
		}else{
			paramMap.put("P_ITEM_NM", null);
		}

		// The count uses the criteria alone, before the limit and offset keys are added.
		recordCount = (int) stJanMService.getCountByItemSearch(paramMap);

        // A missing page number means the first page.
        if (ValidateUtil.isNullOrNochar(janForm.pageNo)) {
        	janForm.pageNo = "1";
        }

		pagerLink = PagerUtil.makePagingLink(Integer.parseInt(janForm.pageNo), recordCount, janForm.limit);

		paramMap.put("P_LIMIT", String.valueOf(janForm.limit));
		// Limit and offset go in as strings because the map holds only strings; PagerUtil derives
		// the offset from page number and page size.
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(janForm.pageNo), janForm.limit)));
		for(StJanM ent:stJanMService.findAllByItemSearch(paramMap)){
			Map<String,Object> m= new HashMap<String,Object>();
			m.put("janCd", ent.getJanCd());
			m.put("itemNm", ent.getItemNm());

			items.add(m);
		}

		// Once the page is fetched, the form's page number goes back to "1", so the rendered form
		// starts a new search at the first page.
		janForm.pageNo = "1";

		return "index.jsp";
	}


	@FujiAuth
	@AdminAuth
	@Execute(validator = false, urlPattern = "edit/{janCd}", input = "edit.jsp")
	public String edit() {
		edit_init();
		// updateFlg is 1 only when a row with this JAN code exists, so save updates; otherwise it
		// is 0 and save inserts.
		if (!ValidateUtil.isNullOrNochar(janForm.janCd)) {
			StJanM stJanM = stJanMService.findById(janForm.janCd);
			if (stJanM != null) {
				Beans.copy(stJanM, janForm).execute();
				janForm.updateFlg=1;
			} else {
				janForm.updateFlg=0;
			}
		}else{
			janForm.updateFlg=0;
		}
		// validate resets the token on each submit, so a new one must be stored here for the next
		// save or delete.
		TokenProcessor.getInstance().saveToken(request);
		return "edit.jsp";
	}

	@Execute(validator = false)
	public String edit_init() {
		// Only names the edit page; save and delete use it as their input when validation fails.
		return "edit.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit_init")
	public String save() {
		StJanM stJanM = new StJanM();
		Beans.copy(janForm, stJanM).execute();

		if (janForm.updateFlg==0) {
			stJanM.setCreatedPgm("JAN登録");
			stJanM.setCreatedUser(userDto.getUserId());
			stJanM.setCreatedTerm(userDto.getRemoteAddr());
			stJanMService.insert(stJanM);
		} else {
			stJanM.setUpdatedPgm("JAN登録");
			stJanM.setUpdatedUser(userDto.getUserId());
			stJanM.setUpdatedTerm(userDto.getRemoteAddr());
			stJanM.setUpdatedDate(stJanMService.getSysTimeStamp());
			stJanMService.update(stJanM);
		}
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("JANの登録が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);

		// Calling edit reloads the saved row, sets updateFlg to 1 and stores a fresh token.
		return edit();
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit_init")
	public String delete(){
		// Only a row matching both the JAN code and the form's version number is deleted; with no
		// match nothing changes, no message is added, and the search page is shown.
		StJanM stJanM = stJanMService.findByIdVersion(janForm.janCd,Long.valueOf(janForm.versionNo));
		if(!ValidateUtil.isNull(stJanM)){
			stJanMService.delete(stJanM);
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("JANの削除が完了しました。", false));
			ActionMessagesUtil.addMessages(request, messages);
		}
		return index();
	}

	/**
	 * トークンのチェックをする。<br>
	 * @return エラーメッセージ
	 */
	public ActionMessages validate() {
		ActionMessages errors = new ActionMessages();

		//token
		if (!TokenProcessor.getInstance().isTokenValid(request,true)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
		}
		return errors;
	}
}
