<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>コメント登録</title></head>
<body>
<h1>コメント登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/comment/">
<input type="hidden" name="updateFlg" value="${fn:escapeXml(updateFlg)}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<tr><th>コメントコード *</th><td><c:choose>
<c:when test="${updateFlg == 1}"><input type="hidden" name="commentCd" value="${fn:escapeXml(commentCd)}">${fn:escapeXml(commentCd)}</c:when>
<c:otherwise><input type="text" name="commentCd" value="${fn:escapeXml(commentCd)}" size="4" maxlength="4"></c:otherwise>
</c:choose></td></tr>
<tr><th>コメント</th><td><input type="text" name="commentText" value="${fn:escapeXml(commentText)}" size="80"></td></tr>
<tr><th>共通</th><td><label><input type="checkbox" name="commonFlg" value="true"<c:if test="${commonFlg}"> checked</c:if>> 共通コメントにする (他のコメントの共通は外れます)</label></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除" onclick="return confirm('削除しますか？');"></c:if>
</form>
<p><a href="${ctx}/order/comment/">コメント一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
