<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>JANマスタ登録</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %></head>
<body>
<h1>JANマスタ登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/jan/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${updateFlg}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<tr><th>JANコード</th><td><input type="text" name="janCd" value="${fn:escapeXml(janCd)}"<c:if test="${updateFlg == 1}"> readonly</c:if>></td></tr>
<tr><th>商品名</th><td><input type="text" name="itemNm" value="${fn:escapeXml(itemNm)}"></td></tr>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" onchange="lookupName(this, '/mst/supplier/supplier/', true)"> <span id="supplierCdNm"></span>
<a href="#" onclick="window.open('${ctx}/mst/supplier/searchMin/supplierCd', 'supplierSearch', 'width=600,height=500'); return false;">仕入先検索</a></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除"></c:if>
</form>
<p><a href="${ctx}/mst/jan/">検索へ</a></p>
</body>
</html>
