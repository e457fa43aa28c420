<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>出荷指示</title></head>
<body>
<h1>出荷指示</h1>
<p><a href="${ctx}/os/menu/">OS倉庫メニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/os/shipping/" enctype="multipart/form-data">
<table>
<tr><th>倉庫</th><td><select name="warehouseCd">
<c:forEach var="w" items="${warehouseMs}">
  <option value="<c:out value='${w.warehouseCd}'/>" <c:if test="${w.warehouseCd == warehouseCd}">selected</c:if>><c:out value="${w.warehouseCd} ${w.warehouseNm}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>ファイル</th><td><input type="file" name="file"></td></tr>
</table>
<input type="submit" name="instruction_upload" value="アップロード">
</form>

<h2>アップロード済みファイル</h2>
<table border="1">
<tr><th>倉庫コード</th><th>倉庫名</th><th>アップロード日時</th><th>ファイル名</th></tr>
<c:forEach var="m" items="${mapItems}">
<tr>
  <td><c:out value="${m.warehouseCd}"/></td>
  <td><c:out value="${m.warehouseNm}"/></td>
  <td><c:out value="${m.uploaddatetime}"/></td>
  <td><a href="${ctx}/os/shipping/instruction_download/<c:out value='${m.warehouseCd}'/>/<c:out value='${m.fileNameNoExt}'/>"><c:out value="${m.fileName}"/></a></td>
</tr>
</c:forEach>
</table>
</body>
</html>
