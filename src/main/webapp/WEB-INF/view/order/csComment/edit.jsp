<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>得意先・仕入先別コメント登録</title></head>
<body>
<h1>得意先・仕入先別コメント登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/csComment/">
<input type="hidden" name="updateFlg" value="${fn:escapeXml(updateFlg)}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<input type="hidden" name="customerCd" value="${fn:escapeXml(customerCd)}">
<input type="hidden" name="customerNm" value="${fn:escapeXml(customerNm)}">
<input type="hidden" name="supplierCd" value="${fn:escapeXml(supplierCd)}">
<input type="hidden" name="supplierNm" value="${fn:escapeXml(supplierNm)}">
<table border="1">
<tr><th>得意先</th><td>${fn:escapeXml(customerCd)} ${fn:escapeXml(customerNm)}</td></tr>
<tr><th>仕入先</th><td>${fn:escapeXml(supplierCd)} ${fn:escapeXml(supplierNm)}</td></tr>
<c:forEach var="n" begin="1" end="4">
<c:set var="key" value="commentCd${n}"/><c:set var="cur" value="${requestScope[key]}"/>
<tr><th>コメント${n}</th><td><select name="commentCd${n}"><option value=""></option>
<c:forEach var="m" items="${comments}"><option value="${fn:escapeXml(m.commentCd)}"<c:if test="${m.commentCd == cur}"> selected</c:if>>${fn:escapeXml(m.commentCd)} ${fn:escapeXml(m.commentText)}</option></c:forEach>
</select></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="登録">
</form>
<p><a href="${ctx}/order/csComment/">得意先・仕入先別コメント検索</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
