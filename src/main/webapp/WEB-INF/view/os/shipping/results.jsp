<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>出荷実績</title></head>
<body>
<h1>出荷実績</h1>
<p><a href="${ctx}/os/menu/">OS倉庫メニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<table border="1">
<tr><th>倉庫コード</th><th>倉庫名</th><th>アップロード日時</th><th>ファイル名</th></tr>
<c:forEach var="m" items="${mapItems}">
<tr>
  <td><c:out value="${m.warehouseCd}"/></td>
  <td><c:out value="${m.warehouseNm}"/></td>
  <td><c:out value="${m.uploaddatetime}"/></td>
  <td><a href="${ctx}/os/shipping/results_download/<c:out value='${m.warehouseCd}'/>/<c:out value='${m.fileNameNoExt}'/>"><c:out value="${m.fileName}"/></a></td>
</tr>
</c:forEach>
</table>
</body>
</html>
