<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>部マスタ登録</title></head>
<body>
<h1>部マスタ登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/department/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${updateFlg}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<tr><th>事業所</th><td>
<c:choose>
<c:when test="${updateFlg == 1}"><input type="hidden" name="officeCd" value="${fn:escapeXml(officeCd)}"><c:out value="${officeCd}"/>
<c:forEach var="o" items="${officeList}"><c:if test="${o.officeCd == officeCd}"><c:out value="${o.officeNm}"/></c:if></c:forEach></c:when>
<c:otherwise><select name="officeCd"><option value=""></option>
<c:forEach var="o" items="${officeList}"><option value="${fn:escapeXml(o.officeCd)}"<c:if test="${o.officeCd == officeCd}"> selected</c:if>><c:out value="${o.officeNm}"/></option></c:forEach>
</select></c:otherwise>
</c:choose></td></tr>
<tr><th>部コード</th><td><input type="text" name="departmentCd" value="${fn:escapeXml(departmentCd)}"<c:if test="${updateFlg == 1}"> readonly</c:if>></td></tr>
<tr><th>部名</th><td><input type="text" name="departmentNm" value="${fn:escapeXml(departmentNm)}"></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除"></c:if>
</form>
<p><a href="${ctx}/mst/department/">一覧へ</a></p>
</body>
</html>
