<%@ page pageEncoding="UTF-8" %><%@ taglib prefix="html" uri="http://struts.apache.org/tags-html" %><%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %><%--
  Shared include (static or <jsp:include>): the Struts messages (Globals.MESSAGE_KEY) and errors
  (Globals.ERROR_KEY, any property) of this request, then the small JS functions that the HTML built
  by util/PagerUtil and util/CsvUtil calls. Kept free of page-level directives other than pageEncoding
  so that it can be included into any page.
--%>
<html:messages id="m" message="true"><div class="message">${fn:escapeXml(m)}</div>
</html:messages><html:messages id="e" message="false"><div class="error" style="color:red">${fn:escapeXml(e)}</div>
</html:messages><%@ include file="/WEB-INF/view/common/script.jsp" %>
