/*
 * Pairs an int error code with a message string; both are stored and returned as given, with no
 * validation.
 */
package im.zego.zim.internal.generated;

final class ZIMGenError {
    int ErrorCode;
    String Message;

    /**
     * Leaves ErrorCode at 0 and Message null until a setter runs.
     */
    public ZIMGenError() {
    }

    public ZIMGenError(int errorCode, String message) {
        ErrorCode = errorCode;
        Message = message;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
