<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>お知らせ管理</title></head>
<body>
<h1>お知らせ管理</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="newForm" method="post" action="${ctx}/information/">
<input type="hidden" name="id" value="">
<input type="submit" name="edit" value="新規登録">
</form>
<table border="1" class="informations">
<tr><th>表示順</th><th>表示日</th><th>タイトル</th><th>内容</th><th>対象</th><th>ログイン前表示</th><th>状態</th><th>並べ替え</th></tr>
<c:forEach var="i" items="${informations}">
<tr>
<td>${i.sortNo}</td>
<td><fmt:formatDate value="${i.dispDate}" pattern="yyyy/MM/dd"/></td>
<td><a href="${ctx}/information/edit/${fn:escapeXml(i.id)}">${fn:escapeXml(i.title)}</a></td>
<td>${fn:escapeXml(i.content)}</td>
<td>${fn:escapeXml(i.messageTarget)}</td>
<td>${i.globalFlg}</td>
<td>${i.enableFlg}</td>
<td>
<form method="post" action="${ctx}/information/" style="display:inline"><input type="hidden" name="id" value="${fn:escapeXml(i.id)}"><input type="hidden" name="mode" value="up"><input type="submit" name="sortmove" value="上へ"></form>
<form method="post" action="${ctx}/information/" style="display:inline"><input type="hidden" name="id" value="${fn:escapeXml(i.id)}"><input type="hidden" name="mode" value="down"><input type="submit" name="sortmove" value="下へ"></form>
<form method="post" action="${ctx}/information/" style="display:inline"><input type="hidden" name="id" value="${fn:escapeXml(i.id)}"><input type="hidden" name="mode" value="move"><input type="text" name="moveSortNo" value="" size="3"><input type="submit" name="sortmove" value="移動"></form>
</td>
</tr>
</c:forEach>
</table>
<p><a href="${ctx}/top/">トップへ</a></p>
</body>
</html>
