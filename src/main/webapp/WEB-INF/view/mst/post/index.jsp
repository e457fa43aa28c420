<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>役職マスタ一覧</title></head>
<body>
<h1>役職マスタ一覧</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/post/"><input type="submit" name="edit" value="新規登録"></form>
<table border="1">
<tr><th>役職コード</th><th>役職名</th></tr>
<c:forEach var="p" items="${posts}">
<tr><td><a href="${ctx}/mst/post/edit/${p.postCd}"><c:out value="${p.postCd}"/></a></td><td><c:out value="${p.postNm}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
