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
<p><a href="${ctx}/order/entry/purchaseOrder/${fn:escapeXml(orderId)}">発注書(PDF)</a>
   <a href="${ctx}/order/entry/csv/${fn:escapeXml(orderId)}">発注伝票CSV</a></p>
<form method="post" action="${ctx}/order/entry/">
<%@ include file="header_hidden.jspf" %>
<input type="hidden" name="approveStaffId" value="${fn:escapeXml(approveStaffId)}">
<input type="hidden" name="unapproveReason" value="${fn:escapeXml(unapproveReason)}">
<table border="1">
<tr><th>発注番号</th><td id="orderNo">${fn:escapeXml(orderNo)}</td><th>発注日</th><td>${fn:escapeXml(orderDate)}</td></tr>
<tr><th>発注状態</th><td><c:forEach var="s" items="${orderStatusList}"><c:if test="${s.value == orderStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></td>
    <th>納期回答状態</th><td><c:forEach var="s" items="${deliveryAnswerStatusList}"><c:if test="${s.value == deliveryAnswerStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></td></tr>
<tr><th>入庫状態</th><td><c:forEach var="s" items="${receivingStatusList}"><c:if test="${s.value == receivingStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></td>
    <th>受注確認日時</th><td>${fn:escapeXml(orderConfDate)}</td></tr>
<tr><th>仕入先</th><td>${fn:escapeXml(supplierCd)} ${fn:escapeXml(supplierNm)}</td><th>仕入先担当</th><td>${fn:escapeXml(supplierUserId)} ${fn:escapeXml(supplierUserNm)}</td></tr>
<tr><th>得意先</th><td>${fn:escapeXml(customerCd)} ${fn:escapeXml(customerNm)}</td><th>発注担当 / 承認者</th><td>${fn:escapeXml(orderStaffNm)} / ${fn:escapeXml(approveStaffNm)}</td></tr>
<tr><th>納入先</th><td colspan="3">${fn:escapeXml(deliveryNm)} ${fn:escapeXml(deliveryNm2)} ${fn:escapeXml(zipCd)} ${fn:escapeXml(address1)} ${fn:escapeXml(address2)} TEL ${fn:escapeXml(telNo)}</td></tr>
<tr><th>納期</th><td colspan="3">${fn:escapeXml(deliveryLimitDate)}</td></tr>
<tr><th>備考</th><td colspan="3">${fn:escapeXml(note1)} ${fn:escapeXml(note2)} ${fn:escapeXml(note3)} ${fn:escapeXml(note4)}</td></tr>
</table>
<table border="1">
<tr><th>No</th><th>JANコード</th><th>商品名</th><th>発注数</th><th>仕入単価</th><th>金額</th><th>回答数</th><th>納入予定日</th><th>入庫数</th></tr>
<c:forEach var="row" items="${detailList}" varStatus="st"><c:set var="n" value="${st.index}"/>
<tr><td>${st.count}<%@ include file="row_hidden.jspf" %>
  <input type="hidden" name="detailList[${n}].answerQty" value="${fn:escapeXml(row.answerQty)}">
  <input type="hidden" name="detailList[${n}].deliveryExpectDate" value="${fn:escapeXml(row.deliveryExpectDate)}">
  <c:if test="${row.deliveryAccuracyFlg}"><input type="hidden" name="detailList[${n}].deliveryAccuracyFlg" value="true"></c:if>
  <input type="hidden" name="detailList[${n}].display" value="1"></td>
  <td>${fn:escapeXml(row.janCd)}</td><td>${fn:escapeXml(row.itemNm)}</td><td>${fn:escapeXml(row.orderQty)}</td>
  <td>${fn:escapeXml(row.supplyPrice)}</td><td>${fn:escapeXml(row.supplyAmount)}</td>
  <td>${fn:escapeXml(row.answerQty)}</td><td>${fn:escapeXml(row.deliveryExpectDate)}</td><td>${fn:escapeXml(row.receiveQty)}</td></tr>
</c:forEach>
<tr><th colspan="5">合計金額</th><td>${fn:escapeXml(totalAmount)}</td><td colspan="3"></td></tr>
</table>
<p>
  <input type="submit" name="answerConfirm" value="納期回答">
  <input type="submit" name="cancel" value="発注取消">
  <input type="submit" name="copy" value="コピーして新規">
</p>
</form>
<p><a href="${ctx}/order/entry/edit/0">新規伝票</a> <a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
