package com.dorromex.mc.retrofit.model;

/**
 * Envelope of every server answer: {"code":200,"msg":"...","data":[...]}. RxHelper unwraps it, so
 * callers only name it as the type of a request.
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
