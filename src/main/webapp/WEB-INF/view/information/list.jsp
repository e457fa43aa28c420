<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>お知らせ</title></head>
<body>
<h1>お知らせ</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<c:forEach var="i" items="${informations}">
<div class="information">
<h2><fmt:formatDate value="${i.dispDate}" pattern="yyyy/MM/dd"/> ${fn:escapeXml(i.title)}</h2>
<div style="white-space:pre-wrap">${fn:escapeXml(i.content)}</div>
</div>
</c:forEach>
<c:choose>
<c:when test="${sessionScope.userDto.target == '01'}"><p><a href="${ctx}/top/">トップへ</a></p></c:when>
<c:when test="${sessionScope.userDto.target == '02'}"><p><a href="${ctx}/supplier/menu/">メニューへ</a></p></c:when>
<c:when test="${sessionScope.userDto.target == '03'}"><p><a href="${ctx}/outsource/menu/">メニューへ</a></p></c:when>
<c:otherwise><p><a href="${ctx}/">戻る</a></p></c:otherwise>
</c:choose>
</body>
</html>
