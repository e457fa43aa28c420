<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>需要予測アップロード</title></head>
<body>
<h1>需要予測アップロード</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/amazonOrder/" enctype="multipart/form-data">
<table border="1">
<tr><th>需要予測ファイル</th><td><input type="file" name="file"> (タブ区切り, Unicode)</td></tr>
</table>
<input type="submit" name="upload" value="アップロード">
</form>
<p><a href="${ctx}/order/amazonOrder/">需要予測アップロード一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
