package com.example.lc_shonghuo_qishou2.http;

/**
 * The server's answer: code 200 on success, else msg says why; maxCount is the total of a paged
 * list.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;
    private int maxCount;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", msg=" + msg + ", data=" + data + ", maxCount=" + maxCount + "}";
    }
}
