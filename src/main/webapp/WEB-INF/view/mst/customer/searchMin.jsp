<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>得意先検索</title>
<%@ include file="/WEB-INF/view/common/choose.jspf" %>
</head>
<body>
<h1>得意先検索</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="searchMinDo" method="post" action="${ctx}/mst/customer/">
<input type="hidden" name="targetId" value="${fn:escapeXml(targetId)}">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>得意先名</th><td><input type="text" name="customerNm" value="${fn:escapeXml(customerNm)}"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="searchMinDo" value="検索">
</form>
<c:if test="${recordCount > 0}"><p>${recordCount}件</p></c:if>
<table border="1">
<tr><th>得意先コード</th><th>得意先名</th></tr>
<c:forEach var="r" items="${searchList}">
<tr><td><a href="#" data-cd="${fn:escapeXml(r.customerCd)}" data-nm="${fn:escapeXml(r.customerNm)}" onclick="return choose(this.getAttribute('data-cd'), this.getAttribute('data-nm'));"><c:out value="${r.customerCd}"/></a></td><td><c:out value="${r.customerNm}"/></td></tr>
</c:forEach>
</table>
${pagerLink}
</body>
</html>
