<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${fn:escapeXml(empty title ? '発注伝票入力' : title)}</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>${fn:escapeXml(empty title ? '発注伝票入力' : title)}</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/entry/" id="entryForm">
<input type="hidden" name="orderId" value="${fn:escapeXml(orderId)}">
<input type="hidden" name="updateFlg" value="${fn:escapeXml(updateFlg)}">
<input type="hidden" name="orderNo" value="${fn:escapeXml(orderNo)}">
<input type="hidden" name="orderStatus" value="${fn:escapeXml(orderStatus)}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<input type="hidden" name="orderDate" value="${fn:escapeXml(orderDate)}">
<input type="hidden" name="orderConfDate" value="${fn:escapeXml(orderConfDate)}">
<input type="hidden" name="orderStaffWorkflowNo" value="${fn:escapeXml(orderStaffWorkflowNo)}">
<input type="hidden" name="approveStaffId" value="${fn:escapeXml(approveStaffId)}">
<input type="hidden" name="approveStaffWorkflowNo" value="${fn:escapeXml(approveStaffWorkflowNo)}">
<input type="hidden" name="approveStaffNm" value="${fn:escapeXml(approveStaffNm)}">
<input type="hidden" name="deliveryAnswerStatus" value="${fn:escapeXml(deliveryAnswerStatus)}">
<input type="hidden" name="receivingStatus" value="${fn:escapeXml(receivingStatus)}">
<input type="hidden" name="unapproveReason" value="${fn:escapeXml(unapproveReason)}">
<input type="hidden" name="rowCount" value="${fn:escapeXml(rowCount)}">
<table border="1">
<tr><th>発注番号</th><td>${fn:escapeXml(orderNo)}</td>
    <th>発注状態</th><td><c:forEach var="s" items="${orderStatusList}"><c:if test="${s.value == orderStatus}">${fn:escapeXml(s.label)}</c:if></c:forEach></td></tr>
<tr><th>仕入先コード *</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" size="6" onchange="lookupName(this, '/mst/supplier/supplier/', true); changeSupplier()"></td>
    <th>仕入先名</th><td><input type="text" name="supplierNm" id="supplierCdNm" value="${fn:escapeXml(supplierNm)}"></td></tr>
<tr><th>仕入先担当</th><td colspan="3">
  <select name="supplierUserId" id="supplierUserId"><option value=""></option>
  <c:if test="${empty supplierUserList and not empty supplierUserId}"><option value="${fn:escapeXml(supplierUserId)}" selected>${fn:escapeXml(empty supplierUserNm ? supplierUserId : supplierUserNm)}</option></c:if>
  <c:forEach var="u" items="${supplierUserList}"><option value="${fn:escapeXml(u.userId)}"<c:if test="${u.userId == supplierUserId}"> selected</c:if>>${fn:escapeXml(u.userNm)}</option></c:forEach>
  </select>
  <input type="hidden" name="supplierUserNm" value="${fn:escapeXml(supplierUserNm)}"></td></tr>
<tr><th>得意先コード *</th><td><input type="text" name="customerCd" id="customerCd" value="${fn:escapeXml(customerCd)}" size="6" onchange="lookupName(this, '/mst/customer/customer/')"></td>
    <th>得意先名</th><td><input type="text" name="customerNm" id="customerCdNm" value="${fn:escapeXml(customerNm)}"></td></tr>
<tr><th>販売方法</th><td><select name="salesMethod"><c:forEach var="s" items="${salesMethodList}"><option value="${fn:escapeXml(s.value)}"<c:if test="${s.value == salesMethod}"> selected</c:if>>${fn:escapeXml(s.label)}</option></c:forEach></select></td>
    <th>発注担当 *</th><td><input type="hidden" name="orderStaffId" value="${fn:escapeXml(orderStaffId)}"><input type="hidden" name="orderStaffNm" value="${fn:escapeXml(orderStaffNm)}">${fn:escapeXml(orderStaffId)} ${fn:escapeXml(orderStaffNm)}</td></tr>
<tr><th>事業所 *</th><td colspan="3"><select name="officeCd"><c:forEach var="o" items="${officeList}"><option value="${fn:escapeXml(o.officeCd)}"<c:if test="${o.officeCd == officeCd}"> selected</c:if>>${fn:escapeXml(o.officeNm)}</option></c:forEach></select></td></tr>
<tr><th>納入先区分 *</th><td><select name="deliveryKbn" id="deliveryKbn" onchange="changeKbn()"><option value=""></option><c:forEach var="k" items="${deliveryKbnList}"><option value="${fn:escapeXml(k.value)}"<c:if test="${k.value == deliveryKbn}"> selected</c:if>>${fn:escapeXml(k.label)}</option></c:forEach></select></td>
    <th>納入先</th><td><select name="deliveryCd" id="deliveryCd" onchange="changeDelivery()"><c:forEach var="d" items="${deliveryList}"><option value="${fn:escapeXml(d.value)}"<c:if test="${d.value == deliveryCd}"> selected</c:if>>${fn:escapeXml(d.label)}</option></c:forEach></select></td></tr>
<tr><th>納入先名</th><td><input type="text" name="deliveryNm" value="${fn:escapeXml(deliveryNm)}"></td>
    <th>納入先名2</th><td><input type="text" name="deliveryNm2" value="${fn:escapeXml(deliveryNm2)}"></td></tr>
<tr><th>郵便番号</th><td><input type="text" name="zipCd" id="zipCd" value="${fn:escapeXml(zipCd)}"></td>
    <th>担当者</th><td><input type="text" name="person" id="person" value="${fn:escapeXml(person)}"></td></tr>
<tr><th>住所1</th><td><input type="text" name="address1" id="address1" value="${fn:escapeXml(address1)}"></td>
    <th>住所2</th><td><input type="text" name="address2" id="address2" value="${fn:escapeXml(address2)}"></td></tr>
<tr><th>電話番号</th><td><input type="text" name="telNo" id="telNo" value="${fn:escapeXml(telNo)}"></td>
    <th>FAX番号</th><td><input type="text" name="faxNo" id="faxNo" value="${fn:escapeXml(faxNo)}"></td></tr>
<tr><th>納期</th><td colspan="3"><input type="text" name="deliveryLimitDate" value="${fn:escapeXml(deliveryLimitDate)}" size="10">
  <select name="deliveryLimitTimeZone"><c:forEach var="t" items="${deliveryLimitTimeZoneList}"><option value="${t.value}"<c:if test="${t.value == deliveryLimitTimeZone}"> selected</c:if>>${t.label}</option></c:forEach></select>
  <select name="deliveryLimitFlg"><c:forEach var="t" items="${deliveryLimitFlgList}"><option value="${t.value}"<c:if test="${t.value == deliveryLimitFlg}"> selected</c:if>>${t.label}</option></c:forEach></select></td></tr>
<tr><th>備考1</th><td><input type="text" name="note1" value="${fn:escapeXml(note1)}"></td><th>備考2</th><td><input type="text" name="note2" value="${fn:escapeXml(note2)}"></td></tr>
<tr><th>備考3</th><td><input type="text" name="note3" value="${fn:escapeXml(note3)}"></td><th>備考4</th><td><input type="text" name="note4" value="${fn:escapeXml(note4)}"></td></tr>
</table>
<table border="1">
<tr><th>No</th><th>JANコード</th><th>商品名</th><th>発注数</th><th>仕入単価</th><th>金額</th><th>在庫数</th><th>出荷予定数</th><th>出荷可能数</th></tr>
<c:forEach var="row" items="${detailList}" varStatus="st"><c:set var="n" value="${st.index}"/>
<tr><td>${st.count}
  <input type="hidden" name="detailList[${n}].ordermId" value="${fn:escapeXml(row.ordermId)}">
  <input type="hidden" name="detailList[${n}].orderId" value="${fn:escapeXml(row.orderId)}">
  <input type="hidden" name="detailList[${n}].parentId" value="${fn:escapeXml(row.parentId)}">
  <input type="hidden" name="detailList[${n}].recordnumber" value="${fn:escapeXml(row.recordnumber)}">
  <input type="hidden" name="detailList[${n}].versionNo" value="${fn:escapeXml(row.versionNo)}">
  <input type="hidden" name="detailList[${n}].display" value="1"></td>
  <td><input type="text" name="detailList[${n}].janCd" id="janCd${n}" value="${fn:escapeXml(row.janCd)}" size="14" onchange="changeJan(${n})"></td>
  <td><input type="text" name="detailList[${n}].itemNm" id="itemNm${n}" value="${fn:escapeXml(row.itemNm)}"></td>
  <td><input type="text" name="detailList[${n}].orderQty" id="orderQty${n}" value="${fn:escapeXml(row.orderQty)}" size="6" onchange="calc()"></td>
  <td><input type="text" name="detailList[${n}].supplyPrice" id="supplyPrice${n}" value="${fn:escapeXml(row.supplyPrice)}" size="8" onchange="calc()"></td>
  <td><input type="text" name="detailList[${n}].supplyAmount" id="supplyAmount${n}" value="${fn:escapeXml(row.supplyAmount)}" size="10"></td>
  <td id="stockQty${n}">${fn:escapeXml(row.stockQty)}</td><td id="shippingQty${n}">${fn:escapeXml(row.shippingQty)}</td><td id="shippossibleQty${n}">${fn:escapeXml(row.shippossibleQty)}</td></tr>
</c:forEach>
<tr><th colspan="5">合計金額</th><td><input type="text" name="totalAmount" id="totalAmount" value="<fmt:formatNumber value="${empty totalAmount ? 0 : totalAmount}" pattern="0" groupingUsed="false"/>" size="10"></td><td colspan="3"></td></tr>
</table>
<p>
  行追加 <input type="text" name="addRowCount" value="5" size="3"> <input type="submit" name="addRow" value="行追加">
  <input type="submit" name="confirm" value="確認">
  <c:if test="${not empty orderId}"><input type="submit" name="copy" value="コピーして新規"></c:if>
</p>
</form>
<p><a href="${ctx}/order/entry/edit/0">新規伝票</a> <a href="${ctx}/order/list/">発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
<script type="text/javascript">
var ctx = '${ctx}';
function val(id) { var e = document.getElementById(id); return e ? e.value : ''; }
function seg(v) { return v ? encodeURIComponent(v) : '-'; }
function get(url, fn) { var x = new XMLHttpRequest(); x.onload = function() { if (x.status == 200) fn(x.responseText); }; x.open('GET', ctx + url); x.send(); }
function changeKbn() {
  get('/order/entry/delivery/' + seg(val('deliveryKbn')), function(t) {
    document.getElementById('deliveryCd').innerHTML = t; changeDelivery(); });
}
function changeSupplier() {
  get('/mst/supplierUser/supplierUser/' + seg(val('supplierCd')), function(t) {
    document.getElementById('supplierUserId').innerHTML = '<option value=""></option>' + t; });
}
function changeDelivery() {
  get('/order/entry/deliveryData/' + seg(val('deliveryKbn')) + '/' + seg(val('deliveryCd')), function(t) {
    var d = JSON.parse(t);
    document.getElementById('zipCd').value = d.ZipCd; document.getElementById('address1').value = d.Address1;
    document.getElementById('address2').value = d.Address2; document.getElementById('telNo').value = d.TelNo;
    document.getElementById('faxNo').value = d.FaxNo; document.getElementById('person').value = d.Person; });
}
function changeJan(i) {
  var jan = val('janCd' + i); if (!jan) return;
  get('/order/entry/itemData/' + seg(val('deliveryKbn')) + '/' + seg(val('deliveryCd')) + '/' + seg(val('customerCd')) + '/' + seg(jan), function(t) {
    var d = JSON.parse(t); if (!d.janCd) { document.getElementById('itemNm' + i).value = '未登録のJANコードです。'; return; }
    document.getElementById('itemNm' + i).value = d.itemNm || '';
    document.getElementById('supplyPrice' + i).value = d.supplyPrice || '0';
    var s = document.getElementById('supplierCd'); if (!s.value && d.supplierCd) { s.value = d.supplierCd; s.onchange(); }
    document.getElementById('stockQty' + i).innerHTML = d.stockQty || '';
    document.getElementById('shippingQty' + i).innerHTML = d.shippingQty || '';
    document.getElementById('shippossibleQty' + i).innerHTML = d.shippossibleQty || '';
    calc(); });
}
function calc() {
  var total = 0;
  for (var i = 0; document.getElementById('orderQty' + i); i++) {
    var q = parseFloat(val('orderQty' + i)), p = parseFloat(val('supplyPrice' + i));
    if (!isNaN(q) && !isNaN(p)) { var a = Math.round(q * p); document.getElementById('supplyAmount' + i).value = a; total += a; }
  }
  document.getElementById('totalAmount').value = total;
}
</script>
</body>
</html>
