<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${warehouseForm}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>倉庫マスタ 編集</title></head>
<body>
<h1>倉庫マスタ 編集</h1>
<p><a href="${ctx}/mst/warehouse/">倉庫一覧へ戻る</a> | <a href="${ctx}/mst/menu/">マスタメニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/mst/warehouse/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${f.updateFlg}">
<input type="hidden" name="versionNo" value="<c:out value='${f.versionNo}'/>">
<table>
<tr><th>倉庫コード</th><td>
  <c:choose>
    <c:when test="${f.updateFlg == 1}"><input type="text" name="warehouseCd" value="<c:out value='${f.warehouseCd}'/>" readonly></c:when>
    <c:otherwise><input type="text" name="warehouseCd" value="<c:out value='${f.warehouseCd}'/>" maxlength="4"></c:otherwise>
  </c:choose>
</td></tr>
<tr><th>倉庫名</th><td><input type="text" name="warehouseNm" value="<c:out value='${f.warehouseNm}'/>"></td></tr>
<tr><th>区分</th><td>
  <label><input type="checkbox" name="moveFlg" value="true" <c:if test="${f.moveFlg}">checked</c:if>>移動</label>
  <label><input type="checkbox" name="shippingFlg" value="true" <c:if test="${f.shippingFlg}">checked</c:if>>出荷</label>
  <label><input type="checkbox" name="osFlg" value="true" <c:if test="${f.osFlg}">checked</c:if>>OS(外部倉庫)</label>
</td></tr>
<tr><th>在庫ロケーションコード</th><td><input type="text" name="stockLocCd" value="<c:out value='${f.stockLocCd}'/>"></td></tr>
<tr><th>ログインID (外部倉庫)</th><td><input type="text" name="loginId" value="<c:out value='${f.loginId}'/>" maxlength="20"></td></tr>
<tr><th>パスワード</th><td><input type="password" name="password" value="<c:out value='${f.password}'/>" maxlength="24"> (6～24文字)</td></tr>
<tr><th>メールアドレス</th><td><input type="text" name="mailAddress" value="<c:out value='${f.mailAddress}'/>"></td></tr>
<tr><th>安全在庫初期値</th><td><input type="text" name="initSecureQty" value="<c:out value='${f.initSecureQty}'/>"> (0～100000000)</td></tr>
<tr><th>Amazon予約1</th><td><input type="text" name="amazonResv1" value="<c:out value='${f.amazonResv1}'/>"></td></tr>
<tr><th>Amazon予約2</th><td><input type="text" name="amazonResv2" value="<c:out value='${f.amazonResv2}'/>"></td></tr>
<tr><th>Amazon予約9</th><td><input type="text" name="amazonResv9" value="<c:out value='${f.amazonResv9}'/>"></td></tr>
<tr><th>担当者名</th><td><input type="text" name="userNm" value="<c:out value='${f.userNm}'/>"></td></tr>
<tr><th>事業所</th><td><select name="officeCd">
<c:forEach var="o" items="${officeList}">
  <option value="<c:out value='${o.officeCd}'/>" <c:if test="${o.officeCd == f.officeCd}">selected</c:if>><c:out value="${o.officeNm}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>郵便番号</th><td><input type="text" name="zipCd" value="<c:out value='${f.zipCd}'/>"></td></tr>
<tr><th>住所1</th><td><input type="text" name="address1" value="<c:out value='${f.address1}'/>"></td></tr>
<tr><th>住所2</th><td><input type="text" name="address2" value="<c:out value='${f.address2}'/>"></td></tr>
<tr><th>電話番号</th><td><input type="text" name="telNo" value="<c:out value='${f.telNo}'/>"> (99-9999-9999)</td></tr>
<tr><th>FAX番号</th><td><input type="text" name="faxNo" value="<c:out value='${f.faxNo}'/>"> (99-9999-9999)</td></tr>
<tr><th>担当者</th><td><input type="text" name="person" value="<c:out value='${f.person}'/>"></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${f.updateFlg == 1}">
<input type="submit" name="delete" value="削除" onclick="return confirm('削除してよろしいですか？');">
</c:if>
</form>
</body>
</html>
