/*
 * Checked exception that keeps its message both as the Exception message and in the public msg
 * field.
 */
package com.peltara.eduai.global.exception;

public class RTException extends Exception {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3279959565942764499L;

    public String msg;

    public RTException(String ErrorMessage) {
        super(ErrorMessage);
        this.msg = ErrorMessage;
    }
}
