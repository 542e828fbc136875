package com.beltetec.walnut.api;

import java.io.Serializable;

/**
 * 接口统一返回格式
 * <p>
 * Every Retrofit call answers with this envelope: {"success":true|false, "errorCode":"...",
 * "errorMessage":"...", "data":...}. errorCode is text (compare it as a String, e.g. "4005").
 * It is also used raw (without &lt;T&gt;) where the data is not read.
 */
public class BaseMessageWrapper<T> implements Serializable {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 数据
     */
    private T data;

    public BaseMessageWrapper() {
    }

    public BaseMessageWrapper(boolean success, String errorCode, String errorMessage, T data) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseMessageWrapper{" +
                "success=" + success +
                ", errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", data=" + data +
                '}';
    }
}
