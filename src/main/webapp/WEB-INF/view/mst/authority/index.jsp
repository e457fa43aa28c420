<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>権限マスタ一覧</title></head>
<body>
<h1>権限マスタ一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/authority/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>権限コード</th><th>権限名</th><th>直送発注</th><th>特定仕入先発注</th><th>発注上限金額</th></tr>
<c:forEach var="a" items="${authorities}">
<tr><td><a href="${ctx}/mst/authority/edit/${a.authorityCd}"><c:out value="${a.authorityCd}"/></a></td>
<td><c:out value="${a.authorityNm}"/></td>
<td>${a.directDeliverOrderAuth == 1 ? 'あり' : 'なし'}</td>
<td>${a.specificSupplierOrderAuth == 1 ? 'あり' : 'なし'}</td>
<td><c:out value="${a.maxOrderAmount}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
