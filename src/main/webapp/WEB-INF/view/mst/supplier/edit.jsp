<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${supplierForm}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>仕入先マスタ 編集</title></head>
<body>
<h1>仕入先マスタ 編集</h1>
<p><a href="${ctx}/mst/supplier/">仕入先検索へ戻る</a> | <a href="${ctx}/mst/menu/">マスタメニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/mst/supplier/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${f.updateFlg}">
<input type="hidden" name="versionNo" value="<c:out value='${f.versionNo}'/>">
<table>
<tr><th>仕入先コード</th><td>
  <c:choose>
    <c:when test="${f.updateFlg == 1}"><input type="text" name="supplierCd" value="<c:out value='${f.supplierCd}'/>" readonly></c:when>
    <c:otherwise><input type="text" name="supplierCd" value="<c:out value='${f.supplierCd}'/>" maxlength="4"></c:otherwise>
  </c:choose>
</td></tr>
<tr><th>仕入先名</th><td><input type="text" name="supplierNm" value="<c:out value='${f.supplierNm}'/>"></td></tr>
<tr><th>納期計算 締め時刻</th><td><input type="text" name="calcDeliverDateHour" value="<c:out value='${f.calcDeliverDateHour}'/>" size="3"> 時 (0～23)
  <input type="text" name="calcDeliverDateMinute" value="<c:out value='${f.calcDeliverDateMinute}'/>" size="3"> 分 (0～59)</td></tr>
<tr><th>リードタイム</th><td>締め前 <input type="text" name="calcReadTimeBefore" value="<c:out value='${f.calcReadTimeBefore}'/>" size="3">
  締め後 <input type="text" name="calcReadTimeAfter" value="<c:out value='${f.calcReadTimeAfter}'/>" size="3"> (0～99)</td></tr>
<tr><th>特定仕入先</th><td><label><input type="checkbox" name="orderChk" value="true" <c:if test="${f.orderChk}">checked</c:if>>発注に権限が必要</label></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${f.updateFlg == 1}">
<input type="submit" name="delete" value="削除" onclick="return confirm('削除してよろしいですか？');">
</c:if>
</form>
</body>
</html>
