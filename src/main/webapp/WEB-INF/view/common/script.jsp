<%@ page pageEncoding="UTF-8" %><%--
  JS called by generated HTML:
  - util/PagerUtil: onPageLinkFunc('form1', n) sets the form's pageNo field and re-submits the form.
    The submit is made with the form's search method: the name in the form's data-page-method
    attribute (default "search"), added as a parameter as if its submit button had been pressed.
  - util/CsvUtil: doActionUrlWithConfirm(url, message) asks, then goes to url.
--%>
<script type="text/javascript">
function onPageLinkFunc(formName, pageNo) {
  var f = document.forms[formName];
  if (!f) { return false; }
  var p = f.elements['pageNo'];
  if (!p) {
    p = document.createElement('input');
    p.type = 'hidden';
    p.name = 'pageNo';
    f.appendChild(p);
  }
  p.value = pageNo;
  var method = f.getAttribute('data-page-method') || 'search';
  var h = document.createElement('input');
  h.type = 'hidden';
  h.name = method;
  h.value = method;
  f.appendChild(h);
  f.submit();
  return false;
}
function doActionUrlWithConfirm(url, message) {
  if (window.confirm(message)) {
    window.location.href = url;
  }
  return false;
}
</script>
