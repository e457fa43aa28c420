<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>アウトソーシング倉庫メニュー</title></head>
<body>
<h1>アウトソーシング倉庫メニュー</h1>
<p class="user"><c:out value="${sessionScope.userDto.userName}"/> さん</p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<h2>お知らせ</h2>
<table border="1" class="informations">
<c:forEach var="i" items="${informations}">
<tr><td><fmt:formatDate value="${i.dispDate}" pattern="yyyy/MM/dd"/></td><td><c:out value="${i.title}"/></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/information/outsource_info">お知らせをすべて見る</a></p>
<h2>メニュー</h2>
<ul class="menu">
  <li><a href="${ctx}/outsource/item/">商品マスタ</a></li>
  <li><a href="${ctx}/outsource/receiving/plan">入庫予定</a></li>
  <li><a href="${ctx}/outsource/receiving/results">入庫実績</a></li>
  <li><a href="${ctx}/outsource/shipping/instruction">出荷指示</a></li>
  <li><a href="${ctx}/outsource/shipping/results">出荷実績</a></li>
  <li><a href="${ctx}/outsource/shipping/slip">配送伝票</a></li>
  <li><a href="${ctx}/outsource/stock/data">在庫データ</a></li>
  <li><a href="${ctx}/outsource/user/passwordChange">パスワード変更</a></li>
  <li><a href="${ctx}/outsource/login/logout">ログアウト</a></li>
</ul>
</body>
</html>
