<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>倉庫マスタ</title></head>
<body>
<h1>倉庫マスタ</h1>
<p><a href="${ctx}/mst/menu/">マスタメニュー</a> | <a href="${ctx}/top/">トップ</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form method="post" action="${ctx}/mst/warehouse/">
<input type="submit" name="edit" value="新規登録">
</form>

<table border="1">
<tr><th>倉庫コード</th><th>倉庫名</th><th>移動</th><th>出荷</th><th>OS</th><th>ログインID</th><th>担当者名</th><th>メールアドレス</th><th>安全在庫初期値</th></tr>
<c:forEach var="w" items="${warehouses}">
<tr>
  <td><a href="${ctx}/mst/warehouse/edit/<c:out value='${w.warehouseCd}'/>"><c:out value="${w.warehouseCd}"/></a></td>
  <td><c:out value="${w.warehouseNm}"/></td>
  <td><c:if test="${w.moveFlg == '1'}">○</c:if></td>
  <td><c:if test="${w.shippingFlg == '1'}">○</c:if></td>
  <td><c:if test="${w.osFlg == '1'}">○</c:if></td>
  <td><c:out value="${w.loginId}"/></td>
  <td><c:out value="${w.userNm}"/></td>
  <td><c:out value="${w.mailAddress}"/></td>
  <td>${w.initSecureQty}</td>
</tr>
</c:forEach>
</table>
</body>
</html>
