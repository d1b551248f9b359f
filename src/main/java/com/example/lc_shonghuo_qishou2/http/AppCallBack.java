package com.example.lc_shonghuo_qishou2.http;

/**
 * Answer of one request, on the main thread: next with the parsed answer and then complete, or
 * error when the call fails. The type argument is the type the answer is parsed into.
 */
public interface AppCallBack<T> {
    void next(T response);

    void error(Throwable e);

    void complete();
}
