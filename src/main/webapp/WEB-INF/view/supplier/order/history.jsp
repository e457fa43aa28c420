<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>受注履歴</title></head>
<body>
<h1>受注履歴</h1>
<p><a href="${ctx}/supplier/menu/">メニュー</a> | <a href="${ctx}/supplier/order/">受注確認</a> | <a href="${ctx}/supplier/order/unanswer">納期未回答一覧</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" method="post" action="${ctx}/supplier/order/" data-page-method="historySearch">
<table border="1">
<tr><th>出荷区分</th><td><select name="deliveryKbn">
<c:forEach var="o" items="${deliveryKbnList}"><option value="${o.value}"<c:if test="${o.value == deliveryKbn}"> selected</c:if>><c:out value="${o.label}"/></option></c:forEach>
</select></td></tr>
<tr><th>発注日</th><td><input type="text" name="orderDateFrom" value="<c:out value='${orderDateFrom}'/>" size="10"> ～ <input type="text" name="orderDateTo" value="<c:out value='${orderDateTo}'/>" size="10">（yyyy/MM/dd）</td></tr>
<tr><th>発注番号</th><td><input type="text" name="orderNoFrom" value="<c:out value='${orderNoFrom}'/>"> ～ <input type="text" name="orderNoTo" value="<c:out value='${orderNoTo}'/>"></td></tr>
<tr><th>受注確認日</th><td><input type="text" name="orderConfDateFrom" value="<c:out value='${orderConfDateFrom}'/>" size="10"> ～ <input type="text" name="orderConfDateTo" value="<c:out value='${orderConfDateTo}'/>" size="10">（yyyy/MM/dd）</td></tr>
<tr><th>納期回答状態</th><td><select name="deliveryAnswerStatus">
<c:forEach var="o" items="${deliveryAnswerStatusList}"><option value="${o.value}"<c:if test="${o.value == deliveryAnswerStatus}"> selected</c:if>><c:out value="${o.label}"/></option></c:forEach>
</select></td></tr>
<tr><th>入庫状態</th><td><select name="receivingStatus">
<c:forEach var="o" items="${receivingStatusList}"><option value="${o.value}"<c:if test="${o.value == receivingStatus}"> selected</c:if>><c:out value="${o.label}"/></option></c:forEach>
</select></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
<input type="submit" name="historySearch" value="検索">
</form>

<c:if test="${not empty csvLink}">
<p class="count">${recordCount} 件</p>
${csvLink}
<div>${pagerLink}</div>
<table border="1" class="orders">
<tr><th>発注番号</th><th>発注日</th><th>受注確認日時</th><th>納入先</th><th>仕入先名</th><th>納期回答状態</th><th>入庫状態</th></tr>
<c:forEach var="o" items="${orders}">
<tr>
  <td><a href="${ctx}/supplier/order/detail/<c:out value='${o.orderId}'/>"><c:out value="${o.orderNo}"/></a></td>
  <td><fmt:formatDate value="${o.orderDate}" pattern="yyyy/MM/dd HH:mm"/></td>
  <td><fmt:formatDate value="${o.orderConfDate}" pattern="yyyy/MM/dd HH:mm"/></td>
  <td><c:out value="${o.deliveryNm}"/></td>
  <td><c:out value="${o.supplierNm}"/></td>
  <td><c:out value="${o.deliveryAnswerStatusNm}"/></td>
  <td><c:out value="${o.receivingStatusNm}"/></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
