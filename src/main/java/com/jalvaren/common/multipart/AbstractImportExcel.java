/*
 * Imports one sheet of an uploaded .xls or .xlsx workbook into instances of a configured class.
 * readExcel checks the extension, calls the subclass init hook, then start opens the workbook,
 * finds the named sheet and maps title-row header text to fields annotated with ExcelColumn. Each
 * data row becomes a new instance filled by reflection and passed to singleCheck. The rows reach
 * dealImportDataList and end only if no errors were gathered. All steps share one error list, and
 * readExcel returns either the joined errors or the success text.
 */
package com.jalvaren.common.multipart;

import com.jalvaren.common.exception.DescribeException;
import com.jalvaren.common.exception.ExceptionEnum;
import com.jalvaren.common.multipart.annotation.ExcelColumn;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * 通用导入Excel类，支持2003||2007
 *
 */
public abstract class AbstractImportExcel {


	private static final Logger logger = LogManager.getLogger(AbstractImportExcel.class);

	public static final String IMPORT_FILE_FORMAT_XLS = ".xls";
	public static final String IMPORT_FILE_FORMAT_XLSX = ".xlsx";
	public static final String IMPORT_STATE_SUCCESS = "导入成功！";
	/**
	 * Excel数字格式化
	 */
	private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.###############", DecimalFormatSymbols.getInstance(Locale.ROOT));
	/**
	 * Excel百分数字格式化
	 */
	private static final DecimalFormat DECIMAL_FORMAT_PER = new DecimalFormat("##.00%");
	/**
	 * Excel科学计数法字格式化
	 */
	private static final DecimalFormat SCIENTIFIC_NUMBER = new DecimalFormat("0.00E000");
	
	/**
	 * Excel点位数符合格式
	 */
	private static final Pattern POINTS_PATTERN = Pattern.compile("0.0+_*[^/s]+");

	/**
	 * Bounds on the sheet's physical (non-empty) row count, checked in getSheet. The default
	 * minimum of 2 means at least a title row plus one data row.
	 */
	private int maxPhysicalNumberOfRows = 20000;
	private int minPhysicalNumberOfRows = 2;

	/**
	 * 工作簿标题所在行号
	 */
	private int titleIndex = 0;

	/**
	 * 工作簿数据开始行号
	 */
	private int startIndex = 1;

	/**
	 * 对应Excel工作簿名称
	 */
	private String sheetName;
	/**
	 * 导入类
	 */
	private Class<?> cls;
	/**
	 * 导入类的字段
	 */
	private Map<String, Field> classMap;

	/**
	 * 读取Excel导入数据，成功返回成功提示、有误返回错误提示信息
	 *
	 */
	public String readExcel(MultipartFile file) throws IOException {
		// Only one error list is ever added, so this holds at most one entry. The join below
		// therefore yields "ERROR:" followed by that list's messages separated by newlines.
		List<List<String>> totalErrorList = new ArrayList<>();
		checkImportFile(file); // 文件验证
		// Runs before any reading, so a subclass can set sheetName, cls and classMap here. start
		// reads all three, so they must be set by now.
		init();
		List<String> errorList = new ArrayList<>();
		List dataList = start(file.getInputStream(), errorList);
		// start returns null when the sheet is missing or out of range, when no column matches, or
		// when any row had errors. In any of these cases the subclass processing and end hooks are
		// skipped.
		if (dataList != null && dataList.size() > 0) {
			dealImportDataList(dataList, errorList);
			end(dataList, errorList);
		}
		if (errorList.size() > 0)
			totalErrorList.add(errorList);
		StringBuffer result = new StringBuffer();
		if (totalErrorList.size() > 0) {
			result.append("ERROR:");
			for (List<String> errors : totalErrorList)
				result.append(StringUtils.join(errors.toArray(), "\n"));
		} else {
			result.append(IMPORT_STATE_SUCCESS);
		}
		return result.toString();
	}

	/**
	 * 文件验证
	 *
	 */
	public void checkImportFile(MultipartFile file) throws DescribeException {
		// The extension check ignores case, so "Report.XLSX" is accepted. Only the name is
		// checked, not the content.
		String fileName = file.getOriginalFilename().toLowerCase(Locale.ROOT);
		boolean result = (fileName.endsWith(IMPORT_FILE_FORMAT_XLS) || fileName.endsWith(IMPORT_FILE_FORMAT_XLSX));
		if (!result) {
			throw new DescribeException(ExceptionEnum.IMPORT_FILE_FORMAT_ERROR);
		}
	}

	/**
	 * 获取需要读取列字段
	 */
	public Map<String, Field> getExcelColumn(Class<?> cls) throws DescribeException {
		Map<String, Field> classMap = new HashMap<>();
		// getDeclaredFields covers this class's own fields of every visibility, but not inherited
		// ones. setAccessible lets private annotated fields be written later.
		Field[] fields = cls.getDeclaredFields();
		for (Field field : fields) {
			ExcelColumn annotation = field.getAnnotation(ExcelColumn.class);
			if (annotation != null) {
				field.setAccessible(true);
				// The key is the annotation's header text. If two fields share one header, the
				// later field in the array replaces the earlier one.
				classMap.put(annotation.value(), field);
			}
		}
		if(classMap.size() == 0){
			throw new DescribeException(ExceptionEnum.IMPORT_FILE_NOT_FOUND_FIELD_ERROR);
		}
		return classMap;
	}

	/**
	 * 开始读取数据
	 */
	private List<Object> start(InputStream inputStream, List<String> errorList) {
		List dataList = new LinkedList<>();
		Workbook workbook = null;
		try {
			// 使用HSSFWorkbook(inputStream) POI只支持.xls文件的读取, 无法支持.xlsx文件
			workbook = WorkbookFactory.create(inputStream);
			Sheet sheet = getSheet(workbook, errorList);
			if (sheet == null) {
				return null;
			}
			// Column indexes are resolved once from the title row, so data cells are matched by
			// position, not by their own content.
			Map<Integer, Field> reflectionMap = getExcelColumnIndexMap(sheet, classMap, errorList);
			if (reflectionMap == null) {
				return null;
			}
			// getLastRowNum is the last row's index, so the bound is inclusive. getRow returns
			// null for rows never written, and those are skipped without creating an object.
			for (int i = startIndex; i <= sheet.getLastRowNum(); i++) {
				Row row = sheet.getRow(i);
				if (row == null) {
					continue;
				}
				// newInstance needs an accessible no-argument constructor on cls. A failure here
				// falls to the outer catch and becomes UNKNOW_ERROR.
				Object obj = cls.newInstance();
				// getLastCellNum is one past the last cell, hence the strict less-than. Cells in
				// columns without a matching header are ignored.
				for (int j = row.getFirstCellNum(); j < row.getLastCellNum(); j++) {
					Cell cell = row.getCell(j);
					if (cell != null && reflectionMap.containsKey(j)) {
						try {
							reflectionMap.get(j).set(obj, getCellValue(cell));
						} catch (Exception e) {
							logger.error("【系统异常】" + e);
							// The message uses 1-based positions, so a failure at i=4, j=2 reads
							// as row 5, column 3. A value whose type does not fit the field makes
							// Field.set throw, and it lands here.
							errorList.add("第" + (i + 1) + "行第" + (j + 1) + "列内容格式错误，请修改后再导入。");
						}
					}
				}
				singleCheck(obj, errorList);
				// Rows are added even when they produced errors. Any error then discards the whole
				// list below, so the import is all or nothing.
				dataList.add(obj);
			}
			if (errorList.size() > 0) {
				dataList = null;
			}
		} catch (Exception e) {
			dataList = null;
			logger.error("【系统异常】" + e);
			throw new DescribeException(ExceptionEnum.UNKNOW_ERROR);
		} finally {
			// Closes both the workbook and the caller's stream on every path. A close failure is
			// rethrown as a DescribeException rather than swallowed.
			closeQuietly(workbook);
			closeQuietly(inputStream);
		}

		return dataList;
	}

	/**
	 * 获取工作簿
	 *
	 */
	private Sheet getSheet(Workbook workbook, List<String> errorList) {
		Sheet sheet = workbook.getSheet(this.sheetName);
		if (sheet == null) {
			errorList.add("找不到Sheet名称是" + this.sheetName + "的工作簿，请修改后再导入。");
			return null;
		}
		// Counts only rows that exist physically, so blank gaps do not count toward either bound.
		if (sheet.getPhysicalNumberOfRows() < minPhysicalNumberOfRows) {
			errorList.add(this.sheetName + "工作簿内容为空，请修改后再导入。");
			return null;
		}
		if (sheet.getPhysicalNumberOfRows() > maxPhysicalNumberOfRows) {
			errorList.add(this.sheetName + "工作簿内容超过最大行数：" + maxPhysicalNumberOfRows + "，请修改后再导入。");
			return null;
		}
		return sheet;
	}

	/**
	 * 获取Excel列索引Map
	 */
	private Map<Integer, Field> getExcelColumnIndexMap(Sheet sheet, Map<String, Field> classMap, List<String> errorList) {
		Map<Integer, Field> reflectionMap = new HashMap<>();
		Row startRow = sheet.getRow(this.titleIndex);
		for (int j = startRow.getFirstCellNum(); j < startRow.getLastCellNum(); j++) {
			// DataFormatter renders the header as it is displayed, so a numeric header such as
			// 2020 matches the key "2020". Header cells with no matching key are skipped.
			Object cellValue = new DataFormatter().formatCellValue(startRow.getCell(j));
			if (classMap.containsKey(cellValue)) {
				reflectionMap.put(j, classMap.get(cellValue));
			}
		}
		if (reflectionMap.size() == 0) {
			errorList.add("导入的Sheet工作簿中没有有效列，导入失败。");
			return null;
		}
		return reflectionMap;
	}

	/**
	 * 单个excel数据校验
	 */
	public abstract void singleCheck(Object obj, List<String> errorList);

	/**
	 * excel导入处理数据逻辑
	 */
	public abstract void dealImportDataList(List<?> dataList, List<String> errorList);

	/**
	 * 导入结束
	 */
	public abstract void end(List<?> dataList, List<String> errorList);

	public abstract void init();

	/**
	 * Excel内容格式化
	 */
	private static synchronized Object getCellValue(Cell cell) {
		Object value = null;
		switch (cell.getCellTypeEnum()) {

		case NUMERIC:
			// Date-formatted numeric cells become java.util.Date. Other numeric cells are chosen
			// by their format string, so the Java type a field receives depends on the cell style.
			if (DateUtil.isCellDateFormatted(cell)) {
				value = DateUtil.getJavaDate(cell.getNumericCellValue());
			} else {
				// 常规文本格式化
				if ("@".equals(cell.getCellStyle().getDataFormatString()) || "General".equals(cell.getCellStyle().getDataFormatString())
						|| "0_ ".equals(cell.getCellStyle().getDataFormatString())) {
					// The root-locale pattern keeps a '.' decimal separator and up to 15 fraction
					// digits without exponent, so 1.0E10 becomes "10000000000" and 12.5 stays
					// "12.5". That string is then parsed into a BigDecimal.
					value = DECIMAL_FORMAT.format(cell.getNumericCellValue());
					value = new BigDecimal(value.toString());

				} else if (POINTS_PATTERN.matcher(cell.getCellStyle().getDataFormatString()).matches()) {	//点位数格式化
					// Formats such as "0.00_ " match the pattern and give the raw Double.
					value = cell.getNumericCellValue();
					
				}  else if ("0.00E+00".equals(cell.getCellStyle().getDataFormatString())) {
					// 科学计数法格式化
					value = cell.getNumericCellValue();
					// Yields a String, for example 1234.5 becomes "1.23E003".
					value = SCIENTIFIC_NUMBER.format(value);
				}else if ("0.00%".equals(cell.getCellStyle().getDataFormatString())) {
					// 百分比数字格式化
					value = cell.getNumericCellValue();
					// Yields a String scaled by 100, for example 0.256 becomes "25.60%".
					value = DECIMAL_FORMAT_PER.format(value);
				}else if ("# ?/?".equals(cell.getCellStyle().getDataFormatString())) {
					value = cell.getNumericCellValue();
				} else {
					// 货币数字格式化
					value = cell.getNumericCellValue();
					// Any other numeric format becomes a currency string in the JVM's default
					// locale, so the text varies between servers.
					value = DecimalFormat.getCurrencyInstance().format(value);
				}
			}
			break;
		case STRING:
			value = cell.getRichStringCellValue().getString();
			break;
		case BOOLEAN:
			value = cell.getBooleanCellValue();
			break;
		case _NONE:
			break;
		case BLANK:
			value = null;
			break;
		// Formula and error cells fall here and yield the cell's toString text, not a computed
		// value.
		default:
			value = cell.toString();
		}
		return value;
	}

	/**
	 * Any object that is neither a Workbook nor an InputStream, null included, is ignored.
	 */
	private static void closeQuietly(Object obj) {
		if (obj instanceof Workbook) {
			try {
				((Workbook) obj).close();
			} catch (IOException e) {
				logger.error("【系统异常】" + e);
				throw new DescribeException(ExceptionEnum.UNKNOW_ERROR);
			}
		} else if (obj instanceof InputStream) {
			try {
				((InputStream) obj).close();
			} catch (IOException e) {
				logger.error("【系统异常】" + e);
				throw new DescribeException(ExceptionEnum.UNKNOW_ERROR);
			}
		}
	}

	public void setMaxPhysicalNumberOfRows(int maxPhysicalNumberOfRows) {
		this.maxPhysicalNumberOfRows = maxPhysicalNumberOfRows;
	}

	public void setMinPhysicalNumberOfRows(int minPhysicalNumberOfRows) {
		this.minPhysicalNumberOfRows = minPhysicalNumberOfRows;
	}

	public void setTitleIndex(int titleIndex) {
		this.titleIndex = titleIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	public void setCls(Class<?> cls) {
		this.cls = cls;
	}

	public void setClassMap(Map<String, Field> classMap) {
		this.classMap = classMap;
	}

}
