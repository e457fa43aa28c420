/*
 * Fills a compiled JasperReports file from the pdf folder under the build directory and exports
 * the result as PDF. The output is either a byte array or a file at a given path. Each method
 * opens its own JDBC connection from the settings of the "jdbc.xaDataSource" component and closes
 * it in finally. Failures are logged as warnings and never thrown, so callers must check what they
 * get back.
 */
package jp.co.calnotro.fkecommerce.util;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.seasar.extension.dbcp.impl.XADataSourceImpl;
import org.seasar.framework.container.SingletonS2Container;
import org.seasar.framework.log.Logger;
import org.seasar.framework.util.ResourceUtil;

/**
 * Jasperを実行するUtility
 */
public class JasperUtil {
    
	private static Logger logger_ = Logger.getLogger(JasperUtil.class);

	/**
	 * Returns null if any step fails, because bytes is set only after the export succeeds.
	 */
	public static byte[] runToPdfForByte(String jasperFileName, Map<String, Object> paramMap) {

		byte[] bytes = null;	// 戻り値
		
		try {
			// JASPERファイルパス
			File dir = ResourceUtil.getBuildDir(JasperUtil.class);
	    	String jaspersPath = dir.getCanonicalPath() + "/pdf/";
	    	// The file name is appended as is to "<build dir>/pdf/", so it must name the compiled
	    	// report file itself and may include subfolders.
	    	String jasperPath = jaspersPath + jasperFileName;
			
			// データベースへコネクション作成
	        XADataSourceImpl dataSorce = (XADataSourceImpl)SingletonS2Container.getComponent("jdbc.xaDataSource");

			Connection con = null;
			
	        try {
	        	// The driver class is loaded by name before DriverManager is asked for a
	        	// connection; only the URL, user and password are taken from the data source
	        	// component, not its pooling.
	        	Class.forName(dataSorce.getDriverClassName());
				con = DriverManager.getConnection(dataSorce.getURL(), dataSorce.getUser(), dataSorce.getPassword());
				
				// JASPERを実行
				JasperPrint jasperPrint = JasperFillManager.fillReport(jasperPath, paramMap, con);
				if (jasperPrint == null || jasperPrint.getPages() == null || jasperPrint.getPages().isEmpty()){
				}
				
				// 印刷用PDFを変換
				bytes = JasperExportManager.exportReportToPdf(jasperPrint);
			} catch(Exception e) {
				// 失敗時はその時点の戻り値を返す
				logger_.warn(e);
			} finally {
	        	// データベースクローズ
				try {
					// con is still null when loading the driver or connecting failed; close errors
					// are only logged and do not change the return value.
					if (con != null) {
						con.close();
					}
	            } catch(SQLException e) {
	            	logger_.warn(e);
	            }
	        }
		} catch (IOException e) {
            // This IOException comes from resolving the canonical build path, before any
            // connection is opened.
            logger_.warn(e);
		}
		return bytes;
	}
	
	
	public static File runToPdfForFile(String jasperFileName, Map<String, Object> paramMap, String pdfFileName) {

		// The File object is created up front and returned even when filling or exporting fails,
		// so getting it back does not prove a PDF was written.
		File pdf = new File(pdfFileName);

		try {

			// JASPERファイルパス
			File dir = ResourceUtil.getBuildDir(JasperUtil.class);
	    	String jaspersPath = dir.getCanonicalPath() + "/pdf/";
	    	String jasperPath = jaspersPath + jasperFileName;
			
			// データベースへコネクション作成
	        XADataSourceImpl dataSorce = (XADataSourceImpl)SingletonS2Container.getComponent("jdbc.xaDataSource");

			Connection con = null;
			
	        try {
	        	Class.forName(dataSorce.getDriverClassName());
				con = DriverManager.getConnection(dataSorce.getURL(), dataSorce.getUser(), dataSorce.getPassword());
				
				// JASPERを実行
				JasperPrint jasperPrint = JasperFillManager.fillReport(jasperPath, paramMap, con);
				if (jasperPrint == null || jasperPrint.getPages() == null || jasperPrint.getPages().isEmpty()){
				}
				
				// 印刷用PDFを生成
				JasperExportManager.exportReportToPdfFile(jasperPrint, pdf.getAbsolutePath());
			} catch(Exception e) {
				// 失敗時もファイルオブジェクトを返す
				logger_.warn(e);
			} finally {
	        	// データベースクローズ
				try {
					if (con != null) {
						con.close();
					}
	            } catch(SQLException e) {
	            	logger_.warn(e);
	            }
	        }
		} catch (IOException e) {
            logger_.warn(e);
		}
		return pdf;
	}
}
