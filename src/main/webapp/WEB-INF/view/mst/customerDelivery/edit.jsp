<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>得意先別納入先マスタ登録</title></head>
<body>
<h1>得意先別納入先マスタ登録</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/customerDelivery/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${updateFlg}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<tr><th>得意先</th><td>
<c:choose>
<c:when test="${updateFlg == 1}"><input type="hidden" name="customerCd" value="${fn:escapeXml(customerCd)}"><c:out value="${customerCd}"/>
<c:forEach var="cu" items="${customerList}"><c:if test="${cu.customerCd == customerCd}"><c:out value="${cu.customerNm}"/></c:if></c:forEach></c:when>
<c:otherwise><select name="customerCd"><option value=""></option>
<c:forEach var="cu" items="${customerList}"><option value="${fn:escapeXml(cu.customerCd)}"<c:if test="${cu.customerCd == customerCd}"> selected</c:if>><c:out value="${cu.customerCd}"/> <c:out value="${cu.customerNm}"/></option></c:forEach>
</select></c:otherwise>
</c:choose></td></tr>
<tr><th>納入先コード</th><td><input type="text" name="deliveryCd" value="${fn:escapeXml(deliveryCd)}"<c:if test="${updateFlg == 1}"> readonly</c:if>></td></tr>
<tr><th>納入先名</th><td><input type="text" name="deliveryNm" value="${fn:escapeXml(deliveryNm)}"></td></tr>
<tr><th>郵便番号</th><td><input type="text" name="zipCd" value="${fn:escapeXml(zipCd)}"></td></tr>
<tr><th>住所1</th><td><input type="text" name="address1" value="${fn:escapeXml(address1)}"></td></tr>
<tr><th>住所2</th><td><input type="text" name="address2" value="${fn:escapeXml(address2)}"></td></tr>
<tr><th>電話番号</th><td><input type="text" name="telNo" value="${fn:escapeXml(telNo)}"></td></tr>
<tr><th>FAX番号</th><td><input type="text" name="faxNo" value="${fn:escapeXml(faxNo)}"></td></tr>
<tr><th>担当者</th><td><input type="text" name="person" value="${fn:escapeXml(person)}"></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${updateFlg == 1}"><input type="submit" name="delete" value="削除"></c:if>
</form>
<p><a href="${ctx}/mst/customerDelivery/?customerCd=${fn:escapeXml(customerCd)}">一覧へ</a></p>
</body>
</html>
