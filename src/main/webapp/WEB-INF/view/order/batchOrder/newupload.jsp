<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>一括発注アップロード</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
</head>
<body>
<h1>一括発注アップロード</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/order/batchOrder/" enctype="multipart/form-data">
<input type="hidden" name="officesStr" value="${fn:escapeXml(officesStr)}">
<table border="1">
<tr><th>一括発注ファイル</th><td><input type="file" name="file"> (シート「一括発注」: A列 JANコード, B列 商品名, C列 発注数量)
<a href="${ctx}/order/batchOrder/template_download">テンプレートダウンロード</a></td></tr>
<tr><th>事業所</th><td><select name="officeCd">
<c:forEach var="o" items="${officeList}"><option value="${fn:escapeXml(o.officeCd)}"<c:if test="${o.officeCd == officeCd}"> selected</c:if>>${fn:escapeXml(o.officeNm)}</option></c:forEach>
</select></td></tr>
<tr><th>得意先</th><td><input type="text" name="customerCd" id="customerCd" value="${fn:escapeXml(customerCd)}" size="6" onchange="lookupName(this, '/mst/customer/customer/')">
<input type="text" name="customerNm" id="customerCdNm" value="${fn:escapeXml(customerNm)}"></td></tr>
<tr><th>発注方法</th><td><select name="salesMethod">
<c:forEach var="s" items="${salesMethodList}"><option value="${fn:escapeXml(s.value)}"<c:if test="${s.value == salesMethod}"> selected</c:if>>${fn:escapeXml(s.label)}</option></c:forEach>
</select></td></tr>
<tr><th>納入先区分</th><td><select name="deliveryKbn">
<c:forEach var="k" items="${deliveryKbnList}"><option value="${fn:escapeXml(k.value)}"<c:if test="${k.value == deliveryKbn}"> selected</c:if>>${fn:escapeXml(k.label)}</option></c:forEach>
</select> <input type="submit" name="edit_init" value="納入先一覧を更新"></td></tr>
<tr><th>納入先</th><td><select name="deliveryCd"><option value=""></option>
<c:forEach var="d" items="${deliveryList}"><option value="${fn:escapeXml(d.value)}"<c:if test="${d.value == deliveryCd}"> selected</c:if>>${fn:escapeXml(d.label)}</option></c:forEach>
</select></td></tr>
<tr><th>納入先名</th><td><input type="text" name="deliveryNm" value="${fn:escapeXml(deliveryNm)}"> <input type="text" name="deliveryNm2" value="${fn:escapeXml(deliveryNm2)}"></td></tr>
<tr><th>郵便番号</th><td><input type="text" name="zipCd" value="${fn:escapeXml(zipCd)}"></td></tr>
<tr><th>住所1</th><td><input type="text" name="address1" value="${fn:escapeXml(address1)}" size="50"></td></tr>
<tr><th>住所2</th><td><input type="text" name="address2" value="${fn:escapeXml(address2)}" size="50"></td></tr>
<tr><th>電話番号</th><td><input type="text" name="telNo" value="${fn:escapeXml(telNo)}"></td></tr>
<tr><th>FAX番号</th><td><input type="text" name="faxNo" value="${fn:escapeXml(faxNo)}"></td></tr>
<tr><th>担当者</th><td><input type="text" name="person" value="${fn:escapeXml(person)}"></td></tr>
<tr><th>出荷可能日</th><td><input type="text" name="deliveryLimitDate" value="${fn:escapeXml(deliveryLimitDate)}" size="10"> (yyyy/MM/dd)
<select name="deliveryLimitTimeZone">
<c:forEach var="z" items="${deliveryLimitTimeZoneList}"><option value="${fn:escapeXml(z.value)}"<c:if test="${z.value == deliveryLimitTimeZone}"> selected</c:if>>${fn:escapeXml(z.label)}</option></c:forEach>
</select>
<select name="deliveryLimitFlg">
<c:forEach var="f" items="${deliveryLimitFlgList}"><option value="${fn:escapeXml(f.value)}"<c:if test="${f.value == deliveryLimitFlg}"> selected</c:if>>${fn:escapeXml(f.label)}</option></c:forEach>
</select></td></tr>
<tr><th>発注担当</th><td><input type="hidden" name="orderStaffId" value="${fn:escapeXml(orderStaffId)}">${fn:escapeXml(orderStaffId)}
<input type="hidden" name="orderStaffNm" value="${fn:escapeXml(orderStaffNm)}">${fn:escapeXml(orderStaffNm)}</td></tr>
</table>
<input type="submit" name="upload" value="アップロード">
</form>
<p><a href="${ctx}/order/batchOrder/">一括発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
