<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>仕入先メニュー</title></head>
<body>
<h1>仕入先メニュー</h1>
<p class="user"><c:out value="${sessionScope.userDto.userName}"/> さん</p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<h2>お知らせ</h2>
<table border="1" class="informations">
<c:forEach var="i" items="${informations}">
<tr><td><fmt:formatDate value="${i.dispDate}" pattern="yyyy/MM/dd"/></td><td><c:out value="${i.title}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/information/supplier_info">お知らせをすべて見る</a></p>
<h2>メニュー</h2>
<ul class="menu">
  <li><a href="${ctx}/supplier/order/">受注確認</a></li>
  <li><a href="${ctx}/supplier/order/unanswer">納期未回答一覧</a></li>
  <li><a href="${ctx}/supplier/order/history">受注履歴</a></li>
  <li><a href="${ctx}/supplier/login/logout">ログアウト</a></li>
</ul>
</body>
</html>
