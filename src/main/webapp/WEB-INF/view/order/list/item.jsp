<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>発注明細検索</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>発注明細検索</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="itemSearch" method="post" action="${ctx}/order/list/">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>JANコード (前方一致)</th><td><input type="text" name="janCd" id="janCd" value="${fn:escapeXml(janCd)}" onchange="lookupName(this, '/order/item/item/')"> <span id="janCdNm"></span>
<a href="#" onclick="window.open('${ctx}/order/item/searchMin/janCd', 'itemSearch', 'width=600,height=500'); return false;">商品検索</a></td></tr>
<tr><th>発注日</th><td><input type="text" name="orderDateFrom" value="${fn:escapeXml(orderDateFrom)}" size="10"> ～ <input type="text" name="orderDateTo" value="${fn:escapeXml(orderDateTo)}" size="10"> (yyyy/MM/dd)</td></tr>
<tr><th>納入予定日</th><td><input type="text" name="deliveryExpectDateFrom" value="${fn:escapeXml(deliveryExpectDateFrom)}" size="10"> ～ <input type="text" name="deliveryExpectDateTo" value="${fn:escapeXml(deliveryExpectDateTo)}" size="10"> (yyyy/MM/dd)</td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="itemSearch" value="検索">
</form>
<c:if test="${not empty sum}">
<h2>商品別合計 (発注済・受注確認済)</h2>
<table border="1" id="sum">
<tr><th>JANコード</th><th>商品名</th><th>発注数</th><th>入庫数</th><th>発注残</th></tr>
<c:forEach var="s" items="${sum}">
<tr><td>${fn:escapeXml(s.janCd)}</td><td>${fn:escapeXml(s.itemNm)}</td><td>${s.orderQty}</td><td>${s.receiveQty}</td><td>${s.remainingQty}</td></tr>
</c:forEach>
</table>
</c:if>
<c:if test="${not empty pagerLink}"><p>${recordCount} 件</p></c:if>
<table border="1">
<tr><th>JANコード</th><th>商品名</th><th>発注日</th><th>発注番号</th><th>発注数</th><th>入庫数</th><th>発注状態</th><th>納期回答状態</th><th>入庫状態</th><th>納入予定日</th></tr>
<c:forEach var="o" items="${orders}">
<tr><td><a href="#" onclick="window.open('${ctx}/order/list/itemHistory/${fn:escapeXml(o.janCd)}', 'itemHistory', 'width=700,height=300'); return false;">${fn:escapeXml(o.janCd)}</a></td>
<td>${fn:escapeXml(o.itemNm)}</td>
<td><fmt:formatDate value="${o.orderDate}" pattern="yyyy/MM/dd"/></td>
<td><a href="${ctx}/order/entry/edit/${fn:escapeXml(o.orderId)}">${fn:escapeXml(empty o.orderNo ? o.orderId : o.orderNo)}</a></td>
<td>${o.orderQty}</td><td>${o.receiveQty}</td>
<td>${fn:escapeXml(o.orderStatusNm)}</td>
<td>${fn:escapeXml(o.deliveryAnswerStatusNm)}</td>
<td>${fn:escapeXml(o.receivingStatusNm)}</td>
<td><fmt:formatDate value="${o.deliveryExpectDate}" pattern="yyyy/MM/dd"/></td></tr>
</c:forEach>
</table>
${pagerLink}
${csvLink}
<p style="clear:both"><a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
