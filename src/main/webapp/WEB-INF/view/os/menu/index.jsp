<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>OS倉庫メニュー</title></head>
<body>
<h1>OS倉庫メニュー</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<ul>
  <li><a href="${ctx}/os/item/">商品マスタ</a></li>
  <li><a href="${ctx}/os/receiving/plan">入庫予定</a></li>
  <li><a href="${ctx}/os/receiving/results">入庫実績</a></li>
  <li><a href="${ctx}/os/shipping/instruction">出荷指示</a></li>
  <li><a href="${ctx}/os/shipping/results">出荷実績</a></li>
  <li><a href="${ctx}/os/shipping/slip">配送伝票</a></li>
  <li><a href="${ctx}/os/stock/data">在庫データ</a></li>
</ul>
<p><a href="${ctx}/top/">トップへ</a></p>
</body>
</html>
