<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>発注メニュー</title></head>
<body>
<h1>発注メニュー</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<c:if test="${workflowSelect}">
<form method="post" action="${ctx}/order/menu/">
  ワークフロー:
  <select name="workflowNo">
    <c:forEach var="w" items="${workflows}">
      <option value="${fn:escapeXml(w.value)}"<c:if test="${w.value == workflowNo}"> selected</c:if>>${fn:escapeXml(w.label)}</option>
    </c:forEach>
  </select>
  <input type="submit" name="select" value="選択">
</form>
</c:if>
<c:if test="${not empty workflowNo}"><p>選択中のワークフローNo: <span id="workflowNo">${fn:escapeXml(workflowNo)}</span></p></c:if>
<ul>
  <li><a href="${ctx}/order/entry/edit/0">発注伝票入力（新規）</a></li>
  <li><a href="${ctx}/order/list/">発注一覧</a></li>
  <li><a href="${ctx}/order/list/pending">承認待ち一覧</a></li>
  <li><a href="${ctx}/order/list/item">発注明細検索</a></li>
  <li><a href="${ctx}/order/batchOrder/">一括発注</a></li>
  <li><a href="${ctx}/order/amazonOrder/">需要予測アップロード</a></li>
  <li><a href="${ctx}/order/linkedOrder/">連携発注</a></li>
  <li><a href="${ctx}/order/comment/">コメントマスタ</a></li>
  <li><a href="${ctx}/order/csComment/">得意先・仕入先コメント</a></li>
  <li><a href="${ctx}/top/">トップ</a></li>
</ul>
</body>
</html>
