<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>ヘルプ</title></head>
<body>
<h1>ヘルプ</h1>
<%@ include file="/WEB-INF/view/common/messages.jsp" %>
<dl>
  <dt>社員</dt>
  <dd>社員IDとパスワードでログインします。「次回から自動ログイン」を選ぶと24時間はパスワードなしでログインできます。
      トップ画面から、権限のある業務（発注管理・在庫管理・OS倉庫管理・マスタ管理・お知らせ管理）へ進みます。</dd>
  <dt>仕入先</dt>
  <dd>仕入先ログインから、発注の確認と回答を行います。</dd>
  <dt>OS倉庫</dt>
  <dd>OS倉庫ログインから、入荷・出荷・在庫のデータを取り込み、取り出します。</dd>
  <dt>パスワード</dt>
  <dd>パスワードは6文字以上24文字以下です。ログイン後、トップ画面の「パスワード変更」から変更できます。</dd>
</dl>
<p><a href="${ctx}/">戻る</a></p>
</body>
</html>
