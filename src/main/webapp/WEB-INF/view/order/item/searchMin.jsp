<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>商品検索</title>
<%@ include file="/WEB-INF/view/common/lookup.jspf" %>
<script type="text/javascript">
// Puts the chosen JAN into the opener: the field whose id is targetId (searchMin/{targetId}; its name into
// targetId + "Nm" if present), or the order slip's line field detailList[rowNo].janCd / .itemNm
// (searchMinDetail/{rowNo}); then closes.
function choose(cd, nm) {
  var t = '${fn:escapeXml(targetId)}', r = '${fn:escapeXml(rowNo)}';
  if (window.opener) {
    var d = window.opener.document, e = null, n = null;
    if (t) { e = d.getElementById(t); n = d.getElementById(t + 'Nm'); }
    else if (r) { e = d.getElementsByName('detailList[' + r + '].janCd')[0]; n = d.getElementsByName('detailList[' + r + '].itemNm')[0]; }
    if (e) { e.value = cd; if (e.onchange) { e.onchange(); } }
    if (n) { n.value = nm; }
  }
  window.close();
  return false;
}
</script>
</head>
<body>
<h1>商品検索</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form name="form1" data-page-method="search" method="post" action="${ctx}/order/item/">
<input type="hidden" name="targetId" value="${fn:escapeXml(targetId)}">
<input type="hidden" name="rowNo" value="${fn:escapeXml(rowNo)}">
<input type="hidden" name="pageNo" value="${fn:escapeXml(pageNo)}">
<table border="1">
<tr><th>JANコード</th><td><input type="text" name="janCd" value="${fn:escapeXml(janCd)}"></td></tr>
<tr><th>仕入先コード</th><td><input type="text" name="supplierCd" id="supplierCd" value="${fn:escapeXml(supplierCd)}" size="6" onchange="lookupName(this, '/mst/supplier/supplier/', true)"> <span id="supplierCdNm"></span></td></tr>
<tr><th>商品名</th><td><input type="text" name="itemNm" value="${fn:escapeXml(itemNm)}"></td></tr>
<tr><th>表示件数</th><td><select name="limit">
<c:forEach var="l" items="${limitList}"><option value="${l.value}"<c:if test="${l.value == limit}"> selected</c:if>>${l.label}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="search" value="検索">
</form>
<c:if test="${not empty pagerLink}"><p>${recordCount} 件</p></c:if>
<table border="1">
<tr><th>JANコード</th><th>商品名</th></tr>
<c:forEach var="i" items="${items}">
<tr><td><a href="#" data-cd="${fn:escapeXml(i.janCd)}" data-nm="${fn:escapeXml(i.itemNm)}" onclick="return choose(this.getAttribute('data-cd'), this.getAttribute('data-nm'));">${fn:escapeXml(i.janCd)}</a></td>
<td>${fn:escapeXml(i.itemNm)}</td></tr>
</c:forEach>
</table>
${pagerLink}
</body>
</html>
