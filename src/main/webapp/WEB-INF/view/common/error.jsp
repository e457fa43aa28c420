<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" isErrorPage="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%--
  Error page. exception.AppExceptionHandler logs and hands on to Struts' ExceptionHandler, which puts
  the exception in the request under org.apache.struts.action.EXCEPTION (Globals.EXCEPTION_KEY) and,
  where the exception config has a key, an error message under Globals.ERROR_KEY. As a container
  error page the exception is under javax.servlet.error.exception.
--%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="ex" value="${requestScope['org.apache.struts.action.EXCEPTION']}"/>
<c:if test="${empty ex}"><c:set var="ex" value="${requestScope['javax.servlet.error.exception']}"/></c:if>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>システムエラー</title></head>
<body>
<h1>システムエラー</h1>
<p>エラーが発生しました。</p>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<c:if test="${not empty ex}"><p class="exception">${fn:escapeXml(ex)}</p></c:if>
<p><a href="${ctx}/top/">トップへ</a> <a href="${ctx}/login/">ログインへ</a></p>
</body>
</html>
