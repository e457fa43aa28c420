<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>JANマスタ検索</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>JANマスタ検索</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="search" method="post" action="${ctx}/mst/jan/">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>JANコード</th><td><input type="text" name="janCd" value="${fn:escapeXml(janCd)}"></td></tr>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" onchange="lookupName(this, '/mst/supplier/supplier/', true)"> <span id="supplierCdNm"></span>
<a href="#" onclick="window.open('${ctx}/mst/supplier/searchMin/supplierCd', 'supplierSearch', 'width=600,height=500'); return false;">仕入先検索</a></td></tr>
<tr><th>商品名</th><td><input type="text" name="itemNm" value="${fn:escapeXml(itemNm)}"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="search" value="検索">
</form>
<form method="post" action="${ctx}/mst/jan/"><input type="submit" name="edit" value="新規登録"></form>
<c:if test="${recordCount > 0}"><p>${recordCount}件</p></c:if>
<table border="1">
<tr><th>JANコード</th><th>商品名</th></tr>
<c:forEach var="i" items="${items}">
<tr><td><a href="${ctx}/mst/jan/edit/${i.janCd}"><c:out value="${i.janCd}"/></a></td><td><c:out value="${i.itemNm}"/></td></tr>
</c:forEach>
</table>
${pagerLink}
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
