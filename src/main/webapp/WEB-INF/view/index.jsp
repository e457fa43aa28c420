<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>fkecommerce</title></head>
<body>
<h1>fkecommerce</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<ul>
  <li><a href="${ctx}/login/">社員ログイン</a></li>
  <li><a href="${ctx}/supplier/login/">仕入先ログイン</a></li>
  <li><a href="${ctx}/outsource/login/">OS倉庫ログイン</a></li>
  <li><a href="${ctx}/help/">ヘルプ</a></li>
</ul>
</body>
</html>
