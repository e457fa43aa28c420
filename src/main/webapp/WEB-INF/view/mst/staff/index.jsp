<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>社員マスタ</title>
</head>
<body>
<h1>社員マスタ</h1>
<p><a href="${ctx}/mst/menu/">マスタメニュー</a> | <a href="${ctx}/top/">トップ</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" id="form1" method="post" action="${ctx}/mst/staff/">
<table>
<tr><th>社員名</th><td><input type="text" name="staffNm" value="<c:out value='${staffForm.staffNm}'/>"></td></tr>
<tr><th>権限</th><td>
  <label><input type="checkbox" name="orderAuth" value="true" <c:if test="${staffForm.orderAuth}">checked</c:if>>発注</label>
  <label><input type="checkbox" name="osAuth" value="true" <c:if test="${staffForm.osAuth}">checked</c:if>>OS</label>
  <label><input type="checkbox" name="stockAuth" value="true" <c:if test="${staffForm.stockAuth}">checked</c:if>>在庫</label>
  <label><input type="checkbox" name="adminAuth" value="true" <c:if test="${staffForm.adminAuth}">checked</c:if>>管理</label>
</td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}">
  <option value="${l.value}" <c:if test="${l.value == staffForm.limit}">selected</c:if>>${l.label}</option>
</c:forEach>
</select></td></tr>
</table>
<input type="hidden" name="pageNo" value="<c:out value='${staffForm.pageNo}'/>">
<input type="submit" name="search" value="検索">
<input type="submit" name="notification" value="通知" onclick="return confirm('検索結果の社員にログイン情報をメールで通知します。よろしいですか？');">
</form>

<form method="post" action="${ctx}/mst/staff/">
<input type="submit" name="edit" value="新規登録">
</form>

<c:if test="${not empty staffs}">
<p>${recordCount} 件</p>
<div>${pagerLink}</div>
<table border="1">
<tr><th>社員ID</th><th>社員名</th><th>発注</th><th>承認</th><th>OS</th><th>在庫</th><th>管理</th><th>事業所</th><th>部署</th><th>課</th><th>役職</th></tr>
<c:forEach var="s" items="${staffs}">
<tr>
  <td><a href="${ctx}/mst/staff/edit/<c:out value='${s.staffId}'/>"><c:out value="${s.staffId}"/></a></td>
  <td><c:out value="${s.staffNm}"/></td>
  <td>${s.orderAuth}</td><td>${s.approveAuth}</td><td>${s.osAuth}</td><td>${s.stockAuth}</td><td>${s.adminAuth}</td>
  <td><c:out value="${s.officeNm}"/></td><td><c:out value="${s.departmentNm}"/></td>
  <td><c:out value="${s.sectionNm}"/></td><td><c:out value="${s.postNm}"/></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
