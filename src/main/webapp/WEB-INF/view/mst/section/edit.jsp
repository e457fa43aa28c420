<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>課マスタ登録</title>
<%@ include file="/WEB-INF/view/common/office_select.jspf" %>
</head>
<body>
<h1>課マスタ登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/section/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${updateFlg}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<c:choose>
<c:when test="${updateFlg == 1}">
<tr><th>事業所</th><td><input type="hidden" name="officeCd" value="${fn:escapeXml(officeCd)}"><c:out value="${officeCd}"/>
<c:forEach var="o" items="${officeList}"><c:if test="${o.officeCd == officeCd}"><c:out value="${o.officeNm}"/></c:if></c:forEach></td></tr>
<tr><th>部</th><td><input type="hidden" name="departmentCd" value="${fn:escapeXml(departmentCd)}"><c:out value="${departmentCd}"/>
<c:forEach var="d" items="${departmentList}"><c:if test="${d.departmentCd == departmentCd}"><c:out value="${d.departmentNm}"/></c:if></c:forEach></td></tr>
</c:when>
<c:otherwise>
<tr><th>事業所</th><td><select name="officeCd" id="officeCd" onchange="officeChanged()">
<c:forEach var="o" items="${officeList}"><option value="${fn:escapeXml(o.officeCd)}"<c:if test="${o.officeCd == officeCd}"> selected</c:if>><c:out value="${o.officeNm}"/></option></c:forEach>
</select></td></tr>
<tr><th>部</th><td><select name="departmentCd" id="departmentCd"><option value=""></option>
<c:forEach var="d" items="${departmentList}"><option value="${fn:escapeXml(d.departmentCd)}"<c:if test="${d.departmentCd == departmentCd}"> selected</c:if>><c:out value="${d.departmentNm}"/></option></c:forEach>
</select></td></tr>
</c:otherwise>
</c:choose>
<tr><th>課コード</th><td><input type="text" name="sectionCd" value="${fn:escapeXml(sectionCd)}"<c:if test="${updateFlg == 1}"> readonly</c:if>></td></tr>
<tr><th>課名</th><td><input type="text" name="sectionNm" value="${fn:escapeXml(sectionNm)}"></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除"></c:if>
</form>
<p><a href="${ctx}/mst/section/">一覧へ</a></p>
</body>
</html>
