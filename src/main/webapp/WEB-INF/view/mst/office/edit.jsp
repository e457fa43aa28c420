<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>事業所マスタ登録</title></head>
<body>
<h1>事業所マスタ登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/office/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${updateFlg}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<tr><th>事業所コード</th><td><input type="text" name="officeCd" value="${fn:escapeXml(officeCd)}"<c:if test="${updateFlg == 1}"> readonly</c:if>></td></tr>
<tr><th>事業所名</th><td><input type="text" name="officeNm" value="${fn:escapeXml(officeNm)}"></td></tr>
<tr><th>郵便番号</th><td><input type="text" name="zipCd" value="${fn:escapeXml(zipCd)}"></td></tr>
<tr><th>住所1</th><td><input type="text" name="address1" value="${fn:escapeXml(address1)}"></td></tr>
<tr><th>住所2</th><td><input type="text" name="address2" value="${fn:escapeXml(address2)}"></td></tr>
<tr><th>電話番号</th><td><input type="text" name="telNo" value="${fn:escapeXml(telNo)}"></td></tr>
<tr><th>FAX番号</th><td><input type="text" name="faxNo" value="${fn:escapeXml(faxNo)}"></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除"></c:if>
</form>
<p><a href="${ctx}/mst/office/">一覧へ</a></p>
</body>
</html>
