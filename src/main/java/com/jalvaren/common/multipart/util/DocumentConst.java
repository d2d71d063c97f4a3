/*
 * Holds shared constants for document handling: mode codes, processing state codes, storage
 * folders, accepted spreadsheet extensions, a file count limit and a success message.
 */
package com.jalvaren.common.multipart.util;

public class DocumentConst {
    /***
     * 文档模式：1 导入模式 2 上传文件模式
     */
    public static final String DOCUMENT_IMPORT = "1";
    public static final String DOCUMENT_UPLOAD = "2";




    /***
     * 批量文件导入与错误文件存放路径
     */
    public static final String PROCESS_STATE = "0";
    /**
     * State codes are strings, so compare them with equals, not ==.
     */
    public static final String SUCCESS_STATE = "1";
    public static final String FAIL_STATE = "2";
    public static final String FILE_IMPORT_PATH = "D:/data/import";
    public static final String FILE_UPLOAD_PATH = "D:/data/upload";
    public static final String IMPORT_FILE_FORMAT_XLS =".xls";
    public static final String IMPORT_FILE_FORMAT_XLSX =".xlsx";
    public static final Integer IMPORT_FILE_MAX_NUMBER = 5;
    public static final String IMPORT_STATE_SUCCESS ="导入成功！";

}
