/*
 * Formats and splits single CSV lines with a configurable separator and enclosing character, and
 * builds an HTML download link. formatLine encloses a field when it holds the enclosing character,
 * the separator, CR or LF, or always when forced. parseLine walks the line, passing enclosed
 * fields to searchQuotedWord and plain ones to searchWord, and steps its index past each field and
 * separator. makeCsvLink compares a record count with a configured maximum to pick the link form.
 */
package jp.co.calnotro.fkecommerce.util;

import java.util.ArrayList;

/**
 * CSV関連のUtil
 * 
 */
public class CsvUtil {

    /**
     * The defaults are comma and double quote; the setters change how later formatLine and
     * parseLine calls on this instance treat input.
     */
    private char separator = ',';
    private char quota = '"';

    public CsvUtil() {

    }

    /**
     * 区切り文字にセットする
     * 
     * @param u
     *            char
     */
    public void setSeparator(char u) {
        separator = u;
    }

    /**
     * 囲み文字にセットする
     * 
     * @param u
     *            char
     */
    public void setQuota(char u) {
        quota = u;
    }

    /**
     * 区切り文字を返す
     * 
     * @return char
     */
    public char getSeparator() {
        return separator;
    }

    /**
     * 囲み文字を返す
     * 
     * @return char
     */
    public char getQuota() {
        return quota;
    }

    /**
     * １行分の文字列の配列に区切り文字をいれ かつ必要に応じて囲みをつけた文字列を返す 囲み文字または区切り文字が含まれていた場合は囲みを付ける 囲み文字は２重にする
     * 
     * @param values
     *            String[]
     * @param force
     *            常に囲みを付ける場合true
     * @return String
     */
    public String formatLine(String[] values, boolean force) {
        StringBuffer buf = new StringBuffer();
        boolean fstword = true;

        for (String word : values) {
            boolean quote = false;
            StringBuffer wordbuf = new StringBuffer();
            if (fstword) {
                fstword = false;
            } else {
                buf.append(getSeparator());
            }
            if (word == null) {
                word = "";
            }
            for (int pos = 0; pos < word.length(); pos++) {
                char c = word.charAt(pos);
                // With the defaults, {a, b"c, d,e} formats as a,"b""c","d,e": the inner quote is
                // doubled and both fields that need it are enclosed.
                if (c == this.getQuota()) {
                    quote = true;
                    wordbuf.append(this.getQuota());
                } else if (c == this.getSeparator() || c == '\n' || c == '\r') {
                    quote = true;
                }
                wordbuf.append(c);
            }
            if (quote == true || force == true) {
                buf.append(getQuota());
                buf.append(wordbuf);
                buf.append(getQuota());
            } else {
                buf.append(wordbuf);
            }
        }
        return buf.toString();
    }

    /**
     * １行分の文字列から区切り文字を削除して 文字列のリストを返す
     * 
     * @param line
     *            String
     * @return String[]
     */
    public String[] parseLine(String line) {
        ArrayList<String> rtnlist = new ArrayList<String>();

        for (int linepos = 0; linepos < line.length(); linepos++) {
            char c1 = line.charAt(linepos);
            String word;
            if (c1 == this.getQuota()) {
                StringBuffer buf = new StringBuffer();
                int cnt = searchQuotedWord(line, linepos, buf);
                word = buf.toString();
                // This skips the text, its escapes and both enclosing characters, landing on the
                // separator that the loop's increment passes: for "b""c",d the word b"c has length
                // 3 and one escape, so linepos moves from 0 to 6, the comma.
                linepos = linepos + word.length() + cnt + 2;
            } else {
                word = searchWord(line, linepos);
                // The index lands on the separator or the line end; adjacent separators give an
                // empty word, so a,,b parses as a, empty, b.
                linepos = linepos + word.length();
            }
            rtnlist.add(word);
        }

        // The loop ends after a final separator without reading a field, so that empty field is
        // added here; an empty line yields an empty array.
        if (line.length() > 0 && line.charAt(line.length()-1) == this.getSeparator()) {
            rtnlist.add("");
        }
        
        String[] rtn = new String[rtnlist.size()];
        return rtnlist.toArray(rtn);

    }

    /**
     * クォートで囲われた文字列をそのままoutBufに格納する. 返り値ではエスケープされた囲み文字の数を返す.
     * 
     * @param line
     *            String
     * @param linepos
     *            int
     * @param outBuf
     *            StringBuffer
     * @return int
     */
    private int searchQuotedWord(String line, int linepos, StringBuffer outBuf) {
        boolean escaped = false;
        int escapeCnt = 0;
        // The loop stops one short of the end so that c2 can always be read; the closing character
        // at the very end of the line is never appended.
        for (int wordpos = linepos + 1; wordpos < line.length() - 1; wordpos++) {
            char c1 = line.charAt(wordpos);
            if (escaped) {
                escaped = false;
            } else {
                char c2 = line.charAt(wordpos + 1);
                // An enclosing character that is not followed by the separator counts as an
                // escape, and the next character is appended as it is, whatever it is; one that is
                // followed by the separator ends the field.
                if (c1 == this.getQuota()
                        && c2 != this.getSeparator()) {
                    escaped = true;
                    escapeCnt++;
                    continue;
                } else if (c1 == this.getQuota()
                        && c2 == this.getSeparator()) {
                    break;
                }
            }
            outBuf.append(c1);
        }
        return escapeCnt;
    }

    /**
     * 最初の"区切り文字で囲われた"以外の文字列を 切り出す
     * 
     * @param line
     *            String
     * @param linepos
     *            int
     * @return String
     */
    private String searchWord(String line, int linepos) {
        StringBuffer buf = new StringBuffer();
        for (int wordpos = linepos; wordpos < line.length(); wordpos++) {
            char c1 = line.charAt(wordpos);
            if (c1 == this.getSeparator()) {
                break;
            }
            buf.append(c1);
        }
        return buf.toString();

    }

    /**
     * CSVダウンロードリンク作成
     * 
     * @param recordCount
     * @param csvMethod
     * @return
     */
    public static String makeCsvLink(int recordCount, String csvMethod) {
        StringBuffer buf = new StringBuffer("<ul style='float:right;'>");

        String actionUrl = S2Util.getRequestUrl() + csvMethod;
        // Csv.Records.Max must hold an integer. With a max of 1000, a count of 1500 gets a link
        // that calls the page script doActionUrlWithConfirm, warning that only the first 1000 rows
        // are downloaded, while a count of exactly 1000 gets the plain link.
        int max = Integer.parseInt(ConstUtil.getProperty("Csv.Records.Max"));
        if (recordCount > max) {
            String js = String.format("return doActionUrlWithConfirm('%s', '%s'); return false;"
                    , actionUrl
                    , new StringBuilder()
                        .append(max)
                        .append("件を超えるデータがヒットします。上から")
                        .append(max)
                        .append("件をダウンロードします。")
                    .toString());
            buf.append(String.format("<li><a href='#' onclick=\"%s\">%s</a></li>",
                    js, "CSVダウンロード"));
        } else {
            buf.append("<li><a href='");
            buf.append(actionUrl);
            buf.append("'>");
            buf.append("CSVダウンロード");
            buf.append("</a></li>");
        }
        buf.append("</ul>");
        return buf.toString();
    }

}
