<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>ログイン</title></head>
<body>
<h1>ログイン</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="loginForm" method="post" action="${ctx}/login/">
<table border="1">
<tr><th>社員ID</th><td><input type="text" name="staffId" value="${fn:escapeXml(staffId)}" maxlength="20"></td></tr>
<tr><th>パスワード</th><td><input type="password" name="password" value="" maxlength="24"></td></tr>
<tr><td colspan="2"><label><input type="checkbox" name="autoLogin" value="1"<c:if test="${autoLogin == '1'}"> checked</c:if>>次回から自動ログイン</label></td></tr>
</table>
<input type="submit" name="login" value="ログイン">
</form>
<h2>お知らせ</h2>
<table border="1" class="informations">
<c:forEach var="i" items="${informations}">
<tr><td><fmt:formatDate value="${i.dispDate}" pattern="yyyy/MM/dd"/></td><td>${fn:escapeXml(i.title)}</td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/information/global/${target}">お知らせ一覧</a> <a href="${ctx}/help/">ヘルプ</a></p>
</body>
</html>
