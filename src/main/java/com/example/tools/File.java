/*
 * Stores small values in private app files opened through MC.Context: one byte, a string, or a
 * length-prefixed byte list per file. Each call opens the file, replaces or reads its contents,
 * then closes it; on any exception it prints the trace and returns 0 or null. bace_write and
 * bace_read spread a larger int over four single-byte files as base-255 digits.
 */
package com.example.tools;

import com.pt.xjxy.mm.MC;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class File {
	/**
	 * The stored file name is the name with ".str" appended, so callers pass the bare name.
	 */
	public static void RemoveFile(String name) {
		MC.Context.deleteFile(name + ".str");
	}

	/**
	 * Rebuilds a value stored by bace_write as four base-255 digits in files "ba_0"+name to
	 * "ba_3"+name, least significant first. For example, digits 90 and 2 give 90 + 2*255 = 600.
	 */
	public static int bace_read(int a, String name) {
		int re = 0;
		int b = 0;
		do {
			switch (b) {
			case 0:
				re = read(a, "ba_" + b + name);
				break;
			case 1:
				re = re + read(a, "ba_" + b + name) * 255; 
				break;
			case 2:
				re = re + read(a, "ba_" + b + name) * 255 * 255; 
				break;
			case 3:
				re = re + read(a, "ba_" + b + name) * 255 * 255 * 255;
				break;
			default:
				break;
			}
			b++;
		} while (b < 4);
		return re;
	}
	/**
	 * Splits value into base-255 digits, lowest first. For example, 600 writes 90 to ba_0, then
	 * zeros to ba_1 through ba_3, then 2 to ba_1.
	 */
	public static void bace_write(int value, String name) {
		int b = 0;
		while (value >= 255) {
			int digit = value % 255;
			value = value / 255;
			write(digit, "ba_" + b + name);
			b++;
		}
		for (int i = b; i < 4; i++)
			write(0, "ba_" + i + name);
		// The top digit is written after the zero fill so it overwrites the zero already placed in
		// its own file.
		write(value, "ba_" + b + name);
	}

	public static int read(int a, String name) {
		FileInputStream in = null;
		int result = 0;
		try {
			in = MC.Context.openFileInput(name);
			if (in == null) {
				result = 0;
			} else {
				// Only the first byte is read. An empty file gives -1, and any exception leaves
				// result at 0.
				result = in.read();
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String read(String a, String name) {
		FileInputStream in = null;
		byte[] buff = null;
		String result = null;
		try {
			in = MC.Context.openFileInput(name);
			buff = new byte[in.available()];
			in.read(buff);
			result = new String(buff, 0, buff.length);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	public static int[] read(int[] a, String name) {
		FileInputStream in = null;
		int[] result = null;
		int i, n;
		try {
			in = MC.Context.openFileInput(name);
			if (in != null) {
				n = in.read();
				result = new int[n];
				for (i = 0; i < n; i++) {
					result[i] = in.read();
				}
				in.close();
			} else {
				result = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * OutputStream.write keeps only the low 8 bits of content, so a value read back lies in
	 * 0..255.
	 */
	public static void write(int content, String name) {
		FileOutputStream out = null;
		// 寫入檔案內容
		try {
			out = MC.Context.openFileOutput(name, MC.Context.MODE_PRIVATE);
			// 寫入檔案
			out.write(content);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void write(String content, String name) {
		FileOutputStream out = null;
		// 寫入檔案內容
		try {
			out = MC.Context.openFileOutput(name, MC.Context.MODE_PRIVATE);
			// 寫入檔案
			out.write(content.getBytes());
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The length is stored as one byte, so the count read back is the low 8 bits of the length.
	 */
	public static void write(int[] content, String name) {
		FileOutputStream out = null;
		// 寫入檔案內容
		try {
			out = MC.Context.openFileOutput(name, MC.Context.MODE_PRIVATE);
			int i;
			out.write(content.length);
			for (i = 0; i < content.length; i++) {
				out.write(content[i]);
			}
			out.close();
		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
