<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>受注確認</title></head>
<body>
<h1>受注確認</h1>
<p><a href="${ctx}/supplier/menu/">メニュー</a> | <a href="${ctx}/supplier/order/unanswer">納期未回答一覧</a> | <a href="${ctx}/supplier/order/history">受注履歴</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<c:if test="${empty orders}"><p>確認待ちの発注はありません。</p></c:if>
<c:if test="${not empty orders}">
<table border="1" class="orders">
<tr><th>受注確認日時</th><th>件数</th><th></th></tr>
<c:forEach var="o" items="${orders}">
<tr>
  <td><c:choose><c:when test="${empty o.orderConfDateStr}">未確認</c:when><c:otherwise><c:out value="${o.orderConfDateStr}"/></c:otherwise></c:choose></td>
  <td align="right">${o.orderCount}</td>
  <td><form method="post" action="${ctx}/supplier/order/">
    <input type="hidden" name="orderConfDate" value="<c:out value='${o.orderConfDateStr}'/>">
    <c:choose>
      <c:when test="${empty o.orderConfDateStr}"><input type="submit" name="confirm" value="受注確認"></c:when>
      <c:otherwise><input type="submit" name="confirm" value="表示"></c:otherwise>
    </c:choose>
  </form></td>
</tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
