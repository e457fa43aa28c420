/*
 * Static helpers for files on local disk. The two copy methods build a Windows "cmd /C copy"
 * command, run it as a child process and wait for its exit code. The other methods work on names
 * and paths: dropping or reading the extension, deleting a file, and renaming a file with a prefix
 * in the same folder.
 */
package jp.co.calnotro.fkecommerce.util;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;

/**
 * ファイル操作用のUtilityクラス
 */
public class FileUtil {

    /**
     * コンストラクタ
     */
    public FileUtil() {
    }
    
    /**
     * File インスタンスをコピーする。
     * win環境用copyコマンドを使用する。
     * @param in in
     * @param out out
     * @return copyコマンドの実行結果
     */
    public static int copyWin(File in, File out) throws IOException {
        int rc = 0;
        ArrayList<String> cmd = new ArrayList<String>();
        cmd.add("cmd");
        cmd.add("/C");
        cmd.add("copy");
        cmd.add("/B");
        cmd.add("/Y");
        // /B copies in binary mode and /Y overwrites an existing destination without a prompt;
        // both paths are made absolute first, so the child process does not resolve them against
        // its own working directory.
        cmd.add(in.getAbsolutePath());
        cmd.add(out.getAbsolutePath());
        System.out.println(in.getAbsolutePath());
        System.out.println(out.getAbsolutePath());
        Process p = Runtime.getRuntime().exec(cmd.toArray(new String[cmd.size()]));
        try {
            // The return value is copy's exit code, 0 on success. An interrupted wait throws
            // InterruptedIOException.
            rc = p.waitFor();
        } catch (InterruptedException e) {
            // The interrupt flag is set again before the checked exception is thrown, so code
            // further up can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("copy interrupted");
        }
        return rc;
    }
    
    /**
     * ファイルパスを指定してFileインスタンスをコピーする。
     * win環境用copyコマンドを使用する。
     * @param srcPath コピー元パス
     * @param destPath コピー先パス
     * @return copyコマンドの実行結果
     */
    public static int copyWin(String srcPath, String destPath) throws IOException {
        int rc = 0;
        ArrayList<String> cmd = new ArrayList<String>();
        cmd.add("cmd");
        cmd.add("/C");
        cmd.add("copy");
        cmd.add("/B");
        cmd.add("/Y");
        // Unlike the File overload, these paths go to copy exactly as given, so relative paths
        // resolve against the child process's working directory, which by default is the JVM's.
        cmd.add(srcPath);
        cmd.add(destPath);
        Process p = Runtime.getRuntime().exec(cmd.toArray(new String[cmd.size()]));
        try {
            rc = p.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("copy interrupted");
        }
        return rc;
    }
    
    /**
     * ファイル名の拡張子を取り除く。
     * @param ファイル名
     * @return 拡張子を除いたファイル名
     */
    public static String removeFileExtension(String filename){
      final char EXTENSION_SEPARATOR = '.';
      // Only the last dot counts, so "archive.tar.gz" becomes "archive.tar".
      int lastDotPos = filename.lastIndexOf(EXTENSION_SEPARATOR);
      // ドットが見つからなかったら元のファイル名を返す
      if(lastDotPos == -1){
        return filename;
      }
      // ファイル名がドットから始まっていれば元のファイル名を返す
      if(lastDotPos == 0){
        // A name whose only dot is the first character, such as ".profile", is treated as having
        // no extension and is returned whole.
        return filename;
      }
      // ドットより前のファイル名を返す
      return filename.substring(0, lastDotPos);
    }

    /**
     * ファイルを削除する。
     * @param ファイルのフルパス
     * @return True=削除成功　False=削除失敗
     */
    public static boolean deleteFile(String filePath) {
    	
    	File file = new File(filePath);
    	
    	// False covers both a missing file and a failed delete, so the result alone does not say
    	// which one happened.
    	if (file.exists()) {
    		return file.delete();
    	}else{
    		return false;
    	}
    }

    /**
     * ファイルにプレフィックスを追加する。
     * @param ファイルのフルパス
     * @param 追加する文字列
     */
    public static void addPrefix(String filePath, String prefix) {
    	File file = new File(filePath);
    	if(file.exists()) {
    		String newFileName = prefix + file.getName();
    		// The new name is the prefix plus the old name, in the same parent folder:
    		// "/data/a.csv" with "old_" becomes "/data/old_a.csv".
    		File newFile = new File(file.getParent() + "/" + newFileName);
    		file.renameTo(newFile);
    	}
    }

    /**
     * ファイルオブジェクトから拡張子を取得する。
     * @param ファイルオブジェクト
     * @return ファイルの拡張子（"."を含まない）
     */
    public static String getExtension(File file) {
    	String fileName = file.getName();
    	return getExtension(fileName);
    }

    /**
     * ファイル名から拡張子を取得する。
     * @param ファイル名
     * @return ファイルの拡張子（"."を含まない）
     */
    public static String getExtension(String fileName) {
        int lastDotPosition = fileName.lastIndexOf(".");
        // Here a leading dot does count, so ".profile" gives "profile" and "a." gives an empty
        // string; only a name with no dot gives null.
        if(lastDotPosition != -1) {
           return fileName.substring(lastDotPosition + 1);
        } else {
           return null;
        }
    }
    
}
