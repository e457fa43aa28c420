<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>発注伝票-完了</title></head>
<body>
<h1>発注伝票-完了</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<table border="1">
<tr><th>発注番号</th><td id="orderNo">${fn:escapeXml(orderNo)}</td></tr>
<tr><th>発注状態</th><td><c:forEach var="s" items="${orderStatusList}"><c:if test="${s.value == orderStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></td></tr>
<tr><th>仕入先</th><td>${fn:escapeXml(supplierCd)} ${fn:escapeXml(supplierNm)}</td></tr>
<tr><th>合計金額</th><td>${fn:escapeXml(totalAmount)}</td></tr>
<c:if test="${not empty approveStaffNm}"><tr><th>承認者</th><td>${fn:escapeXml(approveStaffNm)}</td></tr></c:if>
</table>
<p>
<c:if test="${not empty orderId}"><a href="${ctx}/order/entry/edit/${fn:escapeXml(orderId)}">発注伝票を表示</a>
  <a href="${ctx}/order/entry/purchaseOrder/${fn:escapeXml(orderId)}">発注書(PDF)</a>
  <a href="${ctx}/order/entry/csv/${fn:escapeXml(orderId)}">発注伝票CSV</a></c:if>
<a href="${ctx}/order/entry/edit/0">新規伝票</a> <a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a>
</p>
</body>
</html>
