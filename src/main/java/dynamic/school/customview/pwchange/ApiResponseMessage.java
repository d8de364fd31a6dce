/*
 * Answer body of the student client's complaint post, holding a success flag and a message.
 */
package dynamic.school.customview.pwchange;

public class ApiResponseMessage {
    private boolean success;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
