/*
 * Holds shared network timeout values and the response code strings that the result subscribers
 * compare against.
 */
package app.api.constants;

public class ApiCodes {

    public static int connectTimeout = 30;
    public static int readTimeout = 30;
    public static int writeTimeout = 30;

    // CODE
    public static String successCode = "200";
    public static String errorCode = "500";
}
