<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>承認待ち一覧</title>
<%@ include file="/WEB-INF/view/order/list/change_kbn.jspf" %>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>承認待ち一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="pendingSearch" method="post" action="${ctx}/order/list/">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>承認担当</th><td><input type="text" name="approveStaffNm" value="${fn:escapeXml(approveStaffNm)}"></td></tr>
<tr><th>発注担当</th><td><input type="text" name="orderStaffNm" id="orderStaffNm" value="${fn:escapeXml(orderStaffNm)}">
<a href="#" onclick="window.open('${ctx}/mst/staff/searchMin/orderStaffNm', 'staffSearch', 'width=600,height=500'); return false;">担当者検索</a></td></tr>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" size="6" onchange="lookupName(this, '/mst/supplier/supplier/', true)"> <span id="supplierCdNm"></span>
<a href="#" onclick="window.open('${ctx}/mst/supplier/searchMin/supplierCd', 'supplierSearch', 'width=600,height=500'); return false;">仕入先検索</a></td></tr>
<tr><th>得意先コード</th><td><input type="text" name="customerCd" id="customerCd" value="${fn:escapeXml(customerCd)}" size="6" onchange="lookupName(this, '/mst/customer/customer/')"> <span id="customerCdNm"></span>
<a href="#" onclick="window.open('${ctx}/mst/customer/searchMin/customerCd', 'customerSearch', 'width=600,height=500'); return false;">得意先検索</a></td></tr>
<tr><th>納入先区分</th><td><select name="deliveryKbn" id="deliveryKbn" onchange="changeKbn()">
<c:forEach var="k" items="${deliveryKbnList}"><option value="${fn:escapeXml(k.value)}"<c:if test="${k.value == deliveryKbn}"> selected</c:if>>${fn:escapeXml(k.label)}</option></c:forEach>
</select>
納入先 <select name="deliveryCd" id="deliveryCd">
<c:if test="${empty deliveryList}"><option value="">指定なし</option></c:if>
<c:forEach var="d" items="${deliveryList}"><option value="${fn:escapeXml(d.value)}"<c:if test="${d.value == deliveryCd}"> selected</c:if>>${fn:escapeXml(d.label)}</option></c:forEach>
</select></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="pendingSearch" value="検索">
</form>
<c:if test="${not empty pagerLink}"><p>${recordCount} 件</p></c:if>
<table border="1">
<tr><th>発注番号</th><th>仕入先</th><th>得意先</th><th>発注担当</th><th>承認担当</th><th>発注状態</th><th>登録日</th><th>更新日</th></tr>
<c:forEach var="o" items="${orders}">
<tr><td><a href="${ctx}/order/entry/edit/${fn:escapeXml(o.orderId)}">${fn:escapeXml(empty o.orderNo ? o.orderId : o.orderNo)}</a></td>
<td>${fn:escapeXml(o.supplierCd)} ${fn:escapeXml(o.supplierNm)}</td>
<td>${fn:escapeXml(o.customerCd)} ${fn:escapeXml(o.customerNm)}</td>
<td>${fn:escapeXml(o.orderStaffNm)}</td>
<td>${fn:escapeXml(o.approveStaffNm)}</td>
<td>${fn:escapeXml(o.orderStatusNm)}</td>
<td><fmt:formatDate value="${o.createdDate}" pattern="yyyy/MM/dd"/></td>
<td><fmt:formatDate value="${o.updatedDate}" pattern="yyyy/MM/dd"/></td></tr>
</c:forEach>
</table>
${pagerLink}
${csvLink}
<p style="clear:both"><a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
