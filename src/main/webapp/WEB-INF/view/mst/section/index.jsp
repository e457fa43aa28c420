<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>課マスタ一覧</title></head>
<body>
<h1>課マスタ一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/section/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>事業所</th><th>部</th><th>課コード</th><th>課名</th></tr>
<c:forEach var="s" items="${sections}">
<tr><td><c:out value="${s.officeCd}"/> <c:out value="${s.stOfficeM.officeNm}"/></td>
<td><c:out value="${s.departmentCd}"/> <c:out value="${s.stDepartmentM.departmentNm}"/></td>
<td><a href="${ctx}/mst/section/edit/${s.officeCd}/${s.departmentCd}/${s.sectionCd}"><c:out value="${s.sectionCd}"/></a></td>
<td><c:out value="${s.sectionNm}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
