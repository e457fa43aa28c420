<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>仕入先ログイン</title></head>
<body>
<h1>仕入先ログイン</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="loginForm" method="post" action="${ctx}/supplier/login/">
<table border="1">
<tr><th>ユーザーID</th><td><input type="text" name="userId" value="<c:out value='${userId}'/>" maxlength="20"></td></tr>
<tr><th>パスワード</th><td><input type="password" name="password" value="" maxlength="24"></td></tr>
</table>
<input type="submit" name="login" value="ログイン">
</form>
<h2>お知らせ</h2>
<table border="1" class="informations">
<c:forEach var="i" items="${informations}">
<tr><td><fmt:formatDate value="${i.dispDate}" pattern="yyyy/MM/dd"/></td><td><c:out value="${i.title}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/information/global/${target}">お知らせ一覧</a></p>
</body>
</html>
