package com.jalsalor.common.core.exception;

/**
 * A failure of a business call, told by its message.
 */
public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }
}
