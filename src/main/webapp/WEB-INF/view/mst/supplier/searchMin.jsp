<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>仕入先検索</title>
<%@ include file="/WEB-INF/view/common/choose.jspf" %>
</head>
<body>
<h1>仕入先検索</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="searchMinDo" method="post" action="${ctx}/mst/supplier/">
<input type="hidden" name="targetId" value="<c:out value='${supplierForm.targetId}'/>">
<input type="hidden" name="pageNo" value="<c:out value='${supplierForm.pageNo}'/>">
仕入先名 <input type="text" name="supplierNm" value="<c:out value='${supplierForm.supplierNm}'/>">
表示件数 <select name="limit">
<c:forEach var="l" items="${limitList}">
  <option value="${l.value}" <c:if test="${l.value == supplierForm.limit}">selected</c:if>>${l.label}</option>
</c:forEach>
</select>
<input type="submit" name="searchMinDo" value="検索">
</form>
<c:if test="${not empty searchList}">
<div>${pagerLink}</div>
<table border="1">
<tr><th>仕入先コード</th><th>仕入先名</th></tr>
<c:forEach var="s" items="${searchList}">
<tr><td><c:out value="${s.supplierCd}"/></td>
<td><a href="#" data-cd="<c:out value='${s.supplierCd}'/>" data-nm="<c:out value='${s.supplierNm}'/>" onclick="return choose(this.getAttribute('data-cd'), this.getAttribute('data-nm'));"><c:out value="${s.supplierNm}"/></a></td></tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
