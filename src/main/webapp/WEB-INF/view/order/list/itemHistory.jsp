<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>発注履歴</title></head>
<body>
<h1>発注履歴 ${fn:escapeXml(janCd)} (直近3件)</h1>
<c:if test="${empty orders}"><p>発注済みの明細はありません。</p></c:if>
<table border="1">
<tr><th>発注日</th><th>発注番号</th><th>商品名</th><th>発注数</th><th>入庫数</th><th>納期回答状態</th><th>入庫状態</th><th>納入予定日</th></tr>
<c:forEach var="o" items="${orders}">
<tr><td><fmt:formatDate value="${o.orderDate}" pattern="yyyy/MM/dd"/></td>
<td><a href="${ctx}/order/entry/edit/${fn:escapeXml(o.orderId)}" target="_blank">${fn:escapeXml(empty o.orderNo ? o.orderId : o.orderNo)}</a></td>
<td>${fn:escapeXml(o.itemNm)}</td>
<td>${o.orderQty}</td><td>${o.receiveQty}</td>
<td>${fn:escapeXml(o.deliveryAnswerStatusNm)}</td>
<td>${fn:escapeXml(o.receivingStatusNm)}</td>
<td><fmt:formatDate value="${o.deliveryExpectDate}" pattern="yyyy/MM/dd"/></td></tr>
</c:forEach>
</table>
<p><a href="#" onclick="window.close(); return false;">閉じる</a></p>
</body>
</html>
