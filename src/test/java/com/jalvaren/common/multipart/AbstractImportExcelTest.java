/*
 * Tests AbstractImportExcel by building workbooks in memory with POI and passing them to readExcel
 * as uploaded files. PersonImport supplies the target class, the header-to-field map from
 * getExcelColumn and the sheet name, and it collects whatever rows the base class hands to
 * dealImportDataList. The tests show that columns are matched by header text rather than position.
 * They also show that blank rows and cells are skipped and decimal cells keep their fraction. A
 * missing sheet yields an error string, and a .csv name throws DescribeException with the
 * format-error code.
 */
package com.jalvaren.common.multipart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.exception.ExceptionEnum;
import com.jalvaren.common.multipart.annotation.ExcelColumn;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class AbstractImportExcelTest {

    /**
     * Header texts on the fields are what the import matches against the sheet's first row. The
     * tests read the private fields directly, which the enclosing test class is allowed to do.
     */
    public static class Person {
        @ExcelColumn("姓名")
        private String name;

        @ExcelColumn("城市")
        private String city;

        @ExcelColumn("分数")
        private BigDecimal score;
    }

    /** 把 Person 工作簿的行收集起来的导入 */
    static class PersonImport extends AbstractImportExcel {
        /**
         * Rows are appended in the order dealImportDataList delivers them, so index 1 is the
         * second data row.
         */
        final List<Person> imported = new ArrayList<>();

        /**
         * All three settings are needed before reading: the class and column map drive object
         * creation, and the sheet name is the one readExcel looks up.
         */
        @Override
        public void init() {
            setCls(Person.class);
            setClassMap(getExcelColumn(Person.class));
            setSheetName("persons");
        }

        /**
         * No per-row checks, so no row adds to the error list.
         */
        @Override
        public void singleCheck(Object obj, List<String> errorList) {
        }

        @Override
        public void dealImportDataList(List<?> dataList, List<String> errorList) {
            for (Object person : dataList) {
                imported.add((Person) person);
            }
        }

        @Override
        public void end(List<?> dataList, List<String> errorList) {
        }
    }

    /** 行为 null 时留空行, 格为 null 时不建格, 数字成数字格 */
    private static MockMultipartFile xlsx(String fileName, String sheetName, Object[]... rows) throws Exception {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet(sheetName);
            for (int i = 0; i < rows.length; i++) {
                // A null entry leaves row i uncreated instead of shifting later rows up. For
                // example, null as the third entry leaves sheet row 2 empty, and the fourth entry
                // still lands on row 3.
                Row row = rows[i] == null ? null : sheet.createRow(i);
                for (int j = 0; row != null && j < rows[i].length; j++) {
                    if (rows[i][j] instanceof Number) {
                        // Every Number is stored as a double cell, so 3 becomes a numeric 3.0
                        // cell; the later test expects the imported score to read back as 3.
                        row.createCell(j).setCellValue(((Number) rows[i][j]).doubleValue());
                    } else if (rows[i][j] != null) {
                        row.createCell(j).setCellValue((String) rows[i][j]);
                    }
                }
            }
            workbook.write(out);
            // The file name carries the extension that readExcel checks, and no content type is
            // set.
            return new MockMultipartFile("file", fileName, null, out.toByteArray());
        }
    }

    @Test
    void rowsBecomeObjects() throws Exception {
        PersonImport personImport = new PersonImport();
        // Headers are listed city first, the reverse of the field order, so the expected values
        // only come out right if columns are matched by header name.
        String result = personImport.readExcel(xlsx("persons.xlsx", "persons", new String[] {"城市", "姓名"},
                new String[] {"北京", "张三"}, new String[] {"上海", "李四"}));
        assertEquals(AbstractImportExcel.IMPORT_STATE_SUCCESS, result);
        assertEquals(2, personImport.imported.size());
        assertEquals("李四@上海", personImport.imported.get(1).name + "@" + personImport.imported.get(1).city);
    }

    @Test
    void emptyRowsAndCellsAreSkippedAndDecimalsKept() throws Exception {
        PersonImport personImport = new PersonImport();
        String result = personImport.readExcel(xlsx("persons.xlsx", "persons", new Object[] {"姓名", "城市", "分数"},
                new Object[] {"张三", "北京", 12.5}, null, new Object[] {"李四", null, 3}));
        assertEquals(AbstractImportExcel.IMPORT_STATE_SUCCESS, result);
        assertEquals(2, personImport.imported.size());
        assertEquals("12.5", personImport.imported.get(0).score.toString());
        assertEquals("李四@null@3", personImport.imported.get(1).name + "@" + personImport.imported.get(1).city + "@" + personImport.imported.get(1).score);
    }

    @Test
    void missingSheetAnswersErrorLines() throws Exception {
        // The .xls name with xlsx content passes the format check, and the only failure reported
        // is the missing sheet.
        String result = new PersonImport().readExcel(xlsx("persons.xls", "other", new String[] {"姓名"}));
        assertEquals("ERROR:找不到Sheet名称是persons的工作簿，请修改后再导入。", result);
    }

    @Test
    void otherFileTypesAreRefused() throws Exception {
        DescribeException e = assertThrows(DescribeException.class,
                () -> new PersonImport().readExcel(xlsx("persons.csv", "persons", new String[] {"姓名"})));
        assertEquals(ExceptionEnum.IMPORT_FILE_FORMAT_ERROR.getCode(), e.getCode());
    }
}
