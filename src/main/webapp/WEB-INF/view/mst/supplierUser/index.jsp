<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>仕入先担当者マスタ</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>仕入先担当者マスタ</h1>
<p><a href="${ctx}/mst/menu/">マスタメニュー</a> | <a href="${ctx}/top/">トップ</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/mst/supplierUser/">
<table>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" id="supplierCd" value="<c:out value='${supplierUserForm.supplierCd}'/>" size="6" onchange="lookupName(this, '/mst/supplier/supplier/', true)"> <span id="supplierCdNm"></span></td></tr>
<tr><th>ユーザーID</th><td><input type="text" name="userId" value="<c:out value='${supplierUserForm.userId}'/>"></td></tr>
<tr><th>ユーザー名</th><td><input type="text" name="userNm" value="<c:out value='${supplierUserForm.userNm}'/>"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}">
  <option value="${l.value}" <c:if test="${l.value == supplierUserForm.limit}">selected</c:if>>${l.label}</option>
</c:forEach>
</select></td></tr>
</table>
<input type="hidden" name="pageNo" value="<c:out value='${supplierUserForm.pageNo}'/>">
<input type="submit" name="search" value="検索">
</form>

<form method="post" action="${ctx}/mst/supplierUser/">
<input type="submit" name="edit" value="新規登録">
</form>

<c:if test="${not empty supplierUsers}">
<p>${recordCount} 件</p>
<div>${pagerLink}</div>
<table border="1">
<tr><th>ユーザーID</th><th>ユーザー名</th><th>仕入先コード</th><th>仕入先名</th><th>メールアドレス</th><th>メール送信</th></tr>
<c:forEach var="u" items="${supplierUsers}">
<tr>
  <td><a href="${ctx}/mst/supplierUser/edit/<c:out value='${u.userId}'/>"><c:out value="${u.userId}"/></a></td>
  <td><c:out value="${u.userNm}"/></td>
  <td><c:out value="${u.supplierCd}"/></td><td><c:out value="${u.supplierNm}"/></td>
  <td><c:out value="${u.mailAddress}"/></td>
  <td><c:choose><c:when test="${u.sendMailFlg == '1'}">する</c:when><c:otherwise>しない</c:otherwise></c:choose></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
