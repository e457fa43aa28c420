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
<table border="1">
<tr><th>発注番号</th><td id="orderNo">${fn:escapeXml(orderNo)}</td>
    <th>発注状態</th><td><c:forEach var="s" items="${orderStatusList}"><c:if test="${s.value == orderStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></td></tr>
<tr><th>仕入先</th><td>${fn:escapeXml(supplierCd)} ${fn:escapeXml(supplierNm)}</td>
    <th>仕入先担当</th><td>${fn:escapeXml(supplierUserId)} <c:forEach var="u" items="${supplierUserList}"><c:if test="${u.userId == supplierUserId}">${fn:escapeXml(u.userNm)}</c:if></c:forEach></td></tr>
<tr><th>得意先</th><td>${fn:escapeXml(customerCd)} ${fn:escapeXml(customerNm)}</td>
    <th>販売方法</th><td><c:forEach var="s" items="${salesMethodList}"><c:if test="${s.value == salesMethod}">${fn:escapeXml(s.label)}</c:if></c:forEach></td></tr>
<tr><th>発注担当</th><td>${fn:escapeXml(orderStaffId)} ${fn:escapeXml(orderStaffNm)}</td>
    <th>承認者</th><td>${fn:escapeXml(approveStaffNm)}</td></tr>
<tr><th>事業所</th><td><c:forEach var="o" items="${officeList}"><c:if test="${o.officeCd == officeCd}">${fn:escapeXml(o.officeNm)}</c:if></c:forEach></td>
    <th>納入先</th><td><c:forEach var="k" items="${deliveryKbnList}"><c:if test="${k.value == deliveryKbn}">${fn:escapeXml(k.label)}</c:if></c:forEach>
      <c:forEach var="d" items="${deliveryList}"><c:if test="${d.value == deliveryCd}">${fn:escapeXml(d.label)}</c:if></c:forEach>
      ${fn:escapeXml(deliveryNm)} ${fn:escapeXml(deliveryNm2)}</td></tr>
<tr><th>住所</th><td colspan="3">${fn:escapeXml(zipCd)} ${fn:escapeXml(address1)} ${fn:escapeXml(address2)} TEL ${fn:escapeXml(telNo)} FAX ${fn:escapeXml(faxNo)} ${fn:escapeXml(person)}</td></tr>
<tr><th>納期</th><td colspan="3">${fn:escapeXml(deliveryLimitDate)}
  <c:forEach var="t" items="${deliveryLimitTimeZoneList}"><c:if test="${t.value == deliveryLimitTimeZone}">${t.label}</c:if></c:forEach>
  <c:forEach var="t" items="${deliveryLimitFlgList}"><c:if test="${t.value == deliveryLimitFlg}">${t.label}</c:if></c:forEach></td></tr>
<tr><th>備考</th><td colspan="3">${fn:escapeXml(note1)} ${fn:escapeXml(note2)} ${fn:escapeXml(note3)} ${fn:escapeXml(note4)}</td></tr>
<c:if test="${not empty unapproveReason}"><tr><th>否認理由</th><td colspan="3">${fn:escapeXml(unapproveReason)}</td></tr></c:if>
</table>
<table border="1">
<tr><th>No</th><th>JANコード</th><th>商品名</th><th>発注数</th><th>仕入単価</th><th>金額</th></tr>
<c:set var="n" value="0"/>
<c:forEach var="row" items="${detailList}">
<c:if test="${not empty row.janCd or not empty row.orderQty or not empty row.ordermId}">
<tr><td>${n + 1}<%@ include file="row_hidden.jspf" %>
  <input type="hidden" name="detailList[${n}].answerQty" value="${fn:escapeXml(row.answerQty)}">
  <input type="hidden" name="detailList[${n}].deliveryExpectDate" value="${fn:escapeXml(row.deliveryExpectDate)}">
  <input type="hidden" name="detailList[${n}].display" value="1"></td>
  <td>${fn:escapeXml(row.janCd)}</td><td>${fn:escapeXml(row.itemNm)}</td><td>${fn:escapeXml(row.orderQty)}</td>
  <td>${fn:escapeXml(row.supplyPrice)}</td><td>${fn:escapeXml(row.supplyAmount)}</td></tr>
<c:set var="n" value="${n + 1}"/>
</c:if>
</c:forEach>
<tr><th colspan="5">合計金額</th><td id="totalAmount">${fn:escapeXml(totalAmount)}</td></tr>
</table>
<c:choose>
<c:when test="${orderableFlg}">
  <c:choose>
    <c:when test="${approvalFlg}">
      <p>この発注には承認が必要です。</p>
      <c:choose>
        <c:when test="${empty approvalPersonList}"><p>承認者がいません。</p><input type="hidden" name="approveStaffId" value=""></c:when>
        <c:otherwise>
          承認者: <select name="approveStaffId">
          <c:forEach var="a" items="${approvalPersonList}"><option value="${fn:escapeXml(a.value)}">${fn:escapeXml(a.label)}</option></c:forEach>
          </select>
          <input type="submit" name="apply" value="承認申請">
        </c:otherwise>
      </c:choose>
    </c:when>
    <c:otherwise>
      <input type="hidden" name="approveStaffId" value="${fn:escapeXml(approveStaffId)}">
      <input type="submit" name="order" value="発注">
    </c:otherwise>
  </c:choose>
  <input type="hidden" name="unapproveReason" value="${fn:escapeXml(unapproveReason)}">
  <input type="submit" name="save" value="一時保存">
  <input type="submit" name="edit_init" value="修正">
</c:when>
<c:otherwise>
  <input type="hidden" name="approveStaffId" value="${fn:escapeXml(approveStaffId)}">
  <input type="submit" name="approve" value="承認">
  否認理由: <textarea name="unapproveReason" rows="2" cols="40">${fn:escapeXml(unapproveReason)}</textarea>
  <input type="submit" name="unapprove" value="否認">
</c:otherwise>
</c:choose>
<c:if test="${not empty orderId}"><input type="submit" name="copy" value="コピーして新規"></c:if>
</form>
<p><a href="${ctx}/order/entry/edit/0">新規伝票</a> <a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/list/pending">承認待ち一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
