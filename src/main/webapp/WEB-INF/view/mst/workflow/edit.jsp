<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${workflowForm}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>ワークフローマスタ 編集</title>
<%@ include file="/WEB-INF/view/common/office_select.jspf" %>
</head>
<body>
<h1>ワークフローマスタ 編集</h1>
<p><a href="${ctx}/mst/workflow/">ワークフロー検索へ戻る</a> | <a href="${ctx}/mst/menu/">マスタメニュー</a></p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>

<form name="form1" method="post" action="${ctx}/mst/workflow/">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="updateFlg" value="${f.updateFlg}">
<input type="hidden" name="versionNo" value="<c:out value='${f.versionNo}'/>">
<table>
<tr><th>社員</th><td>
  <c:choose>
    <c:when test="${f.updateFlg == 1}">
      <input type="hidden" name="staffId" value="<c:out value='${f.staffId}'/>">
      <input type="hidden" name="workflowNo" value="${f.workflowNo}">
      <c:out value="${f.staffId}"/>
      <c:forEach var="s" items="${staffList}"><c:if test="${s.staffId == f.staffId}"><c:out value="${s.staffNm}"/></c:if></c:forEach>
      (No ${f.workflowNo})
    </c:when>
    <c:otherwise>
      <select name="staffId">
        <option value=""></option>
      <c:forEach var="s" items="${staffList}">
        <option value="<c:out value='${s.staffId}'/>" <c:if test="${s.staffId == f.staffId}">selected</c:if>><c:out value="${s.staffId}"/> <c:out value="${s.staffNm}"/></option>
      </c:forEach>
      </select>
    </c:otherwise>
  </c:choose>
</td></tr>
<tr><th>表示名</th><td><input type="text" name="dispNm" value="<c:out value='${f.dispNm}'/>"></td></tr>
<tr><th>対象業務</th><td><select name="targetWork">
  <option value=""></option>
<c:forEach var="t" items="${targetWorks}">
  <option value="<c:out value='${t.value}'/>" <c:if test="${t.value == f.targetWork}">selected</c:if>><c:out value="${t.label}"/></option>
</c:forEach>
</select></td></tr>
<tr><th>権限</th><td><select name="authorityCd">
  <option value=""></option>
<c:forEach var="a" items="${authorityList}">
  <option value="<c:out value='${a.authorityCd}'/>" <c:if test="${a.authorityCd == f.authorityCd}">selected</c:if>><c:out value="${a.authorityNm}"/></option>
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
<tr><th>上司(承認者)</th><td><select name="bossWorkflowId">
<c:forEach var="b" items="${bossList}">
  <option value="<c:out value='${b.value}'/>" <c:if test="${b.value == f.bossWorkflowId}">selected</c:if>><c:out value="${b.label}"/></option>
</c:forEach>
</select></td></tr>
</table>
<input type="submit" name="save" value="登録">
<c:if test="${f.updateFlg == 1}">
<input type="submit" name="delete" value="削除" onclick="return confirm('削除してよろしいですか？');">
</c:if>
</form>
</body>
</html>
