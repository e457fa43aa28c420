<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>パスワード変更</title></head>
<body>
<h1>パスワード変更</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="userForm" method="post" action="${ctx}/outsource/user/">
<table border="1">
<tr><th>新しいパスワード</th><td><input type="password" name="password" value="" maxlength="24"></td></tr>
<tr><th>新しいパスワード（確認）</th><td><input type="password" name="passwordConf" value="" maxlength="24"></td></tr>
</table>
<input type="submit" name="doChange" value="変更">
</form>
<p><a href="${ctx}/outsource/menu/">メニューへ</a></p>
</body>
</html>
