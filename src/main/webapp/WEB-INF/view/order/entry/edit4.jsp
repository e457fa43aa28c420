<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>発注伝票 (edit4)</title></head>
<body>
<h1>発注伝票 (edit4)</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<p>この画面には表示するデータがありません。</p>
<p><a href="${ctx}/order/entry/edit/0">発注伝票入力</a> <a href="${ctx}/order/menu/">発注メニュー</a></p>
</body>
</html>
