<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${staffForm}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>社員マスタ 編集</title>
<%@ include file="/WEB-INF/view/common/office_select.jspf" %>
</head>
<body>
<h1>社員マスタ 編集</h1>
<p><a href="${ctx}/mst/staff/">社員検索へ戻る</a> | <a href="${ctx}/mst/menu/">マスタメニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/mst/staff/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${f.updateFlg}">
<input type="hidden" name="versionNo" value="<c:out value='${f.versionNo}'/>">
<table>
<tr><th>社員ID</th><td>
  <c:choose>
    <c:when test="${f.updateFlg == 1}"><input type="text" name="staffId" value="<c:out value='${f.staffId}'/>" readonly></c:when>
    <c:otherwise><input type="text" name="staffId" value="<c:out value='${f.staffId}'/>" maxlength="20"></c:otherwise>
  </c:choose>
</td></tr>
<tr><th>社員名</th><td><input type="text" name="staffNm" value="<c:out value='${f.staffNm}'/>"></td></tr>
<tr><th>パスワード</th><td><input type="password" name="password" value="<c:out value='${f.password}'/>" maxlength="24"> (6～24文字)</td></tr>
<tr><th>メールアドレス</th><td><input type="text" name="mailAddress" value="<c:out value='${f.mailAddress}'/>"></td></tr>
<tr><th>権限</th><td>
  <label><input type="checkbox" name="orderAuth" value="true" <c:if test="${f.orderAuth}">checked</c:if>>発注</label>
  <label><input type="checkbox" name="approveAuth" value="true" <c:if test="${f.approveAuth}">checked</c:if>>承認</label>
  <label><input type="checkbox" name="osAuth" value="true" <c:if test="${f.osAuth}">checked</c:if>>OS</label>
  <label><input type="checkbox" name="stockAuth" value="true" <c:if test="${f.stockAuth}">checked</c:if>>在庫</label>
  <label><input type="checkbox" name="adminAuth" value="true" <c:if test="${f.adminAuth}">checked</c:if>>管理</label>
</td></tr>
<tr><th>発注可能総額</th><td><input type="text" name="totalOrderable" value="<c:out value='${f.totalOrderable}'/>"></td></tr>
<tr><th>上司</th><td><select name="bossStaffId">
<c:forEach var="b" items="${bossList}">
  <option value="<c:out value='${b.value}'/>" <c:if test="${b.value == f.bossStaffId}">selected</c:if>><c:out value="${b.label}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>役職</th><td><select name="postCd">
  <option value=""></option>
<c:forEach var="p" items="${postList}">
  <option value="<c:out value='${p.postCd}'/>" <c:if test="${p.postCd == f.postCd}">selected</c:if>><c:out value="${p.postNm}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>事業所</th><td><select name="officeCd" id="officeCd" onchange="officeChanged()">
  <option value=""></option>
<c:forEach var="o" items="${officeList}">
  <option value="<c:out value='${o.officeCd}'/>" <c:if test="${o.officeCd == f.officeCd}">selected</c:if>><c:out value="${o.officeNm}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>部署</th><td><select name="departmentCd" id="departmentCd" onchange="departmentChanged()">
  <option value=""></option>
<c:forEach var="d" items="${departmentList}"><c:if test="${not empty d.departmentCd}">
  <option value="<c:out value='${d.departmentCd}'/>" <c:if test="${d.departmentCd == f.departmentCd}">selected</c:if>><c:out value="${d.departmentNm}"/></option>
</c:if></c:forEach>
</select></td></tr>
<tr><th>課</th><td><select name="sectionCd" id="sectionCd">
  <option value=""></option>
<c:forEach var="s" items="${sectionList}"><c:if test="${not empty s.sectionCd}">
  <option value="<c:out value='${s.sectionCd}'/>" <c:if test="${s.sectionCd == f.sectionCd}">selected</c:if>><c:out value="${s.sectionNm}"/></option>
</c:if></c:forEach>
</select></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${f.updateFlg == 1}">
<input type="submit" name="delete" value="削除" onclick="return confirm('削除してよろしいですか？');">
</c:if>
</form>
</body>
</html>
