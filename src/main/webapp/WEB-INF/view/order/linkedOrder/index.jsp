<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>連携発注</title></head>
<body>
<h1>連携発注（Amazon）</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/linkedOrder/">
<table border="1">
<tr><th>登録日時</th><td><input type="text" name="amazonCreatedDate" value="${fn:escapeXml(amazonCreatedDate)}"> (yyyy/MM/dd HH:mm:ss)</td></tr>
<tr><th>登録ユーザー</th><td><input type="text" name="amazonCreatedUser" value="${fn:escapeXml(amazonCreatedUser)}"></td></tr>
<tr><th>発注担当者ID-ワークフローNo</th><td><input type="text" name="amazonUserId" value="${fn:escapeXml(amazonUserId)}"> (例: admin-1)</td></tr>
</table>
<input type="submit" name="aOrder" value="発注作成">
</form>
<p><a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
