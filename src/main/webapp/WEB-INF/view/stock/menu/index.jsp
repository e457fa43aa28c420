<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在庫メニュー</title></head>
<body>
<h1>在庫メニュー</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<ul class="menu">
  <li><a href="${ctx}/stock/stock/">在庫一覧</a></li>
  <li><a href="${ctx}/top/">トップ</a></li>
  <li><a href="${ctx}/login/logout">ログアウト</a></li>
</ul>
</body>
</html>
