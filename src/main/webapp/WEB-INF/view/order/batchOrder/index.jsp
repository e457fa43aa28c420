<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>一括発注一覧</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>一括発注一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="search" method="post" action="${ctx}/order/batchOrder/">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>仕入先</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" size="6" onchange="lookupName(this, '/mst/supplier/supplier/', true)">
<input type="text" name="supplierNm" id="supplierCdNm" value="${fn:escapeXml(supplierNm)}"></td></tr>
<tr><th>得意先</th><td><input type="text" name="customerCd" id="customerCd" value="${fn:escapeXml(customerCd)}" size="6" onchange="lookupName(this, '/mst/customer/customer/')">
<input type="text" name="customerNm" id="customerCdNm" value="${fn:escapeXml(customerNm)}"></td></tr>
<tr><th>納入先区分</th><td><select name="deliveryKbn">
<c:forEach var="k" items="${deliveryKbnList}"><option value="${fn:escapeXml(k.value)}"<c:if test="${k.value == deliveryKbn}"> selected</c:if>>${fn:escapeXml(k.label)}</option></c:forEach>
</select>
納入先 <select name="deliveryCd">
<c:if test="${empty deliveryList}"><option value="">指定なし</option></c:if>
<c:forEach var="d" items="${deliveryList}"><option value="${fn:escapeXml(d.value)}"<c:if test="${d.value == deliveryCd}"> selected</c:if>>${fn:escapeXml(d.label)}</option></c:forEach>
</select></td></tr>
<tr><th>取込日</th><td><input type="text" name="uploadDateFrom" value="${fn:escapeXml(uploadDateFrom)}" size="10"> ～ <input type="text" name="uploadDateTo" value="${fn:escapeXml(uploadDateTo)}" size="10"> (yyyy/MM/dd)</td></tr>
<tr><th>発注担当</th><td><input type="text" name="orderStaffNm" id="orderStaffNm" value="${fn:escapeXml(orderStaffNm)}">
<a href="#" onclick="window.open('${ctx}/mst/staff/searchMin/orderStaffNm', 'staffSearch', 'width=600,height=500'); return false;">担当者検索</a></td></tr>
<tr><th>発注状態</th><td><select name="orderStatus">
<c:forEach var="s" items="${orderStatusList}"><option value="${fn:escapeXml(s.value)}"<c:if test="${s.value == orderStatus}"> selected</c:if>>${fn:escapeXml(s.label)}</option></c:forEach>
</select></td></tr>
<tr><th>ファイル名</th><td><input type="text" name="uploadFileNm" value="${fn:escapeXml(uploadFileNm)}"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="search" value="検索">
<c:if test="${not empty pagerLink}"><p>${recordCount} 件</p></c:if>
<table border="1">
<tr><th>選択</th><th>取込日時</th><th>ファイル名</th><th>取込担当</th><th>発注番号</th><th>仕入先</th><th>得意先</th><th>納入先区分</th><th>納入先</th><th>発注担当</th><th>発注状態</th></tr>
<c:forEach var="o" items="${orders}" varStatus="st">
<tr><td><input type="checkbox" name="list[${st.index}].target" value="${fn:escapeXml(o.orderId)}"></td>
<td><fmt:formatDate value="${o.uploadDate}" pattern="yyyy/MM/dd HH:mm:ss"/></td>
<td>${fn:escapeXml(o.uploadFileNm)}</td>
<td>${fn:escapeXml(o.staffNm)}</td>
<td><a href="${ctx}/order/entry/edit/${fn:escapeXml(o.orderId)}">${fn:escapeXml(o.orderNo)}</a></td>
<td>${fn:escapeXml(o.supplierCd)} ${fn:escapeXml(o.supplierNm)}</td>
<td>${fn:escapeXml(o.customerCd)} ${fn:escapeXml(o.customerNm)}</td>
<td>${fn:escapeXml(o.deliveryKbnNm)}</td>
<td>${fn:escapeXml(o.deliveryNm)}</td>
<td>${fn:escapeXml(o.orderStaffNm)}</td>
<td>${fn:escapeXml(o.orderStatusNm)}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty orders}"><input type="submit" name="batch" value="一括発注処理"></c:if>
</form>
${pagerLink}
<p style="clear:both"><a href="${ctx}/order/batchOrder/newupload">一括発注アップロード</a> <a href="${ctx}/order/batchOrder/template_download">テンプレートダウンロード</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
