<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${workflowForm}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>ワークフロー検索</title>
<%@ include file="/WEB-INF/view/common/choose.jspf" %>
</head>
<body>
<h1>ワークフロー検索</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="searchMinDo" method="post" action="${ctx}/mst/workflow/">
<input type="hidden" name="targetId" value="<c:out value='${f.targetId}'/>">
<input type="hidden" name="pageNo" value="<c:out value='${f.pageNo}'/>">
<table>
<tr><th>社員名</th><td><input type="text" name="staffNm" value="<c:out value='${f.staffNm}'/>"></td></tr>
<tr><th>事業所</th><td><select name="officeCd">
  <option value=""></option>
<c:forEach var="o" items="${officeList}">
  <option value="<c:out value='${o.officeCd}'/>" <c:if test="${o.officeCd == f.officeCd}">selected</c:if>><c:out value="${o.officeNm}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>権限</th><td><select name="authorityCd">
<c:forEach var="a" items="${authorityList}">
  <option value="<c:out value='${a.authorityCd}'/>" <c:if test="${not empty a.authorityCd and a.authorityCd == f.authorityCd}">selected</c:if>><c:out value="${a.authorityNm}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>対象業務</th><td><select name="targetWork">
  <option value=""></option>
<c:forEach var="t" items="${targetWorks}">
  <option value="<c:out value='${t.value}'/>" <c:if test="${t.value == f.targetWork}">selected</c:if>><c:out value="${t.label}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}">
  <option value="${l.value}" <c:if test="${l.value == f.limit}">selected</c:if>>${l.label}</option>
</c:forEach>
</select></td></tr>
</table>
<input type="submit" name="searchMinDo" value="検索">
</form>
<c:if test="${not empty searchList}">
<div>${pagerLink}</div>
<table border="1">
<tr><th>社員名</th><th>表示名</th><th>対象業務</th><th>権限</th><th>事業所</th></tr>
<c:forEach var="w" items="${searchList}">
<tr>
  <td><a href="#" data-v="<c:out value='${w.staffId}'/>,${w.workflowNo}" data-nm="<c:out value='${w.staffNm}'/>" onclick="return choose(this.getAttribute('data-v'), this.getAttribute('data-nm'));"><c:out value="${w.staffNm}"/></a></td>
  <td><c:out value="${w.dispNm}"/></td>
  <td><c:forEach var="t" items="${targetWorks}"><c:if test="${t.value == w.targetWork}"><c:out value="${t.label}"/></c:if></c:forEach></td>
  <td><c:out value="${w.authorityNm}"/></td>
  <td><c:out value="${w.officeNm}"/></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
