<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>仕入先マスタ</title>
</head>
<body>
<h1>仕入先マスタ</h1>
<p><a href="${ctx}/mst/menu/">マスタメニュー</a> | <a href="${ctx}/top/">トップ</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/mst/supplier/">
<table>
<tr><th>仕入先名</th><td><input type="text" name="supplierNm" value="<c:out value='${supplierForm.supplierNm}'/>"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}">
  <option value="${l.value}" <c:if test="${l.value == supplierForm.limit}">selected</c:if>>${l.label}</option>
</c:forEach>
</select></td></tr>
</table>
<input type="hidden" name="pageNo" value="<c:out value='${supplierForm.pageNo}'/>">
<input type="submit" name="search" value="検索">
</form>

<form method="post" action="${ctx}/mst/supplier/">
<input type="submit" name="edit" value="新規登録">
</form>

<c:if test="${not empty suppliers}">
<p>${recordCount} 件</p>
<div>${pagerLink}</div>
<table border="1">
<tr><th>仕入先コード</th><th>仕入先名</th><th>納期計算 時</th><th>納期計算 分</th><th>リードタイム 前</th><th>リードタイム 後</th><th>特定仕入先</th></tr>
<c:forEach var="s" items="${suppliers}">
<tr>
  <td><a href="${ctx}/mst/supplier/edit/<c:out value='${s.supplierCd}'/>"><c:out value="${s.supplierCd}"/></a></td>
  <td><c:out value="${s.supplierNm}"/></td>
  <td>${s.calcDeliverDateHour}</td><td>${s.calcDeliverDateMinute}</td>
  <td>${s.calcReadTimeBefore}</td><td>${s.calcReadTimeAfter}</td>
  <td><c:if test="${s.orderChk == 1}">特定</c:if></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
