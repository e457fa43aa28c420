<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>コメントマスタ</title></head>
<body>
<h1>コメントマスタ</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/comment/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>コメントコード</th><th>コメント</th><th>共通</th></tr>
<c:forEach var="m" items="${comments}">
<tr><td><a href="${ctx}/order/comment/edit/${fn:escapeXml(m.commentCd)}">${fn:escapeXml(m.commentCd)}</a></td>
<td>${fn:escapeXml(m.commentText)}</td>
<td><c:if test="${m.commonFlg == 1}">共通</c:if></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/order/csComment/">得意先・仕入先コメント</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
