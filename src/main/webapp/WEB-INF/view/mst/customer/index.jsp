<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>得意先マスタ一覧</title></head>
<body>
<h1>得意先マスタ一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/customer/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>得意先コード</th><th>得意先名</th><th>郵便番号</th><th>住所1</th><th>住所2</th><th>電話番号</th><th>FAX番号</th><th>発注番号接頭辞</th><th>発注番号接尾辞</th><th></th></tr>
<c:forEach var="cu" items="${customers}">
<tr><td><a href="${ctx}/mst/customer/edit/${cu.customerCd}"><c:out value="${cu.customerCd}"/></a></td>
<td><c:out value="${cu.customerNm}"/></td><td><c:out value="${cu.zipCd}"/></td><td><c:out value="${cu.address1}"/></td>
<td><c:out value="${cu.address2}"/></td><td><c:out value="${cu.telNo}"/></td><td><c:out value="${cu.faxNo}"/></td>
<td><c:out value="${cu.orderNoPrefix}"/></td><td><c:out value="${cu.orderNoSuffix}"/></td>
<td><a href="${ctx}/mst/customerDelivery/?customerCd=${cu.customerCd}">納入先</a></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/customerDelivery/">得意先別納入先マスタへ</a> / <a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
