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
<form method="post" action="${ctx}/order/entry/">
<%@ include file="header_hidden.jspf" %>
<input type="hidden" name="approveStaffId" value="${fn:escapeXml(approveStaffId)}">
<input type="hidden" name="unapproveReason" value="${fn:escapeXml(unapproveReason)}">
<table border="1">
<tr><th>発注番号</th><td id="orderNo">${fn:escapeXml(orderNo)}</td><th>発注日</th><td>${fn:escapeXml(orderDate)}</td></tr>
<tr><th>仕入先</th><td>${fn:escapeXml(supplierCd)} ${fn:escapeXml(supplierNm)}</td><th>納入先</th><td>${fn:escapeXml(deliveryNm)} ${fn:escapeXml(address1)}</td></tr>
<tr><th>納期回答状態</th><td colspan="3"><c:forEach var="s" items="${deliveryAnswerStatusList}"><c:if test="${s.value == deliveryAnswerStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></td></tr>
</table>
<table border="1">
<tr><th>No</th><th>JANコード</th><th>商品名</th><th>発注数</th><th>回答数</th><th>納入予定日 (yyyy/MM/dd)</th><th>納期確定</th><th>残す</th></tr>
<c:forEach var="row" items="${detailList}" varStatus="st"><c:set var="n" value="${st.index}"/>
<tr><td>${st.count}<%@ include file="row_hidden.jspf" %></td>
  <td>${fn:escapeXml(row.janCd)}</td><td>${fn:escapeXml(row.itemNm)}</td><td>${fn:escapeXml(row.orderQty)}</td>
  <td><input type="text" name="detailList[${n}].answerQty" value="${fn:escapeXml(empty row.answerQty ? row.orderQty : row.answerQty)}" size="6"></td>
  <td><input type="text" name="detailList[${n}].deliveryExpectDate" value="${fn:escapeXml(row.deliveryExpectDate)}" size="10"></td>
  <td><input type="checkbox" name="detailList[${n}].deliveryAccuracyFlg" value="true"<c:if test="${row.deliveryAccuracyFlg}"> checked</c:if>></td>
  <td><select name="detailList[${n}].display"><option value="1"<c:if test="${row.display == '1'}"> selected</c:if>>残す</option><option value="0"<c:if test="${row.display != '1'}"> selected</c:if>>削除</option></select></td></tr>
</c:forEach>
</table>
<p><input type="submit" name="answer" value="納期回答登録"></p>
</form>
<p><a href="${ctx}/order/entry/edit/${fn:escapeXml(orderId)}">発注伝票へ戻る</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
