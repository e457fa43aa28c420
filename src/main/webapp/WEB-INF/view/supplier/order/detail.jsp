<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>受注詳細</title></head>
<body>
<h1>受注詳細</h1>
<p><a href="${ctx}/supplier/menu/">メニュー</a> | <a href="${ctx}/supplier/order/">受注確認</a> | <a href="${ctx}/supplier/order/unanswer">納期未回答一覧</a> | <a href="${ctx}/supplier/order/history">受注履歴</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<c:if test="${detailWay == 1}">
<%-- one order of the confirmed batch per page --%>
<p class="batch">受注確認日時のバッチ: <c:out value="${orderConfDate}"/>（${recordCount} 件中 <c:out value="${pageNo}"/> 件目）</p>
<p class="pager">
<c:forEach var="n" begin="1" end="${recordCount}">
  <c:choose>
    <c:when test="${n == pageNo}"><em>${n}</em></c:when>
    <c:otherwise><a href="${ctx}/supplier/order/detailByPage/<c:out value='${orderConfDateRef}'/>/${n}">${n}</a></c:otherwise>
  </c:choose>
</c:forEach>
</p>
<p><a href="${ctx}/supplier/order/orderSpreadsheet/<c:out value='${orderConfDateRef}'/>">発注集計表（PDF）</a>
 | <a href="${ctx}/supplier/order/csvAll/<c:out value='${orderConfDateRef}'/>">一括CSV</a></p>
</c:if>

<c:if test="${not empty orderId}">
<p><a href="${ctx}/supplier/order/purchaseOrder/<c:out value='${orderId}'/>">発注書（PDF）</a>
 | <a href="${ctx}/supplier/order/csv/<c:out value='${orderId}'/>">CSV</a></p>
</c:if>

<table border="1" class="header">
<tr><th>発注番号</th><td class="orderNo"><c:out value="${orderNo}"/></td><th>発注日</th><td><c:out value="${orderDate}"/></td></tr>
<tr><th>受注確認日時</th><td><c:out value="${orderConfDate}"/></td><th>納期</th><td><c:out value="${deliveryLimitDate}"/> <c:out value="${deliveryLimitTimeZone}"/></td></tr>
<tr><th>仕入先</th><td><c:out value="${supplierCd}"/> <c:out value="${supplierNm}"/></td><th>仕入先担当者</th><td><c:out value="${supplierUserNm}"/></td></tr>
<tr><th>得意先</th><td><c:out value="${customerCd}"/> <c:out value="${customerNm}"/></td><th>発注担当</th><td><c:out value="${orderStaffNm}"/></td></tr>
<tr><th>販売方法</th><td><c:forEach var="o" items="${salesMethodList}"><c:if test="${o.value == salesMethod}"><c:out value="${o.label}"/></c:if></c:forEach></td>
    <th>出荷区分</th><td><c:forEach var="o" items="${deliveryKbnList}"><c:if test="${o.value == deliveryKbn}"><c:out value="${o.label}"/></c:if></c:forEach></td></tr>
<tr><th>納入先</th><td colspan="3"><c:out value="${deliveryCd}"/> <c:out value="${deliveryNm}"/> <c:out value="${deliveryNm2}"/></td></tr>
<tr><th>住所</th><td colspan="3"><c:out value="${zipCd}"/> <c:out value="${address1}"/> <c:out value="${address2}"/></td></tr>
<tr><th>電話 / FAX</th><td><c:out value="${telNo}"/> / <c:out value="${faxNo}"/></td><th>担当者</th><td><c:out value="${person}"/></td></tr>
<tr><th>発注状態</th><td class="orderStatus"><c:forEach var="o" items="${orderStatusList}"><c:if test="${o.value == orderStatus}"><c:out value="${o.label}"/></c:if></c:forEach></td>
    <th>納期回答状態</th><td><c:forEach var="o" items="${deliveryAnswerStatusList}"><c:if test="${o.value == deliveryAnswerStatus}"><c:out value="${o.label}"/></c:if></c:forEach></td></tr>
<tr><th>入庫状態</th><td colspan="3"><c:forEach var="o" items="${receivingStatusList}"><c:if test="${o.value == receivingStatus}"><c:out value="${o.label}"/></c:if></c:forEach></td></tr>
<tr><th>備考</th><td colspan="3"><c:out value="${note1}"/> <c:out value="${note2}"/> <c:out value="${note3}"/> <c:out value="${note4}"/></td></tr>
</table>

<h2>明細</h2>
<table border="1" class="lines">
<tr><th>No.</th><th>JANコード</th><th>商品名</th><th>発注数</th><th>仕入単価</th><th>仕入金額</th><th>回答数</th><th>納入予定日</th><th>入庫数</th><th>入庫日</th></tr>
<%
  // The lines are OrdermDto objects with public fields only (no getters for EL): hand them to the page as maps.
  java.util.List<java.util.Map<String, Object>> lines = new java.util.ArrayList<java.util.Map<String, Object>>();
  Object dl = request.getAttribute("detailList");
  if (dl instanceof java.util.List) {
    for (Object o : (java.util.List<?>) dl) {
      java.util.Map<String, Object> m = new java.util.HashMap<String, Object>();
      for (java.lang.reflect.Field fd : o.getClass().getFields()) {
        try { m.put(fd.getName(), fd.get(o)); } catch (IllegalAccessException e) { /* public fields only */ }
      }
      lines.add(m);
    }
  }
  pageContext.setAttribute("lines", lines);
%>
<c:forEach var="d" items="${lines}">
<tr>
  <td><c:out value="${d.recordnumber}"/></td>
  <td><c:out value="${d.janCd}"/></td>
  <td><c:out value="${d.itemNm}"/></td>
  <td align="right"><c:out value="${d.orderQty}"/></td>
  <td align="right"><c:out value="${d.supplyPrice}"/></td>
  <td align="right"><c:out value="${d.supplyAmount}"/></td>
  <td align="right"><c:out value="${d.answerQty}"/></td>
  <td><c:out value="${d.deliveryExpectDate}"/></td>
  <td align="right"><c:out value="${d.receiveQty}"/></td>
  <td><c:out value="${d.receiveDate}"/></td>
</tr>
</c:forEach>
<tr><th colspan="5" align="right">合計</th><td align="right" class="total"><c:out value="${totalAmount}"/></td><td colspan="4"></td></tr>
</table>
</body>
</html>
