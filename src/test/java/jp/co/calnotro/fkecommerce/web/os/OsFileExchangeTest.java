/*
 * Drives the staff-side OS file screens against warehouse H9W1, created in setUp after the mail
 * outbox is cleared and removed in tearDown. Per-kind settings come from the conf_ja bundle under
 * "os.<kind>.": file prefix, folder and mail subject. uploadListDownload runs one kind's full
 * cycle: seed an older file, list it, upload, then check the stored name, bytes, list order, mail
 * and download link. warehouseFilesListAndDownload covers the kinds only the warehouse writes, and
 * row isolates one table row for per-file markers.
 */
package jp.co.calnotro.fkecommerce.web.os;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.web.outsource.OutsourcePages;

/**
 * The staff side of the file exchange with an outsourced warehouse (OS flag 1, mail address):
 * uploads stored under the warehouse's folder with the dated name and mailed to the warehouse user,
 * lists newest first, downloads of the same bytes, files the warehouse put there listed and downloaded.
 */
public class OsFileExchangeTest extends OutsourcePages {

    /**
     * OsStockTest reuses this warehouse code, so both classes create and clear the same warehouse.
     */
    static final String WH = "H9W1";

    /**
     * Read for keys such as os.item.file_pre, os.item.file_dir and os.item.mail.title, so the
     * tests follow whatever the screens are configured with.
     */
    static final ResourceBundle CONF = ResourceBundle.getBundle("conf_ja");

    @Before
    public void setUp() throws Exception {
        resetMails();
        createWarehouse(WH, "h9w1", "h9pass1");
        loginAsAdmin();
    }

    @After
    public void tearDown() throws Exception {
        deleteWarehouse(WH);
    }

    /**
     * The upload jobs of one kind: list (warehouse choice), upload (stored as prefix + time + ext under the
     * warehouse's folder, mail to the warehouse user), the list newest first, download of the same bytes.
     */
    void uploadListDownload(String kind, String base, String list, String uploadMethod, String downloadMethod,
            String doneMessage) throws Exception {
        // The seeded file uses the stored-name pattern, prefix plus a 17-digit stamp plus .csv.
        // Its modification time is set to 1577836800000 ms (2020-01-01 00:00 UTC), so it is older
        // than any upload made now.
        String pre = CONF.getString("os." + kind + ".file_pre");
        String older = pre + "20200101000000000.csv";
        putFile(kind, WH, older, sjis("old")).setLastModified(1577836800000L);

        // The list page offers the warehouse as a choice and already shows the seeded file.
        Page listPage = get(list);
        assertTrue(listPage.toString(), listPage.contains("value=\"" + WH + "\"") && listPage.contains(older));

        // Shift_JIS bytes with a multibyte header; the kind is appended so each kind uploads
        // different content.
        byte[] content = sjis("JAN,数量\r\n4900000000001,5\r\n" + kind);
        // The form posts the file, the warehouse code and the kind's upload button. The response
        // is the list page with the done message.
        String done = upload(base + "/", "file", "mine.csv", content, "warehouseCd", WH, uploadMethod, "アップロード").body;
        assertTrue(done, done.contains(doneMessage));

        // Excluding the seeded file leaves exactly the upload, stored under a generated name
        // rather than mine.csv.
        File[] files = folder(kind, WH).listFiles((d, n) -> !n.equals(older));
        assertEquals(1, files.length);
        String saved = files[0].getName();
        assertTrue(saved, saved.matches(java.util.regex.Pattern.quote(pre) + "[0-9]{17}\\.csv"));
        assertArrayEquals(content, Files.readAllBytes(files[0].toPath()));
        // The new file appears before the older one, which is the newest-first order.
        assertTrue(done, done.indexOf(saved) >= 0 && done.indexOf(saved) < done.indexOf(older));

        // Exactly one mail goes to the warehouse user's address, with the bundle's subject and a
        // body naming the user, the saved file and the outsource login path.
        MimeMessage mail = receivedMails(1)[0];
        assertEquals("h9w1@example.com", mailTo(mail));
        assertEquals(CONF.getString("os." + kind + ".mail.title"), mail.getSubject());
        String text = mailText(mail);
        assertTrue(text, text.contains("倉庫担当H9") && text.contains(saved) && text.contains("/outsource/login"));

        // Dropping ".csv" (four characters) gives the name used in the download link, e.g.
        // prefix+stamp.csv becomes prefix+stamp.
        String noExt = saved.substring(0, saved.length() - 4);
        String link = base + "/" + downloadMethod + "/" + WH + "/" + noExt;
        assertTrue(done, done.contains(link + "\""));
        // The download returns the uploaded bytes unchanged.
        HttpResponse<byte[]> got = getBytes(link);
        assertEquals(200, got.statusCode());
        assertArrayEquals(content, got.body());
    }

    @Test
    public void menuLinksEveryJobAndNeedsTheOsRight() throws Exception {
        // The menu links each of the seven jobs.
        Page menu = get("/os/menu/");
        for (String link : new String[] {"/os/item/", "/os/receiving/plan", "/os/receiving/results",
            "/os/shipping/instruction", "/os/shipping/results", "/os/shipping/slip", "/os/stock/data"}) {
            assertTrue(link + "\n" + menu, menu.contains("href=\"" + link + "\""));
        }
        // A staff with OS_AUTH 0 logs in on a new client, so the admin session does not carry
        // over.
        createStaff("H9NOOS", "h9pass1", false);
        update("UPDATE ST_STAFF_M SET OS_AUTH = 0 WHERE STAFF_ID = 'H9NOOS'");
        newClient();
        login("H9NOOS", "h9pass1");
        Page denied = get("/os/item/");
        assertTrue(denied.toString(), denied.contains("OS倉庫管理使用権限がありません。"));
        assertFalse(denied.toString(), denied.contains("アップロード済みファイル"));
    }

    @Test
    public void itemMasterUploadListDownload() throws Exception {
        uploadListDownload("item", "/os/item", "/os/item/", "item_upload", "item_download",
                "商品マスタのアップロードが完了しました。");
        // no file chosen: nothing stored, no mail
        String none = upload("/os/item/", "file", "", new byte[0], "warehouseCd", WH, "item_upload", "アップロード").body;
        assertTrue(none, none.contains("商品マスタファイルを選択してください。"));
        // The two files are the seeded one and the earlier upload. The mail count stays at one, so
        // the empty upload sent nothing.
        assertEquals(2, folder("item", WH).listFiles().length);
        assertEquals(1, receivedMails(1).length);
        // a download name leading out of the warehouse folder is refused
        File secret = new File(CONF.getString("os.item.file_dir") + "../secret.csv");
        Files.write(secret.toPath(), "secret".getBytes(StandardCharsets.US_ASCII));
        try {
            HttpResponse<byte[]> out = getBytes("/os/item/?item_download=x&warehouseCd=..&fileNameNoExt=secret");
            String page = new String(out.body(), StandardCharsets.UTF_8);
            // The page shows the system error, and the file's content does not appear in it.
            assertTrue(page, page.contains("システムエラーが発生しました。") && !page.contains("secret\n"));
        } finally {
            // Deleting in finally keeps the file from remaining beside the folder even when an
            // assertion fails.
            secret.delete();
        }
    }

    @Test
    public void receivingPlanUploadListDownload() throws Exception {
        uploadListDownload("receiving_plan", "/os/receiving", "/os/receiving/plan", "plan_upload", "plan_download",
                "入庫予定のアップロードが完了しました。");
    }

    @Test
    public void shippingInstructionUploadListDownload() throws Exception {
        uploadListDownload("shipping_instruction", "/os/shipping", "/os/shipping/instruction",
                "instruction_upload", "instruction_download", "出荷指示のアップロードが完了しました。");
    }

    @Test
    public void shippingSlipUploadListDownload() throws Exception {
        uploadListDownload("shipping_slip", "/os/shipping", "/os/shipping/slip", "slip_upload", "slip_download",
                "配送伝票のアップロードが完了しました。");
    }

    /** Files the outsourced warehouse uploaded, listed newest first and downloaded. */
    @Test
    public void warehouseFilesListAndDownload() throws Exception {
        // Each case gives a kind, its list path and its download path prefix.
        String[][] cases = {
            {"receiving_results", "/os/receiving/results", "/os/receiving/results_download"},
            {"shipping_results", "/os/shipping/results", "/os/shipping/results_download"},
            {"stock_data", "/os/stock/data", "/os/stock/data_download"}};
        // The 2999-stamped file is newer both by name and by modification time, so the expected
        // order holds whichever the list sorts by.
        long now = System.currentTimeMillis();
        for (String[] c : cases) {
            String pre = CONF.getString("os." + c[0] + ".file_pre");
            byte[] content = sjis("1,2,3\r\n" + c[0]);
            putFile(c[0], WH, pre + "20200101000000000.csv", sjis("old")).setLastModified(1577836800000L);
            putFile(c[0], WH, pre + "29990101000000000.csv", content).setLastModified(now);
            Page list = get(c[1]);
            // Link positions are taken with the closing quote, so each match is the whole name
            // without extension.
            int newer = list.body.indexOf(c[2] + "/" + WH + "/" + pre + "29990101000000000\"");
            int older = list.body.indexOf(c[2] + "/" + WH + "/" + pre + "20200101000000000\"");
            assertTrue(list.toString(), newer >= 0 && older > newer && list.contains("OS倉庫H9"));
            HttpResponse<byte[]> got = getBytes(c[2] + "/" + WH + "/" + pre + "29990101000000000");
            assertArrayEquals(content, got.body());
        }
        // stock data: a failed import (err-) and a file of an earlier day are marked; only importable ones get buttons
        putFile("stock_data", WH, "err-stock_data_20240101000000000.csv", new byte[0]).setLastModified(now);
        Page data = get("/os/stock/data");
        String errRow = row(data, "err-stock_data_20240101000000000.csv");
        String oldRow = row(data, "stock_data_20200101000000000.csv");
        String newRow = row(data, "stock_data_29990101000000000.csv");
        assertTrue(errRow, errRow.contains("エラー") && !errRow.contains("name=\"reflect\""));
        // The 2020 file is marked as past data yet keeps the reflect button. The error row has
        // none, and only the newest file is unmarked, with the difference button.
        assertTrue(oldRow, oldRow.contains("過去データ") && oldRow.contains("name=\"reflect\""));
        assertTrue(newRow, !newRow.contains("過去データ") && newRow.contains("name=\"difference\""));
    }

    /** The table row of the page that shows the file name. */
    static String row(Page page, String fileName) {
        // Splitting on "<tr>" gives one piece per row. The file name must be a whole cell text
        // between > and <. A missing name fails the test with the page attached.
        for (String r : page.body.split("<tr>")) {
            if (r.contains(">" + fileName + "<")) {
                return r;
            }
        }
        throw new AssertionError(fileName + " not listed\n" + page);
    }
}
