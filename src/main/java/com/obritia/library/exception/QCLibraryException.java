/*
 * Checked exception that carries a numeric error code, an error message and a service name, all
 * set through setters after construction. getMessage builds its text from the constructor message
 * rather than the errorMessage field, and puts the code first.
 */
package com.obritia.library.exception;

public class QCLibraryException extends Exception {

    private static final long serialVersionUID = -5562309362764717920L;
    /**
     * Stays 0 unless setErrorCode is called, so getMessage reports code 0 by default.
     */
    private int errorCode;
    private String errorMessage;
    private String serviceName;

    public QCLibraryException(String message, Throwable cause) {
        super(message, cause);
    }

    public QCLibraryException(String message) {
        super(message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getMessage() {
        // With message "timeout" and a cause whose message is "refused", the result is "Error
        // Code: 0; Error Message: timeout\nrefused".
        String msgString = super.getMessage();
        String detail = null;
        if (getCause() != null)
            detail = msgString + "\n" + getCause().getMessage();
        else
            detail = msgString;

        return String.format("Error Code: %s; Error Message: %s",
                getErrorCode(), detail);
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
