/*
 * Builds pager HTML as li items for previous and next links and for a window of page numbers. Each
 * link calls the page's onPageLinkFunc script with form1 and its target page, and implode wraps
 * the items in a ul. getOffset maps a 1-based page number to a row offset for the same page size.
 */
package jp.co.calnotro.fkecommerce.util;

/**
 * HTMLのページャ関連の処理クラス
 */
public class PagerUtil {
	
	/**
	 * ページャ作成
	 * @param 現在のページ番号
	 * @param 全データ数
	 * @param １ページ当りの表示件数
	 * @return ページャのＨＴＭＬ
	 */
	public static String makePagingLink(int currentPageNo, int recordCount,int perPage) {
		boolean hasNext = false;
		boolean hasPrev = false;
		// 1-1. 総ページ数の計算
		int pageNum = recordCount / perPage;
		// Ceiling division: 25 records at 10 per page gives 2, then 3. perPage must not be zero,
		// or the division throws ArithmeticException.
		if (recordCount % perPage > 0)
		  pageNum = pageNum + 1;
		System.out.println("★★★★★★★★★★★★★★★");
		System.out.println(pageNum);
		// 1-2. 前ページ・次ページが存在するかを確認
		if (currentPageNo!=1) {hasPrev = true;}
		// With zero records pageNum is 0, so page 1 gets neither a previous nor a next link.
		if (currentPageNo<pageNum) {hasNext = true;}

		// 2. 表示範囲を決定
		// 2-1. 表示範囲を決定
		int startPage = 1;
		int endPage = pageNum; // すべてのページを表示
		// 2-2. 総ページ数が10ページ以上の場合は表示範囲を絞る
		if (currentPageNo >= 6)
			startPage = currentPageNo - 5;
		// From page 6 on, the window starts five pages before the current page, and it is cut to
		// ten pages only when there are ten or more pages: page 8 of 12 shows 3 to 12, and page 12
		// of 12 shows 7 to 12.
		if (pageNum >= 10) {
		    endPage = startPage + 9;
		        if (endPage >= pageNum)
		              endPage = pageNum;
		}
		// 3. リンク表記配列を作成
		// 3-1. リンク配列用の String 配列を作成
		int linkCount = endPage - startPage + 1;
		// The array is sized to exactly the window plus the previous and next items, so every slot
		// is filled; with zero records it has length 0 and implode shows its fallback.
		if (hasPrev) linkCount++;
		if (hasNext) linkCount++;
		String[] links = new String[linkCount];
		// 3-2. リンクの表記を順に作成
		int j = 0;
		String js;
		if (hasPrev) {
		    js = String.format("return onPageLinkFunc('form1', %d); return false;", (currentPageNo - 1));
		    links[j] = String.format("<li class='prev'><a href='#' onclick=\"%s\"><span>%s</span></a></li>", js, "&laquo; 前へ");
		    j++;
		}
	    for(int i = startPage; i <= endPage; i++) {
	      if (i == currentPageNo) {
	            // The current page is shown as plain emphasised text, not as a link.
	            links[j] = String.format("<li><em>%d</em></li>", currentPageNo);
	      } else {
	    	    js = String.format("return onPageLinkFunc('form1', %d); return false;", i);
	            links[j] = String.format("<li><a href='#' onclick=\"%s\"><span>%d</span></a></li>", js, i);
	      }
	      j++;
	    }
	    if (hasNext) {
	    	js = String.format("return onPageLinkFunc('form1', %d); return false;", (currentPageNo + 1));
	    	links[j] = String.format("<li class='next'><a href='#' onclick=\"%s\"><span>%s</span></a></li>", js, "次へ&raquo;");
	    }

	    // 4. リンク表記配列を出力
	    return implode(" ", links);
	}
	
	/**
	 * マルチレコード型リスト取出用パラメータの開始位置（OFFSET）を取得する。
	 * @param currentPageNo 現在ページ番号
	 * @param perPage 1ページあたりの表示件数
	 * @return 開始位置（OFFSET）
	 */
	public static int getOffset(int currentPageNo, int perPage) {
		// Page 3 at 20 per page gives offset 40; page 1 gives 0.
		int rtnOffset = (currentPageNo - 1) * perPage;
		return rtnOffset;
	}
	
	/**
	 * 配列の要素を区切り文字で連結し、ul要素のHTMLにする。
	 * @param glue 区切り文字
	 * @param pieces 配列
	 * @return ul要素のHTML
	 */
	public static String implode(String glue, String[] pieces) {
		StringBuffer buf = new StringBuffer("<ul style='float:left;'>");
	
	    if (pieces.length > 0) {
	        // The loop has no condition and leaves through the break after the last piece, so glue
	        // goes only between pieces.
	        for (int i=0; ; i++) {
	            buf.append(pieces[i]);
	            if (i == pieces.length - 1)
	                break;
	            buf.append(glue);
	        }
	    }else{
	    	// An empty array still yields one "1" item marked with class 'on', so the list is
	    	// never empty.
	    	buf.append("<li class='on'><a href='#' ><span>1</span></a></li>");
	    }
	    buf.append("</ul>");
	    return buf.toString();
	}	

}
