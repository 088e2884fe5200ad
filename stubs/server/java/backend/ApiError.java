/* Backend stand-in (stubs/server): a business failure, answered as HTTP 200 {"code":"500","msg":...}. */
package backend;

public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ApiError(String msg) {
        super(msg);
    }
}
