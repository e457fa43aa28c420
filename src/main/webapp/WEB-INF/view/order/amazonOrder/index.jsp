<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>需要予測アップロード一覧</title></head>
<body>
<h1>需要予測アップロード一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="search" method="post" action="${ctx}/order/amazonOrder/">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>取込日</th><td><input type="text" name="uploadDateFrom" value="${fn:escapeXml(uploadDateFrom)}" size="10"> ～ <input type="text" name="uploadDateTo" value="${fn:escapeXml(uploadDateTo)}" size="10"> (yyyy/MM/dd)</td></tr>
<tr><th>担当者名</th><td><input type="text" name="staffNm" id="staffNm" value="${fn:escapeXml(staffNm)}">
<a href="#" onclick="window.open('${ctx}/mst/staff/searchMin/staffNm', 'staffSearch', 'width=600,height=500'); return false;">担当者検索</a></td></tr>
<tr><th>ファイル名</th><td><input type="text" name="uploadFileNm" value="${fn:escapeXml(uploadFileNm)}"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="search" value="検索">
</form>
<c:if test="${not empty pagerLink}"><p>${recordCount} 件</p></c:if>
<table border="1">
<tr><th>取込日時</th><th>担当者</th><th>ファイル名</th><th>件数</th><th></th></tr>
<c:forEach var="r" items="${list}">
<tr><td><fmt:formatDate value="${r.uploadDate}" pattern="yyyy/MM/dd HH:mm:ss"/></td>
<td>${fn:escapeXml(r.staffNm)}</td>
<td>${fn:escapeXml(r.uploadFileNm)}</td>
<td>${r.lineCount}</td>
<td><a href="${ctx}/order/amazonOrder/decision/${fn:escapeXml(r.uploadDateStr)}">意思決定ファイル</a></td></tr>
</c:forEach>
</table>
${pagerLink}
<p style="clear:both"><a href="${ctx}/order/amazonOrder/newupload">需要予測アップロード</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
