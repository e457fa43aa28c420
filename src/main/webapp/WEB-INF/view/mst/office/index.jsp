<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>事業所マスタ一覧</title></head>
<body>
<h1>事業所マスタ一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/office/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>事業所コード</th><th>事業所名</th><th>郵便番号</th><th>住所1</th><th>住所2</th><th>電話番号</th><th>FAX番号</th></tr>
<c:forEach var="o" items="${offices}">
<tr><td><a href="${ctx}/mst/office/edit/${o.officeCd}"><c:out value="${o.officeCd}"/></a></td>
<td><c:out value="${o.officeNm}"/></td><td><c:out value="${o.zipCd}"/></td><td><c:out value="${o.address1}"/></td>
<td><c:out value="${o.address2}"/></td><td><c:out value="${o.telNo}"/></td><td><c:out value="${o.faxNo}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
