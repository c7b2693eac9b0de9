/*
 * Inserts a comma between every group of three characters, counting from the right. It works by
 * reversing the string, cutting the reversed text into groups of three and reversing the result
 * back.
 */
package com.hl.ui.numberrunningtextview.numberrunningtextview;

public class NumberRuningUtils {
    public static String formatWithSeparators(String content) {
        // 处理数字
        String numberStrMirror = new StringBuilder(content).reverse().toString();
        if (numberStrMirror.equals("0")) {
            content = numberStrMirror;
        } else {
            String temp = "";
            for (int i = 0; i < numberStrMirror.length(); i++) {
                // Once fewer than three characters remain, the tail is appended without a comma.
                // For example, "1234567" reverses to "7654321", which becomes "765,432,1" and then
                // "1,234,567".
                if ((i * 3 + 3) > numberStrMirror.length()) {
                    temp += numberStrMirror.substring(i * 3, numberStrMirror.length());
                    break;
                }
                temp += numberStrMirror.substring(i * 3, i * 3 + 3) + ",";
            }
            // When the length is a multiple of three the last loop pass adds an empty tail, so
            // "123456" yields "654,321," before this trim.
            if (temp.endsWith(",")) {
                temp = temp.substring(0, temp.length() - 1);
            }
            StringBuilder finalStr = new StringBuilder(temp);
            String finalStrReverse = finalStr.reverse().toString();
            content = finalStrReverse;
        }
        return content;
    }
}
