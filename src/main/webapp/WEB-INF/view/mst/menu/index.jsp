<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>マスタメニュー</title></head>
<body>
<h1>マスタメニュー</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<ul>
  <li><a href="${ctx}/mst/staff/">社員マスタ</a></li>
  <li><a href="${ctx}/mst/authority/">権限マスタ</a></li>
  <li><a href="${ctx}/mst/workflow/">ワークフローマスタ</a></li>
  <li><a href="${ctx}/mst/office/">事業所マスタ</a></li>
  <li><a href="${ctx}/mst/department/">部マスタ</a></li>
  <li><a href="${ctx}/mst/section/">課マスタ</a></li>
  <li><a href="${ctx}/mst/post/">役職マスタ</a></li>
  <li><a href="${ctx}/mst/customer/">得意先マスタ</a></li>
  <li><a href="${ctx}/mst/customerDelivery/">得意先別納入先マスタ</a></li>
  <li><a href="${ctx}/mst/supplier/">仕入先マスタ</a></li>
  <li><a href="${ctx}/mst/supplierUser/">仕入先ユーザーマスタ</a></li>
  <li><a href="${ctx}/mst/warehouse/">倉庫マスタ</a></li>
  <li><a href="${ctx}/mst/jan/">JANマスタ</a></li>
  <li><a href="${ctx}/mst/orderNo/">発注番号管理</a></li>
  <li><a href="${ctx}/mst/env/edit">環境設定</a></li>
</ul>
<p><a href="${ctx}/top/">トップへ</a></p>
</body>
</html>
