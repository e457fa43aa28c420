<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在庫履歴</title></head>
<body>
<h1>在庫履歴</h1>
<p><a href="${ctx}/stock/stock/">在庫一覧</a> | <a href="${ctx}/stock/menu/">在庫メニュー</a> | <a href="${ctx}/top/">トップ</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<c:set var="h" value="${historyStockDto}"/>
<table border="1" class="stock">
<tr><th>倉庫</th><td><c:out value="${h.warehouseCd}"/> <c:out value="${h.warehouseNm}"/></td></tr>
<tr><th>JANコード</th><td><c:out value="${h.janCd}"/></td></tr>
<tr><th>商品名</th><td><c:out value="${h.itemNm}"/></td></tr>
<tr><th>仕入先</th><td><c:out value="${h.supplierCd}"/> <c:out value="${h.supplierNm}"/></td></tr>
<tr><th>ロケーション</th><td><c:out value="${h.loc}"/></td></tr>
<tr><th>在庫数</th><td>${h.stockQty}</td></tr>
<tr><th>出荷予定数</th><td>${h.shippingQty}</td></tr>
<tr><th>出荷可能数</th><td>${h.shippossibleQty}</td></tr>
<tr><th>仕入単価</th><td>${h.supplyPrice}</td></tr>
<tr><th>仕入金額</th><td>${h.supplyAmount}</td></tr>
<tr><th>棚卸日付</th><td><fmt:formatDate value="${h.inventoryDate}" pattern="yyyy/MM/dd"/></td></tr>
<tr><th>棚卸区分</th><td><c:choose><c:when test="${h.inventoryType == 1}">ロケーション</c:when><c:otherwise>通常</c:otherwise></c:choose></td></tr>
<tr><th>棚卸数</th><td>${h.inventoryQty}</td></tr>
<tr><th>最終入庫日</th><td><fmt:formatDate value="${h.receiveDate}" pattern="yyyy/MM/dd"/></td></tr>
<tr><th>最終出庫日</th><td><fmt:formatDate value="${h.shippingDate}" pattern="yyyy/MM/dd"/></td></tr>
</table>

<h2>棚卸明細</h2>
<table border="1" class="inventory">
<tr><th>端末</th><th>ロケーション</th><th>棚卸数</th></tr>
<c:forEach var="i" items="${historyInventoryList}">
<tr><td><c:out value="${i.term}"/></td><td><c:out value="${i.loc}"/></td><td align="right">${i.inventoryQty}</td></tr>
</c:forEach>
</table>

<h2>入出庫履歴</h2>
<table border="1" class="inout">
<tr><th>日付</th><th>取引先</th><th>入庫数</th><th>出庫数</th><th>在庫数</th><th>備考</th><th>メモ</th><th>担当</th></tr>
<c:forEach var="r" items="${inoutList}">
<tr>
  <td><fmt:formatDate value="${r.receiveShippingDate}" pattern="yyyy/MM/dd"/></td>
  <td><c:out value="${r.tokuiCd}"/> <c:out value="${r.tokuiNm}"/></td>
  <td align="right">${r.receiveQty}</td>
  <td align="right">${r.shippingQty}</td>
  <td align="right" class="balance">${r.stockQty}</td>
  <td><c:out value="${r.note}"/></td>
  <td><c:out value="${r.memo}"/></td>
  <td><c:out value="${r.personCd}"/></td>
</tr>
</c:forEach>
</table>
</body>
</html>
