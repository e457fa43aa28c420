<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>社員検索(ID)</title>
<%@ include file="/WEB-INF/view/common/choose.jspf" %>
</head>
<body>
<h1>社員検索(ID)</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="searchMinDoForId" method="post" action="${ctx}/mst/staff/">
<input type="hidden" name="targetId" value="<c:out value='${staffForm.targetId}'/>">
<input type="hidden" name="pageNo" value="<c:out value='${staffForm.pageNo}'/>">
社員名 <input type="text" name="staffNm" value="<c:out value='${staffForm.staffNm}'/>">
表示件数 <select name="limit">
<c:forEach var="l" items="${limitList}">
  <option value="${l.value}" <c:if test="${l.value == staffForm.limit}">selected</c:if>>${l.label}</option>
</c:forEach>
</select>
<input type="submit" name="searchMinDoForId" value="検索">
</form>
<c:if test="${not empty searchList}">
<div>${pagerLink}</div>
<table border="1">
<tr><th>社員ID</th><th>社員名</th></tr>
<c:forEach var="s" items="${searchList}">
<tr><td><c:out value="${s.staffId}"/></td>
<td><a href="#" data-id="<c:out value='${s.staffId}'/>" data-nm="<c:out value='${s.staffNm}'/>" onclick="return choose(this.getAttribute('data-id'), this.getAttribute('data-nm'));"><c:out value="${s.staffNm}"/></a></td></tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
