<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>部マスタ一覧</title></head>
<body>
<h1>部マスタ一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/department/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>事業所</th><th>部コード</th><th>部名</th></tr>
<c:forEach var="d" items="${departments}">
<tr><td><c:out value="${d.officeCd}"/> <c:out value="${d.stOfficeM.officeNm}"/></td>
<td><a href="${ctx}/mst/department/edit/${d.officeCd}/${d.departmentCd}"><c:out value="${d.departmentCd}"/></a></td>
<td><c:out value="${d.departmentNm}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
