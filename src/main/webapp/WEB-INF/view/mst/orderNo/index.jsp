<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>発注番号管理一覧</title></head>
<body>
<h1>発注番号管理一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/orderNo/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>発注番号接頭辞</th><th>現在の発注番号</th></tr>
<c:forEach var="o" items="${orderNos}">
<tr><td><a href="${ctx}/mst/orderNo/edit/${o.orderNoPrefix}"><c:out value="${o.orderNoPrefix}"/></a></td><td><c:out value="${o.currentOrderNo}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
