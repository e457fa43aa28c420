<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>お知らせ登録</title></head>
<body>
<h1>お知らせ登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="informationForm" method="post" action="${ctx}/information/">
<input type="hidden" name="id" value="${fn:escapeXml(id)}">
<input type="hidden" name="sortNo" value="${fn:escapeXml(sortNo)}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<input type="hidden" name="updateFlg" value="${updateFlg}">
<table border="1">
<tr><th>表示日</th><td><input type="text" name="dispDate" value="${fn:escapeXml(dispDate)}" size="10"> (yyyy/MM/dd)</td></tr>
<tr><th>タイトル</th><td><input type="text" name="title" value="${fn:escapeXml(title)}" size="60"></td></tr>
<tr><th>内容</th><td><textarea name="content" rows="8" cols="60">${fn:escapeXml(content)}</textarea></td></tr>
<tr><th>対象</th><td><select name="messageTarget">
<c:forEach var="t" items="${messageTargetList}"><option value="${fn:escapeXml(t.value)}"<c:if test="${t.value == messageTarget}"> selected</c:if>>${fn:escapeXml(t.label)}</option>
</c:forEach></select></td></tr>
<tr><th>ログイン前表示</th><td><label><input type="checkbox" name="globalFlg" value="true"<c:if test="${globalFlg}"> checked</c:if>>ログイン画面にも表示する</label></td></tr>
<tr><th>状態</th><td><label><input type="checkbox" name="enableFlg" value="true"<c:if test="${enableFlg}"> checked</c:if>>有効</label></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除"></c:if>
</form>
<p><a href="${ctx}/information/">一覧へ</a> <a href="${ctx}/top/">トップへ</a></p>
</body>
</html>
