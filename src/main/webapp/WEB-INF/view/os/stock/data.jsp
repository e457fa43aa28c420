<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在庫データ</title></head>
<body>
<h1>在庫データ</h1>
<p><a href="${ctx}/os/menu/">OS倉庫メニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<table border="1">
<tr><th>倉庫コード</th><th>倉庫名</th><th>アップロード日時</th><th>ファイル名</th><th>状態</th><th>操作</th></tr>
<c:forEach var="m" items="${mapItems}">
<tr>
  <td><c:out value="${m.warehouseCd}"/></td>
  <td><c:out value="${m.warehouseNm}"/></td>
  <td><c:out value="${m.uploaddatetime}"/></td>
  <td><a href="${ctx}/os/stock/data_download/<c:out value='${m.warehouseCd}'/>/<c:out value='${m.fileNameNoExt}'/>"><c:out value="${m.fileName}"/></a></td>
  <td><c:if test="${m.error == 1}">エラー</c:if><c:if test="${m.old == 1}"> 過去データ</c:if></td>
  <td><c:if test="${m.error == 0}">
    <form method="post" action="${ctx}/os/stock/">
      <input type="hidden" name="warehouseCd" value="<c:out value='${m.warehouseCd}'/>">
      <input type="hidden" name="fileNameNoExt" value="<c:out value='${m.fileNameNoExt}'/>">
      <input type="submit" name="difference" value="差異データ">
      <input type="submit" name="reflect" value="在庫反映" onclick="return confirm('倉庫在庫数を在庫調整してよろしいですか？');">
    </form>
  </c:if></td>
</tr>
</c:forEach>
</table>
</body>
</html>
