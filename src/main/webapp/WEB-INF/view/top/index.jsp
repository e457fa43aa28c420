<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.co.calnotro.fkecommerce.dto.UserDto" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%
  // Which job areas the logged-in staff may use (UserDto's own checks: only "0" denies).
  Object o = session.getAttribute("userDto");
  UserDto u = (o instanceof UserDto) ? (UserDto) o : null;
  pageContext.setAttribute("userName", u == null ? null : u.getUserName());
  pageContext.setAttribute("canOrder", Boolean.valueOf(u == null || u.isOrderAuth()));
  pageContext.setAttribute("canStock", Boolean.valueOf(u == null || u.isStockAuth()));
  pageContext.setAttribute("canOs", Boolean.valueOf(u == null || u.isOsAuth()));
  pageContext.setAttribute("canMst", Boolean.valueOf(u == null || u.isAdminAuth()));
  pageContext.setAttribute("canInfo", Boolean.valueOf(u == null || "1".equals(u.getAdminAuth())));
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>トップ</title></head>
<body>
<h1>トップ</h1>
<p class="user">${fn:escapeXml(userName)} さん</p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<h2>お知らせ</h2>
<table border="1" class="informations">
<c:forEach var="i" items="${informations}">
<tr><td><fmt:formatDate value="${i.dispDate}" pattern="yyyy/MM/dd"/></td><td>${fn:escapeXml(i.title)}</td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/information/fuji_info">お知らせをすべて見る</a></p>
<h2>メニュー</h2>
<ul class="menu">
<c:if test="${canOrder}">  <li><a href="${ctx}/order/menu/">発注管理</a></li>
</c:if><c:if test="${canStock}">  <li><a href="${ctx}/stock/menu/">在庫管理</a></li>
</c:if><c:if test="${canOs}">  <li><a href="${ctx}/os/menu/">OS倉庫管理</a></li>
</c:if><c:if test="${canMst}">  <li><a href="${ctx}/mst/menu/">マスタ管理</a></li>
</c:if><c:if test="${canInfo}">  <li><a href="${ctx}/information/">お知らせ管理</a></li>
</c:if>  <li><a href="${ctx}/user/passwordChange">パスワード変更</a></li>
  <li><a href="${ctx}/help/">ヘルプ</a></li>
  <li><a href="${ctx}/login/logout">ログアウト</a></li>
</ul>
</body>
</html>
