<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>得意先別納入先マスタ一覧</title></head>
<body>
<h1>得意先別納入先マスタ一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/customerDelivery/">
得意先 <select name="customerCd"><option value=""></option>
<c:forEach var="cu" items="${customerList}"><option value="${fn:escapeXml(cu.customerCd)}"<c:if test="${cu.customerCd == customerCd}"> selected</c:if>><c:out value="${cu.customerCd}"/> <c:out value="${cu.customerNm}"/></option></c:forEach>
</select>
<input type="submit" name="index" value="表示">
<input type="submit" name="edit" value="新規登録">
</form>
<table border="1">
<tr><th>得意先</th><th>納入先コード</th><th>納入先名</th><th>郵便番号</th><th>住所1</th><th>住所2</th><th>電話番号</th><th>FAX番号</th><th>担当者</th></tr>
<c:forEach var="d" items="${customerDeliverys}">
<tr><td><c:out value="${d.customerCd}"/> <c:out value="${d.stCustomerM.customerNm}"/></td>
<td><a href="${ctx}/mst/customerDelivery/edit/${d.customerCd}/${d.deliveryCd}"><c:out value="${d.deliveryCd}"/></a></td>
<td><c:out value="${d.deliveryNm}"/></td><td><c:out value="${d.zipCd}"/></td><td><c:out value="${d.address1}"/></td>
<td><c:out value="${d.address2}"/></td><td><c:out value="${d.telNo}"/></td><td><c:out value="${d.faxNo}"/></td><td><c:out value="${d.person}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/customer/">得意先マスタへ</a> / <a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
