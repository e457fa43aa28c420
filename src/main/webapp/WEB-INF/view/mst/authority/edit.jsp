<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>権限マスタ登録</title></head>
<body>
<h1>権限マスタ登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/authority/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${updateFlg}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<tr><th>権限コード</th><td><input type="text" name="authorityCd" value="${fn:escapeXml(authorityCd)}"<c:if test="${updateFlg == 1}"> readonly</c:if>></td></tr>
<tr><th>権限名</th><td><input type="text" name="authorityNm" value="${fn:escapeXml(authorityNm)}"></td></tr>
<tr><th>直送発注権限</th><td><input type="checkbox" name="directDeliverOrderAuth" value="true"<c:if test="${directDeliverOrderAuth}"> checked</c:if>></td></tr>
<tr><th>特定仕入先発注権限</th><td><input type="checkbox" name="specificSupplierOrderAuth" value="true"<c:if test="${specificSupplierOrderAuth}"> checked</c:if>></td></tr>
<tr><th>発注上限金額</th><td><input type="text" name="maxOrderAmount" value="${fn:escapeXml(maxOrderAmount)}"></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除"></c:if>
</form>
<p><a href="${ctx}/mst/authority/">一覧へ</a></p>
</body>
</html>
