<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>得意先・仕入先別コメント一括設定</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>得意先・仕入先別コメント一括設定</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/csComment/">
<table border="1">
<tr><th>得意先コード *</th><td><input type="text" name="customerCd" id="customerCd" value="${fn:escapeXml(customerCd)}" size="6" onchange="lookupName(this, '/mst/customer/customer/')"> <span id="customerCdNm"></span>
<a href="#" onclick="window.open('${ctx}/mst/customer/searchMin/customerCd', 'customerSearch', 'width=600,height=500'); return false;">得意先検索</a></td></tr>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" size="6" onchange="lookupName(this, '/mst/supplier/supplier/', true)"> <span id="supplierCdNm"></span> (空欄: すべての仕入先)
<a href="#" onclick="window.open('${ctx}/mst/supplier/searchMin/supplierCd', 'supplierSearch', 'width=600,height=500'); return false;">仕入先検索</a></td></tr>
<c:forEach var="n" begin="1" end="4">
<c:set var="key" value="commentCd${n}"/><c:set var="cur" value="${requestScope[key]}"/>
<tr><th>コメント${n}</th><td><select name="commentCd${n}"><option value=""></option>
<c:forEach var="m" items="${comments}"><option value="${fn:escapeXml(m.commentCd)}"<c:if test="${m.commentCd == cur}"> selected</c:if>>${fn:escapeXml(m.commentCd)} ${fn:escapeXml(m.commentText)}</option></c:forEach>
</select></td></tr>
</c:forEach>
</table>
<input type="submit" name="batchSave" value="一括設定">
</form>
<p><a href="${ctx}/order/csComment/">得意先・仕入先別コメント検索</a> <a href="${ctx}/order/comment/">コメントマスタ</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
