/*
 * Lists, edits, saves and deletes comment records (StCommentM) through CommentForm. The
 * edit/{commentCd} URL loads a record into the form and sets updateFlg to 1 if it exists, or 0 for
 * a new record. save reads updateFlg to choose between an insert and an update, then calls edit()
 * again to show the stored record. delete calls index() again to show the refreshed list.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OrderAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StCommentM;
import jp.co.calnotro.fkecommerce.form.mst.CommentForm;
import jp.co.calnotro.fkecommerce.service.StCommentMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

public class CommentAction {
	
	@Resource
	@ActionForm
	public CommentForm commentForm;

	@Resource
	protected HttpServletRequest request;
	
	@Resource
	protected StCommentMService stCommentMService;

	@Resource
	protected UserDto userDto;

	public List<StCommentM> comments = new ArrayList<StCommentM>();
	
	@FujiAuth
    @OrderAuth
	@Execute(validator = false)
	public String index() {
		
		comments = stCommentMService.findAllOrderById();
		return "index.jsp";
	}
	
	@FujiAuth
    @OrderAuth
	@Execute(validator = false, urlPattern = "edit/{commentCd}", input = "edit.jsp")
	public String edit() {
		
		// edit_init only names edit.jsp. It is called here for its page name, and save uses it as
		// the page to return to when validation fails.
		edit_init();
		
		if(!ValidateUtil.isNullOrNochar(commentForm.commentCd)) {
			// 更新
			StCommentM stCommentM = stCommentMService.findById(commentForm.commentCd);
			if (stCommentM != null) {
				// Copies the stored record into the form, so the page shows its current values.
				Beans.copy(stCommentM, commentForm).execute();
				commentForm.updateFlg = 1;
			} else {
				// A code with no stored record is treated as a new record.
				commentForm.updateFlg = 0;
			}
		}else{
			// 新規
			commentForm.updateFlg = 0;
		}
		return "edit.jsp";
	}

	@FujiAuth
    @OrderAuth
	@Execute(validator = false)
	public String edit_init() {
		return "edit.jsp";
	}
	
	@FujiAuth
    @OrderAuth
	@Execute(validator = true, input = "edit_init")
	public String save() {

		// The record is built from the form, so the form fields decide every value that is saved.
		StCommentM stCommentM = new StCommentM();
		Beans.copy(commentForm, stCommentM).execute();
		
		if(commentForm.updateFlg==0){
			// 新規
			StCommentM chk = stCommentMService.findById(commentForm.commentCd);
			
			// A new record whose code is already stored is refused: the error is set under the key
			// "notadmin" and nothing is written.
			if(chk!=null){
				ActionMessages errors = new ActionMessages();
				errors.add("notadmin", new ActionMessage("既に使われているコードです。", false));
				ActionMessagesUtil.addErrors(request, errors);
				return "edit.jsp";
			}
			
			stCommentM.setCreatedPgm("コメント登録");
			stCommentM.setCreatedUser(userDto.getUserId());
			stCommentM.setCreatedTerm(userDto.getRemoteAddr());

			stCommentMService.insert(stCommentM);
			
		}else{
			stCommentM.setUpdatedPgm("コメント登録");
			stCommentM.setUpdatedUser(userDto.getUserId());
			stCommentM.setUpdatedTerm(userDto.getRemoteAddr());
			// Only the update path sets a timestamp here, taken from the service's
			// getSysTimeStamp. The insert path sets only the program, user and terminal.
			stCommentM.setUpdatedDate(stCommentMService.getSysTimeStamp());
			
			stCommentMService.update(stCommentM);
		}

		// 共通フラグが ON になっていれば、そのコメント以外の共通フラグを OFF
		if(commentForm.commonFlg) {
			// Runs after the insert or update, so the comment just saved already exists when the
			// other records are reset.
			stCommentMService.resetCommonFlg(commentForm.commentCd);
		}
		
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("コメントの登録が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		
		// Calls edit() again with the same commentCd. After an insert the record now exists, so
		// updateFlg becomes 1 and a second save updates it.
		return edit();
	}

	@FujiAuth
    @OrderAuth
	@Execute(validator = false, input = "edit_init")
	public String delete() {

		StCommentM stCommentM = new StCommentM();
		// Builds the record to delete from the form fields, so the key comes from the submitted
		// form.
		Beans.copy(commentForm, stCommentM).execute();
		
		stCommentMService.delete(stCommentM);
		
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("コメントの削除が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		
		// Calls index() so the page shows the list without the deleted comment.
		return index();
	}

}
