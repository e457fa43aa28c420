<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在庫一覧</title>
<script type="text/javascript">
// Supplier name lookup: /stock/stock/supplier/{supplierCd} answers the name as plain text.
function lookupSupplier() {
  var cd = document.forms['form1'].elements['supplierCd'].value;
  var out = document.forms['form1'].elements['supplierNm'];
  if (cd == '') { out.value = ''; return; }
  var x = new XMLHttpRequest();
  x.onreadystatechange = function() { if (x.readyState == 4 && x.status == 200) { out.value = x.responseText; } };
  x.open('GET', '${ctx}/stock/stock/supplier/' + encodeURIComponent(cd), true);
  x.send(null);
}
</script>
</head>
<body>
<h1>在庫一覧</h1>
<p><a href="${ctx}/stock/menu/">在庫メニュー</a> | <a href="${ctx}/top/">トップ</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/stock/stock/" data-page-method="search">
<table border="1">
<tr><th>倉庫</th><td><select name="warehouseCd">
<c:forEach var="w" items="${warehouseList}">
  <option value="<c:out value='${w.value}'/>"<c:if test="${not empty w.value and w.value == warehouseCd}"> selected</c:if>><c:out value="${w.label}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>JANコード</th><td><input type="text" name="janCd" value="<c:out value='${janCd}'/>" maxlength="13"></td></tr>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" value="<c:out value='${supplierCd}'/>" maxlength="4" onchange="lookupSupplier()">
  <input type="text" name="supplierNm" value="<c:out value='${supplierNm}'/>" readonly></td></tr>
<tr><th>商品名</th><td><input type="text" name="itemNm" value="<c:out value='${itemNm}'/>"></td></tr>
<tr><th>在庫数（以上）</th><td><input type="text" name="stockQty" value="<c:out value='${stockQty}'/>" maxlength="10"></td></tr>
<tr><th>ロケーション</th><td><input type="text" name="loc" value="<c:out value='${loc}'/>"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}">
  <option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option>
</c:forEach>
</select></td></tr>
</table>
<input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
<input type="submit" name="search" value="検索">
</form>

<c:if test="${not empty csvLink}">
<p class="count">${recordCount} 件</p>
${csvLink}
<div>${pagerLink}</div>
<table border="1" class="stocks">
<tr><th>倉庫コード</th><th>倉庫名</th><th>ロケーション</th><th>仕入先コード</th><th>仕入先名</th><th>JANコード</th><th>商品名</th>
<th>在庫数</th><th>予約数</th><th>出荷予定数</th><th>出荷可能数</th><th>仕入単価</th><th>仕入金額</th>
<th>棚卸日付</th><th>最終入庫日</th><th>最終出庫日</th></tr>
<c:forEach var="s" items="${stocks}">
<tr>
  <td><c:out value="${s.warehouseCd}"/></td>
  <td><c:out value="${s.warehouseNm}"/></td>
  <td><c:out value="${s.loc}"/></td>
  <td><c:out value="${s.supplierCd}"/></td>
  <td><c:out value="${s.supplierNm}"/></td>
  <td><a href="${ctx}/stock/stock/history/<c:out value='${s.warehouseCd}'/>/<c:out value='${s.janCd}'/>"><c:out value="${s.janCd}"/></a></td>
  <td><c:out value="${s.itemNm}"/></td>
  <td align="right">${s.stockQty}</td>
  <td align="right">${s.resvQty}</td>
  <td align="right">${s.shippingQty}</td>
  <td align="right">${s.shippossibleQty}</td>
  <td align="right">${s.supplyPrice}</td>
  <td align="right">${s.supplyAmount}</td>
  <td><fmt:formatDate value="${s.inventoryDate}" pattern="yyyy/MM/dd"/></td>
  <td><fmt:formatDate value="${s.receiveDate}" pattern="yyyy/MM/dd"/></td>
  <td><fmt:formatDate value="${s.shippingDate}" pattern="yyyy/MM/dd"/></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
