<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>環境設定</title></head>
<body>
<h1>環境設定</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<form method="post" action="${ctx}/mst/env/save">
<input type="hidden" name="org.apache.struts.taglib.html.TOKEN" value="${sessionScope['org.apache.struts.action.TOKEN']}">
<input type="hidden" name="versionNo" value="${fn:escapeXml(versionNo)}">
<table border="1">
<tr><th colspan="2">メール設定</th></tr>
<tr><th>SMTPホスト</th><td><input type="text" name="smtpHost" value="${fn:escapeXml(smtpHost)}"></td></tr>
<tr><th>SMTPポート</th><td><input type="text" name="smtpPort" value="${fn:escapeXml(smtpPort)}"></td></tr>
<tr><th>メールユーザー</th><td><input type="text" name="mailUser" value="${fn:escapeXml(mailUser)}"></td></tr>
<tr><th>メールパスワード</th><td><input type="password" name="mailPass" value="${fn:escapeXml(mailPass)}"></td></tr>
<tr><th>OS宛メールアドレス</th><td><input type="text" name="forOsMailAddress" value="${fn:escapeXml(forOsMailAddress)}"></td></tr>
<tr><th colspan="2">SAC設定</th></tr>
<tr><th>会社名</th><td><input type="text" name="corpName" value="${fn:escapeXml(corpName)}"></td></tr>
<tr><th>会社略称</th><td><input type="text" name="corpAbbrname" value="${fn:escapeXml(corpAbbrname)}"></td></tr>
<tr><th colspan="2">システム設定</th></tr>
<tr><th>システム送信元メールアドレス</th><td><input type="text" name="systemSendMailAddress" value="${fn:escapeXml(systemSendMailAddress)}"></td></tr>
</table>
<input type="submit" name="save" value="登録">
</form>
<p><a href="${ctx}/mst/menu/">マスタメニューへ</a></p>
</body>
</html>
