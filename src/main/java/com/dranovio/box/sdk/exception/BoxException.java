package com.dranovio.box.sdk.exception;

/**
 * {@link BoxException} 异常类
 *
 */
public class BoxException extends Exception {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -5562309362764717920L;

    /**
     * dranovio Error Code.
     */
    private int errorCode;

    /**
     * dranovio Error Message.
     */
    private String errorMessage;

    /**
     * Service Name.
     */
    private String serviceName;

    /**
     * Neither constructor sets errorCode, errorMessage or serviceName, so they stay 0 and null
     * until their setters are called.
     */
    public BoxException(String message) {
        super(message);
    }

    public BoxException(String message, Throwable throwable) {
        super(message, throwable);
    }

    /**
     * Gets errorCode.
     *
     * @return errorCode.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Gets errorMessage.
     *
     * @return errorMessage.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The text is built from the message passed to the constructor, not from errorMessage. With
     * code 404, message "x" and a cause whose message is "y", this returns "Error Code: 404; Error
     * Message: x\ny".
     */
    @Override
    public String getMessage() {
        String message = super.getMessage();
        // The cause's message goes on its own line. A null message on either side is printed as
        // the text "null".
        if (getCause() != null) {
            message = message + "\n" + getCause().getMessage();
        }
        return String.format("Error Code: %s; Error Message: %s",
                getErrorCode(),
                message);
    }

    /**
     * Gets serviceName.
     *
     * @return serviceName.
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets errorCode.
     *
     * @param errorCode of the exception.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Sets errorMessage.
     *
     * @param errorMessage of the exception.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Sets serviceName.
     *
     * @param serviceName of the exception.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
