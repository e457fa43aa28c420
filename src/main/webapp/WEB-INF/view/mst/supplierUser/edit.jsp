<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${supplierUserForm}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>仕入先担当者マスタ 編集</title></head>
<body>
<h1>仕入先担当者マスタ 編集</h1>
<p><a href="${ctx}/mst/supplierUser/">仕入先担当者検索へ戻る</a> | <a href="${ctx}/mst/menu/">マスタメニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/mst/supplierUser/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${f.updateFlg}">
<input type="hidden" name="versionNo" value="<c:out value='${f.versionNo}'/>">
<table>
<tr><th>ユーザーID</th><td>
  <c:choose>
    <c:when test="${f.updateFlg == 1}"><input type="text" name="userId" value="<c:out value='${f.userId}'/>" readonly></c:when>
    <c:otherwise><input type="text" name="userId" value="<c:out value='${f.userId}'/>" maxlength="20"></c:otherwise>
  </c:choose>
</td></tr>
<tr><th>ユーザー名</th><td><input type="text" name="userNm" value="<c:out value='${f.userNm}'/>"></td></tr>
<tr><th>パスワード</th><td><input type="password" name="password" value="<c:out value='${f.password}'/>" maxlength="24"> (6～24文字)</td></tr>
<tr><th>仕入先</th><td><select name="supplierCd">
  <option value=""></option>
<c:forEach var="s" items="${supplierList}">
  <option value="<c:out value='${s.supplierCd}'/>" <c:if test="${s.supplierCd == f.supplierCd}">selected</c:if>><c:out value="${s.supplierCd}"/> <c:out value="${s.supplierNm}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>メールアドレス</th><td><input type="text" name="mailAddress" value="<c:out value='${f.mailAddress}'/>"></td></tr>
<tr><th>発注メール</th><td><label><input type="checkbox" name="sendMailFlg" value="true" <c:if test="${f.sendMailFlg}">checked</c:if>>送信する</label></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${f.updateFlg == 1}">
<input type="submit" name="delete" value="削除" onclick="return confirm('削除してよろしいですか？');">
</c:if>
</form>
</body>
</html>
