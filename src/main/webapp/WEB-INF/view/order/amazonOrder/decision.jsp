<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>意思決定ファイル</title></head>
<body>
<h1>意思決定ファイル</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<p>取込: ${fn:escapeXml(uploadDateStr)}</p>
<form method="post" action="${ctx}/order/amazonOrder/">
<input type="hidden" name="uploadDateStr" value="${fn:escapeXml(uploadDateStr)}">
<table border="1">
<tr><th>仕入先</th><td>
<c:forEach var="s" items="${supplerList}"><label><input type="checkbox" name="supplier" value="${fn:escapeXml(s.supplierCd)}"> ${fn:escapeXml(s.supplierCd)} ${fn:escapeXml(s.supplierNm)}</label><br>
</c:forEach></td></tr>
<tr><th>倉庫</th><td><select name="warehouseCd">
<c:forEach var="w" items="${warehouseList}"><option value="${fn:escapeXml(w.value)}"<c:if test="${w.value == warehouseCd}"> selected</c:if>>${fn:escapeXml(w.label)}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="decisionDownload" value="ダウンロード">
</form>
<p><a href="${ctx}/order/amazonOrder/">需要予測アップロード一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
