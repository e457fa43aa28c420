<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>一括発注完了</title></head>
<body>
<h1>一括発注完了</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<p>一時保存の発注を <span id="recordCount">${recordCount}</span> 件作成しました。</p>
<table border="1">
<tr><th>取込日時</th><th>ファイル名</th><th>発注番号</th><th>仕入先</th><th>得意先</th><th>納入先</th><th>発注担当</th><th>発注状態</th></tr>
<c:forEach var="o" items="${orders}">
<tr><td><fmt:formatDate value="${o.uploadDate}" pattern="yyyy/MM/dd HH:mm:ss"/></td>
<td>${fn:escapeXml(o.uploadFileNm)}</td>
<td><a href="${ctx}/order/entry/edit/${fn:escapeXml(o.orderId)}">${fn:escapeXml(o.orderNo)}</a></td>
<td>${fn:escapeXml(o.supplierCd)} ${fn:escapeXml(o.supplierNm)}</td>
<td>${fn:escapeXml(o.customerCd)} ${fn:escapeXml(o.customerNm)}</td>
<td>${fn:escapeXml(o.deliveryNm)}</td>
<td>${fn:escapeXml(o.orderStaffNm)}</td>
<td>${fn:escapeXml(o.orderStatusNm)}</td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/order/batchOrder/newupload">続けてアップロード</a> <a href="${ctx}/order/batchOrder/">一括発注一覧</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
