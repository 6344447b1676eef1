package com.elrivia.qiannianguoyi.base;

/**
 * Envelope of every answer of our own server: ReturnCode 200 means success, otherwise
 * ErrorMessage tells why. ReturnCode is kept as text, so callers compare it with "200".
 */
public class BaseResult<T> {

    private String ReturnCode;
    private String ErrorMessage;
    private T Data;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
