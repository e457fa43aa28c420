<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${fn:escapeXml(title)}</title></head>
<body>
<h1>${fn:escapeXml(title)}</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<p>発注番号: <span id="orderNo">${fn:escapeXml(orderNo)}</span>
 納期回答状態: <c:forEach var="s" items="${deliveryAnswerStatusList}"><c:if test="${s.value == deliveryAnswerStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></p>
<table border="1">
<tr><th>JANコード</th><th>商品名</th><th>発注数</th><th>回答数</th><th>納入予定日</th></tr>
<c:forEach var="row" items="${detailList}"><c:if test="${row.display == '1'}">
<tr><td>${fn:escapeXml(row.janCd)}</td><td>${fn:escapeXml(row.itemNm)}</td><td>${fn:escapeXml(row.orderQty)}</td><td>${fn:escapeXml(row.answerQty)}</td><td>${fn:escapeXml(row.deliveryExpectDate)}</td></tr>
</c:if></c:forEach>
</table>
<p><a href="${ctx}/order/entry/edit/${fn:escapeXml(orderId)}">発注伝票を表示</a> <a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
