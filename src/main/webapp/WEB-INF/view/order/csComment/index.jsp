<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>得意先・仕入先別コメント</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>得意先・仕入先別コメント</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="search" method="post" action="${ctx}/order/csComment/">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>得意先コード *</th><td><input type="text" name="customerCd" id="customerCd" value="${fn:escapeXml(customerCd)}" size="6" onchange="lookupName(this, '/mst/customer/customer/')"> <span id="customerCdNm"></span>
<a href="#" onclick="window.open('${ctx}/mst/customer/searchMin/customerCd', 'customerSearch', 'width=600,height=500'); return false;">得意先検索</a></td></tr>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" size="6" onchange="lookupName(this, '/mst/supplier/supplier/', true)"> <span id="supplierCdNm"></span>
<a href="#" onclick="window.open('${ctx}/mst/supplier/searchMin/supplierCd', 'supplierSearch', 'width=600,height=500'); return false;">仕入先検索</a></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="search" value="検索">
</form>
<c:if test="${not empty pagerLink}"><p>${recordCount} 件</p></c:if>
<table border="1">
<tr><th>得意先</th><th>仕入先</th><th>コメント1</th><th>コメント2</th><th>コメント3</th><th>コメント4</th></tr>
<c:forEach var="r" items="${list}">
<tr><td>${fn:escapeXml(r.customerCd)} ${fn:escapeXml(r.customerNm)}</td>
<td><a href="${ctx}/order/csComment/edit/${fn:escapeXml(r.customerCd)}/${fn:escapeXml(r.supplierCd)}">${fn:escapeXml(r.supplierCd)}</a> ${fn:escapeXml(r.supplierNm)}</td>
<td>${fn:escapeXml(r.commentCd1)} ${fn:escapeXml(r.comment1)}</td>
<td>${fn:escapeXml(r.commentCd2)} ${fn:escapeXml(r.comment2)}</td>
<td>${fn:escapeXml(r.commentCd3)} ${fn:escapeXml(r.comment3)}</td>
<td>${fn:escapeXml(r.commentCd4)} ${fn:escapeXml(r.comment4)}</td></tr>
</c:forEach>
</table>
${pagerLink}
<p style="clear:both"><a href="${ctx}/order/csComment/batch<c:if test="${not empty customerCd}">?customerCd=${fn:escapeXml(customerCd)}</c:if>">コメント一括設定</a>
<a href="${ctx}/order/comment/">コメントマスタ</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
