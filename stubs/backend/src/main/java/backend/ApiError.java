// Stands for the app backend's error answers: a failure the client reads as
// errors[0].extensions.{status, localizedDescription}.
package backend;

public class ApiError extends RuntimeException {
    public final int status;
    public final String key;

    /** key names a translation (err_*), looked up in the request's locale. */
    public ApiError(int status, String key) {
        super(key);
        this.status = status;
        this.key = key;
    }
}
