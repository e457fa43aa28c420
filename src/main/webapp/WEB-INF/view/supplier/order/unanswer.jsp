<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>納期未回答一覧</title></head>
<body>
<h1>納期未回答一覧</h1>
<p><a href="${ctx}/supplier/menu/">メニュー</a> | <a href="${ctx}/supplier/order/">受注確認</a> | <a href="${ctx}/supplier/order/history">受注履歴</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<c:if test="${empty orders}"><p>納期未回答の発注はありません。</p></c:if>
<c:if test="${not empty orders}">
<table border="1" class="orders">
<tr><th>発注番号</th><th>発注日</th><th>受注確認日時</th><th>納期</th><th>納入先</th><th>納期回答状態</th><th>入庫状態</th></tr>
<c:forEach var="o" items="${orders}">
<tr>
  <td><a href="${ctx}/supplier/order/detail/<c:out value='${o.orderId}'/>"><c:out value="${o.orderNo}"/></a></td>
  <td><fmt:formatDate value="${o.orderDate}" pattern="yyyy/MM/dd HH:mm"/></td>
  <td><fmt:formatDate value="${o.orderConfDate}" pattern="yyyy/MM/dd HH:mm"/></td>
  <td><fmt:formatDate value="${o.deliveryLimitDate}" pattern="yyyy/MM/dd"/></td>
  <td><c:out value="${o.deliveryNm}"/></td>
  <td><c:out value="${o.deliveryAnswerStatusNm}"/></td>
  <td><c:out value="${o.receivingStatusNm}"/></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
