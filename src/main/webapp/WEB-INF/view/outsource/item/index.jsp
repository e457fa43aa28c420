<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>商品マスタ</title></head>
<body>
<h1>商品マスタ</h1>
<p><a href="${ctx}/outsource/menu/">メニューへ</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<h2>ファイル一覧</h2>
<table border="1">
<tr><th>アップロード日時</th><th>ファイル名</th></tr>
<c:forEach var="m" items="${mapItems}">
<tr>
  <td><c:out value="${m.uploaddatetime}"/></td>
  <td><a href="${ctx}/outsource/item/item_download/<c:out value='${m.fileNameNoExt}'/>"><c:out value="${m.fileName}"/></a></td>
</tr>
</c:forEach>
</table>
</body>
</html>
