package com.dorromex.mc.retrofit.http;

public class ApiException extends RuntimeException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = 500;
    /**
     * 请求出错
     */
    private static int code;
    private static String message;

    public ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
        message = detailMessage;
    }

    public ApiException(int resultCode, String detailMessage) {
        super(detailMessage);
        message = detailMessage;
        code = resultCode;
    }

    public static int getCode() {
        return code;
    }

    public static void setCode(int code) {
        ApiException.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * 转换错误数据
     */
    private static String getApiExceptionMessage(int code) {
        switch (code) {
            default:
                message = "未知错误";
                break;
        }
        return message;
    }
}
