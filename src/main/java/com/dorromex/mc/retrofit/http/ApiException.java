/*
 * Runtime exception that carries a numeric result code and a message, where getMessage returns the
 * stored message. The code-only constructor looks its text up in getApiExceptionMessage, and every
 * code currently maps to the unknown-error text.
 */
package com.dorromex.mc.retrofit.http;

public class ApiException extends RuntimeException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = 500;
    /**
     * 请求出错
     */
    private int code;
    private String message;

    public ApiException(int resultCode) {
        // For example, a code of 404 gets the same unknown-error message as 500.
        this(resultCode, getApiExceptionMessage(resultCode));
    }

    /**
     * The code stays at its default of 0 here.
     */
    public ApiException(String detailMessage) {
        super(detailMessage);
        message = detailMessage;
    }

    public ApiException(int resultCode, String detailMessage) {
        super(detailMessage);
        message = detailMessage;
        code = resultCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * 转换错误数据
     */
    private static String getApiExceptionMessage(int code) {
        String message;
        switch (code) {
            default:
                message = "未知错误";
                break;
        }
        return message;
    }
}
